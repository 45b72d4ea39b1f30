/*
 * Fetches a repository's repo.json with the shared HTTP client on the IO dispatcher and decodes it
 * into an ExtensionRepo. It returns null on failure, and CreateExtensionRepo and
 * UpdateExtensionRepo both treat null as a failed fetch.
 */
package com.zendalio.reader.domain.extensionrepo.service

import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.Request

/** Reads a repository's metadata from `<baseUrl>/repo.json`. */
class ExtensionRepoService(
    private val network: NetworkHelper,
    private val json: Json,
) {

    suspend fun fetchRepoDetails(baseUrl: String): ExtensionRepo? = withContext(Dispatchers.IO) {
        // Every failure ends as null: a network error, a status outside 2xx rejected by check, or
        // JSON that does not fit RepoMeta.
        runCatching {
            network.client.newCall(Request.Builder().url("$baseUrl/repo.json").build()).execute().use {
                check(it.isSuccessful) { "HTTP ${it.code}" }
                val meta = json.decodeFromString<RepoMeta>(it.body.string())
                ExtensionRepo(baseUrl, meta.name, meta.shortName, meta.website, meta.signingKeyFingerprint)
            }
        }.getOrNull()
    }
}

/**
 * shortName may be missing from the JSON, but name, website and signingKeyFingerprint are
 * required.
 */
@Serializable
private data class RepoMeta(
    val name: String,
    val shortName: String? = null,
    val website: String,
    val signingKeyFingerprint: String,
)
