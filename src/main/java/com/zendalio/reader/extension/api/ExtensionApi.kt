/*
 * Fetches a repository's index file over HTTP and turns each entry into an available extension.
 * The library version, NSFW flag and icon URL are derived from the entry and the repository's base
 * URL.
 */
package com.zendalio.reader.extension.api

import com.zendalio.reader.extension.model.Extension
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.Request

/** Reads the extensions a repository offers from its `index.min.json`. */
class ExtensionApi(
    private val network: NetworkHelper,
    private val json: Json,
) {

    suspend fun findExtensions(baseUrl: String): List<Extension.Available> = withContext(Dispatchers.IO) {
        // The blocking call runs on the IO dispatcher, and use closes the response; a non-success
        // status throws with the HTTP code, which callers must handle.
        network.client.newCall(Request.Builder().url("$baseUrl/index.min.json").build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            json.decodeFromString<List<IndexEntry>>(response.body.string()).map {
                // libVersion is the version string without its last dotted part, so "1.4.12" gives
                // 1.4; a result that isn't a number throws. The icon URL is baseUrl plus /icon/
                // plus the package name and .png.
                Extension.Available(
                    name = it.name,
                    pkgName = it.pkg,
                    versionName = it.version,
                    versionCode = it.code,
                    libVersion = it.version.substringBeforeLast('.').toDouble(),
                    lang = it.lang,
                    isNsfw = it.nsfw == 1,
                    sources = it.sources.map { s -> Extension.Available.Source(s.id, s.lang, s.name, s.baseUrl) },
                    apkName = it.apk,
                    iconUrl = "$baseUrl/icon/${it.pkg}.png",
                    repoUrl = baseUrl,
                )
            }
        }
    }
}

/**
 * Mirrors one index entry: nsfw is numeric, with 1 meaning NSFW, and a missing sources list reads
 * as empty.
 */
@Serializable
private data class IndexEntry(
    val name: String,
    val pkg: String,
    val apk: String,
    val lang: String,
    val code: Long,
    val version: String,
    val nsfw: Int,
    val sources: List<IndexSource> = emptyList(),
)

@Serializable
private data class IndexSource(val id: Long, val lang: String, val name: String, val baseUrl: String)
