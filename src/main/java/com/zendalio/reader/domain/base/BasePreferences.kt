package com.zendalio.reader.domain.base

import com.zendalio.reader.core.common.preference.PreferenceStore

class BasePreferences(private val preferenceStore: PreferenceStore) {

    fun shownOnboardingFlow() = preferenceStore.getBoolean("onboarding_complete", false)

    fun incognitoMode() = preferenceStore.getBoolean("incognito_mode", false)

    fun lastVersionCode() = preferenceStore.getInt("last_version_code", 0)

    /** Whether the bottom bar and the rail show each tab's title beside its icon. */
    fun showNavLabels() = preferenceStore.getBoolean("pref_show_nav_labels", true)
}
