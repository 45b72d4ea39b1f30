package com.zendalio.reader.domain.ai.model

/** A manga's embedding vector, and the metadata update time it was computed from. */
data class MangaEmbedding(
    val mangaId: Long,
    val embedding: FloatArray,
    val lastMetadataUpdate: Long,
)
