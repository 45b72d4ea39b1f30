/*
 * Builds a GetRemoteManga around the SourceRepository from the Koin scope; scope.get fails with an
 * exception if that repository is not registered.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.GetRemoteManga
import com.zendalio.reader.domain.source.repository.SourceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetRemoteMangaFactory : Function2<Scope, ParametersHolder, GetRemoteManga> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetRemoteManga = GetRemoteManga(
        sourceRepository = scope.get<SourceRepository>(),
    )
}
