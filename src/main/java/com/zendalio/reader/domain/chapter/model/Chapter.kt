/*
 * A stored chapter. SyncChaptersWithSource builds new chapters with id -1 and a sourceOrder equal
 * to their index in the source list, where 0 is the newest.
 */
package com.zendalio.reader.domain.chapter.model

data class Chapter(
    val id: Long,
    val mangaId: Long,
    val read: Boolean,
    val bookmark: Boolean,
    val lastPageRead: Long,
    val dateFetch: Long,
    val sourceOrder: Long,
    val url: String,
    val name: String,
    val dateUpload: Long,
    val chapterNumber: Double,
    val scanlator: String?,
    val lastModifiedAt: Long,
    val version: Long,
)
