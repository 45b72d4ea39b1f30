package com.zendalio.reader.exh.pref

import com.zendalio.reader.core.common.preference.PreferenceStore

class DelegateSourcePreferences(val preferenceStore: PreferenceStore) {

    /** The MangaDex account signed in; empty when signed out. */
    fun mangaDexUsername() = preferenceStore.getString("mangadex_username", "")

    fun mangaDexAuthToken() = preferenceStore.getString("mangadex_auth_token", "")

    /** Which follow lists the library sync takes from MangaDex. */
    fun mangaDexSyncFollows() = preferenceStore.getBoolean("mangadex_sync_follows", false)
}
