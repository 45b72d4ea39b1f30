/*
 * A stored tracking row; library_id is the only nullable column, and last_chapter_read and score
 * are doubles.
 */
package com.zendalio.reader.data

data class Manga_sync(
    val _id: Long,
    val manga_id: Long,
    val sync_id: Long,
    val remote_id: Long,
    val library_id: Long?,
    val title: String,
    val last_chapter_read: Double,
    val total_chapters: Long,
    val status: Long,
    val score: Double,
    val remote_url: String,
    val start_date: Long,
    val finish_date: Long,
)
