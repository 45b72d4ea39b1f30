/*
 * Declares the stream of chapters fetched after a time, capped at a limit.
 */
package com.zendalio.reader.domain.updates.repository

import com.zendalio.reader.domain.updates.model.UpdatesWithRelations
import kotlinx.coroutines.flow.Flow

interface UpdatesRepository {
    fun subscribeAll(after: Long, limit: Long): Flow<List<UpdatesWithRelations>>
}
