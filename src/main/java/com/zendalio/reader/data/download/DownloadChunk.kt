/*
 * Fetches one byte range of an image over HTTP and writes it into the shared temporary file at
 * that range's offset, resuming after the bytes the chunk already holds. As data arrives, the
 * shared per-chunk map is updated and summed to set the page's overall percentage. Chunk progress
 * is saved to the database after each 100 KiB and once more when the stream ends.
 */
package com.zendalio.reader.data.download

import com.hippo.unifile.UniFile
import com.zendalio.reader.core.common.storage.openFileDescriptor

import eu.kanade.tachiyomi.network.awaitSuccess
import eu.kanade.tachiyomi.source.model.Page

import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun Downloader.downloadChunk(
        chunk: Downloader.Chunk,
        imageUrl: String,
        chunkClient: OkHttpClient,
        tmpFile: UniFile,
        downloadedBytes: ConcurrentHashMap<Int, Long>,
        page: Page,
        totalSize: Long,
        downloadId: Long,
) {
    // Resume point: with startByte 1000 and 300 bytes already downloaded, reading starts at 1300;
    // past endByte nothing is left to fetch.
    val currentProgress = chunk.startByte + chunk.bytesDownloaded
    if (currentProgress > chunk.endByte) return

    // The Range end is inclusive, so bytes=1300-1999 asks for 700 bytes.
    val request =
        Request.Builder()
            .url(imageUrl)
            .addHeader("Range", "bytes=$currentProgress-${chunk.endByte}")
            .build()

    val response = chunkClient.newCall(request).awaitSuccess()
    response.use { resp ->
        if (!response.isSuccessful) {
            throw Exception("Chunk ${chunk.index} failed: ${response.code}")
        }

        val pfd = tmpFile.openFileDescriptor(context, "rw")
        pfd.use { fd ->
            val channel = FileOutputStream(fd.fileDescriptor).channel
            // Seeking to the absolute offset puts these bytes in their place in the file, whatever
            // order the chunks finish in.
            channel.position(currentProgress)

            val buffer = ByteArray(8192)
            val source = resp.body.source()
            var totalBytesReadThisSession = 0L

            while (true) {
                val bytesRead = source.read(buffer)
                if (bytesRead == -1) break

                // Write straight to the file on disk
                channel.write(ByteBuffer.wrap(buffer, 0, bytesRead))
                totalBytesReadThisSession += bytesRead

                // Track progress across all active chunks
                val newChunkTotal = chunk.bytesDownloaded + totalBytesReadThisSession
                // This total includes bytes from earlier sessions, so summing the map gives the
                // overall count.
                downloadedBytes[chunk.index] = newChunkTotal

                // Overall progress across all chunks
                val globalDownloaded = downloadedBytes.values.sum()
                // For example, 512000 of 1024000 bytes gives 50.
                page.progress = ((globalDownloaded * 100) / totalSize).toInt()

                // Persist chunk progress each time the bytes read pass another 100 KiB
                if (totalBytesReadThisSession / 102400 != (totalBytesReadThisSession - bytesRead) / 102400) {
                    // Saves when this read crosses a 100 KiB boundary: a read that moves the
                    // session total from 100000 to 108192 changes the quotient from 0 to 1.
                    handler.await { saveChunkProgress(imageUrl, chunk, downloadId, newChunkTotal) }
                }
            }
            // Persist final chunk progress once the stream ends
            handler.await {
                saveChunkProgress(
                    imageUrl,
                    chunk,
                    downloadId,
                    chunk.bytesDownloaded + totalBytesReadThisSession,
                )
            }
        }
    }
}
