/*
 * Reader settings as typed preferences from the store, each with its fixed key and default.
 */
package com.zendalio.reader.ui.reader.setting

import com.zendalio.reader.core.common.preference.PreferenceStore

class ReaderPreferences(val preferenceStore: PreferenceStore) {
    fun showPageNumber() = preferenceStore.getBoolean("pref_show_page_number_key", true)
    fun zenMode() = preferenceStore.getBoolean("zen_mode", false)
    fun cropBorders() = preferenceStore.getBoolean("crop_borders", false)
    /**
     * Stored as a plain int with default 0.
     */
    fun navigationModePager() = preferenceStore.getInt("reader_navigation_mode_pager", 0)
    /**
     * Stored as the name of a TappingInvertMode constant, NONE by default.
     */
    fun pagerNavInverted() = preferenceStore.getString("reader_tapping_inverted", TappingInvertMode.NONE.name)

    enum class TappingInvertMode { NONE, HORIZONTAL, VERTICAL, BOTH }
}
