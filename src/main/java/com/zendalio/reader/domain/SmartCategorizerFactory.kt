/*
 * Assembles a SmartCategorizer for Koin from six interactors resolved in its scope: one
 * library-manga query plus category read, create, assign, delete and update operations.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.category.interactor.CreateCategoryWithName
import com.zendalio.reader.domain.category.interactor.DeleteCategory
import com.zendalio.reader.domain.category.interactor.GetCategories
import com.zendalio.reader.domain.category.interactor.SetMangaCategories
import com.zendalio.reader.domain.category.interactor.SmartCategorizer
import com.zendalio.reader.domain.category.interactor.UpdateCategory
import com.zendalio.reader.domain.manga.interactor.GetLibraryManga
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SmartCategorizerFactory : Function2<Scope, ParametersHolder, SmartCategorizer> {
  /**
   * Lookups run in constructor-argument order, so Koin throws at the first interactor without a
   * binding and no SmartCategorizer is built.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder) = SmartCategorizer(
    scope.get<GetLibraryManga>(),
    scope.get<GetCategories>(),
    scope.get<CreateCategoryWithName>(),
    scope.get<SetMangaCategories>(),
    scope.get<DeleteCategory>(),
    scope.get<UpdateCategory>(),
  )
}
