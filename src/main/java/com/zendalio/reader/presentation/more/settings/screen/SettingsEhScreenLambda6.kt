package com.zendalio.reader.presentation.more.settings.screen

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.util.system.toast

/** A button's check change that opens a file picker: id 4 picks the backup to restore. */
class SettingsEhScreenLambda6(val classId: Int, val context: Context, val launcher: ManagedActivityResultLauncher<*, *>) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        // The body of AppLambda0 28, which takes this call once that class is in the build.
        try {
            (launcher as ManagedActivityResultLauncher<Any?, *>).launch(null)
        } catch (_: android.content.ActivityNotFoundException) {
            context.toast(MR.strings.file_picker_error)
        }
    }
}
