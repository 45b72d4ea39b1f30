/*
 * Supplies Koin with a GeminiVibeSearch built around the NetworkHelper taken from the scope, so
 * each call shares whatever helper instance that definition provides.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.GeminiVibeSearch
import eu.kanade.tachiyomi.network.NetworkHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GeminiVibeSearchFactory : Function2<Scope, ParametersHolder, GeminiVibeSearch> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GeminiVibeSearch = GeminiVibeSearch(
        networkHelper = scope.get<NetworkHelper>(),
    )
}
