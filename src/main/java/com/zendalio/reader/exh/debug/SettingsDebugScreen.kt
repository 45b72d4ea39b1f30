/*
 * Shows every entry of the app's default shared preferences file as a text row, sorted by key,
 * under the debug menu title.
 */
package com.zendalio.reader.exh.debug

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The debug menu: every stored setting with its value. */
class SettingsDebugScreen : SearchableSettings() {
    override val titleRes = SYMR.strings.open_debug_menu

    @Composable
    override fun getPreferences(): List<Preference> {
        // The Application is looked up once and kept across recompositions.
        val app = remember { Injekt.get<Application>() }
        // The file is read on every composition, so values changed elsewhere appear on the next
        // one; toSortedMap orders rows by key, and toString turns sets, numbers and booleans into
        // text.
        return app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).all.toSortedMap()
            .map { (key, value) -> Preference.PreferenceItem.TextPreference(key, value.toString()) }
    }
}
