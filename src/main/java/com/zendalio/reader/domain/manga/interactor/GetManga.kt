package com.zendalio.reader.domain.manga.interactor

import com.zendalio.reader.domain.manga.repository.MangaRepository

class GetManga(private val mangaRepository: MangaRepository) {
    suspend fun await(id: Long) = mangaRepository.getMangaById(id)
}
