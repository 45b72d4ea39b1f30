/*
 * Fetches a release description as JSON over HTTP and turns it into a Release, choosing an APK
 * asset for the download link when one is listed.
 */
package com.zendalio.reader.data.release

import com.zendalio.reader.domain.release.model.Release
import com.zendalio.reader.domain.release.service.ReleaseService
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.Request

class ReleaseServiceImpl(
    private val networkService: NetworkHelper,
    private val json: Json,
) : ReleaseService {

    /**
     * Runs on Dispatchers.IO because execute() blocks the thread until the response arrives.
     */
    override suspend fun latest(url: String): Release = withContext(Dispatchers.IO) {
        val response = networkService.client.newCall(Request.Builder().url(url).build()).execute()
        response.use {
            // A non-success status throws IllegalStateException with a message such as "HTTP 404";
            // use closes the response either way.
            check(it.isSuccessful) { "HTTP ${it.code}" }
            val release = json.decodeFromString<GithubRelease>(it.body.string())
            // downloadLink is the first asset whose name ends in .apk. With assets [notes.txt,
            // app.apk] it is app.apk's link, and with no such asset it falls back to the release
            // page.
            Release(
                version = release.version,
                info = release.info,
                releaseLink = release.releaseLink,
                downloadLink = release.assets.firstOrNull { asset -> asset.name.endsWith(".apk") }?.downloadLink
                    ?: release.releaseLink,
            )
        }
    }
}

/**
 * Missing body and assets fields default to an empty string and an empty list; tag_name and
 * html_url have no default.
 */
@Serializable
private data class GithubRelease(
    @SerialName("tag_name") val version: String,
    @SerialName("body") val info: String = "",
    @SerialName("html_url") val releaseLink: String,
    @SerialName("assets") val assets: List<GithubAsset> = emptyList(),
)

@Serializable
private data class GithubAsset(
    @SerialName("name") val name: String,
    @SerialName("browser_download_url") val downloadLink: String,
)
