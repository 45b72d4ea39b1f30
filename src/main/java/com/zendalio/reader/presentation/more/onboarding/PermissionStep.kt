/*
 * Shows an onboarding page with two rows: one for the notification permission and one for leaving
 * battery optimization. Each row shows whether the grant is in place and holds a callback that
 * asks the system for it. Both grants are read straight from the platform while the content
 * composes, so a row shows a change only after this content composes again. PermissionSwitch and
 * PermissionCheckbox are the two row shapes: a switch driven by the callback, or a checkbox that
 * is disabled once the permission is granted.
 */
package com.zendalio.reader.presentation.more.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import androidx.compose.material3.`SliderKt$$ExternalSyntheticLambda4` as PermissionRow

/**
 * Asks for the notification permission, which library updates and downloads report through, and for
 * background work free of battery optimization, which library updates run as.
 */
class PermissionStep : OnboardingStep {

    /**
     * This is true whatever the user granted, so both permissions stay optional and the user can
     * always go on.
     */
    override val isComplete: Boolean = true

    @Composable
    override fun Content(changed: Int, composer: ComposerImpl) {
        val context = LocalContext.current
        // Below Android 13 notifications need no runtime grant, so on those versions the row
        // counts as granted without any check.
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        // The !! throws if no PowerManager is available. A true result means the system already
        // exempts this package from battery optimization.
        val unrestricted = context.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(context.packageName)
        Column {
            // The request needs the composition's context to be an Activity, and the cast throws
            // if it is not. The row receives the title, the description, the grant state and this
            // callback, and is then invoked with the composer.
            PermissionRow(
                this@PermissionStep, stringResource(MR.strings.onboarding_permission_notifications),
                stringResource(MR.strings.onboarding_permission_notifications_description), granted, null,
                { (context as Activity).requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0) }, 0, 8,
            ).invoke(composer, 0)
            // This callback ignores its Boolean and opens the system prompt for this package,
            // addressed by a package: URI built from the package name.
            PermissionRow(
                this@PermissionStep, stringResource(MR.strings.onboarding_permission_ignore_battery_opts),
                stringResource(MR.strings.onboarding_permission_ignore_battery_opts_description), unrestricted, null,
                { _: Boolean ->
                    context.startActivity(
                        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}")),
                    )
                }, 0, 7,
            ).invoke(composer, 0)
        }
    }

    /** A permission row with a switch that is on while [granted]. */
    @Suppress("UNCHECKED_CAST")
    fun PermissionSwitch(
        title: String?, subtitle: String?, granted: Boolean, modifier: Modifier?, onToggle: Function1<*, *>?,
        composer: ComposerImpl, changed: Int,
    ) = ListItem(
        headlineContent = { Text(title.orEmpty()) },
        modifier = modifier ?: Modifier,
        supportingContent = { Text(subtitle.orEmpty()) },
        trailingContent = { Switch(granted, onToggle as ((Boolean) -> Unit)?) },
    )

    /** A permission row with a box that is ticked once [granted]; until then it asks for it. */
    fun PermissionCheckbox(
        changed: Int, composer: ComposerImpl, modifier: Modifier?, title: String?, subtitle: String?, onClick: Function0<*>?,
        granted: Boolean,
    ) = ListItem(
        headlineContent = { Text(title.orEmpty()) },
        modifier = modifier ?: Modifier,
        supportingContent = { Text(subtitle.orEmpty()) },
        trailingContent = { Checkbox(granted, { onClick?.invoke() }, enabled = !granted) },
    )
}
