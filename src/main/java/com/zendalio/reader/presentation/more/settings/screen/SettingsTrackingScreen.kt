package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference

object SettingsTrackingScreen : SearchableSettings() {

    override val titleRes = MR.strings.pref_category_tracking

    @Composable
    override fun getPreferences(): List<Preference> {
        val uriHandler = LocalUriHandler.current
        return listOf(
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.tracking_guide), stringResource(MR.strings.tracking_info)) {
                SettingsDataScreenLambda10(uriHandler, 2)()
            },
        )
    }
}

/** A filled button with the help label. */
@Composable
fun FilledButton(onClick: () -> Unit, modifier: Modifier) {
    TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(MR.strings.label_help)) }
}
