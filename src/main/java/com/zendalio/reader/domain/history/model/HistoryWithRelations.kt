/*
 * A history entry joined with fields of its manga, in the shape HistoryRepository.getHistory
 * emits.
 */
package com.zendalio.reader.domain.history.model

import java.util.Date

data class HistoryWithRelations(
    val id: Long,
    val chapterId: Long,
    val mangaId: Long,
    val title: String,
    val thumbnailUrl: String?,
    val sourceId: Long,
    val isFavorite: Boolean,
    val coverLastModified: Long,
    val chapterNumber: Double,
    val readAt: Date?,
    val readDuration: Long,
)
