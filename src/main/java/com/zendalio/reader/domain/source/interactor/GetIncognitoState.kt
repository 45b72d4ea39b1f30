/*
 * Answers whether reading from a source should leave no history: either the global incognito
 * setting is on or the source's extension package is in the incognito set. await reads the current
 * values once, and subscribe re-emits when either setting changes; installed extensions are read
 * afresh only on those emissions.
 */
package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.extension.ExtensionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Whether reading leaves no history: incognito everywhere, or for the extension of a source. */
class GetIncognitoState(
    private val basePreferences: BasePreferences,
    private val sourcePreferences: SourcePreferences,
    private val extensionManager: ExtensionManager,
) {

    fun await(sourceId: Long?): Boolean =
        basePreferences.incognitoMode().get() || extensionOf(sourceId) in sourcePreferences.incognitoExtensions().get()

    fun subscribe(sourceId: Long?): Flow<Boolean> = combine(
        basePreferences.incognitoMode().changes(),
        sourcePreferences.incognitoExtensions().changes(),
    ) { incognito, extensions -> incognito || extensionOf(sourceId) in extensions }

    /**
     * Finds the installed extension that provides the source and gives its package; a null id or
     * an unknown source gives null.
     */
    private fun extensionOf(sourceId: Long?): String? =
        extensionManager.installedExtensionsFlow.value.firstOrNull { ext -> ext.sources.any { it.id == sourceId } }?.pkgName
}
