/*
 * Builds RenameCategory with the CategoryRepository resolved from the Koin scope; scope.get throws
 * if no CategoryRepository definition exists.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.category.interactor.RenameCategory
import com.zendalio.reader.domain.category.repository.CategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RenameCategoryFactory : Function2<Scope, ParametersHolder, RenameCategory> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): RenameCategory = RenameCategory(
        categoryRepository = scope.get<CategoryRepository>(),
    )
}
