/*
 * Fetches fresh details for the manga from its source and applies them through updateManga,
 * passing along whether the fetch was manual.
 */
package com.zendalio.reader.ui.manga

import com.zendalio.reader.domain.manga.model.toSManga

internal suspend fun fetchMangaFromSourceTask(
    state: MangaScreenModel.State.Success,
    screenModel: MangaScreenModel,
    manualFetch: Boolean,
) = screenModel.updateManga.awaitUpdateFromSource(
    state.manga,
    state.source.getMangaDetails(state.manga.toSManga()),
    manualFetch,
)
