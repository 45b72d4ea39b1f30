/*
 * Creates GetSourcesWithFavoriteCount from the scope's SourceRepository and SourcePreferences.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.GetSourcesWithFavoriteCount
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSourcesWithFavoriteCountFactory : Function2<Scope, ParametersHolder, GetSourcesWithFavoriteCount> {
    /**
     * Each call resolves both dependencies afresh through scope.get, so the interactor receives
     * whatever instances those definitions yield, whether shared or newly made.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetSourcesWithFavoriteCount = GetSourcesWithFavoriteCount(
        repository = scope.get<SourceRepository>(),
        preferences = scope.get<SourcePreferences>(),
    )
}
