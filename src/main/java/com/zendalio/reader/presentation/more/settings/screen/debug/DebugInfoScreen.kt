/*
 * Shows three read-only rows: the app's version name from BuildConfig, the Android release with
 * its SDK level, and the device model titled with the manufacturer's name.
 */
package com.zendalio.reader.presentation.more.settings.screen.debug

import android.os.Build
import androidx.compose.runtime.Composable
import com.zendalio.reader.BuildConfig
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings

/** The app's version and the device's Android release and model. */
class DebugInfoScreen : SearchableSettings() {
    override val titleRes = MR.strings.pref_debug_info

    @Composable
    override fun getPreferences(): List<Preference> = listOf(
        Preference.PreferenceItem.TextPreference(stringResource(MR.strings.version), BuildConfig.VERSION_NAME),
        Preference.PreferenceItem.TextPreference("Android", "${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"),
        Preference.PreferenceItem.TextPreference(Build.MANUFACTURER, Build.MODEL),
    )
}
