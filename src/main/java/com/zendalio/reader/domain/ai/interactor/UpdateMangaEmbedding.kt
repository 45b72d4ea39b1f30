/*
 * Hands one manga embedding to AiRepository, which keeps it in place of any earlier embedding for
 * that manga.
 */
package com.zendalio.reader.domain.ai.interactor

import com.zendalio.reader.domain.ai.model.MangaEmbedding
import com.zendalio.reader.domain.ai.repository.AiRepository

class UpdateMangaEmbedding(
    private val aiRepository: AiRepository,
) {
    suspend fun await(embedding: MangaEmbedding) = aiRepository.updateEmbedding(embedding)
}
