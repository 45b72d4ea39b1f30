/*
 * Builds GetSourceHealth for Koin, passing in the SourceHealthRepository resolved from the scope,
 * which must have a definition for that type or the lookup throws.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.GetSourceHealth
import com.zendalio.reader.domain.source.repository.SourceHealthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSourceHealthFactory : Function2<Scope, ParametersHolder, GetSourceHealth> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetSourceHealth = GetSourceHealth(
        sourceHealthRepository = scope.get<SourceHealthRepository>(),
    )
}
