/*
 * Backs the manga detail screen. A long-lived combine of five flows rebuilds the chapter items and
 * moves the state from Loading to Success: the manga row, its chapters, download progress, the
 * excluded-scanlator rows and the chapter selection. Each user action reads the current Success
 * snapshot and returns early while the state is still Loading. It then writes to the repositories
 * or the download manager on an IO coroutine, and the database flows push the result back through
 * that combine. Dialogs, page previews, the recap prompt and the recap text are set on the state
 * directly. The selection lives in its own flow so that toggling it re-runs the item build.
 */
package com.zendalio.reader.ui.manga

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.preference.TriState
import com.zendalio.reader.core.common.util.lang.launchIO
import app.cash.sqldelight.Query
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.MergedQueriesLambda2
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.manga.model.CHAPTER_SORTING_MASK
import com.zendalio.reader.domain.manga.model.CHAPTER_SORTING_NUMBER
import com.zendalio.reader.domain.manga.model.CHAPTER_SORTING_UPLOAD_DATE
import com.zendalio.reader.domain.manga.model.CHAPTER_SORT_ASC
import com.zendalio.reader.domain.manga.model.downloadedFilter
import com.zendalio.reader.domain.manga.model.withFilter
import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.domain.manga.model.toSManga
import eu.kanade.tachiyomi.source.local.isLocal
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
import com.zendalio.reader.domain.manga.model.PagePreview
import eu.kanade.tachiyomi.network.awaitSuccess
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.online.HttpSource
import java.io.File
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.service.SourceManager
import eu.kanade.tachiyomi.source.Source
import com.zendalio.reader.core.common.util.lang.withUIContext
import com.zendalio.reader.domain.source.interactor.GeminiVibeSearch
import com.zendalio.reader.exh.source.ZendaLioPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.util.system.toast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * One stored manga with its chapters, kept in step with the database; details and chapters are
 * fetched from the source when opened before either was fetched, and on refresh.
 */
