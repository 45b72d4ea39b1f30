package com.zendalio.reader.ui.library

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

        Column {
            TopAppBar(
                title = { Text(stringResource(MR.strings.label_library)) },
                actions = {
                    if (state.selection.isNotEmpty()) {
                        TextButton(onClick = { model.openDeleteDialog(true) }) { Text(stringResource(MR.strings.action_remove)) }
                    }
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
            TabRow(selectedTabIndex = index) {
                MainActivityComposeLambda1(
                    index, 3, state.categories.toImmutableList(), { i: Int -> model.setActiveCategoryIndex(i) },
                    { category: Category -> if (category.id == 0L) defaultTitle else category.name },
                ).invoke(composer, 3)
            }
            val items = state.library[state.categories[index].id].orEmpty()
            if (state.library.values.all { it.isEmpty() }) {
                Text(stringResource(MR.strings.information_empty_library))
            } else if (items.isEmpty()) {
                Text(stringResource(MR.strings.information_empty_category))
            }
            LazyColumn {
                items(items, key = { it.manga.id }) { item ->
                    val open = { navigator.push(MangaScreen(item.manga.id)) }
                    // The cover with the title laid over it.
                    Box(Modifier.combinedClickable(onLongClick = { model.toggleSelection(item.manga.id) }, onClick = open)) {
                        MangaCover(item.manga.thumbnailUrl, item.manga.title)
                        MainActivityComposeLambda1(0, 2, this, item.manga.title, open).invoke(composer, 0)
                        if (item.manga.id in state.selection) Text(stringResource(MR.strings.selected))
                    }
                }
            }
        }
        // The branch takes the JVM function interfaces; every Kotlin lambda is one.
        val onDismiss = { model.openDeleteDialog(false) } as kotlin.jvm.functions.Function0<*>
        val onConfirm = { remove: Boolean, deleteDownloads: Boolean -> model.removeMangas(remove, deleteDownloads) } as kotlin.jvm.functions.Function2<*, *, *>
        `HomeScreen$$ExternalSyntheticLambda15`(0, onDismiss, onConfirm, state.showDeleteDialog).invoke(composer, 0)
    }
}
