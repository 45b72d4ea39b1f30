package com.zendalio.reader.ui.manga

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.data.download.DownloadManager
import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.category.interactor.GetCategories
import com.zendalio.reader.domain.category.interactor.SetMangaCategories
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.chapter.interactor.SyncChaptersWithSource
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.interactor.UpdateManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.service.SourceManager
import eu.kanade.tachiyomi.source.Source
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * One stored manga with its chapters, kept in step with the database; details and chapters are
 * fetched from the source on first open and on refresh.
 */
class MangaScreenModel(
    val context: Context,
    mangaId: Long,
    mangaRepository: MangaRepository = Injekt.get(),
    chapterRepository: ChapterRepository = Injekt.get(),
    private val sourceManager: SourceManager = Injekt.get(),
    val updateManga: UpdateManga = Injekt.get(),
    val syncChaptersWithSource: SyncChaptersWithSource = Injekt.get(),
    val downloadManager: DownloadManager = Injekt.get(),
) : StateScreenModel<MangaScreenModel.State>(State.Loading) {

    val snackbarHostState = SnackbarHostState()

    private val getCategories: GetCategories = Injekt.get()
    private val setMangaCategories: SetMangaCategories = Injekt.get()

    val successState: State.Success? get() = state.value as? State.Success

    init {
        screenModelScope.launchIO {
            combine(
                mangaRepository.getMangaByIdAsFlow(mangaId).filterNotNull(),
                chapterRepository.getChapterByMangaIdAsFlow(mangaId),
                downloadManager.downloader.updates,
            ) { manga, chapters, _ ->
                val source = sourceManager.getOrStub(manga.source)
                val items = chapters.sortedBy { it.sourceOrder }.map { chapter ->
                    val download = downloadManager.getQueuedDownloadOrNull(chapter.id)
                    val downloaded = downloadManager.isChapterDownloaded(chapter.name, manga.title, source)
                    ChapterList.Item(
                        chapter,
                        download?.status ?: if (downloaded) Download.State.DOWNLOADED else Download.State.NOT_DOWNLOADED,
                        download?.downloadedImages ?: 0,
                        download?.pages?.size ?: 0,
                    )
                }
                mutableState.update {
                    when (it) {
                        State.Loading -> State.Success(manga, source, items)
                        is State.Success -> it.copy(manga = manga, chapters = items)
                    }
                }
            }.collect {}
        }
        screenModelScope.launchIO {
            state.first { it is State.Success }
            fetchAllFromSource(this@MangaScreenModel, manualFetch = false)
        }
    }

    /** Fetches details and chapters again; errors show in the snackbar. */
    fun refresh() {
        screenModelScope.launchIO { fetchAllFromSource(this@MangaScreenModel, manualFetch = true) }
    }

    /** Adds the manga to the library, or removes it. */
    fun toggleFavorite() {
        val manga = successState?.manga ?: return
        screenModelScope.launchIO {
            val favorite = !manga.favorite
            updateManga.mangaRepository.update(
                MangaUpdate(manga.id, favorite = favorite, dateAdded = if (favorite) System.currentTimeMillis() else 0),
            )
        }
    }

    /** Queues the chapters for download. */
    fun downloadChapters(chapters: List<Chapter>) {
        val manga = successState?.manga ?: return
        downloadManager.downloadChapters(manga, chapters)
    }

    /** Deletes the chapters' downloaded pages. */
    fun deleteChapters(chapters: List<Chapter>) {
        val success = successState ?: return
        screenModelScope.launchIO { downloadManager.deleteChapters(chapters, success.manga, success.source) }
    }

    /** Opens the change-categories dialog with the manga's categories checked. */
    fun showChangeCategoryDialog() {
        val manga = successState?.manga ?: return
        screenModelScope.launchIO {
            val categories = getCategories.subscribe().first().filter { it.id != 0L }
            val selection = getCategories.await(manga.id).map { it.id }
            mutableState.update { (it as? State.Success)?.copy(dialog = Dialog.ChangeCategory(manga, categories, selection)) ?: it }
        }
    }

    fun dismissDialog() {
        mutableState.update { (it as? State.Success)?.copy(dialog = null) ?: it }
    }

    /** Puts [manga] in exactly [categories] (none: the default category) and into the library. */
    fun moveMangaToCategoriesAndAddToLibrary(manga: Manga, categories: List<Category>) {
        screenModelScope.launchIO {
            setMangaCategories.await(manga.id, categories.map { it.id })
            if (!manga.favorite) {
                updateManga.mangaRepository.update(MangaUpdate(manga.id, favorite = true, dateAdded = System.currentTimeMillis()))
            }
        }
    }

    sealed interface Dialog {
        data class ChangeCategory(val manga: Manga, val categories: List<Category>, val initialSelection: List<Long>) : Dialog
    }

    sealed interface State {
        data object Loading : State

        data class Success(
            val manga: Manga,
            val source: Source,
            val chapters: List<ChapterList.Item>,
            val isRefreshingData: Boolean = false,
            val dialog: Dialog? = null,
        ) : State
    }
}
