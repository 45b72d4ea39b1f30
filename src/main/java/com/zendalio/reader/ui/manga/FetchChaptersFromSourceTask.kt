/*
 * Fetches the source's chapter list and syncs it via syncChaptersWithSource; on manual fetches,
 * the chapters returned by the sync are passed to downloadNewChapters.
 */
package com.zendalio.reader.ui.manga

import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchNonCancellable
import com.zendalio.reader.domain.manga.model.toSManga
import eu.kanade.tachiyomi.source.online.all.MergedSource

internal suspend fun fetchChaptersFromSourceTask(
    successState: MangaScreenModel.State.Success,
    screenModel: MangaScreenModel,
    manualFetch: Boolean,
) {
    val manga = successState.manga
    val source = successState.source

    // Merged sources handle their own chapters and skip the steps below.
    if (source is MergedSource) {
        source.fetchChaptersForMergedManga(manga, manualFetch)
        return
    }

    val chapters = source.getChapterList(manga.toSManga())

    val newChapters = screenModel.syncChaptersWithSource.await(
        chapters,
        successState.manga,
        source,
        manualFetch,
    )

    if (manualFetch) {
        // Runs in the screen model's scope, non-cancellable, so it outlives this call.
        screenModel.screenModelScope.launchNonCancellable {
            downloadNewChapters(screenModel, newChapters)
        }
    }
}
