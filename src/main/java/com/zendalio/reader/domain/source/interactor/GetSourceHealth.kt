/*
 * Reads the recorded request statistics for one source, or null as the repository gives it.
 */
package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.model.SourceHealth
import com.zendalio.reader.domain.source.repository.SourceHealthRepository

class GetSourceHealth(
    sourceHealthRepository: SourceHealthRepository,
) {
    val repository: SourceHealthRepository = sourceHealthRepository

    suspend fun await(sourceId: Long): SourceHealth? = repository.getBySourceId(sourceId)
}
