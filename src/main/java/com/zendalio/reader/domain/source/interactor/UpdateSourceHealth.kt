package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.repository.SourceHealthRepository

class UpdateSourceHealth(
    private val repository: SourceHealthRepository,
) {
    /** Records one request to [sourceId]: whether it succeeded, how long it took (ms) and its error. */
    suspend fun await(sourceId: Long, isSuccess: Boolean, latency: Long, error: String? = null) =
        repository.updateStats(sourceId, isSuccess, latency, error)
}
