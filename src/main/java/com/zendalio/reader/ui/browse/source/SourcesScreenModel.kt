/*
 * Holds the enabled sources for the sources screen and which one, if any, has its dialog open. The
 * enabled-sources flow is collected for the model's lifetime, and each emission replaces the list
 * and ends loading. The toggle and pin actions write through their interactors, and their effect
 * comes back only through that same flow.
 */
package com.zendalio.reader.ui.browse.source

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.source.interactor.GetEnabledSources
import com.zendalio.reader.domain.source.interactor.ToggleSource
import com.zendalio.reader.domain.source.interactor.ToggleSourcePin
import com.zendalio.reader.domain.source.model.Source
import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class SourcesScreenModel(
    getEnabledSources: GetEnabledSources = Injekt.get(),
    private val toggleSource: ToggleSource = Injekt.get(),
    private val toggleSourcePin: ToggleSourcePin = Injekt.get(),
) : StateScreenModel<SourcesScreenModel.State>(State()) {

    init {
        getEnabledSources.subscribe()
            .onEach { sources -> mutableState.update { it.copy(isLoading = false, sources = sources) } }
            .launchIn(screenModelScope)
    }

    /**
     * Passes enable = false on every call, so this can only disable a source. The source then
     * drops out on the flow's next emission.
     */
    fun toggleSource(source: Source) = toggleSource.await(source.id, enable = false)

    fun togglePin(source: Source) = toggleSourcePin.await(source)

    /**
     * Looks the source up by id in the current list. A source that is not in the list leaves the
     * dialog null, which means closed.
     */
    fun showSourceDialog(source: CatalogueSource) = mutableState.update { state -> state.copy(dialog = state.sources.firstOrNull { it.id == source.id }) }

    fun closeDialog() = mutableState.update { it.copy(dialog = null) }

    data class State(
        val isLoading: Boolean = true,
        val sources: List<Source> = emptyList(),
        val dialog: Source? = null,
    )
}
