package com.zendalio.reader.data.download

import android.content.Context
import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.service.SourceManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The download queue kept in SharedPreferences, one entry per chapter id, so it outlives the app. */
class DownloadStore(
    context: Context,
    val json: Json = Injekt.get(),
    private val mangaRepository: MangaRepository = Injekt.get(),
    private val chapterRepository: ChapterRepository = Injekt.get(),
) {
    // Looked up when first needed, so the sources (and extensions) are not loaded early on an empty queue.
    val sourceManager: SourceManager by lazy { Injekt.get<SourceManager>() }

    val preferences = context.getSharedPreferences("active_downloads", Context.MODE_PRIVATE)

    private var counter = 0

    fun addAll(downloads: List<Download>) {
        val editor = preferences.edit()
        downloads.forEach {
            val obj = DownloadObject(it.manga.id, it.chapter.id, counter++)
            editor.putString(it.chapter.id.toString(), json.encodeToString(DownloadObject.serializer(), obj))
        }
        editor.apply()
    }

    fun remove(download: Download) = preferences.edit().remove(download.chapter.id.toString()).apply()

    suspend fun getManga(id: Long) = runCatching { mangaRepository.getMangaById(id) }.getOrNull()

    suspend fun getChapter(id: Long) = chapterRepository.getChapterById(id)
}

@Serializable
data class DownloadObject(val mangaId: Long, val chapterId: Long, val order: Int)
