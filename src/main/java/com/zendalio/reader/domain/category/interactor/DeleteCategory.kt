/*
 * Deletes one category by id. SmartCategorizer calls it for categories that no genre uses.
 */
package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.category.repository.CategoryRepository

class DeleteCategory(
    private val categoryRepository: CategoryRepository,
) {
    suspend fun await(categoryId: Long) {
        categoryRepository.delete(categoryId)
    }
}