class MangaScreenModel(
    val context: Context,
    mangaId: Long,
    private val mangaRepository: MangaRepository = Injekt.get(),
    private val chapterRepository: ChapterRepository = Injekt.get(),
    private val sourceManager: SourceManager = Injekt.get(),
    val updateManga: UpdateManga = Injekt.get(),
    val syncChaptersWithSource: SyncChaptersWithSource = Injekt.get(),
    val downloadManager: DownloadManager = Injekt.get(),
    val geminiVibeSearch: GeminiVibeSearch = Injekt.get(),
    private val zendalioPreferences: ZendaLioPreferences = Injekt.get(),
) : StateScreenModel<MangaScreenModel.State>(State.Loading) {

    val snackbarHostState = SnackbarHostState()

    /**
     * Has no replay, so an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<Event>()

    private val getCategories: GetCategories = Injekt.get()
    private val setMangaCategories: SetMangaCategories = Injekt.get()

    private val handler: DatabaseHandler = Injekt.get()

    /**
     * Null while Loading. [manga] and [source] below force it with !!, so they throw until the
     * first Success is set; the action methods read [successState] and return early instead.
     */
    val successState: State.Success? get() = state.value as? State.Success
    val manga: Manga get() = successState!!.manga
    val source: Source get() = successState!!.source

    /** Ids of the chapters the user has selected. */
    private val selection = kotlinx.coroutines.flow.MutableStateFlow(emptySet<Long>())

    init {
        screenModelScope.launchIO {
            // When any of the five flows emits, the whole chapter list is rebuilt. The download
            // updates value itself is ignored and only re-runs the build as download progress
            // changes. The collect at the end is what starts this cold flow.
            combine(
                mangaRepository.getMangaByIdAsFlow(mangaId).filterNotNull(),
                chapterRepository.getChapterByMangaIdAsFlow(mangaId),
                downloadManager.downloader.updates,
                handler.subscribeToList { MergedQueriesLambda2(mangaId, 21)(this) as Query<String> },
                selection,
            ) { manga, chapters, _, excluded, selected ->
                val source = sourceManager.getOrStub(manga.source)
                // Items come in source order; the filters and the user's sorting are applied later
                // by processedChapters. A queued download's status and page counts win; otherwise
                // the on-disk check chooses DOWNLOADED or NOT_DOWNLOADED, with 0 of 0 pages.
                val items = chapters.sortedBy { it.sourceOrder }.map { chapter ->
                    val download = downloadManager.getQueuedDownloadOrNull(chapter.id)
                    val downloaded = downloadManager.isChapterDownloaded(chapter.name, manga.title, source)
                    ChapterList.Item(
                        chapter,
                        download?.status ?: if (downloaded) Download.State.DOWNLOADED else Download.State.NOT_DOWNLOADED,
                        download?.downloadedImages ?: 0,
                        download?.pages?.size ?: 0,
                        chapter.id in selected,
                    )
                }
                // Blank scanlator names are left out of the filter choices.
                val scanlators = chapters.mapNotNull { it.scanlator?.takeIf(String::isNotBlank) }.toSet()
                // A chapter with a null scanlator is never in the excluded list, so it always
                // shows.
                val shown = items.filter { it.chapter.scanlator !in excluded }
                mutableState.update {
                    when (it) {
                        // The first emission builds Success and sets the recap prompt when any
                        // chapter is read. Later emissions copy the current Success, so the
                        // dialog, previews and prompt flag survive and only the data fields are
                        // replaced.
                        State.Loading -> State.Success(
                            manga, source, shown, excludedScanlators = excluded.toSet(), availableScanlators = scanlators,
                            showRecapPrompt = chapters.any { it.read },
                        )
                        is State.Success -> it.copy(manga = manga, chapters = shown, excludedScanlators = excluded.toSet(), availableScanlators = scanlators)
                    }
                }
            }.collect {}
        }
        // Runs the first fetch once. It suspends until the collector above has produced Success,
        // then fetches only when the manga was never initialized or the database holds no chapters
        // for it. The chapter check asks the repository, because the state list is already
        // narrowed by excluded scanlators.
        screenModelScope.launchIO {
            val manga = (state.first { it is State.Success } as State.Success).manga
            if (!manga.initialized || chapterRepository.getChapterByMangaId(mangaId).isEmpty()) {
                fetchAllFromSource(this@MangaScreenModel, manualFetch = false)
            }
        }
    }

    /** Fetches details and chapters again; errors show in the snackbar. */
    fun refresh() {
        screenModelScope.launchIO { fetchAllFromSource(this@MangaScreenModel, manualFetch = true) }
    }

    /**
     * Removes the manga from the library (then runs [onRemoved]), or adds it; with [checkDuplicate],
     * a library entry of the same title is shown in a dialog first.
     */
    fun toggleFavorite(onRemoved: () -> Unit, checkDuplicate: Boolean) {
        // The manga is captured before launching, so the write acts on the favourite flag seen at
        // call time.
        val manga = successState?.manga ?: return
        screenModelScope.launchIO {
            // Removing resets dateAdded to 0; [onRemoved] is called inside the IO coroutine after
            // the write.
            if (manga.favorite) {
                updateManga.mangaRepository.update(MangaUpdate(manga.id, favorite = false, dateAdded = 0))
                onRemoved()
                return@launchIO
            }
            // Only the first duplicate found is shown, and the manga is not added; calling again
            // with checkDuplicate false skips the lookup and adds it.
            val duplicate = if (checkDuplicate) mangaRepository.getDuplicateLibraryManga(manga).firstOrNull() else null
            if (duplicate != null) {
                mutableState.update { (it as? State.Success)?.copy(dialog = Dialog.DuplicateManga(manga, duplicate)) ?: it }
                return@launchIO
            }
            // Closes any open dialog, such as the duplicate one, before adding with dateAdded set
            // to the current time.
            dismissDialog()
            updateManga.mangaRepository.update(MangaUpdate(manga.id, favorite = true, dateAdded = System.currentTimeMillis()))
        }
    }

    /** Deletes every downloaded chapter of the manga. */
    fun deleteDownloads() {
        val success = successState ?: return
        // Uses [State.Success.chapters], which the excluded scanlators have narrowed but the
        // unread, bookmark and download filters have not. Unlike [deleteChapters], it calls the
        // download manager on the caller's thread.
        downloadManager.deleteChapters(success.chapters.map { it.chapter }, success.manga, success.source)
    }

    fun toggleSelection(item: ChapterList.Item, selected: Boolean) {
        selection.update { if (selected) it + item.chapter.id else it - item.chapter.id }
    }

    fun toggleAllSelection(selected: Boolean) {
        // Select-all takes only the chapters visible after the filters; for example, with the
        // unread filter on, read chapters stay unselected.
        selection.value = if (selected) successState?.processedChapters?.map { it.chapter.id }.orEmpty().toSet() else emptySet()
    }

    fun invertSelection() {
        // Visible ids minus the current selection: visible {1,2,3} with {2,9} selected gives
        // {1,3}, so selected ids that are hidden drop out.
        selection.update { selected -> successState?.processedChapters?.map { it.chapter.id }.orEmpty().toSet() - selected }
    }

    fun markChaptersRead(chapters: List<Chapter>, read: Boolean) = updateChapters(chapters) { ChapterUpdate(it.id, read = read) }

    fun bookmarkChapters(chapters: List<Chapter>, bookmarked: Boolean) = updateChapters(chapters) { ChapterUpdate(it.id, bookmark = bookmarked) }

    private fun updateChapters(chapters: List<Chapter>, update: (Chapter) -> ChapterUpdate) {
        // The selection is cleared synchronously before the writes. Each chapter gets its own
        // repository update, and the chapter flow re-emits to refresh the list.
        selection.value = emptySet()
        screenModelScope.launchIO { chapters.forEach { chapterRepository.update(update(it)) } }
    }

    /** Queues the next [amount] unread chapters, or all unread ones for a negative amount. */
    fun runDownloadAction(amount: Any) {
        // Candidates are visible, unread and not downloaded, with the highest sourceOrder first.
        // With five candidates, amount 2 queues the first two, any negative amount queues all
        // five, 0 queues none and 8 queues all five.
        val unread = successState?.processedChapters.orEmpty().filter { !it.chapter.read && !it.isDownloaded }.map { it.chapter }
            .sortedByDescending { it.sourceOrder }
        // [amount] must be an Int; any other value throws ClassCastException.
        downloadChapters(if ((amount as Int) < 0) unread else unread.take(amount))
    }

    /** Sets the unread, downloaded or bookmarked filter under [mask] of the manga's chapter flags. */
    fun setFilter(mask: Long, state: TriState) = updateFlags { it.withFilter(mask, state) }

    /** Sorts by [sorting]; choosing the current order again flips its direction. */
    fun setSorting(sorting: Long) = updateFlags {
        // Choosing the same sorting again flips only the CHAPTER_SORT_ASC bit. A different sorting
        // clears the bits under CHAPTER_SORTING_MASK and sets [sorting], leaving the direction bit
        // as it was.
        if (it.sorting == sorting) it.chapterFlags xor CHAPTER_SORT_ASC else (it.chapterFlags and CHAPTER_SORTING_MASK.inv()) or sorting
    }

    private fun updateFlags(flags: (Manga) -> Long) {
        val manga = successState?.manga ?: return
        // The new flags are computed from the manga snapshot taken at call time and written as one
        // whole chapterFlags value; the manga flow then re-emits.
        screenModelScope.launchIO { mangaRepository.update(MangaUpdate(manga.id, chapterFlags = flags(manga))) }
    }

    /** Hides the chapters of the [excluded] scanlators. */
    fun setExcludedScanlators(excluded: Set<String>) {
        val manga = successState?.manga ?: return
        screenModelScope.launchIO {
            // Inside one handler.await call, the row of every currently available scanlator is
            // removed and one row per name in [excluded] is inserted. The subscribed query in init
            // then re-emits and the list is rebuilt.
            handler.await {
                excluded_scanlatorsQueries.remove(manga.id, successState?.availableScanlators.orEmpty())
                excluded.forEach { excluded_scanlatorsQueries.insert(manga.id, it) }
            }
        }
    }

    fun updateNotes(notes: String) {
        val manga = successState?.manga ?: return
        screenModelScope.launchIO { mangaRepository.update(MangaUpdate(manga.id, notes = notes)) }
    }

    /** The pages of [chapter] as previews, numbered from 1; each one's progress reaches 100 once its image is in the chapter cache. */
    fun loadPagePreviews(chapter: Chapter) {
        // Returns silently while Loading or when the manga's source is not an HttpSource.
        val source = sourceManager.getOrStub(successState?.manga?.source ?: return) as? HttpSource ?: return
        screenModelScope.launchIO {
            // A failed page-list fetch is shown as a toast on the UI thread and ends the load
            // without setting any previews.
            val pages = try {
                source.getPageList(SChapter.create().also { it.url = chapter.url; it.name = chapter.name })
            } catch (e: Exception) {
                return@launchIO withUIContext { context.toast(e.message) }
            }
            // Previews go into the state before any image loads. Three pages give previews 1, 2
            // and 3, backed by files 0, 1 and 2 under chapter_cache/<chapter id>.
            val previews = pages.indices.map { PagePreview(it + 1) }
            mutableState.update { (it as? State.Success)?.copy(pagePreviews = previews) ?: it }
            pages.forEachIndexed { i, page ->
                val file = File(context.cacheDir, "chapter_cache/${chapter.id}/$i")
                // Pages load one after another. runCatching swallows a failed page, so its
                // progress is not set to 100 and the loop moves on to the next page.
                runCatching {
                    // A file already in the cache is not fetched again and is marked done at once;
                    // the parent directory is created before the first write.
                    if (!file.exists()) {
                        val response = source.client.newCall(source.imageRequest(page)).awaitSuccess()
                        file.parentFile!!.mkdirs()
                        response.body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                    previews[i].progress.value = 100
                }
            }
        }
    }

    /** Stores a custom fetch interval of [days] days, kept negative as the interval dialog reads it back. */
    fun setFetchInterval(days: Int) {
        val manga = successState?.manga ?: return
        // 7 days are stored as -7.
        screenModelScope.launchIO { mangaRepository.update(MangaUpdate(manga.id, fetchInterval = -days)) }
    }

    /** Takes the tracker's progress ([useRemote]: chapters up to its last read one are marked read) or keeps the local one. */
    fun resolveSyncDiscrepancy(useRemote: Boolean) {
        // The dialog is read before it is dismissed, since dismissing clears it from the state.
        val dialog = successState?.dialog as? Dialog.SyncDiscrepancy ?: return
        dismissDialog()
        // Marks unread chapters numbered at or below the remote value: with remoteLastRead 12.5,
        // chapters 12 and 12.5 are marked and 13 is not. Chapters hidden by excluded scanlators
        // are left out, and choosing the local progress only closes the dialog.
        if (useRemote) markChaptersRead(successState!!.chapters.map { it.chapter }.filter { it.chapterNumber <= dialog.remoteLastRead && !it.read }, true)
    }

    /** Searches every catalogue for the manga's title; the results show in a dialog to migrate to. */
    fun searchForMigration() {
        val manga = successState?.manga ?: return
        screenModelScope.launchIO {
            // Sources are queried one after another for page 1 with their default filters. A
            // source that throws contributes an empty list instead of failing the whole search.
            val found = sourceManager.getCatalogueSources().flatMap { source ->
                runCatching { source.getSearchManga(1, manga.title, source.getFilterList()).mangas }.getOrDefault(emptyList())
                    .map { it.toDomainManga(source.id) }
            }
            // Results are stored first so each has a database id, and the current manga is dropped
            // from them.
            val results = mangaRepository.insertNetworkManga(found).filter { it.id != manga.id }
            showDialog(Dialog.MigrateSearch(results))
        }
    }

    /**
     * Moves the library entry to [target]: it takes the categories, the favourite flag and the read
     * and bookmarked chapters (by number), and the current manga leaves the library.
     */
    fun migrateTo(target: Manga) {
        val manga = successState?.manga ?: return
        screenModelScope.launchIO {
            val targetSource = sourceManager.getOrStub(target.source)
            // The target's chapters are fetched and synced first, so its chapter rows exist before
            // read state is copied; if this throws, none of the later steps run.
            syncChaptersWithSource.await(targetSource.getChapterList(target.toSManga()), target, targetSource, false)
            val old = chapterRepository.getChapterByMangaId(manga.id)
            // Each target chapter takes the first old chapter with an equal chapterNumber. Read
            // and bookmark are combined with OR, so nothing already set on the target is cleared,
            // and target chapters with no match stay as they are.
            chapterRepository.getChapterByMangaId(target.id).forEach { chapter ->
                val match = old.firstOrNull { it.chapterNumber == chapter.chapterNumber } ?: return@forEach
                chapterRepository.update(ChapterUpdate(chapter.id, read = match.read || chapter.read, bookmark = match.bookmark || chapter.bookmark))
            }
            // The target's categories are set to exactly those of the current manga.
            setMangaCategories.await(target.id, getCategories.await(manga.id).map { it.id })
            // The target is a favourite if either manga was, with dateAdded set to now; the
            // current manga then leaves the library with dateAdded 0.
            mangaRepository.update(MangaUpdate(target.id, favorite = manga.favorite || target.favorite, dateAdded = System.currentTimeMillis()))
            mangaRepository.update(MangaUpdate(manga.id, favorite = false, dateAdded = 0))
            dismissDialog()
        }
    }

    /** Asked from the recap prompt: closes it, and recaps the last three chapters read. */
    fun generateAIChapterRecap(context: Context) {
        // The prompt is cleared first, so it closes even when there is no state or no key.
        mutableState.update { (it as? State.Success)?.copy(showRecapPrompt = false) ?: it }
        val state = successState ?: return
        val key = geminiKey(context) ?: return
        // Takes the three read chapters with the highest numbers, in ascending order: read
        // chapters 1, 2, 5 and 7 give 2, 5 and 7. Chapters hidden by excluded scanlators are not
        // considered.
        val lastRead = state.chapters.filter { it.chapter.read }.sortedBy { it.chapter.chapterNumber }.takeLast(3)
        // Hands the snapshot state, the chosen chapters, the key and the configured model to the
        // four-argument generateAIChapterRecap.
        screenModelScope.launchIO { generateAIChapterRecap(state, lastRead, key, zendalioPreferences.geminiModel().get()) }
    }

    fun dismissRecapPrompt() = mutableState.update { (it as? State.Success)?.copy(showRecapPrompt = false) ?: it }

    fun dismissRecap() = mutableState.update { (it as? State.Success)?.copy(aiRecap = null) ?: it }

    /** Asks for titles like this one; they go to a search. */
    fun findSimilarVibes() {
        val manga = successState?.manga ?: return
        val key = geminiKey(context) ?: return
        screenModelScope.launchIO {
            try {
                // Any exception from the task is shown as a toast on the UI thread.
                findSimilarVibesTask(this@MangaScreenModel, manga, key, zendalioPreferences.geminiModel().get())
            } catch (e: Exception) {
                withUIContext { context.toast(e.message) }
            }
        }
    }

    /** Has the AI fix the manga's description and genres. */
    fun fixMetadata() {
        val manga = successState?.manga ?: return
        val key = geminiKey(context) ?: return
        screenModelScope.launchIO { fixMetadataWithAi(manga, key, zendalioPreferences.geminiModel().get()) }
    }

    /** The Gemini key, or null after telling the user it is not set. */
    private fun geminiKey(context: Context): String? =
        zendalioPreferences.geminiApiKey().get().ifBlank { null } ?: null.also { context.toast(MR.strings.gemini_api_key_not_set) }

    /**
     * Reads [manga], so it must only be called once the state is Success.
     */
    suspend fun updateMangaInfo(description: String?, genre: List<String>) =
        mangaRepository.update(MangaUpdate(manga.id, description = description, genre = genre))

    /** Stores the genres of the edit-info dialog and closes it. */
    fun updateGenres(genre: List<String>) {
        val manga = successState?.manga ?: return
        // The current description is written back unchanged along with the new genres; the dialog
        // closes before the write.
        dismissDialog()
        screenModelScope.launchIO { updateMangaInfo(manga.description, genre) }
    }

    fun showDialog(dialog: Dialog) {
        // Ignored while Loading, because only a Success state can hold a dialog.
        mutableState.update { (it as? State.Success)?.copy(dialog = dialog) ?: it }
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
            // Offers every category except the one with id 0; the manga's current categories are
            // passed in as the initial checks.
            val categories = getCategories.subscribe().first().filter { it.id != 0L }
            val selection = getCategories.await(manga.id).map { it.id }
            mutableState.update { (it as? State.Success)?.copy(dialog = Dialog.ChangeCategory(manga, categories, selection)) ?: it }
        }
    }

    fun dismissDialog() {
        // Like showDialog, this does nothing while Loading.
        mutableState.update { (it as? State.Success)?.copy(dialog = null) ?: it }
    }

    /** Puts [manga] in exactly [categories] (none: the default category) and into the library. */
    fun moveMangaToCategoriesAndAddToLibrary(manga: Manga, categories: List<Category>) {
        screenModelScope.launchIO {
            // Categories are set first. The favourite check uses the [manga] argument as passed,
            // so an entry that is already a favourite keeps its dateAdded.
            setMangaCategories.await(manga.id, categories.map { it.id })
            if (!manga.favorite) {
                updateManga.mangaRepository.update(MangaUpdate(manga.id, favorite = true, dateAdded = System.currentTimeMillis()))
            }
        }
    }

    /**
     * The dialogs the screen can show; the one in [State.Success.dialog] is open, and null means
     * none is.
     */
    sealed interface Dialog {
        data class ChangeCategory(val manga: Manga, val categories: List<Category>, val initialSelection: List<Long>) : Dialog
        data class DeleteChapters(val chapters: List<Chapter>) : Dialog
        data class DuplicateManga(val manga: Manga, val duplicate: Manga) : Dialog
        data class Migrate(val current: Manga, val target: Manga) : Dialog
        data class SyncDiscrepancy(val remoteLastRead: Double) : Dialog
        data class MigrateSearch(val results: List<Manga>) : Dialog
        data object SettingsSheet : Dialog
        data object ScanlatorFilter : Dialog
        data object FullCover : Dialog
        data object EditNotes : Dialog
        data object SetFetchInterval : Dialog
        data object EditInfo : Dialog
        data object VibeSearching : Dialog
        data object FixingMetadata : Dialog
    }

    sealed interface Event {
        data class SearchSimilarVibes(val similar: List<String>) : Event
    }

    sealed interface State {
        /**
         * Held until the combine in init first emits.
         */
        data object Loading : State

        /**
         * [chapters] holds the scanlator-filtered items in source order. [processedChapters]
         * derives the visible list from them on every read.
         */
        data class Success(
            val manga: Manga,
            val source: Source,
            val chapters: List<ChapterList.Item>,
            val isRefreshingData: Boolean = false,
            val dialog: Dialog? = null,
            val excludedScanlators: Set<String> = emptySet(),
            val availableScanlators: Set<String> = emptySet(),
            val showRecommendationsInOverflow: Boolean = false,
            val showMergeInOverflow: Boolean = false,
            val showRecapPrompt: Boolean = false,
            val similarVibes: List<String> = emptyList(),
            val aiRecap: String? = null,
            val isGeneratingRecap: Boolean = false,
            val pagePreviews: List<PagePreview> = emptyList(),
        ) : State {
            /** The chapters the manga's filters keep, in its chosen order. */
            val processedChapters: List<ChapterList.Item>
                get() = chapters.filter { item ->
                    val downloaded = manga.isLocal() || item.isDownloaded
                    // A local manga counts every chapter as downloaded. The unread filter tests
                    // read against false, so ENABLED_IS keeps unread chapters; the bookmark and
                    // download filters test against true.
                    item.chapter.read.matches(manga.unreadFilter, false) &&
                        item.chapter.bookmark.matches(manga.bookmarkedFilter, true) &&
                        downloaded.matches(manga.downloadedFilter, true)
                }.sortedWith(
                    when (manga.sorting) {
                        // Upload date puts the newest first, number uses the reversed
                        // ChapterNumberComparator, and source order goes lowest first. The result
                        // is kept as is when sortDescending() is true and reversed otherwise.
                        CHAPTER_SORTING_NUMBER -> ChapterNumberComparator().reversed()
                        CHAPTER_SORTING_UPLOAD_DATE -> compareByDescending { it.chapter.dateUpload }
                        else -> compareBy { it.chapter.sourceOrder }
                    },
                ).let { if (manga.sortDescending()) it else it.reversed() }

            /** Whether [this] passes a filter that keeps ([TriState.ENABLED_IS]) the [wanted] value. */
            private fun Boolean.matches(filter: TriState, wanted: Boolean) = when (filter) {
                // With ENABLED_NOT and wanted true, a bookmarked chapter fails and an unbookmarked
                // one passes.
                TriState.DISABLED -> true
                TriState.ENABLED_IS -> this == wanted
                TriState.ENABLED_NOT -> this != wanted
            }
        }
    }
}
