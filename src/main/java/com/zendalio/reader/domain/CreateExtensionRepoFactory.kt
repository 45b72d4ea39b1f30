/*
 * Creates a CreateExtensionRepo interactor for Koin by resolving ExtensionRepoRepository and then
 * ExtensionRepoService from the scope. Koin's get throws if either type has no definition in that
 * scope, so no interactor is built.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extensionrepo.interactor.CreateExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.domain.extensionrepo.service.ExtensionRepoService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateExtensionRepoFactory : Function2<Scope, ParametersHolder, CreateExtensionRepo> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = CreateExtensionRepo(scope.get<ExtensionRepoRepository>(), scope.get<ExtensionRepoService>())
}
