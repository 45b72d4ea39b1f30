/*
 * Reads and writes per-source health rows through the database handler. Single lookups and the
 * live list both turn rows into SourceHealth with mapSourceHealth, and updateStats records one
 * request outcome with the current time.
 */
package com.zendalio.reader.data.source

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.source.model.SourceHealth
import com.zendalio.reader.domain.source.repository.SourceHealthRepository
import kotlinx.coroutines.flow.Flow

class SourceHealthRepositoryImpl(
    private val handler: DatabaseHandler
) : SourceHealthRepository {

    override suspend fun getBySourceId(sourceId: Long): SourceHealth? {
        // The nullable return type means a source with no row yields null rather than an
        // exception.
        return handler.awaitOneOrNull {
            source_healthQueries.findOne(
                source_id = sourceId,
                mapper = ::mapSourceHealth
            )
        }
    }

    override fun subscribeAll(): Flow<List<SourceHealth>> {
        // Returns a Flow rather than a snapshot, so collectors get a fresh mapped list through the
        // handler's subscription.
        return handler.subscribeToList {
            source_healthQueries.findAll(::mapSourceHealth)
        }
    }

    override suspend fun updateStats(
        sourceId: Long,
        isSuccess: Boolean,
        latency: Long,
        error: String?
    ) {
        handler.await {
            val now = System.currentTimeMillis()

            // The success flag goes to the query as 1 or 0, latency and error are passed
            // unchanged, and error may be null.
            source_healthQueries.upsertStats(
                source_id = sourceId,
                success = if (isSuccess) 1 else 0,
                now = now,
                latency = latency,
                error = error
            )
        }
    }
}
