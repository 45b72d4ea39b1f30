/*
 * Stores extension repositories and looks them up by base URL or signing key fingerprint.
 * CreateExtensionRepo uses both lookups to refuse duplicates before calling insertRepo.
 */
package com.zendalio.reader.domain.extensionrepo.repository

import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import kotlinx.coroutines.flow.Flow

interface ExtensionRepoRepository {
    fun subscribeAll(): Flow<List<ExtensionRepo>>

    suspend fun getAll(): List<ExtensionRepo>

    suspend fun getRepo(baseUrl: String): ExtensionRepo?

    suspend fun getRepoBySigningKeyFingerprint(fingerprint: String): ExtensionRepo?

    fun getCount(): Flow<Int>

    suspend fun insertRepo(repo: ExtensionRepo)

    suspend fun replaceRepo(newRepo: ExtensionRepo)

    suspend fun deleteRepo(baseUrl: String)
}
