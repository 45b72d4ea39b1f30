/*
 * Row of feed_saved_search linking a source to an optional saved search.
 */
package com.zendalio.reader.data

data class Feed_saved_search(
    val _id: Long,
    val source: Long,
    val saved_search: Long?,
    val global: Boolean,
)
