package com.zendalio.reader.domain.history.repository

import com.zendalio.reader.domain.history.model.History
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.model.HistoryWithRelations
import kotlinx.coroutines.flow.Flow

interface HistoryRepository {
    /** The last read chapter of each manga whose title contains [query], most recent first. */
    fun getHistory(query: String): Flow<List<HistoryWithRelations>>

    suspend fun getHistoryByMangaId(mangaId: Long): List<History>

    suspend fun upsertHistory(historyUpdate: HistoryUpdate)

    suspend fun deleteAllHistory()

    suspend fun removeHistoryById(id: Long)
}
