/*
 * Renames a category with a partial update that sets only id and name, so the category's order and
 * flags stay as stored.
 */
package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.model.CategoryUpdate
import com.zendalio.reader.domain.category.repository.CategoryRepository

class RenameCategory(
    private val categoryRepository: CategoryRepository,
) {
    suspend fun await(category: Category, name: String) {
        categoryRepository.updatePartial(CategoryUpdate(id = category.id, name = name))
    }
}
