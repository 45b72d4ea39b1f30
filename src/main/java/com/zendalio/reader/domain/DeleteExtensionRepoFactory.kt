/*
 * Creates a DeleteExtensionRepo interactor for Koin, passing it the ExtensionRepoRepository
 * resolved from the given scope; construction fails with a Koin error if none is defined.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extensionrepo.interactor.DeleteExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeleteExtensionRepoFactory : Function2<Scope, ParametersHolder, DeleteExtensionRepo> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = DeleteExtensionRepo(scope.get<ExtensionRepoRepository>())
}
