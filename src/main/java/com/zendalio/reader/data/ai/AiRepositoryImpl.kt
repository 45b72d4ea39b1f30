/*
 * Implements AiRepository on top of a DatabaseHandler. Reads run the generated manga_embeddings
 * queries through EmbeddingMapper, and writes go to the top-level updateEmbedding function.
 */
package com.zendalio.reader.data.ai

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.ai.model.MangaEmbedding
import com.zendalio.reader.domain.ai.repository.AiRepository

class AiRepositoryImpl(
    private val handler: DatabaseHandler,
) : AiRepository {

    override suspend fun getAllEmbeddings(): List<MangaEmbedding> {
        return handler.awaitList {
            manga_embeddingsQueries.getAllEmbeddings(EmbeddingMapper())
        }
    }

    override suspend fun getEmbedding(mangaId: Long): MangaEmbedding? {
        return handler.await {
            manga_embeddingsQueries.getEmbeddingByMangaId(mangaId, EmbeddingMapper()).executeAsOneOrNull()
        }
    }

    override suspend fun updateEmbedding(embedding: MangaEmbedding) {
        // The block's receiver is passed as the Database argument, so this calls the two-argument
        // top-level updateEmbedding and not this one-argument override.
        handler.await { updateEmbedding(this, embedding) }
    }
}
