/*
 * One merged-table row: one member's flags and ordering values, the merge and member urls, and the
 * member's source.
 */
package com.zendalio.reader.data

data class Merged(
    val _id: Long,
    val info_manga: Boolean,
    val get_chapter_updates: Boolean,
    val chapter_sort_mode: Long,
    val chapter_priority: Long,
    val download_chapters: Boolean,
    val merge_id: Long,
    val merge_url: String,
    val manga_id: Long?,
    val manga_url: String,
    val manga_source: Long,
)
