package com.zendalio.reader.ui.reader.model

import com.zendalio.reader.data.database.models.Chapter

/** A chapter in the reader with its pages once they are loaded. */
class ReaderChapter(val chapter: Chapter) {
    var pages: List<ReaderPage>? = null
        set(value) {
            value?.forEach { it.chapter = this }
            field = value
        }
}

/** The chapter being read and its neighbours in reading order. */
data class ViewerChapters(val currChapter: ReaderChapter, val prevChapter: ReaderChapter?, val nextChapter: ReaderChapter?)
