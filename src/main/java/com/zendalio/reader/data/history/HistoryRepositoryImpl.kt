/*
 * History storage over the database handler. The history screen follows a view query as a flow
 * mapped to HistoryWithRelations. Per-manga reads, upserts and deletes go through the history
 * table queries.
 */
package com.zendalio.reader.data.history

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.history.model.History
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.model.HistoryWithRelations
import com.zendalio.reader.domain.history.repository.HistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HistoryRepositoryImpl(
    private val handler: DatabaseHandler,
) : HistoryRepository {

    override fun getHistory(query: String): Flow<List<HistoryWithRelations>> {
        // The query string is passed straight to the view query; each row's source column becomes
        // sourceId.
        return handler.subscribeToList { historyViewQueries.history(query) }.map { rows ->
            rows.map {
                HistoryWithRelations(
                    id = it.id,
                    chapterId = it.chapterId,
                    mangaId = it.mangaId,
                    title = it.title,
                    thumbnailUrl = it.thumbnailUrl,
                    sourceId = it.source,
                    isFavorite = it.favorite,
                    coverLastModified = it.coverLastModified,
                    chapterNumber = it.chapterNumber,
                    readAt = it.readAt,
                    readDuration = it.readDuration,
                )
            }
        }
    }

    override suspend fun getHistoryByMangaId(mangaId: Long): List<History> {
        return handler.awaitList { historyQueries.getHistoryByMangaId(mangaId) }
            .map { History(it._id, it.chapter_id, it.last_read, it.time_read) }
    }

    override suspend fun upsertHistory(historyUpdate: HistoryUpdate) {
        handler.await {
            // Keyed by chapter id; the backup restorer calls this once per backup history entry,
            // with its read time and duration.
            historyQueries.upsert(historyUpdate.chapterId, historyUpdate.readAt, historyUpdate.sessionReadDuration)
        }
    }

    override suspend fun removeHistoryById(id: Long) {
        handler.await { historyQueries.removeHistoryById(id) }
    }

    override suspend fun deleteAllHistory() {
        // Clears every history row, not only one manga's.
        handler.await { historyQueries.removeAllHistory() }
    }
}
