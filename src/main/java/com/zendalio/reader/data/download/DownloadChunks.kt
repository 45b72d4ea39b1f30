/*
 * Downloads every chunk not yet complete in parallel on the IO dispatcher and suspends until all
 * of them finish. The chunks share the temporary file, the byte-count map and the page's progress.
 * Because this runs inside coroutineScope, a failure in one chunk cancels the others and is
 * rethrown to the caller.
 */
package com.zendalio.reader.data.download

import com.hippo.unifile.UniFile

import eu.kanade.tachiyomi.source.model.Page

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import okhttp3.OkHttpClient

suspend fun Downloader.downloadChunks(
        chunks: List<Downloader.Chunk>,
        imageUrl: String,
        chunkClient: OkHttpClient,
        tmpFile: UniFile,
        downloadedBytes: ConcurrentHashMap<Int, Long>,
        page: Page,
        totalSize: Long,
        downloadId: Long,
) = coroutineScope {
    chunks
        .filter { !it.isComplete }
        .map { chunk ->
            async(Dispatchers.IO) {
                downloadChunk(
                    chunk,
                    imageUrl,
                    chunkClient,
                    tmpFile,
                    downloadedBytes,
                    page,
                    totalSize,
                    downloadId,
                )
            }
        }
        .awaitAll()
}
