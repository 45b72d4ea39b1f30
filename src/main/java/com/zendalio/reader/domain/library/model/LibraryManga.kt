package com.zendalio.reader.domain.library.model

import com.zendalio.reader.domain.manga.model.Manga

/** A manga of the library under one of its categories (0: the default category). */
data class LibraryManga(
    val manga: Manga,
    val category: Long,
)
