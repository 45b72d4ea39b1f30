/*
 * Maps a manga_embeddings row (id, blob, timestamp) to a MangaEmbedding by decoding the blob into
 * floats. It must use the same byte order that updateEmbedding writes, or every value would decode
 * as garbage.
 */
package com.zendalio.reader.data.ai

import com.zendalio.reader.domain.ai.model.MangaEmbedding
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class EmbeddingMapper : (Long, ByteArray, Long) -> MangaEmbedding {

    override fun invoke(
        mangaId: Long,
        embeddingBytes: ByteArray,
        lastMetadataUpdate: Long,
    ): MangaEmbedding {
        return MangaEmbedding(
            mangaId = mangaId,
            embedding = embeddingBytes.toFloatArray(),
            lastMetadataUpdate = lastMetadataUpdate,
        )
    }

    // Embeddings are stored as little-endian 32-bit floats
    private fun ByteArray.toFloatArray(): FloatArray {
        val buffer = ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN)
        // Integer division sets the length: 12 bytes give 3 floats, while 10 bytes give 2 floats
        // and leave the last 2 bytes unread.
        val floatArray = FloatArray(this.size / 4)
        for (i in floatArray.indices) {
            // Each relative read advances the buffer position by four bytes.
            floatArray[i] = buffer.float
        }
        return floatArray
    }
}
