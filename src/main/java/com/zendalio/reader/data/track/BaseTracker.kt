package com.zendalio.reader.data.track

import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.domain.track.model.Track
import eu.kanade.tachiyomi.network.NetworkHelper
import okhttp3.Interceptor
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** A tracker over its HTTP API; its login token is kept in the preferences. */
abstract class BaseTracker(override val id: Long, override val name: String, private val host: String) : Tracker {

    val token = Injekt.get<PreferenceStore>().getString("track_token_$id")

    /** The API host; the system property `zendalio.tracker.url` points every tracker elsewhere. */
    val baseUrl: String get() = System.getProperty("zendalio.tracker.url")?.let { "$it/${name.lowercase()}" } ?: host

    /** Sends the token with each request. */
    val interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token.get()}").build())
    }

    protected val client get() = Injekt.get<NetworkHelper>().client

    abstract val api: TrackerApi

    override val isLoggedIn: Boolean get() = token.get().isNotEmpty()

    override suspend fun login(username: String, password: String) = token.set(api.login(username, password))

    override fun logout() = token.delete()

    override suspend fun search(query: String): List<TrackSearch> = if (query.isBlank()) emptyList() else api.search(query)

    /** Puts the series on the reading list that the track's status names. */
    override suspend fun bind(track: Track): Track {
        api.addSeriesToList(track, track.status)
        return refresh(track)
    }

    override suspend fun update(track: Track) = api.updateSeriesListItem(track)

    override suspend fun refresh(track: Track): Track = api.getSeriesListItem(track)
}
