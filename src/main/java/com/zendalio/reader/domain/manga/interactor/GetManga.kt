package com.zendalio.reader.domain.manga.interactor

import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.repository.MangaRepository

class GetManga(private val mangaRepository: MangaRepository) {

    /** The stored manga with this id, or null when there is none. */
    suspend fun await(id: Long): Manga? = runCatching { mangaRepository.getMangaById(id) }.getOrNull()
}
