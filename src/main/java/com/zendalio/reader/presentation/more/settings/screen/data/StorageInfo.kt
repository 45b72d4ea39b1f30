/*
 * Shows a storage usage label and the used and total size of the volume that holds the app's files
 * directory, both formatted by Android's Formatter.
 */
package com.zendalio.reader.presentation.more.settings.screen.data

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The space used on the storage that holds the app's files, of its total. */
@Composable
fun StorageInfo(modifier: Modifier) {
    val context = LocalContext.current
    val dir = context.filesDir
    // Used space is total minus usable, so space unavailable to the app counts as used. For
    // example, 64 GB total with 20 GB usable shows 44 GB. The values are read again on each
    // composition.
    val used = dir.totalSpace - dir.usableSpace
    Column(modifier) {
        Text(stringResource(MR.strings.pref_storage_usage))
        Text("${Formatter.formatFileSize(context, used)} / ${Formatter.formatFileSize(context, dir.totalSpace)}")
    }
}
