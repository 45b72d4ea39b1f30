/*
 * Holds one manga result row, with columns already converted to Kotlin types.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

/**
 * genre arrives as a nullable List<String> and update_strategy as UpdateStrategy, the types
 * StringListColumnAdapter and UpdateStrategyColumnAdapter decode to; favorite, initialized and
 * last_update_error are Booleans.
 */
data class GetMangasWithFavoriteTimestamp(
    val _id: Long,
    val source: Long,
    val url: String,
    val artist: String?,
    val author: String?,
    val description: String?,
    val genre: List<String>?,
    val title: String,
    val status: Long,
    val thumbnail_url: String?,
    val favorite: Boolean,
    val last_update: Long?,
    val next_update: Long?,
    val initialized: Boolean,
    val viewer: Long,
    val chapter_flags: Long,
    val cover_last_modified: Long,
    val date_added: Long,
    val filtered_scanlators: String?,
    val update_strategy: UpdateStrategy,
    val calculate_interval: Long,
    val last_modified_at: Long,
    val favorite_modified_at: Long,
    val last_metadata_update: Long,
    val version: Long,
    val is_syncing: Long,
    val last_update_error: Boolean,
    val notes: String,
)
