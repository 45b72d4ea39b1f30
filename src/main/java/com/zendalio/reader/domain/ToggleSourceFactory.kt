/*
 * Builds ToggleSource from the scope's SourcePreferences; scope.get throws when no
 * SourcePreferences definition is registered.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.ToggleSource
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ToggleSourceFactory : Function2<Scope, ParametersHolder, ToggleSource> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): ToggleSource = ToggleSource(
        sourcePreferences = scope.get<SourcePreferences>(),
    )
}
