/*
 * Creates GetEnabledSources from the SourceRepository and SourcePreferences found in the Koin
 * scope.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.GetEnabledSources
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function2 over Scope and ParametersHolder has the same shape as a Koin definition lambda, so an
 * instance can be passed where a definition is expected.
 */
class GetEnabledSourcesFactory : Function2<Scope, ParametersHolder, GetEnabledSources> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetEnabledSources = GetEnabledSources(
        repository = scope.get<SourceRepository>(),
        preferences = scope.get<SourcePreferences>(),
    )
}
