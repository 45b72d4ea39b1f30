package com.zendalio.reader.exh.source

import com.zendalio.reader.core.common.preference.PreferenceStore

class ZendaLioPreferences(val preferenceStore: PreferenceStore) {
    fun geminiApiKey() = preferenceStore.getString("gemini_api_key", "")
}
