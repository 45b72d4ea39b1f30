package com.zendalio.reader.ui.library

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CollectionsBookmark
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.data.library.LibraryUpdateJob
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.manga.components.MangaCover
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import kotlinx.collections.immutable.toImmutableList
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Tab
import com.zendalio.reader.ui.category.CategoryScreen
import com.zendalio.reader.ui.home.`HomeScreen$$ExternalSyntheticLambda15`
import com.zendalio.reader.ui.manga.MangaScreen
import com.zendalio.reader.util.system.toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.domain.library.model.LibraryDisplayMode
import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.library.model.LibrarySort
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.library.GroupMode
import io.syvanor.compose.grid.GridItem
import io.syvanor.compose.grid.VerticalGrid

data object LibraryTab : Tab {

    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 0u, title = stringResource(MR.strings.label_library), icon = Icons.Outlined.CollectionsBookmark)

    /** A tab per category; long-press selects manga, which the remove action takes out of the library. */
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        val model = rememberScreenModel { LibraryScreenModel() }
        val state by model.state.collectAsState()
        val composer = currentComposer
        val showSettings = remember { mutableStateOf(false) }

        Column {
            TopAppBar(
                title = { Text(stringResource(MR.strings.label_library)) },
                actions = {
                    if (state.selection.isNotEmpty()) {
                        TextButton(onClick = { model.openDeleteDialog(true) }) { Text(stringResource(MR.strings.action_remove)) }
                    }
                    TextButton(onClick = { showSettings.value = true }) { Text(stringResource(MR.strings.action_display)) }
                    TextButton(onClick = { navigator.push(CategoryScreen(0)) }) { Text(stringResource(MR.strings.action_edit_categories)) }
                    TextButton(onClick = {
                        LibraryUpdateJob.startNow(context)
                        context.toast(context.stringResource(MR.strings.updating_library))
                    }) { Text(stringResource(MR.strings.action_update_library)) }
                },
            )
            if (state.isLoading) return@Column
            val index = state.activeCategoryIndex.coerceAtMost(state.categories.lastIndex)
            val defaultTitle = stringResource(MR.strings.label_default)
            val ungroupedTitle = stringResource(SYMR.strings.ungrouped)
            TabRow(selectedTabIndex = index) {
                MainActivityComposeLambda1(
                    index, 3, state.categories.toImmutableList(), { i: Int -> model.setActiveCategoryIndex(i) },
                    { category: Category ->
                        when {
                            state.groupMode == GroupMode.UNGROUPED -> ungroupedTitle
                            state.groupMode == GroupMode.BY_DEFAULT && category.id == 0L -> defaultTitle
                            else -> category.name
                        }
                    },
                ).invoke(composer, 3)
            }
            val items = state.library[state.categories[index].id].orEmpty()
            if (state.library.values.all { it.isEmpty() }) {
                Text(stringResource(MR.strings.information_empty_library))
            } else if (items.isEmpty()) {
                Text(stringResource(MR.strings.information_empty_category))
            }
            val click = { item: LibraryManga -> Modifier.combinedClickable(onLongClick = { model.toggleSelection(item.manga.id) }) { navigator.push(MangaScreen(item.manga.id)) } }
            val selected = @Composable { item: LibraryManga -> if (item.manga.id in state.selection) Text(stringResource(MR.strings.selected)) }
            when (state.displayMode) {
                LibraryDisplayMode.CompactGrid -> LazyColumn {
                    items(items, key = { it.manga.id }) { item ->
                        val open = { navigator.push(MangaScreen(item.manga.id)) }
                        // The cover with the title laid over it.
                        Box(click(item)) {
                            MangaCover(item.manga.thumbnailUrl, item.manga.title)
                            MainActivityComposeLambda1(0, 2, this, item.manga.title, open).invoke(composer, 0)
                            selected(item)
                        }
                    }
                }
                // The cover with the title under it.
                LibraryDisplayMode.ComfortableGrid -> VerticalGrid(2, items.map { item ->
                    GridItem(null) {
                        Column(click(item)) {
                            MangaCover(item.manga.thumbnailUrl, item.manga.title)
                            Text(item.manga.title)
                            selected(item)
                        }
                    }
                })
                LibraryDisplayMode.List -> LazyColumn {
                    items(items, key = { it.manga.id }) { item ->
                        Text(item.manga.title, click(item))
                        selected(item)
                    }
                }
            }
            if (showSettings.value) {
                val category = state.categories[index].takeIf { state.groupMode == GroupMode.BY_DEFAULT && it.id != 0L }
                LibrarySettingsDialog(state, category, state.sorts.getValue(state.categories[index].id)) { showSettings.value = false }
            }
        }
        // The branch takes the JVM function interfaces; every Kotlin lambda is one.
        val onDismiss = { model.openDeleteDialog(false) } as kotlin.jvm.functions.Function0<*>
        val onConfirm = { remove: Boolean, deleteDownloads: Boolean -> model.removeMangas(remove, deleteDownloads) } as kotlin.jvm.functions.Function2<*, *, *>
        `HomeScreen$$ExternalSyntheticLambda15`(0, onDismiss, onConfirm, state.showDeleteDialog).invoke(composer, 0)
    }
}

