/*
 * Draws the category editor: a list of categories with buttons to move, rename and delete each,
 * plus an add action, all driven by CategoryScreenModel's state. Which dialog is open is held in
 * that state. Each dialog's confirm calls the model and then sets the dialog back to null, while
 * dismissing only clears it.
 */
package com.zendalio.reader.ui.category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.model.rememberScreenModel
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.home.`HomeScreen$$ExternalSyntheticLambda15`
import dev.icerock.moko.resources.StringResource
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton

/** The category editor; callers pass 0, which nothing reads. */
class CategoryScreen(@Suppress("unused") private val flags: Int) : Screen() {

    @Composable
    override fun Content() {
        val model = rememberScreenModel { CategoryScreenModel() }
        val state by model.state.collectAsState()

        Column {
            TopAppBar(
                title = { Text(stringResource(MR.strings.categories)) },
                actions = {
                    TextButton(onClick = { model.showDialog(CategoryScreenModel.Dialog.Create) }) { Text(stringResource(MR.strings.action_add)) }
                },
            )
            // Shown only once loading has finished, so the message doesn't flash during the first
            // load.
            if (!state.isLoading && state.categories.isEmpty()) Text(stringResource(MR.strings.information_empty_category_dialog))
            LazyColumn {
                // Categories are keyed by id, which must be unique in the list. The row's index
                // comes from indexOf, which matches by equality.
                items(state.categories, key = { it.id }) { category ->
                    val index = state.categories.indexOf(category)
                    ListItem(
                        headlineContent = { Text(category.name) },
                        trailingContent = {
                            Row {
                                // Moves pass the target position: with three categories, the
                                // middle one (index 1) goes to 0 on up or 2 on down. Up is
                                // disabled on the first row and down on the last.
                                IconButton(onClick = { model.moveCategory(category, index - 1) }, enabled = index > 0) {
                                    Icon(Icons.Outlined.ArrowUpward, null)
                                }
                                IconButton(onClick = { model.moveCategory(category, index + 1) }, enabled = index < state.categories.lastIndex) {
                                    Icon(Icons.Outlined.ArrowDownward, null)
                                }
                                IconButton(onClick = { model.showDialog(CategoryScreenModel.Dialog.Rename(category)) }) {
                                    Icon(Icons.Outlined.Edit, stringResource(MR.strings.action_rename_category))
                                }
                                IconButton(onClick = { model.showDialog(CategoryScreenModel.Dialog.Delete(category)) }) {
                                    Icon(Icons.Outlined.Delete, stringResource(MR.strings.delete_category))
                                }
                            }
                        },
                    )
                }
            }
        }

        // Closing a dialog means clearing it in the model's state.
        val dismiss = { model.showDialog(null) }
        when (val dialog = state.dialog) {
            null -> {}
            // Adding starts from an empty name. The name reaches createCategory trimmed, because
            // CategoryNameDialog trims it before calling back.
            CategoryScreenModel.Dialog.Create -> CategoryNameDialog(MR.strings.action_add_category, "", MR.strings.action_add, dismiss) {
                model.createCategory(it)
                dismiss()
            }
            is CategoryScreenModel.Dialog.Rename -> CategoryNameDialog(MR.strings.action_rename_category, dialog.category.name, MR.strings.action_ok, dismiss) {
                model.renameCategory(dialog.category, it)
                dismiss()
            }
            is CategoryScreenModel.Dialog.Delete -> AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(stringResource(MR.strings.delete_category)) },
                text = { Text(stringResource(MR.strings.delete_category_confirmation, dialog.category.name)) },
                dismissButton = { AppBarButton(dismiss, 18, 0).invoke(currentComposer, 0) },
                confirmButton = {
                    AppBarButton({
                        // Deletes by the category's id, and only then clears the dialog.
                        model.deleteCategory(dialog.category.id)
                        dismiss()
                    }, 19, 0).invoke(currentComposer, 0)
                },
            )
        }
    }
}

/** Asks for a category's name; an empty name can't be confirmed. */
@Composable
private fun CategoryNameDialog(title: StringResource, initial: String, confirm: StringResource, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // Seeded with the initial name when the dialog opens and kept only while it is shown, so edits
    // are lost on dismissal.
    val name = remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(title)) },
        text = { OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text(stringResource(MR.strings.name)) }, singleLine = true) },
        dismissButton = { AppBarButton(onDismiss, 17, 0).invoke(currentComposer, 0) },
        confirmButton = {
            // The label asks for the name while it is empty (HomeScreen lambda 15, branch 4).
            TextButton(onClick = { onConfirm(name.value.trim()) }, enabled = name.value.isNotBlank()) {
                `HomeScreen$$ExternalSyntheticLambda15`(confirm, name, name.value.isNotBlank(), 4).invoke(currentComposer, 0)
            }
        },
    )
}
