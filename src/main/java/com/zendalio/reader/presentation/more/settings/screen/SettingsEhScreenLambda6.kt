package com.zendalio.reader.presentation.more.settings.screen

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.zendalio.reader.AppLambda0

/** A button's check change that opens a file picker: id 4 picks the backup to restore. */
class SettingsEhScreenLambda6(val classId: Int, val context: Context, val launcher: ManagedActivityResultLauncher<*, *>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        AppLambda0(28, launcher, context).invoke()
    }
}
