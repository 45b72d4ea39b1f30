/*
 * Builds a ChapterRepositoryImpl for Koin from the DatabaseHandler resolved in the given scope,
 * constructing a new instance on every invoke call.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.chapter.ChapterRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChapterRepositoryImplProvider : Function2<Scope, ParametersHolder, ChapterRepositoryImpl> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = ChapterRepositoryImpl(scope.get<DatabaseHandler>())
}
