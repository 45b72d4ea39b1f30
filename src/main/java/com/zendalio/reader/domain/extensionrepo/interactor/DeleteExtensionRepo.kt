/*
 * Deletes the stored extension repository that has this base URL.
 */
package com.zendalio.reader.domain.extensionrepo.interactor

import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository

class DeleteExtensionRepo(
    private val repository: ExtensionRepoRepository,
) {
    suspend fun await(baseUrl: String) {
        repository.deleteRepo(baseUrl)
    }
}
