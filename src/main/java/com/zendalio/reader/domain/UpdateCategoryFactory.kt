/*
 * Creates an UpdateCategory interactor from the scope's CategoryRepository, which is resolved by
 * interface type, so the interactor gets whatever implementation Koin has bound to that interface.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.category.interactor.UpdateCategory
import com.zendalio.reader.domain.category.repository.CategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateCategoryFactory : Function2<Scope, ParametersHolder, UpdateCategory> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = UpdateCategory(scope.get<CategoryRepository>())
}
