/*
 * Supplies ToggleSourcePin with the SourcePreferences looked up in the Koin scope; that lookup
 * throws if no definition exists.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.ToggleSourcePin
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ToggleSourcePinFactory : Function2<Scope, ParametersHolder, ToggleSourcePin> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): ToggleSourcePin = ToggleSourcePin(
        sourcePreferences = scope.get<SourcePreferences>(),
    )
}
