/*
 * Refreshes a manga screen by fetching details and chapters concurrently, setting isRefreshingData
 * first and clearing it once both finish. Each fetch catches its own failure and shows it in a
 * snackbar, so one failing does not cancel the other.
 */
package com.zendalio.reader.ui.manga

import com.zendalio.reader.presentation.util.getFormattedMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.fetchAllFromSource(screenModel: MangaScreenModel, manualFetch: Boolean) {
    screenModel.mutableState.update {
        when (it) {
            MangaScreenModel.State.Loading -> it
            is MangaScreenModel.State.Success -> {
                it.copy(isRefreshingData = true)
            }
        }
    }
    // If the state is Loading, successState!! throws inside runCatching and ends up as a snackbar.
    val fetchMangaDef = async { runCatching { fetchMangaFromSourceTask(screenModel.successState!!, screenModel, manualFetch) }.onFailure { fetchMangaFromSourceFailure(screenModel, it) } }
    val fetchChapterDef = async { runCatching { fetchChaptersFromSourceTask(screenModel.successState!!, screenModel, manualFetch) }.onFailure { fetchChaptersFromSourceFailure(screenModel, screenModel.context.getFormattedMessage(it)) } }
    // Waits for both fetches before the flag is cleared.
    listOf(fetchMangaDef, fetchChapterDef).awaitAll()
    screenModel.mutableState.update {
        when (it) {
            MangaScreenModel.State.Loading -> it
            is MangaScreenModel.State.Success -> {
                it.copy(isRefreshingData = false)
            }
        }
    }
}