/** The library settings sheet: display mode, grouping, and the sort of the shown group ([category] null: not a category). */
@Composable
private fun LibrarySettingsDialog(state: LibraryScreenModel.State, category: Category?, sort: LibrarySort, onDismiss: () -> Unit) {
    val settings = LibraryTab.rememberScreenModel { LibrarySettingsScreenModel() }
    val mark = { on: Boolean -> if (on) " ✓" else "" }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(MR.strings.action_display)) },
        text = {
            Column {
                Text(stringResource(MR.strings.action_display_mode))
                listOf(
                    LibraryDisplayMode.CompactGrid to MR.strings.action_display_grid,
                    LibraryDisplayMode.ComfortableGrid to MR.strings.action_display_comfortable_grid,
                    LibraryDisplayMode.List to MR.strings.action_display_list,
                ).forEach { (mode, label) ->
                    TextButton(onClick = { AppLambda0(23, settings, mode).invoke() }) { Text(stringResource(label) + mark(mode == state.displayMode)) }
                }
                Text(stringResource(SYMR.strings.group))
                listOf(
                    GroupMode.BY_DEFAULT to MR.strings.categories,
                    GroupMode.BY_SOURCE to MR.strings.sort_by_source,
                    GroupMode.UNGROUPED to SYMR.strings.ungrouped,
                ).forEach { (mode, label) ->
                    TextButton(onClick = { AppLambda0(24, settings, mode).invoke() }) { Text(stringResource(label) + mark(mode == state.groupMode)) }
                }
                // Tapping the sort in use turns its direction.
                Text(stringResource(MR.strings.action_sort))
                listOf(
                    LibrarySort.Type.Alphabetical to MR.strings.action_sort_alpha,
                    LibrarySort.Type.LastUpdate to MR.strings.action_sort_last_manga_update,
                    LibrarySort.Type.DateAdded to MR.strings.action_sort_date_added,
                ).forEach { (type, label) ->
                    val ascending = sort.direction == LibrarySort.Direction.Ascending
                    TextButton(onClick = {
                        if (type == sort.type) {
                            val turned = if (ascending) LibrarySort.Direction.Descending else LibrarySort.Direction.Ascending
                            AppLambda0(25, { direction: String -> settings.setSort(category, type, LibrarySort.Direction.valueOf(direction)) }, turned.name).invoke()
                        } else {
                            settings.setSort(category, type, LibrarySort.Direction.Ascending)
                        }
                    }) { Text(stringResource(label) + if (type != sort.type) "" else if (ascending) " ↑" else " ↓") }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(MR.strings.action_close)) } },
    )
}
