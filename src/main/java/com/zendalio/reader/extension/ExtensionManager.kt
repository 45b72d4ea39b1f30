package com.zendalio.reader.extension

import android.content.Context
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.extension.util.ExtensionLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The extensions: those installed (and trusted), those installed but untrusted, and those the
 * extension repositories offer.
 */
class ExtensionManager(
    private val context: Context,
    private val preferences: SourcePreferences,
) {
    private val installedExtensionsMapFlow = MutableStateFlow<List<Extension.Installed>>(emptyList())
    val installedExtensionsFlow: StateFlow<List<Extension.Installed>> = installedExtensionsMapFlow.asStateFlow()

    private val untrustedExtensionsMapFlow = MutableStateFlow<List<Extension.Untrusted>>(emptyList())
    val untrustedExtensionsFlow: StateFlow<List<Extension.Untrusted>> = untrustedExtensionsMapFlow.asStateFlow()

    private val availableExtensionsMapFlow = MutableStateFlow<List<Extension.Available>>(emptyList())
    val availableExtensionsFlow: StateFlow<List<Extension.Available>> = availableExtensionsMapFlow.asStateFlow()

    init {
        loadInstalled()
    }

    /** Reads the installed extension packages again, as after one is trusted. */
    fun loadInstalled(trustedFingerprints: Set<String> = emptySet()) {
        val results = ExtensionLoader.loadExtensions(context, preferences, trustedFingerprints)
        installedExtensionsMapFlow.value = results.filterIsInstance<ExtensionLoader.LoadResult.Success>().map { it.extension }
        untrustedExtensionsMapFlow.value = results.filterIsInstance<ExtensionLoader.LoadResult.Untrusted>().map { it.extension }
    }

    suspend fun findAvailableExtensions() {
    }
}
