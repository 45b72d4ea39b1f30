/*
 * Builds a MangaRepositoryImpl for Koin from the DatabaseHandler resolved in the scope,
 * constructing a new repository object whenever invoke is called.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.manga.MangaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MangaRepositoryImplProvider : Function2<Scope, ParametersHolder, MangaRepositoryImpl> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = MangaRepositoryImpl(scope.get<DatabaseHandler>())
}
