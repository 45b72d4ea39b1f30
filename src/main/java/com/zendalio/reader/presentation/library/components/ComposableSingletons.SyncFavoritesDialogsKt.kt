/*
 * Holds the favourites sync dialogs' button labels as composable lambdas created once, so each
 * dialog reuses the same instance on every composition.
 */
package com.zendalio.reader.presentation.library.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The favourites sync confirm dialog's button labels (AppBar-22 branches 23 and 24). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$SyncFavoritesConfirmDialogKt` {
    /**
     * Each lambda ignores its one argument and only renders a localized string.
     */
    @JvmField
    val `_lambda$_794141704` = ComposableLambdaImpl(false, -794141704, { _: Any? -> Text(stringResource(MR.strings.action_ok)) })

    @JvmField
    val `_lambda$_295584902` = ComposableLambdaImpl(false, -295584902, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })
}

/** The favourites sync warning dialog's button label (AppBar-22 branch 25). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$SyncFavoritesWarningDialogKt` {
    @JvmField
    val `lambda$1330868088` = ComposableLambdaImpl(false, 1330868088, { _: Any? -> Text(stringResource(MR.strings.action_ok)) })
}
