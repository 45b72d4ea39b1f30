/*
 * Builds a CategoryRepositoryImpl for Koin by resolving the DatabaseHandler from the given scope,
 * and each invoke call constructs a fresh instance.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.category.CategoryRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryRepositoryImplProvider : Function2<Scope, ParametersHolder, CategoryRepositoryImpl> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = CategoryRepositoryImpl(scope.get<DatabaseHandler>())
}
