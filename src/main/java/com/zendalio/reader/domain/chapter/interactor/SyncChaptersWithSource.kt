package com.zendalio.reader.domain.chapter.interactor

import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.model.Manga
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.model.SChapter

class SyncChaptersWithSource(private val chapterRepository: ChapterRepository) {

    /**
     * Makes the stored chapters of [manga] match [rawSourceChapters], matched by URL: new ones are
     * inserted, changed ones updated (read and bookmark state kept), gone ones deleted. The source
     * lists newest first, so its order becomes the source order. Returns the inserted chapters.
     * [source] and [manualFetch] are taken in its callers' shape; nothing here depends on them yet.
     */
    suspend fun await(rawSourceChapters: List<SChapter>, manga: Manga, source: Source, manualFetch: Boolean): List<Chapter> {
        val stored = chapterRepository.getChapterByMangaId(manga.id).associateBy { it.url }
        val now = System.currentTimeMillis()
        val sourceChapters = rawSourceChapters.distinctBy { it.url }.mapIndexed { i, it ->
            Chapter(
                id = -1, mangaId = manga.id, read = false, bookmark = false, lastPageRead = 0, dateFetch = now,
                sourceOrder = i.toLong(), url = it.url, name = it.name, dateUpload = it.date_upload,
                chapterNumber = it.chapter_number.toDouble(), scanlator = it.scanlator, lastModifiedAt = 0, version = 0,
            )
        }
        val new = sourceChapters.filter { it.url !in stored }
        sourceChapters.forEach { fresh ->
            val old = stored[fresh.url] ?: return@forEach
            if (old.name != fresh.name || old.chapterNumber != fresh.chapterNumber || old.scanlator != fresh.scanlator ||
                old.dateUpload != fresh.dateUpload || old.sourceOrder != fresh.sourceOrder
            ) {
                chapterRepository.update(
                    ChapterUpdate(old.id, name = fresh.name, chapterNumber = fresh.chapterNumber, scanlator = fresh.scanlator,
                        dateUpload = fresh.dateUpload, sourceOrder = fresh.sourceOrder),
                )
            }
        }
        val urls = sourceChapters.map { it.url }.toSet()
        stored.values.filter { it.url !in urls }.map { it.id }.takeIf { it.isNotEmpty() }?.let { chapterRepository.removeChaptersWithIds(it) }
        return if (new.isEmpty()) emptyList() else chapterRepository.addAll(new)
    }
}
