package com.zendalio.reader.core.security

import com.zendalio.reader.core.common.preference.PreferenceStore

class SecurityPreferences(private val preferenceStore: PreferenceStore) {

    fun useAuthenticator() = preferenceStore.getBoolean("use_biometric_lock", false)

    /** Minutes in the background before the lock applies again; "-1" locks only on start. */
    fun lockAppAfter() = preferenceStore.getString("lock_app_after", "0")

    fun secureScreen() = preferenceStore.getBoolean("secure_screen", false)

    /** The weekdays on which the lock applies, as bits (Monday the lowest). */
    fun authenticatorDays() = preferenceStore.getInt("biometric_days", 0b1111111)

    /** The times of day (HH:mm-HH:mm, a range may pass midnight) when the lock applies; none: all day. */
    fun authenticatorTimeRanges() = preferenceStore.getStringSet("biometric_time_ranges")
}
