/*
 * One row of the history view as read by HistoryViewQueries.history: a manga paired with the
 * chapter it was last read at.
 */
package com.zendalio.reader.view

import java.util.Date

data class HistoryView(
    val id: Long,
    val mangaId: Long,
    val chapterId: Long,
    val title: String,
    val thumbnailUrl: String?,
    val source: Long,
    val favorite: Boolean,
    val coverLastModified: Long,
    val chapterNumber: Double,
    val readAt: Date?,
    val readDuration: Long,
)
