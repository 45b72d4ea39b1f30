/*
 * Exposes the repository's flow of library manga, each paired with a category. SmartCategorizer
 * reads the first emitted list.
 */
package com.zendalio.reader.domain.manga.interactor

import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import kotlinx.coroutines.flow.Flow

class GetLibraryManga(
    private val mangaRepository: MangaRepository,
) {
    fun subscribe(): Flow<List<LibraryManga>> {
        return mangaRepository.getLibraryMangaAsFlow()
    }
}
