/*
 * Renders a dialog of category checkboxes whose checked ids live in local state seeded from the
 * caller's selection. Rows toggle ids in that set; OK splits the full category list into checked
 * and unchecked lists for the caller, and Edit closes the dialog before opening the editor.
 */
package com.zendalio.reader.presentation.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * Checkboxes of the categories, [initialSelection] checked; [onConfirm] gets the checked and the
 * unchecked ones. [onEditCategories] opens the category editor.
 */
@Composable
fun ChangeCategoryDialog(
    categories: List<Category>,
    initialSelection: List<Long>,
    onDismissRequest: () -> Unit,
    onEditCategories: () -> Unit,
    onConfirm: (List<Category>, List<Category>) -> Unit,
) {
    // Keyed on initialSelection, so passing a different list resets the checks; toSet drops
    // duplicate ids.
    val selection = remember(initialSelection) { mutableStateOf(initialSelection.toSet()) }
    // On OK, categories 1, 2 and 3 with selection {2, 5} give checked [2] and unchecked [1, 3];
    // selected ids with no category are dropped.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(MR.strings.action_move_category)) },
        text = {
            Column {
                if (categories.isEmpty()) Text(stringResource(MR.strings.information_empty_category_dialog))
                categories.forEach { category ->
                    val checked = category.id in selection.value
                    // checked is read when the row composes, and the whole row toggles the id, so
                    // {1} becomes {1, 2} after a tap on category 2.
                    Row(Modifier.clickable { selection.value = if (checked) selection.value - category.id else selection.value + category.id }) {
                        // The checkbox has no handler, so the row's click is the only toggle.
                        Checkbox(checked, null)
                        Text(category.name)
                    }
                }
            }
        },
        dismissButton = {
            Row {
                // The dialog is dismissed before the editor opens.
                TextButton(onClick = {
                    onDismissRequest()
                    onEditCategories()
                }) { Text(stringResource(MR.strings.action_edit)) }
                TextButton(onClick = onDismissRequest) { Text(stringResource(MR.strings.action_cancel)) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onDismissRequest()
                onConfirm(categories.filter { it.id in selection.value }, categories.filter { it.id !in selection.value })
            }) { Text(stringResource(MR.strings.action_ok)) }
        },
    )
}
