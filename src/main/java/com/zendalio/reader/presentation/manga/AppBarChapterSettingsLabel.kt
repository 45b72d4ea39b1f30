// The label AppBar-22 branch 26 reads for the chapter settings dialog. The first commit's holder
// (ChapterSettingsDialog.kt, the same key) enters the build with the manga details work; at that
// merge this goes.
package com.zendalio.reader.presentation.manga

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

@Suppress("ObjectPropertyName")
object `ComposableSingletons$ChapterSettingsDialogKt` {
    @JvmField
    val `_lambda$_2129837735` = ComposableLambdaImpl(false, -2129837735, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })
}
