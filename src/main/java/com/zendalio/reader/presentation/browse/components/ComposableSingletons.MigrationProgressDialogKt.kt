/*
 * Holds one composable lambda object, exposed as a static field, whose block ignores its argument
 * and shows a Material Text with the string resolved through stringResource.
 */
package com.zendalio.reader.presentation.browse.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The migration progress dialog's cancel label (AppBar-22 branch 5). */
object `ComposableSingletons$MigrationProgressDialogKt` {
    @JvmField
    val `_lambda$_1826839325` = ComposableLambdaImpl(false, -1826839325, { _: Any? -> Text(stringResource(MR.strings.migrationListScreen_progressDialog_cancelLabel)) })
}
