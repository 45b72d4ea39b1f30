/*
 * Builds ReorderCategory with the CategoryRepository resolved from the Koin scope; scope.get
 * throws if that repository is not registered.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.category.interactor.ReorderCategory
import com.zendalio.reader.domain.category.repository.CategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReorderCategoryFactory : Function2<Scope, ParametersHolder, ReorderCategory> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): ReorderCategory = ReorderCategory(
        categoryRepository = scope.get<CategoryRepository>(),
    )
}
