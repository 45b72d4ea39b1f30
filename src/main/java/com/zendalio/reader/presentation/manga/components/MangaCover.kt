package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier

/** A manga's cover: the image at [url] (nothing is drawn here), named by [title]. */
fun MangaCover(url: String?, title: String, modifier: Modifier = Modifier) =
    emit(UiNode("Cover").also {
        applyModifier(it, modifier)
        it.detail = "cover: ${url ?: "none"}"
    })
