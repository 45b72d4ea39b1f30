/*
 * Subscribes to updates fetched in the last 90 days and turns each emission into a flat list of
 * day headers and update items. Items keep the order they arrive in. A header is added whenever an
 * item's local fetch date differs from the previous item's.
 */
package com.zendalio.reader.ui.updates

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.updates.interactor.GetUpdates
import com.zendalio.reader.presentation.updates.UpdatesItem
import com.zendalio.reader.presentation.updates.UpdatesUiModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The chapters the library gained in the last three months, newest first, under a header per day.
 */
class UpdatesScreenModel(getUpdates: GetUpdates = Injekt.get()) : StateScreenModel<UpdatesScreenModel.State>(State()) {

    init {
        // The cutoff is fixed when the model is created and does not move while it lives.
        val after = Instant.now().minus(90, ChronoUnit.DAYS).toEpochMilli()
        getUpdates.subscribe(after)
            .onEach { updates ->
                val items = buildList {
                    var lastDate: LocalDate? = null
                    updates.forEach {
                        val date = Instant.ofEpochMilli(it.dateFetch).atZone(ZoneId.systemDefault()).toLocalDate()
                        // Compares only with the previous item, so dates D1, D1, D2 give header
                        // D1, two items, header D2, one item; a date that comes back later gets a
                        // second header.
                        if (date != lastDate) add(UpdatesUiModel.Header(date))
                        lastDate = date
                        add(UpdatesUiModel.Item(UpdatesItem(it)))
                    }
                }
                // Each emission replaces the whole list and clears isLoading, even when the list
                // is empty.
                mutableState.update { State(isLoading = false, items = items) }
            }
            .launchIn(screenModelScope)
    }

    data class State(val isLoading: Boolean = true, val items: List<UpdatesUiModel> = emptyList())
}
