/*
 * Fetches one page's image for a download into the temporary directory by handing the work, with
 * the data saver, to getOrDownloadImage.
 */
package com.zendalio.reader.data.download

import com.hippo.unifile.UniFile
import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.exh.util.DataSaver

import eu.kanade.tachiyomi.source.model.Page

suspend fun Downloader.downloadPageImage(
    page: Page,
    download: Download,
    tmpDir: UniFile,
    dataSaver: DataSaver,
) {
    getOrDownloadImage(page, download, tmpDir, dataSaver)
}
