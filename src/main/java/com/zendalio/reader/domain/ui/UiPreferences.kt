package com.zendalio.reader.domain.ui

import com.zendalio.reader.core.common.preference.PreferenceStore
import java.time.format.DateTimeFormatter
import java.util.Locale

class UiPreferences(private val preferenceStore: PreferenceStore) {
    fun dateFormat() = preferenceStore.getString("app_date_format", "")

    companion object {
        /** The formatter of a stored date pattern; blank is the locale's own. */
        fun dateFormat(format: String): DateTimeFormatter =
            if (format.isBlank()) DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()) else DateTimeFormatter.ofPattern(format)
    }
}
