/*
 * Exposes the repository's flow of how many extension repositories are stored.
 */
package com.zendalio.reader.domain.extensionrepo.interactor

import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import kotlinx.coroutines.flow.Flow

class GetExtensionRepoCount(
    private val repository: ExtensionRepoRepository,
) {
    fun subscribe(): Flow<Int> = repository.getCount()
}
