/*
 * Fetches the release that the feed at a given url describes as the latest.
 */
package com.zendalio.reader.domain.release.service

import com.zendalio.reader.domain.release.model.Release

interface ReleaseService {
    suspend fun latest(url: String): Release
}
