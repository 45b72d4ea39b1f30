/*
 * Restoring decodes the whole file first, so an unreadable or empty backup throws before anything
 * is written. Categories are merged by name, then read again so new rows have ids before manga
 * link to them. Each backup manga is matched by url and source or inserted. Its chapters are
 * matched by url or added, and its categories and history are attached. Chapters must exist before
 * history, which is found by chapter url. Preferences go last, in one edit.
 */
package com.zendalio.reader.data.backup.restore

import android.content.Context
import android.net.Uri
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.data.backup.models.Backup
import com.zendalio.reader.data.backup.models.BooleanPreferenceValue
import com.zendalio.reader.data.backup.models.FloatPreferenceValue
import com.zendalio.reader.data.backup.models.IntPreferenceValue
import com.zendalio.reader.data.backup.models.LongPreferenceValue
import com.zendalio.reader.data.backup.models.StringPreferenceValue
import com.zendalio.reader.data.backup.models.StringSetPreferenceValue
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.i18n.MR
import kotlinx.serialization.json.Json
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.util.Date
import java.util.zip.GZIPInputStream

/** Reads a backup file and merges its library, categories, chapters, history and settings into the app's. */
class BackupRestorer(private val context: Context) {

    private val mangaRepository: MangaRepository = Injekt.get()
    private val chapterRepository: ChapterRepository = Injekt.get()
    private val categoryRepository: CategoryRepository = Injekt.get()
    private val historyRepository: HistoryRepository = Injekt.get()

    /** The backup in [uri]; a file that is not one throws with the message to show. */
    fun decode(uri: Uri): Backup {
        val backup = try {
            // The `!!` turns a null stream into an exception, which the catch below wraps like any
            // other read or parse failure.
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            // Gzip data starts with the bytes 0x1f 0x8b, so a compressed backup is recognised by
            // its content; anything else is read as plain JSON text.
            val gzipped = bytes.size > 1 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()
            val text = if (gzipped) GZIPInputStream(bytes.inputStream()).use { String(it.readBytes()) } else String(bytes)
            Injekt.get<Json>().decodeFromString(Backup.serializer(), text)
        } catch (e: Exception) {
            // The message is the localized invalid-file text, a colon and the cause's message; a
            // cause with no message gives the literal text null after the colon.
            throw IllegalArgumentException(context.stringResource(MR.strings.invalid_backup_file) + ": " + e.message, e)
        }
        // Outside the try, so its own message is not wrapped; a backup with no manga is rejected
        // even if it holds categories or preferences.
        require(backup.backupManga.isNotEmpty()) { context.stringResource(MR.strings.empty_backup_error) }
        return backup
    }

    suspend fun restore(uri: Uri) {
        val backup = decode(uri)
        val existing = categoryRepository.getAll()
        // A category whose name already exists is kept as is, so the backup's order and flags for
        // it are dropped; the 0 id is not stored, as insert only writes name, order and flags.
        backup.backupCategories.forEach { c ->
            if (existing.none { it.name == c.name }) categoryRepository.insert(Category(0, c.name, c.order, c.flags))
        }
        val categories = categoryRepository.getAll()
        // An unmatched manga is inserted with id -1 and zeroed update and flag fields; the
        // returned list's first entry carries the real id.
        backup.backupManga.forEach { b ->
            val manga = mangaRepository.getMangaByUrlAndSourceId(b.url, b.source) ?: mangaRepository.insertNetworkManga(
                listOf(
                    Manga(
                        id = -1, source = b.source, favorite = b.favorite, lastUpdate = 0, nextUpdate = 0, fetchInterval = 0,
                        dateAdded = b.dateAdded, viewerFlags = 0, chapterFlags = 0, coverLastModified = 0, url = b.url,
                        title = b.title, artist = b.artist, author = b.author, description = b.description, genre = b.genre,
                        status = b.status, thumbnailUrl = b.thumbnailUrl, updateStrategy = b.updateStrategy, initialized = true,
                        lastModifiedAt = 0, favoriteModifiedAt = null, version = 0, filteredScanlators = null,
                        lastUpdateError = false, notes = b.notes,
                    ),
                ),
            ).first()
            // Runs for matched manga too, so favorite and notes always take the backup's values
            // while other existing fields stay.
            mangaRepository.update(MangaUpdate(id = manga.id, favorite = b.favorite, notes = b.notes))
            b.chapters.forEach { c ->
                val chapter = chapterRepository.getChapterByUrlAndMangaId(c.url, manga.id)
                if (chapter == null) {
                    chapterRepository.addAll(
                        listOf(Chapter(-1, manga.id, c.read, c.bookmark, c.lastPageRead, c.dateFetch, c.sourceOrder, c.url, c.name,
                            c.dateUpload, c.chapterNumber, c.scanlator, 0, 0)),
                    )
                } else if (c.read && !chapter.read) {
                    // A chapter only ever moves to read, never back: backup read with local unread
                    // sets read and takes the backup's page (say 12 over a local 3); in every
                    // other case the local chapter stays.
                    chapterRepository.update(ChapterUpdate(id = chapter.id, read = true, lastPageRead = c.lastPageRead))
                }
            }
            // Backup manga list categories by order value: order 2 finds the backup category with
            // order 2, then its name, then the local category of that name; a miss at any step
            // drops the entry.
            val ids = b.categories.mapNotNull { order ->
                val name = backup.backupCategories.find { it.order == order }?.name
                categories.find { it.name == name }?.id
            }
            // Skipped when nothing resolved, so such a manga keeps its current categories.
            if (ids.isNotEmpty()) mangaRepository.setMangaCategories(manga.id, ids)
            b.history.forEach { h ->
                val chapter = chapterRepository.getChapterByUrlAndMangaId(h.url, manga.id) ?: return@forEach
                historyRepository.upsertHistory(HistoryUpdate(chapter.id, Date(h.lastRead), h.readDuration))
            }
        }
        // This is the file Android's default SharedPreferences use, so restored keys land in the
        // app's main settings.
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
        backup.backupPreferences.forEach { (key, value) ->
            when (value) {
                is IntPreferenceValue -> preferences.putInt(key, value.value)
                is LongPreferenceValue -> preferences.putLong(key, value.value)
                is FloatPreferenceValue -> preferences.putFloat(key, value.value)
                is StringPreferenceValue -> preferences.putString(key, value.value)
                is BooleanPreferenceValue -> preferences.putBoolean(key, value.value)
                is StringSetPreferenceValue -> preferences.putStringSet(key, value.value)
            }
        }
        // Keys absent from the backup keep their values; apply() saves the whole edit
        // asynchronously.
        preferences.apply()
    }
}
