package com.zendalio.reader.presentation.track

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** A row of a track's details: its [title] and value [text]; a tap runs [onClick] where given. */
@Suppress("UNUSED_PARAMETER")
fun TrackDetailsItem(title: String?, onClick: Function0<Any?>?, modifier: Modifier?, text: String?, composer: ComposerImpl?, changed: Int, default: Int) {
    val base = modifier ?: Modifier
    Row(if (onClick != null) base.clickable { onClick() } else base) {
        Text(title.orEmpty())
        Text(text.orEmpty())
    }
}
