/*
 * Renders a titled single choice as a column of tabs and reports taps by index.
 */
package com.zendalio.reader.presentation.core.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl

object SettingsItemsKt {
    /** [title] over [items], one of them [selectedIndex]; tapping one hands its index to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    fun SelectItem(title: String, items: Array<Any?>, selectedIndex: Int, onChange: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        Column {
            Text(title)
            // Items show through toString, so a null item shows "null"; for items A, B and C a tap
            // on B calls onChange(1), and an out-of-range selectedIndex selects no tab.
            items.forEachIndexed { index, item ->
                Tab(selected = index == selectedIndex, onClick = { (onChange as (Int) -> Unit)(index) }, text = { Text(item.toString()) })
            }
        }
    }
}
