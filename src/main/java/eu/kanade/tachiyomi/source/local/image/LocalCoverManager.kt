package eu.kanade.tachiyomi.source.local.image

import com.hippo.unifile.UniFile

/** Covers of local manga, kept as image files. */
object LocalCoverManager {
    /** Opens a cover file to read. */
    fun openCover(file: UniFile) = file.openInputStream()
}
