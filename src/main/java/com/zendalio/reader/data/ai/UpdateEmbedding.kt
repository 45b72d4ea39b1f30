/*
 * Encodes an embedding's floats as a little-endian blob of four bytes each. It then stores the
 * blob with the manga id and metadata timestamp through the generated insertEmbedding query, in
 * the layout EmbeddingMapper decodes.
 */
package com.zendalio.reader.data.ai

import com.zendalio.reader.data.Database
import com.zendalio.reader.domain.ai.model.MangaEmbedding
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal suspend fun updateEmbedding(database: Database, embedding: MangaEmbedding) {
    // Convert FloatArray to ByteArray (Little Endian)
    val byteBuffer = ByteBuffer.allocate(embedding.embedding.size * 4).order(ByteOrder.LITTLE_ENDIAN)
    embedding.embedding.forEach { byteBuffer.putFloat(it) }
    // The buffer was sized to exactly four bytes per float, so its backing array is completely
    // filled: 3 floats give 12 bytes.
    val bytes = byteBuffer.array()

    // INSERT OR REPLACE
    database.manga_embeddingsQueries.insertEmbedding(
        manga_id = embedding.mangaId,
        embedding = bytes,
        last_metadata_update = embedding.lastMetadataUpdate
    )
}
