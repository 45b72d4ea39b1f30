/*
 * Creates a GetExtensionRepo interactor for Koin from the scope's ExtensionRepoRepository,
 * building a separate interactor object on every invoke call.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extensionrepo.interactor.GetExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetExtensionRepoFactory : Function2<Scope, ParametersHolder, GetExtensionRepo> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = GetExtensionRepo(scope.get<ExtensionRepoRepository>())
}
