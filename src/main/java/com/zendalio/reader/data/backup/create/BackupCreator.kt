/*
 * Builds a Backup from the repositories and writes it as gzipped JSON to a content URI. backup()
 * reads the favorites, then for each one its chapters, category orders and history, leaving out
 * whatever BackupOptions turns off. Categories and app preferences are gathered alongside, and the
 * sources are derived from the manga that were backed up. The whole object is serialized in memory
 * before the output stream opens, so a failure while gathering data leaves the target as it was.
 * The repositories and Json come from Injekt, so they must be registered before use.
 */
package com.zendalio.reader.data.backup.create

import android.content.Context
import android.net.Uri
import com.zendalio.reader.data.backup.models.Backup
import com.zendalio.reader.data.backup.models.BackupCategory
import com.zendalio.reader.data.backup.models.BackupChapter
import com.zendalio.reader.data.backup.models.BackupHistory
import com.zendalio.reader.data.backup.models.BackupManga
import com.zendalio.reader.data.backup.models.BackupPreference
import com.zendalio.reader.data.backup.models.BackupSource
import com.zendalio.reader.data.backup.models.BooleanPreferenceValue
import com.zendalio.reader.data.backup.models.FloatPreferenceValue
import com.zendalio.reader.data.backup.models.IntPreferenceValue
import com.zendalio.reader.data.backup.models.LongPreferenceValue
import com.zendalio.reader.data.backup.models.StringPreferenceValue
import com.zendalio.reader.data.backup.models.StringSetPreferenceValue
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import kotlinx.serialization.json.Json
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.util.zip.GZIPOutputStream

/** Writes the library (with what [BackupOptions] asks for) to a file as gzipped JSON. */
class BackupCreator(private val context: Context) {

    /**
     * These are resolved when the creator is constructed, so their Injekt registrations must exist
     * by then.
     */
    private val mangaRepository: MangaRepository = Injekt.get()
    private val chapterRepository: ChapterRepository = Injekt.get()
    private val categoryRepository: CategoryRepository = Injekt.get()
    private val historyRepository: HistoryRepository = Injekt.get()

    /**
     * The target is truncated and rewritten, not appended to. Exceptions from the repositories,
     * serialization or the stream reach the caller.
     */
    suspend fun backup(uri: Uri, options: BackupOptions) {
        // Category id 0 is dropped here and from each manga's category list below, so it never
        // appears in the backup.
        val categories = categoryRepository.getAll().filter { it.id != 0L }
        // With libraryEntries off, manga is empty, so backupManga and backupSources are both
        // empty; categories and settings are still written if their options are on.
        val manga = if (options.libraryEntries) mangaRepository.getFavorites() else emptyList()
        val backup = Backup(
            backupManga = manga.map { m ->
                val chapters = chapterRepository.getChapterByMangaId(m.id)
                // Chapters are fetched for every manga even with options.chapters off, because
                // history entries are written with their chapter's url. Categories are stored by
                // their order value, the same value BackupCategory carries.
                BackupManga(
                    source = m.source, url = m.url, title = m.title, artist = m.artist, author = m.author,
                    description = m.description, genre = m.genre.orEmpty(), status = m.status,
                    thumbnailUrl = m.thumbnailUrl, dateAdded = m.dateAdded, favorite = m.favorite,
                    updateStrategy = m.updateStrategy, notes = m.notes,
                    chapters = if (!options.chapters) emptyList() else chapters.map {
                        // Positional arguments must follow BackupChapter's declared order, from
                        // url through sourceOrder.
                        BackupChapter(it.url, it.name, it.scanlator, it.read, it.bookmark, it.lastPageRead, it.dateFetch,
                            it.dateUpload, it.chapterNumber, it.sourceOrder)
                    },
                    categories = if (!options.categories) emptyList() else
                        categoryRepository.getCategoriesByMangaId(m.id).filter { it.id != 0L }.map { it.order },
                    history = if (!options.history) emptyList() else historyRepository.getHistoryByMangaId(m.id).mapNotNull { h ->
                        val chapter = chapters.find { it.id == h.chapterId } ?: return@mapNotNull null
                        // A history entry whose chapter is not among this manga's chapters is
                        // dropped, and a missing readAt is written as 0. For example, a read of
                        // chapter 7 becomes (chapter 7's url, read time in milliseconds,
                        // duration).
                        BackupHistory(chapter.url, h.readAt?.time ?: 0, h.readDuration)
                    },
                )
            },
            backupCategories = if (options.categories) categories.map { BackupCategory(it.name, it.order, it.flags) } else emptyList(),
            backupSources = manga.map { it.source }.distinct().map { BackupSource(sourceId = it) },
            backupPreferences = if (options.appSettings) preferences() else emptyList(),
        )
        // Json comes from Injekt, so its configuration decides how the field serializers and
        // default values are written.
        val json = Injekt.get<Json>().encodeToString(Backup.serializer(), backup)
        // Mode "wt" opens for writing with truncation, and !! throws if the resolver returns no
        // stream. The inner use block closes the gzip stream first, so its trailer is written
        // before the outer stream closes. toByteArray() encodes UTF-8.
        context.contentResolver.openOutputStream(uri, "wt")!!.use { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }
    }

    /**
     * Reads the default preferences file, named by the package name plus "_preferences", and keeps
     * each entry whose value has one of the six handled types. Any other value is skipped.
     * SharedPreferences stores only string sets, which is why the set cast is unchecked.
     */
    private fun preferences() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).all.mapNotNull { (key, value) ->
        @Suppress("UNCHECKED_CAST")
        val v = when (value) {
            is Int -> IntPreferenceValue(value)
            is Long -> LongPreferenceValue(value)
            is Float -> FloatPreferenceValue(value)
            is String -> StringPreferenceValue(value)
            is Boolean -> BooleanPreferenceValue(value)
            is Set<*> -> StringSetPreferenceValue(value as Set<String>)
            else -> return@mapNotNull null
        }
        // The value's subclass records its type, so an Int and a Long holding the same number stay
        // distinct.
        BackupPreference(key, v)
    }
}
