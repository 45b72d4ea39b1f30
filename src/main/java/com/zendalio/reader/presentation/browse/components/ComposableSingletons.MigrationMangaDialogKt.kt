/*
 * Holds one composable lambda object that draws a Material Text with the localized cancel string,
 * looked up when the block runs; its single argument is ignored.
 */
package com.zendalio.reader.presentation.browse.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The migrate-or-copy dialog's cancel label (AppBar-22 branch 4). */
object `ComposableSingletons$MigrationMangaDialogKt` {
    @JvmField
    val `lambda$652736043` = ComposableLambdaImpl(false, 652736043, { _: Any? -> Text(stringResource(MR.strings.migrationListScreen_migrateDialog_cancelLabel)) })
}
