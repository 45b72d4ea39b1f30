/*
 * Adds an extension repository from its index URL. The steps are: check the URL, derive the base
 * URL, look it up, fetch the repository's details, and compare its signing key with the stored
 * ones before inserting. Each way out of the method is a Result case.
 */
package com.zendalio.reader.domain.extensionrepo.interactor

import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.domain.extensionrepo.service.ExtensionRepoService

/** Adds the repository whose index is at an `http(s)://…/index.min.json` URL. */
class CreateExtensionRepo(
    private val repository: ExtensionRepoRepository,
    private val service: ExtensionRepoService,
) {

    suspend fun await(indexUrl: String): Result {
        if (!indexUrl.matches(INDEX_URL)) return Result.InvalidUrl
        // The base URL is the index URL with its trailing /index.min.json removed.
        val baseUrl = indexUrl.removeSuffix("/$INDEX")
        if (repository.getRepo(baseUrl) != null) return Result.RepoAlreadyExists
        val repo = service.fetchRepoDetails(baseUrl) ?: return Result.Error
        // If a stored repository has the same key fingerprint, it is returned beside the fetched
        // one and nothing is inserted.
        repository.getRepoBySigningKeyFingerprint(repo.signingKeyFingerprint)?.let { return Result.DuplicateFingerprint(it, repo) }
        // An exception thrown by insertRepo becomes Result.Error instead of propagating.
        return runCatching { repository.insertRepo(repo) }.fold({ Result.Success }, { Result.Error })
    }

    sealed interface Result {
        data object Success : Result
        data object InvalidUrl : Result
        data object RepoAlreadyExists : Result
        data class DuplicateFingerprint(val oldRepo: ExtensionRepo, val newRepo: ExtensionRepo) : Result
        data object Error : Result
    }

    private companion object {
        const val INDEX = "index.min.json"
        /**
         * The URL must use http or https, contain no whitespace, and end exactly in
         * /index.min.json.
         */
        val INDEX_URL = Regex("""^https?://\S+/index\.min\.json$""")
    }
}
