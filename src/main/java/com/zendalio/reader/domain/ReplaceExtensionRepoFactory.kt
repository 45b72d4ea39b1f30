/*
 * Creates a ReplaceExtensionRepo interactor over the ExtensionRepoRepository resolved from the
 * Koin scope; construction fails with a Koin error if no repository is bound.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extensionrepo.interactor.ReplaceExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReplaceExtensionRepoFactory : Function2<Scope, ParametersHolder, ReplaceExtensionRepo> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = ReplaceExtensionRepo(scope.get<ExtensionRepoRepository>())
}
