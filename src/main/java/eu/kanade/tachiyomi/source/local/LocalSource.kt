package eu.kanade.tachiyomi.source.local

import com.zendalio.reader.domain.manga.model.Manga

/** The id of the source that reads manga from the device's own folders. */
const val LOCAL_SOURCE_ID = 0L

fun Manga.isLocal(): Boolean = source == LOCAL_SOURCE_ID
