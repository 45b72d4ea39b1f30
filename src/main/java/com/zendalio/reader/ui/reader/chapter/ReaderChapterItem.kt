package com.zendalio.reader.ui.reader.chapter

import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.manga.model.Manga
import java.time.format.DateTimeFormatter

/** A row of the reader's chapter list. */
data class ReaderChapterItem(val chapter: Chapter, val manga: Manga, val isCurrent: Boolean, val dateFormat: DateTimeFormatter)
