/*
 * Describes settings rows as data, which the settings list draws according to their type. There
 * are items bound to a stored preference (switch, list and text field), plain text rows with an
 * optional click, custom composables, and titled groups. A group holds only items, so groups never
 * nest.
 */
package com.zendalio.reader.presentation.more.settings

import androidx.compose.runtime.Composable
import com.zendalio.reader.core.common.preference.Preference as PreferenceData

/** A row of a settings screen, or a titled group of rows. */
sealed class Preference {
    abstract val title: String

    sealed class PreferenceItem : Preference() {
        abstract val subtitle: String?

        data class SwitchPreference(val pref: PreferenceData<Boolean>, override val title: String, override val subtitle: String? = null) :
            PreferenceItem()

        /** One of [entries] (stored value to label). */
        data class ListPreference(
            val pref: PreferenceData<String>,
            override val title: String,
            val entries: Map<String, String>,
            override val subtitle: String? = null,
        ) : PreferenceItem()

        data class EditTextPreference(val pref: PreferenceData<String>, override val title: String, override val subtitle: String? = null) :
            PreferenceItem()

        /**
         * The row is clickable only when onClick is set; when no action is given, the row is a
         * plain label.
         */
        data class TextPreference(override val title: String, override val subtitle: String? = null, val onClick: (() -> Unit)? = null) :
            PreferenceItem()

        /**
         * The settings list draws only the content of this row and does not show its title, and
         * its subtitle is always null.
         */
        data class CustomPreference(override val title: String, val content: @Composable () -> Unit) : PreferenceItem() {
            override val subtitle: String? get() = null
        }
    }

    data class PreferenceGroup(override val title: String, val preferenceItems: List<PreferenceItem>) : Preference()
}
