/*
 * Creates TrustExtension from the ExtensionRepoRepository and SourcePreferences held in the Koin
 * scope.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.extension.interactor.TrustExtension
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrustExtensionFactory : Function2<Scope, ParametersHolder, TrustExtension> {
    /**
     * Both lookups go through scope.get, so a missing definition for either type throws before the
     * TrustExtension is constructed.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): TrustExtension = TrustExtension(
        extensionRepoRepository = scope.get<ExtensionRepoRepository>(),
        sourcePreferences = scope.get<SourcePreferences>(),
    )
}
