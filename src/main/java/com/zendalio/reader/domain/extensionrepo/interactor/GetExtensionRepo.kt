/*
 * Reads the stored extension repositories from ExtensionRepoRepository, either as a flow of the
 * list or once through a suspending call.
 */
package com.zendalio.reader.domain.extensionrepo.interactor

import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import kotlinx.coroutines.flow.Flow

class GetExtensionRepo(
    private val repository: ExtensionRepoRepository,
) {
    fun subscribeAll(): Flow<List<ExtensionRepo>> = repository.subscribeAll()

    suspend fun getAll(): List<ExtensionRepo> = repository.getAll()
}
