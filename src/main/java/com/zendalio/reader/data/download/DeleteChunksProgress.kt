/*
 * Removes stored chunk progress for a page URL through the download_progress queries.
 */
package com.zendalio.reader.data.download

import com.zendalio.reader.data.Database

fun Database.deleteChunksProgress(pageUrl: String) =
    download_progressQueries.deleteByPageUrl(pageUrl)
