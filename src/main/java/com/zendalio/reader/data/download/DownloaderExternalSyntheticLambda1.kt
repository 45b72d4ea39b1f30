/*
 * Builds a zero-argument callback that opens a UniFile for reading, choosing the opener by an
 * integer id.
 */
package com.zendalio.reader.data.download

import com.hippo.unifile.UniFile
import eu.kanade.tachiyomi.source.local.image.LocalCoverManager

public /* synthetic */ class DownloaderExternalSyntheticLambda1(private val file: UniFile, private val classId: Int) : () -> Any? {
    public override fun invoke(): Any? {
        // Ids 0, 1 and 2 open the file's input stream directly; any other id goes through
        // LocalCoverManager.openCover.
        return when (this.classId) {
            0 -> this.file.openInputStream()
            1 -> this.file.openInputStream()
            2 -> this.file.openInputStream()
            else -> LocalCoverManager.openCover(this.file)
        }
    }
}
