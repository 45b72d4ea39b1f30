package com.zendalio.reader.domain.updates.interactor

import com.zendalio.reader.domain.updates.model.UpdatesWithRelations
import com.zendalio.reader.domain.updates.repository.UpdatesRepository
import kotlinx.coroutines.flow.Flow

class GetUpdates(
    private val updatesRepository: UpdatesRepository,
) {
    /** Library chapters fetched after [after] (epoch ms), newest first, at most [limit]. */
    fun subscribe(after: Long, limit: Long = 500): Flow<List<UpdatesWithRelations>> =
        updatesRepository.subscribeAll(after, limit)
}
