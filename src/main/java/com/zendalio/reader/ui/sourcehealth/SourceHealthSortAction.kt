/*
 * Shows a sort icon that opens a menu of three orderings. Choosing one writes it to the model's
 * sortMode and closes the menu, and the model does the reordering.
 */
package com.zendalio.reader.ui.sourcehealth

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.zendalio.reader.presentation.more.sourcehealth.SourceHealthSort

@Composable
internal fun SortDropdown(
    model: SourceHealthScreenModel,
) {
    // The open flag lives only in this composable and survives recomposition, but it starts closed
    // whenever the composable enters composition again.
    var expanded by remember { mutableStateOf(false) }
    IconButton(onClick = { expanded = true }) {
        Image(
            painter = rememberVectorPainter(Icons.AutoMirrored.Outlined.Sort),
            contentDescription = "Sort",
        )
    }
    // Dismissing the menu, for example by tapping outside it, only closes it and leaves the sort
    // mode unchanged.
    DropdownMenu(onDismissRequest = { expanded = false }, expanded = expanded) {
        // Each item sets the mode first and then closes the menu; the menu does not mark which
        // ordering is current.
        DropdownMenuItem(
            text = { Text("Health score (highest first)") },
            onClick = { model.sortMode.value = SourceHealthSort.Health; expanded = false },
        )
        DropdownMenuItem(
            text = { Text("Name (A→Z)") },
            onClick = { model.sortMode.value = SourceHealthSort.Name; expanded = false },
        )
        // Latency sorts by response time with the fastest sources first.
        DropdownMenuItem(
            text = { Text("Response time (fastest first)") },
            onClick = { model.sortMode.value = SourceHealthSort.Latency; expanded = false },
        )
    }
}
