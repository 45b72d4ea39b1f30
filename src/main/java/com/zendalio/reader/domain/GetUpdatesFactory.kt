/*
 * Supplies GetUpdates with the UpdatesRepository from the scope; a missing UpdatesRepository
 * definition makes scope.get throw.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.updates.interactor.GetUpdates
import com.zendalio.reader.domain.updates.repository.UpdatesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetUpdatesFactory : Function2<Scope, ParametersHolder, GetUpdates> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetUpdates = GetUpdates(
        updatesRepository = scope.get<UpdatesRepository>(),
    )
}
