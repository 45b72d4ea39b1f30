/*
 * Runs a similar-manga search for the given manga: shows the VibeSearching dialog, asks
 * geminiVibeSearch using the title and description, then either emits the results as a
 * SearchSimilarVibes event or toasts that nothing was found.
 */
package com.zendalio.reader.ui.manga

import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.util.system.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun findSimilarVibesTask(
    screenModel: MangaScreenModel,
    manga: Manga,
    apiKey: String,
    model: String,
) {
    // A Loading state gets no dialog.
    screenModel.mutableState.update { state ->
        when (state) {
            MangaScreenModel.State.Loading -> state
            is MangaScreenModel.State.Success -> {
                state.copy(dialog = MangaScreenModel.Dialog.VibeSearching)
            }
        }
    }

    // The dialog closes whether or not anything was found, and when the search throws.
    val similar = try {
        // A null description is sent as an empty string.
        screenModel.geminiVibeSearch.getSimilarManga(
            currentTitle = manga.title,
            currentDescription = manga.description.orEmpty(),
            apiKey = apiKey,
            modelName = model,
        )
    } finally {
        screenModel.dismissDialog()
    }
    if (similar.isNotEmpty()) {
        screenModel.events.emit(MangaScreenModel.Event.SearchSimilarVibes(similar))
    } else {
        // Toasts must be shown from the main thread, so this switches dispatcher first.
        withContext(Dispatchers.Main) {
            screenModel.context.toast("No similar vibes found")
        }
    }
}
