/*
 * Creates an UpdateExtensionRepo interactor for Koin by resolving ExtensionRepoRepository and then
 * ExtensionRepoService from the scope. If either has no binding, Koin throws before the interactor
 * is constructed.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extensionrepo.interactor.UpdateExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.domain.extensionrepo.service.ExtensionRepoService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateExtensionRepoFactory : Function2<Scope, ParametersHolder, UpdateExtensionRepo> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = UpdateExtensionRepo(scope.get<ExtensionRepoRepository>(), scope.get<ExtensionRepoService>())
}
