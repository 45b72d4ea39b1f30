/*
 * Creates an ExtensionRepoService for Koin from the scope's NetworkHelper and kotlinx Json
 * instance, so both must be registered before this factory is invoked.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extensionrepo.service.ExtensionRepoService
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtensionRepoServiceFactory : Function2<Scope, ParametersHolder, ExtensionRepoService> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = ExtensionRepoService(scope.get<NetworkHelper>(), scope.get<Json>())
}
