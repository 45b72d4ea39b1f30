package com.zendalio.reader.exh.source

import com.zendalio.reader.core.common.preference.PreferenceStore

class ZendaLioPreferences(val preferenceStore: PreferenceStore) {

    fun geminiApiKey() = preferenceStore.getString("pref_gemini_api_key", "")

    fun geminiModel() = preferenceStore.getString("pref_gemini_model", "gemini-2.0-flash")

    fun aiUpscaling() = preferenceStore.getBoolean("pref_ai_upscaling", false)

    /** "standard", "eink" or "low_power". */
    fun performanceMode() = preferenceStore.getString("pref_performance_mode", "standard")

    /** The library action of a screen edge's swipe, by the action's name; empty for none. */
    fun libraryGesture(edge: Int) = preferenceStore.getString("pref_library_gesture_$edge", "")
}
