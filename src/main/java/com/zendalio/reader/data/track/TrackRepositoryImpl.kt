/*
 * Reads and writes a manga's tracker bindings in manga_sync through the database handler. Rows
 * become domain tracks through toTrack, either once or as a flow that re-emits when the table
 * changes.
 */
package com.zendalio.reader.data.track

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.Manga_sync
import com.zendalio.reader.domain.track.model.Track
import com.zendalio.reader.domain.track.repository.TrackRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TrackRepositoryImpl(
    private val handler: DatabaseHandler,
) : TrackRepository {

    override suspend fun getTracksByMangaId(mangaId: Long): List<Track> =
        handler.awaitList { manga_syncQueries.getTracksByMangaId(mangaId) }.map(::toTrack)

    override fun getTracksByMangaIdAsFlow(mangaId: Long): Flow<List<Track>> =
        handler.subscribeToList { manga_syncQueries.getTracksByMangaId(mangaId) }.map { it.map(::toTrack) }

    override suspend fun insert(track: Track) {
        handler.await { manga_syncQueries.insert(track) }
    }

    override suspend fun delete(mangaId: Long, trackerId: Long) {
        handler.await { manga_syncQueries.delete(mangaId, trackerId) }
    }

    /**
     * The columns go to the Track constructor by position, so both sides must keep the same field
     * order.
     */
    private fun toTrack(it: Manga_sync) = Track(
        it._id, it.manga_id, it.sync_id, it.remote_id, it.library_id, it.title, it.last_chapter_read,
        it.total_chapters, it.status, it.score, it.remote_url, it.start_date, it.finish_date,
    )
}
