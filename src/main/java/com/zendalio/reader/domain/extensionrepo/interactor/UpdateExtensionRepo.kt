package com.zendalio.reader.domain.extensionrepo.interactor

import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.domain.extensionrepo.service.ExtensionRepoService

/** Reads each repository's metadata again; a repository now signed with another key is left as it was. */
class UpdateExtensionRepo(
    private val repository: ExtensionRepoRepository,
    private val service: ExtensionRepoService,
) {

    suspend fun awaitAll() = repository.getAll().forEach { await(it) }

    suspend fun await(repo: ExtensionRepo) {
        val newRepo = service.fetchRepoDetails(repo.baseUrl) ?: return
        if (newRepo.signingKeyFingerprint == repo.signingKeyFingerprint) repository.replaceRepo(newRepo)
    }
}
