/*
 * Wires GetLanguagesWithSources to the SourceRepository and SourcePreferences held in the Koin
 * scope.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.GetLanguagesWithSources
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLanguagesWithSourcesFactory : Function2<Scope, ParametersHolder, GetLanguagesWithSources> {
    /**
     * The constructor arguments are named, so reordering the constructor's parameters keeps this
     * call valid, but renaming them breaks it.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetLanguagesWithSources = GetLanguagesWithSources(
        repository = scope.get<SourceRepository>(),
        preferences = scope.get<SourcePreferences>(),
    )
}
