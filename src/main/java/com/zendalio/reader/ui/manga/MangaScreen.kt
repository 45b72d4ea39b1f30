package com.zendalio.reader.ui.manga

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.rememberScreenModel
import com.zendalio.reader.data.download.model.Download
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.category.ChangeCategoryDialog
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen

data class MangaScreen(val mangaId: Long) : Screen() {

    @Composable
    override fun Content() = ContentLambda(this, 0, 0)(currentComposer, 0)

    /** Details (title, author, status, description, genres), library and copy actions, then the chapters. */
    @Composable
    fun Content(flags: Int, composer: Composer) {
        val context = LocalContext.current
        val navigator = LocalNavigator.currentOrThrow
        val model = rememberScreenModel { MangaScreenModel(context, mangaId) }
        val state by model.state.collectAsState()
        val success = state as? MangaScreenModel.State.Success

        Column {
            TopAppBar(
                title = { Text(success?.manga?.title.orEmpty()) },
                actions = {
                    if (success != null) {
                        TextButton(onClick = model::refresh) { Text(stringResource(MR.strings.action_webview_refresh)) }
                        TextButton(onClick = model::showChangeCategoryDialog) { Text(stringResource(MR.strings.action_edit_categories)) }
                    }
                },
            )
            if (success == null || success.isRefreshingData) CircularProgressIndicator()
            if (success != null) {
                val manga = success.manga
                LazyColumn {
                    item(key = "info") {
                        Column {
                            Text(manga.author ?: stringResource(MR.strings.unknown_author))
                            Text(
                                stringResource(
                                    when (manga.status) {
                                        1L -> MR.strings.ongoing
                                        2L -> MR.strings.completed
                                        else -> MR.strings.unknown
                                    },
                                ),
                            )
                            manga.description?.let { Text(it) }
                            manga.genre?.takeIf { it.isNotEmpty() }?.let { Text(it.joinToString()) }
                            Row {
                                TextButton(onClick = model::toggleFavorite) {
                                    Text(stringResource(if (manga.favorite) MR.strings.in_library else MR.strings.add_to_library))
                                }
                                TextButton(onClick = { ContextActionLambda(context)(manga.title) }) {
                                    Text(stringResource(MR.strings.action_copy_to_clipboard))
                                }
                            }
                            Text(stringResource(MR.strings.chapters))
                        }
                    }
                    items(success.chapters, key = { it.chapter.id }) { item ->
                        ListItem(
                            headlineContent = { Text(item.chapter.name, Modifier.clickable { ContextActionLambda(this@MangaScreen, context)(item.chapter) }) },
                            supportingContent = {
                                Row {
                                    if (!item.chapter.read) Text(stringResource(MR.strings.unread))
                                    if (item.chapter.bookmark) Text(stringResource(MR.strings.action_filter_bookmarked))
                                }
                            },
                            trailingContent = {
                                when (item.downloadState) {
                                    Download.State.QUEUE, Download.State.DOWNLOADING ->
                                        Text(stringResource(MR.strings.chapter_downloading_progress, item.downloadedImages, item.pageCount))
                                    Download.State.DOWNLOADED -> Row {
                                        Text(stringResource(MR.strings.label_downloaded))
                                        TextButton(onClick = { model.deleteChapters(listOf(item.chapter)) }) {
                                            Text(stringResource(MR.strings.action_delete))
                                        }
                                    }
                                    else -> TextButton(onClick = { model.downloadChapters(listOf(item.chapter)) }) {
                                        Text(stringResource(MR.strings.action_download))
                                    }
                                }
                            },
                        )
                    }
                }
            }
            SnackbarHost(model.snackbarHostState)
        }
        when (val dialog = success?.dialog) {
            is MangaScreenModel.Dialog.ChangeCategory -> ChangeCategoryDialog(
                categories = dialog.categories,
                initialSelection = dialog.initialSelection,
                onDismissRequest = model::dismissDialog,
                onEditCategories = NavigateLambda(navigator, 0),
                onConfirm = { include, _ -> model.moveMangaToCategoriesAndAddToLibrary(dialog.manga, include) },
            )
            null -> {}
        }
    }

    companion object {
        /** Opens [chapter] of its manga in the reader. */
        fun openChapter(context: Context, chapter: Chapter) {
            context.startActivity(
                Intent().setClassName(context, "com.zendalio.reader.ui.reader.ReaderActivity")
                    .putExtra("manga", chapter.mangaId)
                    .putExtra("chapter", chapter.id)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
