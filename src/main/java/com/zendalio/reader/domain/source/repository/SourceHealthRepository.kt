/*
 * Keeps per-source request statistics: UpdateSourceHealth feeds updateStats with each request's
 * outcome, and GetSourceHealth reads them back.
 */
package com.zendalio.reader.domain.source.repository

import com.zendalio.reader.domain.source.model.SourceHealth
import kotlinx.coroutines.flow.Flow

interface SourceHealthRepository {
    suspend fun getBySourceId(sourceId: Long): SourceHealth?

    fun subscribeAll(): Flow<List<SourceHealth>>

    suspend fun updateStats(sourceId: Long, isSuccess: Boolean, latency: Long, error: String?)
}
