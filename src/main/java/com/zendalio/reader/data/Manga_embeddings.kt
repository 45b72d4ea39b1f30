/*
 * Row pairing a manga id with an embedding blob and timestamp.
 */
package com.zendalio.reader.data

data class Manga_embeddings(
    val manga_id: Long,
    val embedding: ByteArray,
    val last_metadata_update: Long,
)
