/*
 * Carries one library chapter with its manga's title, source and cover details, as one row of the
 * updates list.
 */
package com.zendalio.reader.domain.updates.model

data class UpdatesWithRelations(
    val mangaId: Long,
    val mangaTitle: String,
    val chapterId: Long,
    val chapterName: String,
    val scanlator: String?,
    val chapterUrl: String,
    val read: Boolean,
    val bookmark: Boolean,
    val lastPageRead: Long,
    val sourceId: Long,
    val dateFetch: Long,
    val thumbnailUrl: String?,
    val coverLastModified: Long,
)
