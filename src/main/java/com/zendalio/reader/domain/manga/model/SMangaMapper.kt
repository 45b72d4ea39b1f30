package com.zendalio.reader.domain.manga.model

import eu.kanade.tachiyomi.source.model.SManga

/** The manga as a source takes it: genres joined by commas. */
fun Manga.toSManga(): SManga = SManga.create().also {
    it.url = url
    it.title = title
    it.artist = artist
    it.author = author
    it.description = description
    it.genre = genre?.joinToString()
    it.status = status.toInt()
    it.thumbnail_url = thumbnailUrl
    it.update_strategy = updateStrategy
    it.initialized = initialized
}

/** A manga found on source [sourceId], not stored yet (id -1). */
fun SManga.toDomainManga(sourceId: Long): Manga = Manga(
    id = -1, source = sourceId, favorite = false, lastUpdate = 0, nextUpdate = 0, fetchInterval = 0,
    dateAdded = 0, viewerFlags = 0, chapterFlags = 0, coverLastModified = 0, url = url, title = title,
    artist = artist, author = author, description = description,
    genre = genre?.split(",")?.map(String::trim)?.filter(String::isNotEmpty), status = status.toLong(),
    thumbnailUrl = thumbnail_url, updateStrategy = update_strategy, initialized = initialized,
    lastModifiedAt = 0, favoriteModifiedAt = null, version = 0, filteredScanlators = null,
    lastUpdateError = false, notes = "",
)
