package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.category.model.CategoryUpdate
import com.zendalio.reader.domain.manga.interactor.GetLibraryManga
import kotlinx.coroutines.flow.first

/**
 * Sorts the library into one category per main (first) genre: missing categories are created,
 * each manga is put in its genre's, categories left empty are deleted and the rest ordered by name.
 */
class SmartCategorizer(
    private val getLibraryManga: GetLibraryManga,
    private val getCategories: GetCategories,
    private val createCategoryWithName: CreateCategoryWithName,
    private val setMangaCategories: SetMangaCategories,
    private val deleteCategory: DeleteCategory,
    private val updateCategory: UpdateCategory,
) {
    suspend fun await() {
        val byGenre = getLibraryManga.subscribe().first().map { it.manga }.groupBy { it.genre?.firstOrNull() ?: "Other" }
        val ids = getCategories.subscribe().first().filter { it.id != 0L }.associate { it.name to it.id }.toMutableMap()
        byGenre.forEach { (genre, manga) ->
            val id = ids[genre] ?: createCategoryWithName.await(genre).also { ids[genre] = it }
            manga.forEach { setMangaCategories.await(it.id, listOf(id)) }
        }
        ids.filterKeys { it !in byGenre }.values.forEach { deleteCategory.await(it) }
        byGenre.keys.sorted().forEachIndexed { order, name -> updateCategory.await(CategoryUpdate(ids.getValue(name), order = order.toLong() + 1)) }
    }
}
