package com.zendalio.reader.domain.manga.model

import kotlinx.coroutines.flow.MutableStateFlow

/** A page of a chapter shown as a preview; [progress] is its load progress in percent, -1 while unknown. */
class PagePreview(val index: Int) {
    val progress = MutableStateFlow(-1)
}
