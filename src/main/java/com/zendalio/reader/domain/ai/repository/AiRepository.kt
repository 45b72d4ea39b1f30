package com.zendalio.reader.domain.ai.repository

import com.zendalio.reader.domain.ai.model.MangaEmbedding

interface AiRepository {
    suspend fun getAllEmbeddings(): List<MangaEmbedding>

    suspend fun getEmbedding(mangaId: Long): MangaEmbedding?

    /** Stores the embedding, replacing the one kept for the same manga. */
    suspend fun updateEmbedding(embedding: MangaEmbedding)
}
