package com.zendalio.reader.ui.manga

import com.zendalio.reader.domain.chapter.model.Chapter

/** Queues the [chapters] a refresh found when the manga is in the library. */
internal fun downloadNewChapters(screenModel: MangaScreenModel, chapters: List<Chapter>) {
    val manga = screenModel.successState?.manga ?: return
    if (chapters.isEmpty() || !manga.favorite) return
    screenModel.downloadManager.downloadChapters(manga, chapters)
}
