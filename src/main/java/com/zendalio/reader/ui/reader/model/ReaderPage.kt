package com.zendalio.reader.ui.reader.model

import eu.kanade.tachiyomi.source.model.Page
import java.io.InputStream

/** A page of a chapter in the reader; [stream] opens its image once it is [Page.State.Ready]. */
class ReaderPage(index: Int, url: String = "", imageUrl: String? = null, var stream: (() -> InputStream)? = null) :
    Page(index, url, imageUrl) {
    lateinit var chapter: ReaderChapter

    /** The page number shown to the user, from 1. */
    val number: Int get() = index + 1

    var translationBlocks: List<TranslatedBlock>? = null
    var showTranslation: Boolean = false
}
