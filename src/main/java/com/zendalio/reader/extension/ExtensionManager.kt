/*
 * Publishes three lists of extensions: installed and trusted, installed but untrusted, and offered
 * by repositories but not installed. loadInstalled rebuilds the first two from the device's
 * packages, trust records a decision and then reloads, and findAvailableExtensions fills the
 * third. The third list depends on whichever installed lists were last published. Each emission of
 * the repository list also triggers a reload.
 */
package com.zendalio.reader.extension

import android.content.Context
import com.zendalio.reader.domain.extension.interactor.TrustExtension
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.extension.api.ExtensionApi
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.extension.util.ExtensionLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The extensions: those installed (and trusted), those installed but untrusted, and those the
 * extension repositories offer.
 */
class ExtensionManager(
    private val context: Context,
    private val trustExtension: TrustExtension,
    private val extensionRepoRepository: ExtensionRepoRepository,
    private val api: ExtensionApi,
) {
    /**
     * A SupervisorJob keeps one failed reload from cancelling the scope's other work; everything
     * here runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val installedExtensionsMapFlow = MutableStateFlow<List<Extension.Installed>>(emptyList())
    val installedExtensionsFlow: StateFlow<List<Extension.Installed>> = installedExtensionsMapFlow.asStateFlow()

    private val untrustedExtensionsMapFlow = MutableStateFlow<List<Extension.Untrusted>>(emptyList())
    val untrustedExtensionsFlow: StateFlow<List<Extension.Untrusted>> = untrustedExtensionsMapFlow.asStateFlow()

    private val availableExtensionsMapFlow = MutableStateFlow<List<Extension.Available>>(emptyList())
    val availableExtensionsFlow: StateFlow<List<Extension.Available>> = availableExtensionsMapFlow.asStateFlow()

    /**
     * Reloads the installed lists on every emission of the repository list.
     */
    init {
        // A repository added or removed may trust or untrust an installed extension.
        extensionRepoRepository.subscribeAll().onEach { loadInstalled() }.launchIn(scope)
    }

    /** Reads the installed extension packages again, as after one is trusted. */
    suspend fun loadInstalled() {
        val results = ExtensionLoader.loadExtensions(context, trustExtension)
        // Both lists are replaced whole from one scan, so a newly trusted extension moves from
        // untrusted to installed in a single reload.
        installedExtensionsMapFlow.value = results.filterIsInstance<ExtensionLoader.LoadResult.Success>().map { it.extension }
        untrustedExtensionsMapFlow.value = results.filterIsInstance<ExtensionLoader.LoadResult.Untrusted>().map { it.extension }
    }

    fun trust(extension: Extension.Untrusted) {
        // Records the same package, version code and signature hash the loader checks, then
        // rescans in the background.
        trustExtension.trust(extension.pkgName, extension.versionCode, extension.signatureHash)
        scope.launch { loadInstalled() }
    }

    suspend fun findAvailableExtensions() {
        // A repository that fails to answer or parse adds nothing, rather than failing the whole
        // search.
        val available = extensionRepoRepository.getAll()
            .flatMap { repo -> runCatching { api.findExtensions(repo.baseUrl) }.getOrDefault(emptyList()) }
        // Untrusted packages count as installed too, so they are not offered again; matching is by
        // package name only.
        val installed = (installedExtensionsFlow.value + untrustedExtensionsFlow.value).map { it.pkgName }.toSet()
        availableExtensionsMapFlow.value = available.filter { it.pkgName !in installed }
    }
}
