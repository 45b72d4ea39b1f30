/*
 * Stores chapters. SyncChaptersWithSource reads a manga's chapters, then updates, removes and adds
 * them. GetNextChapters reads them to pick the chapter to resume.
 */
package com.zendalio.reader.domain.chapter.repository

import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import kotlinx.coroutines.flow.Flow

interface ChapterRepository {
    /** Stores the chapters and returns them with their new ids. */
    suspend fun addAll(chapters: List<Chapter>): List<Chapter>

    suspend fun update(chapterUpdate: ChapterUpdate)

    /**
     * SyncChaptersWithSource calls this only with a non-empty list of ids.
     */
    suspend fun removeChaptersWithIds(chapterIds: List<Long>)

    suspend fun getChapterById(id: Long): Chapter?

    suspend fun getChapterByMangaId(mangaId: Long, applyScanlatorFilter: Boolean = false): List<Chapter>

    fun getChapterByMangaIdAsFlow(mangaId: Long, applyScanlatorFilter: Boolean = false): Flow<List<Chapter>>

    suspend fun getChapterByUrlAndMangaId(url: String, mangaId: Long): Chapter?

    suspend fun getMergedChapterByMangaId(mangaId: Long, applyScanlatorFilter: Boolean = false): List<Chapter>
}
