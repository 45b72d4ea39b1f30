/*
 * Holds two composable lambda objects that each draw a single Material Text showing a localized
 * string from the shared string resources.
 */
package com.zendalio.reader.presentation.browse.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * The migration exit dialog's labels: stop (AppBar-22 branch 2) and cancel (branch 3).
 */
object `ComposableSingletons$MigrationExitDialogKt` {
    /**
     * The lambda takes one argument and ignores it. The label is looked up with stringResource
     * each time the block runs, not when the field is created.
     */
    @JvmField
    val `_lambda$_1427451131` = ComposableLambdaImpl(false, -1427451131, { _: Any? -> Text(stringResource(MR.strings.migrationListScreen_exitDialog_stopLabel)) })

    @JvmField
    val `lambda$19129735` = ComposableLambdaImpl(false, 19129735, { _: Any? -> Text(stringResource(MR.strings.migrationListScreen_exitDialog_cancelLabel)) })
}
