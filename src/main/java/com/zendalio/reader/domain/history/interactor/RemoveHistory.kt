package com.zendalio.reader.domain.history.interactor

import com.zendalio.reader.domain.history.repository.HistoryRepository

/** Removes one history entry, or all of them. */
class RemoveHistory(private val repository: HistoryRepository) {
    suspend fun await(historyId: Long) = repository.removeHistoryById(historyId)

    suspend fun awaitAll() = repository.deleteAllHistory()
}
