package com.zendalio.reader.presentation.library.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object CommonMangaItemKt {
    /** The title laid over a library item's cover; tapping it calls [onClick]. */
    fun CoverTextOverlay(scope: BoxScope, title: String, onClick: Function0<*>, composer: ComposerImpl, changed: Int) =
        Text(title, Modifier.clickable { onClick() })
}
