/*
 * Draws one text label chosen by the construction id; the invoke argument is ignored.
 */
package com.zendalio.reader.presentation.core.util

import androidx.compose.material3.Text
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The feed dialogs' labels 1 to 4 (AppBar-22 branches 15, 16, 13 and 14). */
class `ModifierKt$$ExternalSyntheticLambda0`(private val id: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Text(
        stringResource(
            when (id) {
                // Ids 1 and 3 share the cancel label, 2 is add, and every other id, 4 included, is
                // delete.
                1, 3 -> MR.strings.action_cancel
                2 -> MR.strings.action_add
                else -> MR.strings.action_delete
            },
        ),
    )
}
