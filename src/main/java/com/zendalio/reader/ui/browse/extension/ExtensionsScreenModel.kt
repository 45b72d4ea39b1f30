/*
 * Keeps the extensions screen's state as one snapshot of the manager's untrusted, installed and
 * available extensions, and replaces the whole state whenever any of the three flows emits. Every
 * change to the repositories asks the manager to look for available extensions again. Trusting an
 * extension is passed straight to the manager.
 */
package com.zendalio.reader.ui.browse.extension

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.extensionrepo.interactor.GetExtensionRepo
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.extension.model.Extension
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class ExtensionsScreenModel(
    private val extensionManager: ExtensionManager = Injekt.get(),
    getExtensionRepo: GetExtensionRepo = Injekt.get(),
) : StateScreenModel<ExtensionsScreenModel.State>(State()) {

    init {
        // combine waits until all three flows have emitted before it produces anything, so the
        // state keeps its loading default until then. The first combined value sets isLoading to
        // false.
        combine(
            extensionManager.untrustedExtensionsFlow,
            extensionManager.installedExtensionsFlow,
            extensionManager.availableExtensionsFlow,
        ) { untrusted, installed, available -> State(false, untrusted, installed, available) }
            .onEach { mutableState.value = it }
            .launchIn(screenModelScope)
        getExtensionRepo.subscribeAll().onEach { extensionManager.findAvailableExtensions() }.launchIn(screenModelScope)
    }

    fun trust(extension: Extension.Untrusted) = extensionManager.trust(extension)

    data class State(
        val isLoading: Boolean = true,
        val untrusted: List<Extension.Untrusted> = emptyList(),
        val installed: List<Extension.Installed> = emptyList(),
        val available: List<Extension.Available> = emptyList(),
    )
}
