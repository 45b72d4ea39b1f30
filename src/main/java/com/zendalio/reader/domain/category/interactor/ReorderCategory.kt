/*
 * Moves one category to a new place in the category order, then writes a fresh 0-based order for
 * every category in a single batch update.
 */
package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.model.CategoryUpdate
import com.zendalio.reader.domain.category.repository.CategoryRepository

class ReorderCategory(
    private val categoryRepository: CategoryRepository,
) {
    /** Moves [category] to [newIndex] among the categories sorted by order, renumbering them all. */
    suspend fun await(category: Category, newIndex: Int) {
        val categories = categoryRepository.getAll().sortedBy { it.order }.toMutableList()
        val currentIndex = categories.indexOfFirst { it.id == category.id }
        // If the category is not found, or the index does not change, the method returns without
        // writing anything.
        if (currentIndex == -1 || currentIndex == newIndex) return
        // The clamp uses the last index taken before the removal. Example: with four categories,
        // moving index 0 to index 9 clamps to 3, the category ends up last, and the orders become
        // 0 to 3.
        categories.add(newIndex.coerceIn(0, categories.lastIndex), categories.removeAt(currentIndex))
        categoryRepository.updatePartial(
            categories.mapIndexed { index, c -> CategoryUpdate(id = c.id, order = index.toLong()) },
        )
    }
}
