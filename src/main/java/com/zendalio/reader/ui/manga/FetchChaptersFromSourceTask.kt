package com.zendalio.reader.ui.manga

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
}
