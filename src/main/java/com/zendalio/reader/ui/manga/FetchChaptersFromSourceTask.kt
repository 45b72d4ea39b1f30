package com.zendalio.reader.ui.manga

import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchNonCancellable
import com.zendalio.reader.domain.manga.model.toSManga

internal suspend fun fetchChaptersFromSourceTask(
    successState: MangaScreenModel.State.Success,
    screenModel: MangaScreenModel,
    manualFetch: Boolean,
) {
    val manga = successState.manga
    val source = successState.source

    val chapters = source.getChapterList(manga.toSManga())

    val newChapters = screenModel.syncChaptersWithSource.await(
        chapters,
        successState.manga,
        source,
        manualFetch,
    )

    // Only a manual fetch downloads new chapters, launched on the screen model's scope rather than
    // awaited.
    if (manualFetch) {
        screenModel.screenModelScope.launchNonCancellable {
            downloadNewChapters(screenModel, newChapters)
        }
    }
}
