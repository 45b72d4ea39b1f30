/*
 * Passes a CategoryUpdate to the repository's partial update. SmartCategorizer uses it to write
 * each genre category's order, starting from 1.
 */
package com.zendalio.reader.domain.category.interactor

import com.zendalio.reader.domain.category.model.CategoryUpdate
import com.zendalio.reader.domain.category.repository.CategoryRepository

class UpdateCategory(
    private val categoryRepository: CategoryRepository,
) {
    suspend fun await(payload: CategoryUpdate) {
        categoryRepository.updatePartial(payload)
    }
}
