package com.zendalio.reader.data.download

import android.content.Context
import com.hippo.unifile.UniFile
import com.zendalio.reader.data.Database
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.exh.util.DataSaver
import eu.kanade.tachiyomi.network.awaitSuccess
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads the queued chapters one after another in the background. Each page image goes into a
 * temporary chapter folder, fetched in byte-range chunks whose progress is kept in
 * `download_progress`, so an interrupted image resumes; the folder takes the chapter's name once
 * every page is written.
 */
class Downloader(
    val context: Context,
    private val provider: DownloadProvider,
    val store: DownloadStore,
    val handler: DatabaseHandler = Injekt.get(),
) {
    /** Bytes [startByte] to [endByte] (inclusive) of an image; [bytesDownloaded] of them are on disk. */
    class Chunk(val index: Int, val startByte: Long, val endByte: Long, val bytesDownloaded: Long = 0, val isComplete: Boolean = false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    val queueState = MutableStateFlow<List<Download>>(emptyList())

    /** Counts every change of a download's status or pages, for screens to follow. */
    val updates = MutableStateFlow(0L)

    init {
        scope.launch {
            // Sources come from extensions loaded in the background; the stored queue needs them.
            if (store.preferences.all.isNotEmpty()) store.sourceManager.catalogueSources.first { it.isNotEmpty() }
            restoreDownloads(this@Downloader)
        }
    }

    fun addAllToQueue(downloads: List<Download>) {
        val new = downloads.filter { d -> queueState.value.none { it.chapter.id == d.chapter.id } }
        new.forEach { it.status = Download.State.QUEUE }
        store.addAll(new)
        queueState.update { it + new }
        updates.update { it + 1 }
        scope.launch {
            mutex.withLock {
                while (true) downloadChapter(queueState.value.firstOrNull { it.status == Download.State.QUEUE } ?: break)
            }
        }
    }

    private suspend fun downloadChapter(download: Download) {
        setStatus(download, Download.State.DOWNLOADING)
        try {
            val mangaDir = provider.getMangaDir(download.manga.title, download.source)
            val dirName = provider.getChapterDirName(download.chapter.name)
            val tmpDir = mangaDir.createDirectory(dirName + TMP_DIR_SUFFIX)!!
            val pages = download.pages ?: download.source.getPageList(download.chapter.toSChapter()).also { download.pages = it }
            pages.forEach { page ->
                downloadPageImage(page, download, tmpDir, DataSaver.NoOp)
                updates.update { it + 1 }
            }
            tmpDir.renameTo(dirName)
            store.remove(download)
            queueState.update { it - download }
            setStatus(download, Download.State.DOWNLOADED)
        } catch (e: Exception) {
            // A failed chapter leaves the queue, so it can be queued again.
            store.remove(download)
            queueState.update { it - download }
            setStatus(download, Download.State.ERROR)
        }
    }

    private fun setStatus(download: Download, status: Download.State) {
        download.status = status
        updates.update { it + 1 }
    }

    /** Writes the page image as `NNN.<type>` into [tmpDir], unless an earlier run already did. */
    suspend fun getOrDownloadImage(page: Page, download: Download, tmpDir: UniFile, dataSaver: DataSaver) {
        val filename = "%03d".format(page.index + 1)
        if (tmpDir.listFiles().orEmpty().any { it.name.startsWith("$filename.") && !it.name.endsWith(".tmp") }) {
            page.progress = 100
            return
        }
        val imageUrl = dataSaver.compress(page.imageUrl!!)
        val client = download.source.client
        val tmpFile = tmpDir.createFile("$filename.tmp")!!
        // The first byte tells the size (Content-Range) and the type; a server without ranges sends it all.
        val probe = client.newCall(Request.Builder().url(imageUrl).header("Range", "bytes=0-0").build()).awaitSuccess()
        val type = probe.header("Content-Type")?.substringAfter('/') ?: "jpg"
        val totalSize = probe.use {
            if (it.code != 206) tmpFile.openOutputStream().use { out -> it.body.byteStream().copyTo(out) }
            it.header("Content-Range")?.substringAfter('/')?.toLongOrNull()
        }
        if (probe.code == 206 && totalSize != null) {
            val saved = handler.awaitList { loadExistingChunkProgress(imageUrl) }
            val chunks = saved.map { Chunk(it.chunk_index.toInt(), it.start_byte, it.end_byte, it.progress, it.status == 1L) }
                .ifEmpty { split(totalSize) }
            val downloadedBytes = ConcurrentHashMap(chunks.associate { it.index to it.bytesDownloaded })
            downloadChunks(chunks, imageUrl, client, tmpFile, downloadedBytes, page, totalSize, download.chapter.id)
            handler.await { deleteChunkProgress(imageUrl) }
        }
        tmpFile.renameTo("$filename.$type")
        page.progress = 100
    }

    /** Up to [MAX_CHUNKS] spans of at least [MIN_CHUNK_SIZE] bytes, so a big image comes in parallel. */
    private fun split(totalSize: Long): List<Chunk> {
        val count = ((totalSize + MIN_CHUNK_SIZE - 1) / MIN_CHUNK_SIZE).coerceIn(1, MAX_CHUNKS)
        val size = (totalSize + count - 1) / count
        return (0 until count.toInt()).map { Chunk(it, it * size, minOf(totalSize, (it + 1) * size) - 1) }
    }

    internal fun Database.saveChunkProgress(url: String, chunk: Chunk, id: Long, chunkDownloaded: Long) =
        updateChunkProgressWithStatus(url, chunk, id, chunkDownloaded)

    private fun Chapter.toSChapter() = SChapter.create().also {
        it.url = url
        it.name = name
    }

    companion object {
        const val TMP_DIR_SUFFIX = "_tmp"
        const val MIN_CHUNK_SIZE = 256 * 1024L
        const val MAX_CHUNKS = 4L
    }
}
