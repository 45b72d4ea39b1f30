package com.zendalio.reader.exh.source

import com.zendalio.reader.core.common.preference.PreferenceStore

class ExhPreferences(val preferenceStore: PreferenceStore) {

    fun enableExhentai() = preferenceStore.getBoolean("enable_exhentai", false)

    fun exhPasskey() = preferenceStore.getString("eh_passkey", "")

    fun imageQuality() = preferenceStore.getString("ehentai_quality", "auto")

    /** When the favourites were last synced, in milliseconds; 0 before the first sync. */
    fun exhFavSyncLast() = preferenceStore.getLong("eh_fav_sync_last", 0)

    /** The id of the settings profile made on the server; empty until it is configured. */
    fun exhSettingsProfile() = preferenceStore.getString("eh_settings_profile", "")

    fun exhAutoUpdateStats() = preferenceStore.getString("eh_auto_update_stats", "")
}
