/*
 * Creates a GetExtensionRepoCount interactor over the ExtensionRepoRepository resolved from the
 * Koin scope, so the scope must already hold a binding for that repository type.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extensionrepo.interactor.GetExtensionRepoCount
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetExtensionRepoCountFactory : Function2<Scope, ParametersHolder, GetExtensionRepoCount> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = GetExtensionRepoCount(scope.get<ExtensionRepoRepository>())
}
