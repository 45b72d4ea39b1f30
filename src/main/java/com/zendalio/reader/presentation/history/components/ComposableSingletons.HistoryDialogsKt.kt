/*
 * Holds two fixed button labels, cancel and OK, as ComposableLambdaImpl fields that @JvmField
 * exposes as static fields, so each lambda is built once with the object and shared by every use.
 */
package com.zendalio.reader.presentation.history.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The history dialogs' button labels (AppBar-22 branches 21 and 22). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$HistoryDialogsKt` {
    @JvmField
    val `_lambda$_180936454` = ComposableLambdaImpl(false, -180936454, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })

    @JvmField
    val `lambda$1469291622` = ComposableLambdaImpl(false, 1469291622, { _: Any? -> Text(stringResource(MR.strings.action_ok)) })
}
