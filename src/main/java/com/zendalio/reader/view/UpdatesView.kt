/*
 * One row of the updates view as read by getRecentUpdates: a chapter with its manga's title, cover
 * and library state, plus its upload and fetch times.
 */
package com.zendalio.reader.view

data class UpdatesView(
    val mangaId: Long,
    val mangaTitle: String,
    val chapterId: Long,
    val chapterName: String,
    val scanlator: String?,
    val chapterUrl: String,
    val read: Boolean,
    val bookmark: Boolean,
    val last_page_read: Long,
    val source: Long,
    val favorite: Boolean,
    val thumbnailUrl: String?,
    val coverLastModified: Long,
    val dateUpload: Long,
    val datefetch: Long,
)
