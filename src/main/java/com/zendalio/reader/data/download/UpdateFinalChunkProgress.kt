/*
 * Stores a chunk's final progress in the database with the status fixed at 1.
 */
package com.zendalio.reader.data.download

import com.zendalio.reader.data.Database

/**
 * Unlike updateChunkProgressWithStatus, the status is 1 even if chunkDownloaded is short of the
 * chunk's size.
 */
internal fun Database.updateFinalChunkProgress(url: String, chunk: Downloader.Chunk, id: Long, chunkDownloaded: Long) = download_progressQueries.updateChunkProgress(
    downloadUrl = url,
    chunkIndex = chunk.index.toLong(),
    downloadId = id,
    start = chunk.startByte,
    end = chunk.endByte,
    progress = chunkDownloaded,
    status = 1L,
)
