/*
 * Finds installed packages that carry the source-class meta-data key, then checks each one's trust
 * by package name, version code and signing-certificate hash. A trusted package has its named
 * classes instantiated as sources and is reported as installed. An untrusted one is reported with
 * its hash, so it can be trusted later, and none of its classes are loaded.
 */
package com.zendalio.reader.extension.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.zendalio.reader.domain.extension.interactor.TrustExtension
import com.zendalio.reader.extension.model.Extension
import eu.kanade.tachiyomi.source.Source
import java.security.MessageDigest

/**
 * Finds the installed extension packages and loads their sources. An extension names its source
 * classes (';'-separated) in its meta-data; one signed by a key the user hasn't trusted is listed
 * as untrusted and not loaded.
 */
internal object ExtensionLoader {

    const val METADATA_SOURCE_CLASS = "zendalio.extension.class"
    const val METADATA_NSFW = "zendalio.extension.nsfw"
    /**
     * Reported as libVersion for every loaded or untrusted extension, whatever the package
     * declares.
     */
    private const val LIB_VERSION = 1.5

    sealed interface LoadResult {
        data class Success(val extension: Extension.Installed) : LoadResult
        data class Untrusted(val extension: Extension.Untrusted) : LoadResult
    }

    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    suspend fun loadExtensions(context: Context, trustExtension: TrustExtension): List<LoadResult> {
        // Meta-data supplies the class list and the NSFW flag; signatures supply the certificate
        // to hash.
        val flags = PackageManager.GET_META_DATA or PackageManager.GET_SIGNATURES
        // An exception while loading one package is not caught here, so it ends the whole scan.
        return context.packageManager.getInstalledPackages(flags)
            .filter { it.applicationInfo?.metaData?.getString(METADATA_SOURCE_CLASS) != null }
            .map { load(context, it, trustExtension) }
    }

    @Suppress("DEPRECATION")
    private suspend fun load(context: Context, pkg: PackageInfo, trustExtension: TrustExtension): LoadResult {
        val appInfo = pkg.applicationInfo!!
        val name = context.packageManager.getApplicationLabel(appInfo).toString()
        // SHA-256 of the first signing certificate, as lowercase hex.
        val hash = pkg.signatures?.firstOrNull()?.toByteArray()?.let(::sha256).orEmpty()
        if (!trustExtension.isTrusted(pkg.packageName, pkg.longVersionCode, hash)) {
            return LoadResult.Untrusted(
                Extension.Untrusted(name, pkg.packageName, pkg.versionName.orEmpty(), pkg.longVersionCode, LIB_VERSION, hash),
            )
        }
        val sources = appInfo.metaData.getString(METADATA_SOURCE_CLASS)!!.split(';').map {
            // Each trimmed name must be a Source with a no-argument constructor; the class is
            // looked up through context.classLoader and is initialised only when constructed.
            Class.forName(it.trim(), false, context.classLoader).getDeclaredConstructor().newInstance() as Source
        }
        // One language across all sources becomes the extension's language, otherwise "all":
        // sources in en and en give "en", while en and ja give "all".
        val langs = sources.map { it.lang }.toSet()
        // isNsfw needs the integer meta-data value to equal 1; a missing key reads as 0.
        return LoadResult.Success(
            Extension.Installed(
                name = name,
                pkgName = pkg.packageName,
                versionName = pkg.versionName.orEmpty(),
                versionCode = pkg.longVersionCode,
                libVersion = LIB_VERSION,
                lang = if (langs.size == 1) langs.first() else "all",
                isNsfw = appInfo.metaData.getInt(METADATA_NSFW) == 1,
                sources = sources,
            ),
        )
    }

    /**
     * Formats each byte as two hex digits, so the digest becomes 64 characters.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
