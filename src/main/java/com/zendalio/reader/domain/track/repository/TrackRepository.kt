/*
 * Declares how tracker entries are read by manga, once or as a stream, saved, and removed by manga
 * and tracker.
 */
package com.zendalio.reader.domain.track.repository

import com.zendalio.reader.domain.track.model.Track
import kotlinx.coroutines.flow.Flow

interface TrackRepository {
    suspend fun getTracksByMangaId(mangaId: Long): List<Track>

    fun getTracksByMangaIdAsFlow(mangaId: Long): Flow<List<Track>>

    suspend fun insert(track: Track)

    suspend fun delete(mangaId: Long, trackerId: Long)
}
