/*
 * Hands a manga id and its category ids to MangaRepository. SmartCategorizer passes exactly one id
 * for each manga.
 */
package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.manga.repository.MangaRepository

class SetMangaCategories(
    private val mangaRepository: MangaRepository,
) {
    suspend fun await(mangaId: Long, categoryIds: List<Long>) {
        mangaRepository.setMangaCategories(mangaId, categoryIds)
    }
}
