/*
 * Resolves download folders from the source name, manga title and chapter name, each made
 * file-safe the same way.
 */
package com.zendalio.reader.data.download

import android.content.Context
import com.hippo.unifile.UniFile
import eu.kanade.tachiyomi.source.Source
import java.io.File

/** Folders of the downloads: `<app files>/downloads/<source name>/<manga title>/<chapter name>`, or its `.cbz` archive. */
class DownloadProvider(context: Context) {

    private val downloadsDir = UniFile.fromFile(File(context.filesDir, "downloads"))

    fun getMangaDir(mangaTitle: String, source: Source): UniFile =
        downloadsDir.createDirectory(validName(source.name))!!.createDirectory(validName(mangaTitle))!!

    fun findChapterDir(chapterName: String, mangaTitle: String, source: Source): UniFile? =
        downloadsDir.findFile(validName(source.name))?.findFile(validName(mangaTitle))?.let {
            // A plain folder is preferred over a `.cbz` archive of the same name.
            it.findFile(getChapterDirName(chapterName)) ?: it.findFile(getChapterDirName(chapterName) + ".cbz")
        }

    fun getChapterDirName(chapterName: String) = validName(chapterName)

    /**
     * Characters not allowed in file names become underscores, then the ends are trimmed: "A/B: C
     * " gives "A_B_ C".
     */
    private fun validName(name: String) = name.replace(Regex("[/\\\\:*?\"<>|]"), "_").trim()
}
