/*
 * Builds an ExtensionRepoRepositoryImpl backed by the DatabaseHandler found in the Koin scope,
 * returning a new instance each time invoke runs.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.repository.ExtensionRepoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtensionRepoRepositoryImplProvider : Function2<Scope, ParametersHolder, ExtensionRepoRepositoryImpl> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = ExtensionRepoRepositoryImpl(scope.get<DatabaseHandler>())
}
