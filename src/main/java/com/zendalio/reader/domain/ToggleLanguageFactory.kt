/*
 * Gives ToggleLanguage the SourcePreferences resolved from the Koin scope; resolution throws if
 * SourcePreferences has no definition.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.ToggleLanguage
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ToggleLanguageFactory : Function2<Scope, ParametersHolder, ToggleLanguage> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): ToggleLanguage = ToggleLanguage(
        sourcePreferences = scope.get<SourcePreferences>(),
    )
}
