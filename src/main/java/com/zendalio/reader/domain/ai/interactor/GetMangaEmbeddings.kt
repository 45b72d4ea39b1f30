/*
 * Reads stored manga embeddings from AiRepository: either every stored embedding, or the one for a
 * single manga id, which is null when none is kept.
 */
package com.zendalio.reader.domain.ai.interactor

import com.zendalio.reader.domain.ai.model.MangaEmbedding
import com.zendalio.reader.domain.ai.repository.AiRepository

class GetMangaEmbeddings(
    private val aiRepository: AiRepository,
) {
    suspend fun await(): List<MangaEmbedding> = aiRepository.getAllEmbeddings()

    suspend fun await(mangaId: Long): MangaEmbedding? = aiRepository.getEmbedding(mangaId)
}
