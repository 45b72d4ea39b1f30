/*
 * Maps an id to one label or help icon of the reader's page tools.
 */
package com.zendalio.reader.presentation.reader.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** Labels of the page tools bar: 3 retry all, 5 boost page, 7 auto scroll, each followed by its help icon (4, 6, 8). */
class `ChapterNavigatorKt$$ExternalSyntheticLambda7`(private val id: Int) : (Any?, Any?) -> Any? {
    /**
     * Every id other than 3, 5 and 7 gives a help icon: auto-scroll help for 8, retry-all help for
     * 4, boost-page help otherwise. For example, id 6 fails the id == 8 check, falls to the elvis
     * and, not being 4, gets boost-page help. The composer and changed arguments are unused.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (id) {
        3 -> Text(stringResource(SYMR.strings.eh_retry_all))
        5 -> Text(stringResource(SYMR.strings.eh_boost_page))
        7 -> Text(stringResource(SYMR.strings.eh_autoscroll))
        else -> Icon(Icons.Outlined.HelpOutline, stringResource(SYMR.strings.eh_autoscroll_help).takeIf { id == 8 }
            ?: stringResource(if (id == 4) SYMR.strings.eh_retry_all_help else SYMR.strings.eh_boost_page_help))
    }
}
