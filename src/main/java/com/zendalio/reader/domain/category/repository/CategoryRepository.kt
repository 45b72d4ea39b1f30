/*
 * Stores categories for the category interactors. Reads return one category, all of them, a flow
 * of them, or one manga's categories. Updates are partial, keyed by CategoryUpdate id.
 */
package com.zendalio.reader.domain.category.repository

import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.model.CategoryUpdate
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    suspend fun get(id: Long): Category?

    suspend fun getAll(): List<Category>

    fun getAllAsFlow(): Flow<List<Category>>

    suspend fun getCategoriesByMangaId(mangaId: Long): List<Category>

    /** Stores a new category and returns its id. */
    suspend fun insert(category: Category): Long

    suspend fun updatePartial(update: CategoryUpdate)

    /**
     * ReorderCategory writes every category's new order through this list form in one call.
     */
    suspend fun updatePartial(updates: List<CategoryUpdate>)

    suspend fun delete(categoryId: Long)
}
