package com.zendalio.reader.data.track

import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.domain.track.model.Track

/** A tracking service a manga can be bound to. */
interface Tracker {
    val id: Long
    val name: String
    val isLoggedIn: Boolean

    /** Signs in; a refused login throws with the service's message. */
    suspend fun login(username: String, password: String)

    fun logout()

    suspend fun search(query: String): List<TrackSearch>

    /** Adds the entry to the user's reading list and returns it as the service holds it. */
    suspend fun bind(track: Track): Track

    /** Sends the track's chapter progress. */
    suspend fun update(track: Track)

    /** Reads the entry back from the service. */
    suspend fun refresh(track: Track): Track
}
