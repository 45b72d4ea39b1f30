package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.repository.CategoryRepository

class CreateCategoryWithName(
    private val categoryRepository: CategoryRepository,
) {
    /** Stores a category named [name] after the others and returns its id. */
    suspend fun await(name: String): Long {
        val nextOrder = (categoryRepository.getAll().maxOfOrNull { it.order } ?: -1) + 1
        return categoryRepository.insert(Category(id = 0, name = name, order = nextOrder, flags = 0))
    }
}
