/*
 * Stores extension repositories, keyed by base URL, through the generated queries behind
 * DatabaseHandler. List reads pass the ExtensionRepo constructor straight to the query as its row
 * mapper. Single-row lookups get a generated row type instead and convert it with
 * mapExtensionRepo.
 */
package com.zendalio.reader.data.repository

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.Extension_repos
import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExtensionRepoRepositoryImpl(
    private val handler: DatabaseHandler,
) : ExtensionRepoRepository {

    override fun subscribeAll(): Flow<List<ExtensionRepo>> {
        // The constructor reference receives the columns by position, so the query's column order
        // must match ExtensionRepo's parameter order.
        return handler.subscribeToList { extension_reposQueries.findAll(::ExtensionRepo) }
    }

    override suspend fun getAll(): List<ExtensionRepo> {
        return handler.awaitList { extension_reposQueries.findAll(::ExtensionRepo) }
    }

    override suspend fun getRepo(baseUrl: String): ExtensionRepo? {
        // Looks the repository up by its base URL and returns null when no row matches.
        return handler.awaitOneOrNull { extension_reposQueries.findOne(baseUrl) }?.let(::mapExtensionRepo)
    }

    override suspend fun getRepoBySigningKeyFingerprint(fingerprint: String): ExtensionRepo? {
        return handler.awaitOneOrNull { extension_reposQueries.findOneBySigningKeyFingerprint(fingerprint) }
            ?.let(::mapExtensionRepo)
    }

    override fun getCount(): Flow<Int> {
        // A null count is reported as 0.
        return handler.subscribeToOneOrNull { extension_reposQueries.count() }.map { it?.toInt() ?: 0 }
    }

    override suspend fun insertRepo(repo: ExtensionRepo) {
        handler.await {
            extension_reposQueries.insert(repo.baseUrl, repo.name, repo.shortName, repo.website, repo.signingKeyFingerprint)
        }
    }

    override suspend fun replaceRepo(newRepo: ExtensionRepo) {
        handler.await {
            extension_reposQueries.replace(
                newRepo.baseUrl,
                newRepo.name,
                newRepo.shortName,
                newRepo.website,
                newRepo.signingKeyFingerprint,
            )
        }
    }

    override suspend fun deleteRepo(baseUrl: String) {
        handler.await { extension_reposQueries.delete(baseUrl) }
    }
}

/**
 * The arguments are positional: base URL, name, short name, website, then signing key fingerprint,
 * in ExtensionRepo's parameter order.
 */
private fun mapExtensionRepo(row: Extension_repos): ExtensionRepo =
    ExtensionRepo(row.base_url, row.name, row.short_name, row.website, row.signing_key_fingerprint)
