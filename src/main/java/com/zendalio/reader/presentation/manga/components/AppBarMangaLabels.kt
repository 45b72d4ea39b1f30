// The labels AppBar-22 reads for the manga dialogs (branches 27, 28 and else), under the names it
// reads. The first commit's holders (ComposableSingletonsMangaCoverDialog, ComposableSingletonsMangaDialogs)
// enter the build with the manga details work; at that merge AppBar-22 is pointed at them and this goes.
package com.zendalio.reader.presentation.manga.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

@Suppress("ObjectPropertyName")
object `ComposableSingletons$MangaCoverDialogKt` {
    @JvmField
    val `_lambda$_2074559405` = ComposableLambdaImpl(false, -2074559405, { _: Any? -> Icon(Icons.Outlined.Close, stringResource(MR.strings.action_close)) })
}

@Suppress("ObjectPropertyName")
object `ComposableSingletons$MangaDialogsKt` {
    @JvmField
    val `lambda$1400464181` = ComposableLambdaImpl(false, 1400464181, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })

    @JvmField
    val `lambda$342725018` = ComposableLambdaImpl(false, 342725018, { _: Any? -> Text(stringResource(MR.strings.action_ok)) })
}
