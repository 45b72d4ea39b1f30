package com.zendalio.reader.presentation.more.onboarding

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** Asks for the notification permission, which library updates and downloads report through. */
class PermissionStep : OnboardingStep {

    override val isComplete: Boolean = true

    @Composable
    override fun Content(changed: Int, composer: ComposerImpl) {
        val context = LocalContext.current
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        Column {
            Text(stringResource(MR.strings.onboarding_permission_notifications))
            Text(stringResource(MR.strings.onboarding_permission_notifications_description))
            if (!granted) {
                TextButton(onClick = { (context as Activity).requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0) }) {
                    Text(stringResource(MR.strings.onboarding_permission_action_grant))
                }
            }
        }
    }
}
