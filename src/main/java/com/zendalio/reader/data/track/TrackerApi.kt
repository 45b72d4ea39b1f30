package com.zendalio.reader.data.track

import com.zendalio.reader.data.ChaptersQueriesLambda5
import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.domain.track.model.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * A tracker's list API: login for a session token, series search, and the user's reading list
 * (add a series, set its chapter progress, read it back).
 */
open class TrackerApi(private val baseUrl: () -> String, val client: OkHttpClient, private val interceptor: Interceptor) {

    /** The client that sends the token; [client] itself stays as it is. */
    private val authClient by lazy { newAuthClient() }

    protected open fun newAuthClient() = client.newBuilder().addInterceptor(interceptor).build()

    suspend fun login(username: String, password: String): String {
        val json = call(client, "account/login", buildJsonObject { put("username", username); put("password", password) })
        return json.jsonObject["context"]!!.jsonObject["session_token"]!!.jsonPrimitive.content
    }

    suspend fun search(query: String): List<TrackSearch> =
        call(authClient, "series/search", buildJsonObject { put("search", query) }).jsonObject["results"]!!.jsonArray.map {
            val record = it.jsonObject["record"]!!.jsonObject
            TrackSearch(record["series_id"]!!.jsonPrimitive.long, record["title"]!!.jsonPrimitive.content)
        }

    suspend fun addSeriesToList(track: Track, listId: Long) {
        call(authClient, "lists/series", JsonArray(listOf(buildJsonObject(ChaptersQueriesLambda5(listId, track, 2)))))
    }

    suspend fun updateSeriesListItem(track: Track) {
        val item = buildJsonObject {
            putJsonObject("series") { put("id", track.remoteId) }
            putJsonObject("status") { put("chapter", track.lastChapterRead) }
        }
        call(authClient, "lists/series/update", JsonArray(listOf(item)))
    }

    suspend fun getSeriesListItem(track: Track): Track {
        val item = call(authClient, "lists/series/${track.remoteId}", null).jsonObject
        return track.copy(
            title = item["series"]!!.jsonObject["title"]!!.jsonPrimitive.content,
            status = item["list_id"]!!.jsonPrimitive.long,
            lastChapterRead = item["status"]!!.jsonObject["chapter"]!!.jsonPrimitive.double,
        )
    }

    /** Sends [body] as JSON (a GET without one); an answer that is not 2xx throws with its reason. */
    private suspend fun call(client: OkHttpClient, path: String, body: JsonElement?): JsonElement = withContext(Dispatchers.IO) {
        val request = Request.Builder().url("${baseUrl()}/$path")
        body?.let { request.post(it.toString().toRequestBody("application/json".toMediaType())) }
        client.newCall(request.build()).execute().use { response ->
            val json = Json.parseToJsonElement(response.body.string().ifEmpty { "{}" })
            if (!response.isSuccessful) {
                throw IOException((json as? JsonObject)?.get("reason")?.jsonPrimitive?.content ?: "HTTP error ${response.code}")
            }
            json
        }
    }
}
