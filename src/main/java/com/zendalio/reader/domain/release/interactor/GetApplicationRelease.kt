/*
 * Checks a release feed for a build newer than the running one. await fetches the latest release
 * through ReleaseService and compares its version string with the app's version name, answering
 * NewUpdate with that release or NoNewUpdate.
 */
package com.zendalio.reader.domain.release.interactor

import com.zendalio.reader.BuildConfig
import com.zendalio.reader.domain.release.model.Release
import com.zendalio.reader.domain.release.service.ReleaseService

class GetApplicationRelease(private val service: ReleaseService) {

    /**
     * The default url is read on each call, so setting the system property changes the feed for
     * later checks.
     */
    suspend fun await(url: String = releaseUrl()): Result {
        val release = service.latest(url)
        return if (isNewVersion(BuildConfig.VERSION_NAME, release.version)) Result.NewUpdate(release) else Result.NoNewUpdate
    }

    sealed interface Result {
        data class NewUpdate(val release: Release) : Result
        data object NoNewUpdate : Result
    }

    companion object {
        private const val RELEASE_URL = "https://reader.example/api/releases/latest"

        /** The release feed; the system property points it elsewhere. */
        fun releaseUrl(): String = System.getProperty("zendalio.release.url") ?: RELEASE_URL

        /** True when [latest] ("v1.3.0" or "1.3.0") is above [current], compared part by part. */
        fun isNewVersion(current: String, latest: String): Boolean {
            // Non-numeric parts count as 0, and the shorter version is padded with zeros. For 1.2
            // against v1.10.0 the first parts are equal and then 2 < 10, so it is new; 1.3 against
            // 1.3.0 is equal throughout, so it is not new.
            val old = current.removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
            val new = latest.removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(old.size, new.size)) {
                val a = old.getOrElse(i) { 0 }
                val b = new.getOrElse(i) { 0 }
                if (a != b) return b > a
            }
            return false
        }
    }
}
