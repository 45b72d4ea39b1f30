/*
 * Chapter storage over the database handler. Every read passes rows through the top-level
 * mapChapter. The scanlator-filter flag reaches the queries as 1 or 0. addAll inserts a batch in
 * one transaction and returns the chapters with their database ids. update sends every
 * ChapterUpdate field to one query, with isSyncing always null.
 */
package com.zendalio.reader.data.chapter

import com.zendalio.reader.data.Chapters
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChapterRepositoryImpl(
    private val handler: DatabaseHandler,
) : ChapterRepository {

    override suspend fun addAll(chapters: List<Chapter>): List<Chapter> {
        return handler.await {
            transactionWithResult {
                chapters.map { chapter ->
                    chaptersQueries.insert(
                        chapter.mangaId,
                        chapter.url,
                        chapter.name,
                        chapter.scanlator,
                        chapter.read,
                        chapter.bookmark,
                        chapter.lastPageRead,
                        chapter.chapterNumber,
                        chapter.sourceOrder,
                        chapter.dateFetch,
                        chapter.dateUpload,
                        chapter.version,
                    )
                    // Read right after each insert inside the transaction, so each copy gets its
                    // own new row id in place of a placeholder such as -1; lastModifiedAt is not
                    // among the inserted values.
                    chapter.copy(id = chaptersQueries.selectLastInsertedRowId().executeAsOne())
                }
            }
        }
    }

    override suspend fun update(chapterUpdate: ChapterUpdate) {
        handler.await {
            // Every ChapterUpdate field is passed as it is, including nulls; chapterId picks the
            // row and isSyncing is always null here.
            chaptersQueries.update(
                mangaId = chapterUpdate.mangaId,
                url = chapterUpdate.url,
                name = chapterUpdate.name,
                scanlator = chapterUpdate.scanlator,
                read = chapterUpdate.read,
                bookmark = chapterUpdate.bookmark,
                lastPageRead = chapterUpdate.lastPageRead,
                chapterNumber = chapterUpdate.chapterNumber,
                sourceOrder = chapterUpdate.sourceOrder,
                dateFetch = chapterUpdate.dateFetch,
                dateUpload = chapterUpdate.dateUpload,
                version = chapterUpdate.version,
                isSyncing = null,
                chapterId = chapterUpdate.id,
            )
        }
    }

    override suspend fun removeChaptersWithIds(chapterIds: List<Long>) {
        handler.await { chaptersQueries.removeChaptersWithIds(chapterIds) }
    }

    override suspend fun getChapterById(id: Long): Chapter? {
        // Null when no chapter has this id.
        return handler.awaitOneOrNull { chaptersQueries.getChapterById(id) }?.let(::mapChapter)
    }

    override suspend fun getChapterByMangaId(mangaId: Long, applyScanlatorFilter: Boolean): List<Chapter> {
        return handler.awaitList {
            // The query takes the filter flag as an integer: true becomes 1, false 0.
            chaptersQueries.getChaptersByMangaId(mangaId, if (applyScanlatorFilter) 1 else 0)
        }.map(::mapChapter)
    }

    override fun getChapterByMangaIdAsFlow(mangaId: Long, applyScanlatorFilter: Boolean): Flow<List<Chapter>> {
        return handler.subscribeToList {
            chaptersQueries.getChaptersByMangaId(mangaId, if (applyScanlatorFilter) 1 else 0)
        }.map { it.map(::mapChapter) }
    }

    override suspend fun getChapterByUrlAndMangaId(url: String, mangaId: Long): Chapter? {
        // Null when the manga has no chapter with this url; the backup restorer uses that to
        // choose between adding and updating.
        return handler.awaitOneOrNull { chaptersQueries.getChapterByUrlAndMangaId(url, mangaId) }?.let(::mapChapter)
    }

    override suspend fun getMergedChapterByMangaId(mangaId: Long, applyScanlatorFilter: Boolean): List<Chapter> {
        return handler.awaitList {
            chaptersQueries.getMergedChaptersByMangaId(mangaId, if (applyScanlatorFilter) 1 else 0)
        }.map(::mapChapter)
    }
}

/**
 * Turns a chapters row into a domain Chapter, mapping `_id` and the snake_case columns to fields;
 * every read above uses it.
 */
fun mapChapter(row: Chapters): Chapter = Chapter(
    id = row._id,
    mangaId = row.manga_id,
    read = row.read,
    bookmark = row.bookmark,
    lastPageRead = row.last_page_read,
    dateFetch = row.date_fetch,
    sourceOrder = row.source_order,
    url = row.url,
    name = row.name,
    dateUpload = row.date_upload,
    chapterNumber = row.chapter_number,
    scanlator = row.scanlator,
    lastModifiedAt = row.last_modified_at,
    version = row.version,
)
