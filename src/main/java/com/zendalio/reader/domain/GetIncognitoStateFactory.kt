/*
 * Creates a GetIncognitoState interactor for Koin from three scope lookups: base preferences,
 * source preferences and the extension manager. They are resolved in constructor order, and Koin
 * throws at the first one without a binding.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.domain.source.interactor.GetIncognitoState
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.extension.ExtensionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetIncognitoStateFactory : Function2<Scope, ParametersHolder, GetIncognitoState> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = GetIncognitoState(
    scope.get<BasePreferences>(),
    scope.get<SourcePreferences>(),
    scope.get<ExtensionManager>(),
  )
}
