/*
 * Hands SetMigrateSorting the SourcePreferences taken from the scope; scope.get throws if no
 * SourcePreferences definition is registered.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.SetMigrateSorting
import com.zendalio.reader.domain.source.service.SourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetMigrateSortingFactory : Function2<Scope, ParametersHolder, SetMigrateSorting> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): SetMigrateSorting = SetMigrateSorting(
        sourcePreferences = scope.get<SourcePreferences>(),
    )
}
