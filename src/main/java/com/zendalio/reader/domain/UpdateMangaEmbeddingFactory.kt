/*
 * Wraps the scope's AiRepository in a new UpdateMangaEmbedding; scope.get throws if AiRepository
 * has no registered definition.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.ai.interactor.UpdateMangaEmbedding
import com.zendalio.reader.domain.ai.repository.AiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateMangaEmbeddingFactory : Function2<Scope, ParametersHolder, UpdateMangaEmbedding> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): UpdateMangaEmbedding = UpdateMangaEmbedding(
        aiRepository = scope.get<AiRepository>(),
    )
}
