/*
 * Lays out one clickable source row as icon, content and action slots, each given the source; the
 * content slot also gets the language tag or null.
 */
package com.zendalio.reader.presentation.browse.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.presentation.util.NavigatorLambda4

/** A row for a source: its icon, its content (with the language when asked for) and an action. */
@Composable
fun BaseSourceItem(
    source: Source,
    modifier: Modifier = Modifier,
    showLanguageInContent: Boolean = true,
    onClickItem: () -> Unit = {},
    onLongClickItem: () -> Unit = {},
    icon: @Composable RowScope.(Source) -> Unit = { NavigatorLambda4(source, 5).invoke(this, it, currentComposer, 0) },
    action: @Composable RowScope.(Source) -> Unit = {},
    content: @Composable RowScope.(Source, String?) -> Unit,
) {
    // The caller's modifier comes first, with the tap and long-press handlers added after it.
    Row(modifier.combinedClickable(onLongClick = onLongClickItem, onClick = onClickItem)) {
        icon(source)
        // With showLanguageInContent false, the content receives null instead of the tag.
        content(source, source.lang.takeIf { showLanguageInContent })
        action(source)
    }
}
