package com.zendalio.reader.ui.manga

import com.zendalio.reader.domain.chapter.model.Chapter

sealed interface ChapterList {
    data class Item(val chapter: Chapter) : ChapterList
}
