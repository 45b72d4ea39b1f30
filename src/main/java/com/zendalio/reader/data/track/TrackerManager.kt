package com.zendalio.reader.data.track

import com.zendalio.reader.data.track.kitsu.Kitsu
import com.zendalio.reader.data.track.mangaupdates.MangaUpdates

class TrackerManager {
    val trackers: List<Tracker> = listOf(MangaUpdates(), Kitsu())

    fun get(id: Long): Tracker? = trackers.find { it.id == id }
}
