package com.zendalio.reader.domain.manga.model

/** Links the manga [mangaId] into the merged entry [mergeId]. */
data class MergedMangaReference(
    val id: Long,
    val isInfoManga: Boolean,
    val getChapterUpdates: Boolean,
    val chapterSortMode: Long,
    val chapterPriority: Long,
    val downloadChapters: Boolean,
    val mergeId: Long,
    val mergeUrl: String,
    val mangaId: Long?,
    val mangaUrl: String,
    val mangaSourceId: Long,
)
