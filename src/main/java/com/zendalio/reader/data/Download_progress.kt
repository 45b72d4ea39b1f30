/*
 * One chunk's byte range, progress and status for a downloading page.
 */
package com.zendalio.reader.data

data class Download_progress(
    val page_url: String,
    val chunk_index: Long,
    val download_id: Long,
    val start_byte: Long,
    val end_byte: Long,
    val progress: Long,
    val status: Long,
)
