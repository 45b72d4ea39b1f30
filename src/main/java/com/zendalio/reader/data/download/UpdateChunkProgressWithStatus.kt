/*
 * Records a chunk's download progress in the database and works out whether the chunk is finished.
 */
package com.zendalio.reader.data.download

import com.zendalio.reader.data.Database

/**
 * The byte range is inclusive, so startByte 0 and endByte 99 mean 100 bytes: 99 downloaded gives
 * status 0, and 100 gives status 1.
 */
internal fun Database.updateChunkProgressWithStatus(url: String, chunk: Downloader.Chunk, id: Long, chunkDownloaded: Long) = download_progressQueries.updateChunkProgress(
    downloadUrl = url,
    chunkIndex = chunk.index.toLong(),
    downloadId = id,
    start = chunk.startByte,
    end = chunk.endByte,
    progress = chunkDownloaded,
    status = if (chunkDownloaded < chunk.endByte - chunk.startByte + 1) 0L else 1L,
)
