/*
 * Builds GetSourcesWithNonLibraryManga around the SourceRepository looked up in the Koin scope;
 * scope.get throws when no SourceRepository is registered there.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.GetSourcesWithNonLibraryManga
import com.zendalio.reader.domain.source.repository.SourceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSourcesWithNonLibraryMangaFactory : Function2<Scope, ParametersHolder, GetSourcesWithNonLibraryManga> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetSourcesWithNonLibraryManga = GetSourcesWithNonLibraryManga(
        sourceRepository = scope.get<SourceRepository>(),
    )
}
