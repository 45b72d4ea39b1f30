/*
 * Row models for a manga's chapter list: a chapter with its download progress and selection, or a
 * count of missing chapter numbers.
 */
package com.zendalio.reader.ui.manga

import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.domain.chapter.model.Chapter

sealed interface ChapterList {
    data class Item(
        val chapter: Chapter,
        val downloadState: Download.State = Download.State.NOT_DOWNLOADED,
        val downloadedImages: Int = 0,
        val pageCount: Int = 0,
        val selected: Boolean = false,
    ) : ChapterList {
        /**
         * Any state other than DOWNLOADED gives false.
         */
        val isDownloaded: Boolean get() = downloadState == Download.State.DOWNLOADED
    }

    /** A gap of [count] chapter numbers between two rows, shown between them. */
    data class MissingCount(val id: String, val count: Int) : ChapterList
}
