package com.zendalio.reader.domain.history.interactor

import com.zendalio.reader.domain.manga.repository.MangaRepository

/** What the reader reads most: the library's genres, most frequent first (the best three). */
class GetReadingStats(private val mangaRepository: MangaRepository) {

    data class ReadingStats(val bestGenres: List<String>)

    suspend fun await() = ReadingStats(
        mangaRepository.getFavorites().flatMap { it.genre.orEmpty() }.groupingBy { it }.eachCount()
            .entries.sortedByDescending { it.value }.map { it.key }.take(3),
    )
}
