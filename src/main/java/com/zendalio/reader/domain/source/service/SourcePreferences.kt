/*
 * Pairs each source setting's stored key with its default and hands both to the PreferenceStore,
 * so what a call returns is whatever that store returns.
 */
package com.zendalio.reader.domain.source.service

import com.zendalio.reader.core.common.preference.PreferenceStore

class SourcePreferences(private val preferenceStore: PreferenceStore) {

    /**
     * With nothing stored, this is the set holding "all" and "en".
     */
    fun enabledLanguages() = preferenceStore.getStringSet("source_languages", setOf("all", "en"))

    fun disabledSources() = preferenceStore.getStringSet("hidden_catalogues", emptySet())

    fun pinnedSources() = preferenceStore.getStringSet("pinned_catalogues", emptySet())

    /**
     * -1 is returned while no source has been stored.
     */
    fun lastUsedSource() = preferenceStore.getLong("last_catalogue_source", -1)

    /**
     * The sort mode and direction are plain strings, "ALPHABETICAL" and "ASCENDING" by default, so
     * a reader must parse them.
     */
    fun migrationSortingMode() = preferenceStore.getString("pref_migration_sorting", "ALPHABETICAL")

    fun migrationSortingDirection() = preferenceStore.getString("pref_migration_direction", "ASCENDING")

    fun trustedExtensions() = preferenceStore.getStringSet("trusted_extensions", emptySet())

    fun incognitoExtensions() = preferenceStore.getStringSet("incognito_extensions", emptySet())
}
