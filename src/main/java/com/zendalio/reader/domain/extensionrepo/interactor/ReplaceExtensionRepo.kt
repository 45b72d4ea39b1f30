/*
 * Passes a repository to replaceRepo. UpdateExtensionRepo calls replaceRepo directly, and only
 * after checking that the signing key is unchanged.
 */
package com.zendalio.reader.domain.extensionrepo.interactor

import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository

class ReplaceExtensionRepo(
    private val repository: ExtensionRepoRepository,
) {
    suspend fun await(repo: ExtensionRepo) {
        repository.replaceRepo(repo)
    }
}
