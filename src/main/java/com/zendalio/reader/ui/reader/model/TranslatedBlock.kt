package com.zendalio.reader.ui.reader.model

import android.graphics.Rect

/** A text block of a page with its translation, drawn over [boundingBox] in the given colours. */
data class TranslatedBlock(
    val originalText: String,
    val translatedText: String,
    val boundingBox: Rect?,
    val backgroundColor: Int,
    val textColor: Int,
)
