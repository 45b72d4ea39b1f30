/*
 * Creates a ToggleIncognito interactor for Koin from the SourcePreferences resolved in the scope,
 * building a new interactor on each invoke call.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.ToggleIncognito
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ToggleIncognitoFactory : Function2<Scope, ParametersHolder, ToggleIncognito> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = ToggleIncognito(scope.get<SourcePreferences>())
}
