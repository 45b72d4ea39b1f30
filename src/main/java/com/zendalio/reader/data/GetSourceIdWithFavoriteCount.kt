/*
 * Result row pairing a source id with a count for it.
 */
package com.zendalio.reader.data

data class GetSourceIdWithFavoriteCount(
    val source: Long,
    val count: Long,
)
