/*
 * Resolves the AiRepository from the scope and wraps it in a new GetMangaEmbeddings; scope.get
 * throws if no AiRepository definition exists.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.ai.interactor.GetMangaEmbeddings
import com.zendalio.reader.domain.ai.repository.AiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetMangaEmbeddingsFactory : Function2<Scope, ParametersHolder, GetMangaEmbeddings> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): GetMangaEmbeddings = GetMangaEmbeddings(
        aiRepository = scope.get<AiRepository>(),
    )
}
