/*
 * Removes stored chunk download progress for one page URL.
 */
package com.zendalio.reader.data.download

import com.zendalio.reader.data.Database

fun Database.deleteChunkProgress(pageUrl: String) =
    download_progressQueries.deleteByPageUrl(pageUrl)
