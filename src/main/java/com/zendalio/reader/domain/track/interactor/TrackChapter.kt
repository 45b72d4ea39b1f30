package com.zendalio.reader.domain.track.interactor

import com.zendalio.reader.data.track.TrackerManager
import com.zendalio.reader.domain.track.repository.TrackRepository

/** Sends a chapter read to its end to each tracker the manga is bound to, only forward. */
class TrackChapter(
    private val trackRepository: TrackRepository,
    private val trackerManager: TrackerManager,
) {
    suspend fun await(mangaId: Long, chapterNumber: Double) {
        trackRepository.getTracksByMangaId(mangaId).forEach { track ->
            val tracker = trackerManager.get(track.trackerId)?.takeIf { it.isLoggedIn } ?: return@forEach
            if (chapterNumber <= track.lastChapterRead) return@forEach
            val updated = track.copy(lastChapterRead = chapterNumber)
            runCatching { tracker.update(updated) }.onSuccess { trackRepository.insert(updated) }
        }
    }
}
