package com.zendalio.reader.domain.extension.interactor

import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.domain.source.service.SourcePreferences

/**
 * An extension is trusted when a repository lists its signing key, or when the user trusted this
 * version of the package with this key.
 */
class TrustExtension(
    private val extensionRepoRepository: ExtensionRepoRepository,
    private val sourcePreferences: SourcePreferences,
) {

    suspend fun isTrusted(pkgName: String, versionCode: Long, fingerprint: String): Boolean =
        key(pkgName, versionCode, fingerprint) in sourcePreferences.trustedExtensions().get() ||
            extensionRepoRepository.getRepoBySigningKeyFingerprint(fingerprint) != null

    fun trust(pkgName: String, versionCode: Long, signatureHash: String) {
        val trusted = sourcePreferences.trustedExtensions()
        trusted.set(trusted.get().filterNot { it.startsWith("$pkgName:") }.toSet() + key(pkgName, versionCode, signatureHash))
    }

    private fun key(pkgName: String, versionCode: Long, hash: String) = "$pkgName:$versionCode:$hash"
}
