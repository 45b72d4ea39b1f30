/*
 * Draws one tracker search result as a list item; a tap runs onClick.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zendalio.reader.data.track.model.TrackSearch

/** One tracker search result; a tap selects it. */
fun SearchResultItem(trackSearch: TrackSearch, selected: Boolean, onClick: kotlin.jvm.functions.Function0<*>, composer: ComposerImpl, changed: Int) {
    // While selected, the title gets a "✓ " prefix; the composer and changed arguments are not
    // used.
    ListItem(
        modifier = Modifier.clickable { onClick() },
        headlineContent = { Text(if (selected) "✓ ${trackSearch.title}" else trackSearch.title) },
    )
}
