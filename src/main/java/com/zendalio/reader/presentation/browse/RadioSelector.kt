/*
 * Draws one clickable row per option in a column, marking with (•) the row whose index equals
 * selectedIndex. A null selectedIndex marks none.
 */
package com.zendalio.reader.presentation.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/** One choice among [options], each shown by its label in [optionStrings]; the [selectedIndex] one is marked. */
@Suppress("UNUSED_PARAMETER")
fun RadioSelector(
    options: ImmutableList<Any?>?, optionStrings: ImmutableList<Any?>?, selectedIndex: Int?, onSelectOption: Function1<Any?, Any?>?,
    composer: ComposerImpl?, changed: Int, default: Int,
) = Column {
    // Null options draw nothing.
    options.orEmpty().forEachIndexed { index, option ->
        val label = (optionStrings?.getOrNull(index) ?: option).toString()
        // A tap hands the option itself, not its index; with a null callback the tap is ignored.
        Row(Modifier.clickable { onSelectOption?.invoke(option) }) { Text(if (index == selectedIndex) "(•) $label" else "( ) $label") }
    }
}
