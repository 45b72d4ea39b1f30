/*
 * Category storage over the database handler: reads map query rows to domain Category, and writes
 * run inside handler.await. Insert and the batch update wrap their statements in a transaction.
 */
package com.zendalio.reader.data.category

import com.zendalio.reader.data.Database
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.model.CategoryUpdate
import com.zendalio.reader.domain.category.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CategoryRepositoryImpl(
    private val handler: DatabaseHandler,
) : CategoryRepository {

    override suspend fun get(id: Long): Category? {
        // The single-category row exposes `_id` and `sort`, while the list queries expose `id` and
        // `order`; both fill the same Category fields.
        return handler.awaitOneOrNull { categoriesQueries.getCategory(id) }
            ?.let { Category(it._id, it.name, it.sort, it.flags) }
    }

    override suspend fun getAll(): List<Category> {
        return handler.awaitList { categoriesQueries.getCategories() }.map { Category(it.id, it.name, it.order, it.flags) }
    }

    override fun getAllAsFlow(): Flow<List<Category>> {
        return handler.subscribeToList { categoriesQueries.getCategories() }
            .map { rows -> rows.map { Category(it.id, it.name, it.order, it.flags) } }
    }

    override suspend fun getCategoriesByMangaId(mangaId: Long): List<Category> {
        return handler.awaitList { categoriesQueries.getCategoriesByMangaId(mangaId) }
            .map { Category(it.id, it.name, it.order, it.flags) }
    }

    override suspend fun insert(category: Category): Long {
        return handler.await {
            transactionWithResult {
                categoriesQueries.insert(category.name, category.order, category.flags)
                // Read in the same transaction as the insert, so it is this insert's row id; the
                // passed category's own id is not used.
                categoriesQueries.selectLastInsertedRowId().executeAsOne()
            }
        }
    }

    override suspend fun updatePartial(update: CategoryUpdate) {
        handler.await { updatePartialBlocking(update) }
    }

    override suspend fun updatePartial(updates: List<CategoryUpdate>) {
        // One transaction for the whole list, so if one update throws, none of them is kept.
        handler.await { transaction { updates.forEach { updatePartialBlocking(it) } } }
    }

    /**
     * A Database extension, so both updatePartial variants can call it inside their own handler
     * block.
     */
    private fun Database.updatePartialBlocking(update: CategoryUpdate) {
        categoriesQueries.update(update.name, update.order, update.flags, update.id)
    }

    override suspend fun delete(categoryId: Long) {
        handler.await { categoriesQueries.delete(categoryId) }
    }
}
