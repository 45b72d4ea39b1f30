package com.zendalio.reader.domain.manga.model

/** A manga's cover as image data: its url, and when it last changed (part of its cache key). */
data class MangaCover(val mangaId: Long, val url: String?, val lastModified: Long)
