/*
 * Creates GetSimilarManga from the scope's MangaRepository and GetMangaEmbeddings.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.ai.interactor.GetMangaEmbeddings
import com.zendalio.reader.domain.ai.interactor.GetSimilarManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetMangaEmbeddings is fetched from the scope as a ready interactor rather than constructed here,
 * so it needs its own definition in the same graph.
 */
class GetSimilarMangaFactory : Function2<Scope, ParametersHolder, GetSimilarManga> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetSimilarManga = GetSimilarManga(
        mangaRepository = scope.get<MangaRepository>(),
        getMangaEmbeddings = scope.get<GetMangaEmbeddings>(),
    )
}
