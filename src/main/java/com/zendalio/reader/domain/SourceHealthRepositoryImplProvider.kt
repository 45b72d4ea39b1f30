/*
 * Builds a SourceHealthRepositoryImpl on the DatabaseHandler resolved from the Koin scope,
 * returning a fresh repository instance on every invoke call.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.source.SourceHealthRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SourceHealthRepositoryImplProvider : Function2<Scope, ParametersHolder, SourceHealthRepositoryImpl> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = SourceHealthRepositoryImpl(scope.get<DatabaseHandler>())
}
