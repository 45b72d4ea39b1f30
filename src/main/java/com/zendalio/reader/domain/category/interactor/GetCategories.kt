/*
 * Reads categories from CategoryRepository. subscribe gives a flow of the full list, which
 * SmartCategorizer reads once with first(). await gives the categories of one manga.
 */
package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow

class GetCategories(
    private val categoryRepository: CategoryRepository,
) {
    fun subscribe(): Flow<List<Category>> {
        return categoryRepository.getAllAsFlow()
    }

    suspend fun await(mangaId: Long): List<Category> {
        return categoryRepository.getCategoriesByMangaId(mangaId)
    }
}
