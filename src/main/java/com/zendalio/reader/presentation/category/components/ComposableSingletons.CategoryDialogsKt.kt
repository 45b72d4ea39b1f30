/*
 * Holds three fixed button labels as ComposableLambdaImpl fields that @JvmField exposes as static
 * fields, so each lambda is built once with the object and shared by every use.
 */
package com.zendalio.reader.presentation.category.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The category dialogs' button labels (AppBar-22 branches 17 to 19). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$CategoryDialogsKt` {
    /**
     * Cancel label; the next field holds an identical one under a different key.
     */
    @JvmField
    val `lambda$1367466250` = ComposableLambdaImpl(false, 1367466250, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })

    @JvmField
    val `lambda$867370610` = ComposableLambdaImpl(false, 867370610, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })

    /**
     * Delete label.
     */
    @JvmField
    val `lambda$139037730` = ComposableLambdaImpl(false, 139037730, { _: Any? -> Text(stringResource(MR.strings.action_delete)) })
}
