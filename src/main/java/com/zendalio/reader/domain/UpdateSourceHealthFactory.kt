/*
 * Creates an UpdateSourceHealth interactor over the SourceHealthRepository resolved from the Koin
 * scope by its interface type, not by a concrete implementation class.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.UpdateSourceHealth
import com.zendalio.reader.domain.source.repository.SourceHealthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateSourceHealthFactory : Function2<Scope, ParametersHolder, UpdateSourceHealth> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = UpdateSourceHealth(scope.get<SourceHealthRepository>())
}
