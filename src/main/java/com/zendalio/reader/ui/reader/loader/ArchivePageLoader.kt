/*
 * Builds reader pages from the file entries of an archive whose names end in a listed image
 * extension, indexed from 0 in comparator order. Each page is marked Ready at once. Its stream is
 * built over a lazy value that reads the whole entry on first access, or yields null when the
 * archive has no stream for it.
 */
package com.zendalio.reader.ui.reader.loader

import com.zendalio.reader.core.common.archive.ArchiveReader
import com.zendalio.reader.ui.history.HistoryScreenModelLambda
import com.zendalio.reader.ui.reader.model.ReaderPage
import eu.kanade.tachiyomi.source.model.Page
import okhttp3.CertificatePinnerLambda0
import java.io.InputStream

/** The pages of an archived chapter: its images in natural name order, each read from the archive once. */
class ArchivePageLoader(val reader: ArchiveReader) {

    /**
     * The unchecked casts are of the comparator result to Int and of the stream builder to a
     * function returning an InputStream.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPages(): List<ReaderPage> = reader.entries
        .filter { it.isFile && IMAGE.containsMatchIn(it.name) }
        .sortedWith { a, b -> HistoryScreenModelLambda(26).invoke(a, b) as Int }
        .mapIndexed { i, entry ->
            val bytes = lazy { reader.getInputStream(entry.name)?.use { it.readBytes() } }
            ReaderPage(i, entry.name, stream = CertificatePinnerLambda0(this, entry, bytes, 23) as () -> InputStream)
                .apply { status = Page.State.Ready }
        }

    private companion object {
        /**
         * Matches only at the end of the name, in any case, so "P01.JPG" passes and "p01.jpg.txt"
         * does not.
         */
        val IMAGE = Regex("(?i)\\.(jpe?g|png|gif|webp|avif|bmp)$")
    }
}
