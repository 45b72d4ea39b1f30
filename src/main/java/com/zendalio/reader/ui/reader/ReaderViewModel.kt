/*
 * Keeps the reader's State in a MutableStateFlow that the activity collects. init loads the manga
 * and its chapters once. loadChapter gets the pages (from a folder, an archive or the source) and
 * picks the start page. onPageSelected publishes that page and fetches it and the next one on IO.
 * Progress, bookmarks, viewer flags and covers are written through the repositories. ReaderPage
 * and ReaderChapter objects are changed in place (pages, status, stream), so the State copies
 * share them.
 */
package com.zendalio.reader.ui.reader

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.core.common.archive.ArchiveReader
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.data.database.models.toDbChapter
import com.zendalio.reader.data.download.DownloadManager
import com.zendalio.reader.data.download.DownloaderExternalSyntheticLambda1
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.interactor.GeminiVibeSearch
import com.zendalio.reader.domain.source.interactor.GetIncognitoState
import com.zendalio.reader.domain.source.interactor.TextRecognitionInteractor
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.domain.track.interactor.TrackChapter
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.domain.ui.UiPreferences
import com.zendalio.reader.exh.source.ZendaLioPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.ui.reader.loader.ArchivePageLoader
import com.zendalio.reader.ui.reader.model.ReaderChapter
import com.zendalio.reader.ui.reader.model.ReaderPage
import com.zendalio.reader.ui.reader.model.ViewerChapters
import com.zendalio.reader.ui.reader.setting.OrientationType
import com.zendalio.reader.ui.reader.setting.ReadingMode
import com.zendalio.reader.util.system.toast
import eu.kanade.tachiyomi.network.awaitSuccess
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File
import java.io.InputStream
import java.util.Date

/** The reader's chapter, pages, dialogs and progress. */
class ReaderViewModel(
    private val mangaRepository: MangaRepository = Injekt.get(),
    private val chapterRepository: ChapterRepository = Injekt.get(),
    private val historyRepository: HistoryRepository = Injekt.get(),
    private val sourceManager: SourceManager = Injekt.get(),
    private val downloadManager: DownloadManager = Injekt.get(),
    private val getIncognitoState: GetIncognitoState = Injekt.get(),
    val uiPreferences: UiPreferences = Injekt.get(),
    val zendalioPreferences: ZendaLioPreferences = Injekt.get(),
    val textRecognitionInteractor: TextRecognitionInteractor = Injekt.get(),
    val geminiVibeSearch: GeminiVibeSearch = Injekt.get(),
) : ViewModel() {

    /**
     * It is public, and other classes write it directly. update makes each change a single
     * read-modify-write.
     */
    val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * A channel with no buffer: a sender waits until a receiver takes the event.
     */
    val eventChannel = Channel<Event>()

    /**
     * Read from the state, so it is null until init's load has stored the manga.
     */
    val manga: Manga? get() = state.value.manga

    private val context: Application = Injekt.get()

    /** The manga's chapters in reading order, oldest first. */
    private var chapterList: List<ReaderChapter> = emptyList()

    /** When the current reading session began, for the time read kept in history. */
    private var readStart = System.currentTimeMillis()

    /**
     * Either null or the running auto-scroll loop.
     */
    private var autoScrollJob: Job? = null

    fun init(mangaId: Long, chapterId: Long, page: Int? = null) {
        // Once manga is set, later calls return without loading again.
        if (manga != null) return
        viewModelScope.launchIO {
            val manga = mangaRepository.getMangaById(mangaId)
            // The list is ordered by sourceOrder from high to low; loadChapter takes the previous
            // and next chapters from neighbouring positions in this order.
            chapterList = chapterRepository.getChapterByMangaId(mangaId).sortedByDescending { it.sourceOrder }
                .map { ReaderChapter(it.toDbChapter()) }
            mutableState.update { it.copy(manga = manga) }
            // An id that is not in the list loads nothing, and no loading dialog appears.
            chapterList.find { it.chapter.id == chapterId }?.let { loadChapter(it, page) }
        }
    }

    /** Opens [chapter] at [page], or where it was left when null. */
    private suspend fun loadChapter(chapter: ReaderChapter, page: Int? = null) {
        // Every exit below clears the Loading dialog: on error, on an empty page list and on
        // success.
        mutableState.update { it.copy(dialog = Dialog.Loading) }
        val pages = try {
            // The pages are kept on the ReaderChapter, so reopening the chapter skips the fetch.
            chapter.pages ?: loadPages(chapter).also { chapter.pages = it }
        } catch (e: Exception) {
            mutableState.update { it.copy(dialog = null) }
            // The toast runs on Main and falls back to the exception's class name when there is no
            // message.
            withContext(Dispatchers.Main) { context.toast(e.message ?: e.javaClass.simpleName) }
            return
        }
        // With no pages, viewerChapters is left as it was, so the chapter shown before stays open.
        if (pages.isEmpty()) return mutableState.update { it.copy(dialog = null) }
        // If no page is given, a read chapter opens at 0 and an unread one at last_page_read; for
        // example, unread with 7 stored opens at index 7.
        val start = page ?: if (chapter.chapter.read) 0 else chapter.chapter.last_page_read
        val i = chapterList.indexOf(chapter)
        // Time counted for history starts when the chapter opens.
        readStart = System.currentTimeMillis()
        mutableState.update {
            it.copy(dialog = null, viewerChapters = ViewerChapters(chapter, chapterList.getOrNull(i - 1), chapterList.getOrNull(i + 1)))
        }
        // Out-of-range starts are clamped: Int.MAX_VALUE with 20 pages gives index 19, and -1
        // gives 0.
        onPageSelected(pages[start.coerceIn(0, pages.lastIndex)])
    }

    /** The pages of a downloaded chapter from its folder or its CBZ archive, else the page list from the source. */
    private suspend fun loadPages(chapter: ReaderChapter): List<ReaderPage> {
        // init must have stored the manga first, or the !! throws.
        val manga = manga!!
        // Started on its own (from History after a fresh start), the reader may come before the
        // installed extensions are read.
        val source = sourceManager.get(manga.source)
            ?: Injekt.get<ExtensionManager>().loadInstalled().let { sourceManager.get(manga.source) }
            ?: error("Source not found")
        val dir = downloadManager.provider.findChapterDir(chapter.chapter.name, manga.title, source)
        if (dir != null && dir.isDirectory()) {
            // A folder of images: subfolders and .tmp files are left out, the rest are sorted by
            // name as text, and all are marked Ready because they are already on the device.
            @Suppress("UNCHECKED_CAST")
            return dir.listFiles().orEmpty().filter { !it.isDirectory() && !it.name.endsWith(".tmp") }.sortedBy { it.name }
                .mapIndexed { i, file -> ReaderPage(i, file.name, stream = DownloaderExternalSyntheticLambda1(file, 0) as () -> InputStream) }
                .onEach { it.status = Page.State.Ready }
        }
        // A path that exists but is not a folder is read as an archive.
        dir?.let { return ArchivePageLoader(ArchiveReader(File(it.filePath))).getPages() }
        // Only the url and name are filled in, since these are what the source's page list is
        // asked from.
        val sChapter = SChapter.create().also {
            it.url = chapter.chapter.source.url
            it.name = chapter.chapter.name
        }
        return source.getPageList(sChapter).mapIndexed { i, p -> ReaderPage(i, p.url, p.imageUrl) }
    }

    /** Fetches the page image from the source into the chapter cache, unless it is there. */
    private suspend fun loadPage(page: ReaderPage, refresh: Boolean = false) {
        // Reads as (Ready and not refresh) or no imageUrl, so a page without an imageUrl is
        // skipped even when a refresh is asked for.
        if (page.status == Page.State.Ready && !refresh || page.imageUrl == null) return
        // The manga's source must be an HttpSource, or the cast throws.
        val source = sourceManager.get(manga!!.source) as HttpSource
        // The cache is keyed by chapter id and page index, so a file left there earlier is reused
        // unless refresh is set.
        val file = File(context.cacheDir, "chapter_cache/${page.chapter.chapter.id}/${page.index}")
        try {
            if (refresh || !file.exists()) {
                // awaitSuccess throws on an unsuccessful response, and the catch then marks the
                // page Error.
                val response = source.client.newCall(source.imageRequest(page)).awaitSuccess()
                file.parentFile!!.mkdirs()
                response.body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            // Every call to the stream opens the cached file again.
            page.stream = { file.inputStream() }
            page.status = Page.State.Ready
        } catch (e: Exception) {
            page.status = Page.State.Error
        }
        mutableState.update { it.copy(pageStatus = page.status) }
    }

    fun onPageSelected(page: ReaderPage) {
        // currentPage takes page.number, while movePage turns it back into an index by taking 1
        // away.
        mutableState.update { it.copy(currentPage = page.number, activePage = page, pageStatus = page.status) }
        // On IO, progress is saved first, then this page is fetched, then the next page is fetched
        // one after the other. At the last page, getOrNull gives null and no preload happens.
        viewModelScope.launchIO {
            updateProgressOnPageSelected(page.chapter, page, false)
            loadPage(page)
            page.chapter.pages?.getOrNull(page.index + 1)?.let { loadPage(it) }
        }
    }

    /**
     * Moves [delta] pages. Past the last page the next chapter opens at its first page; before the
     * first page the previous chapter opens at its last.
     */
    fun movePage(delta: Int) {
        val chapters = state.value.viewerChapters ?: return
        val pages = chapters.currChapter.pages ?: return
        // On page 5 of 5, delta 1 gives index 5, which is past lastIndex 4, so the next chapter
        // opens at 0. On page 1, delta -1 gives -1, so the previous chapter opens at
        // Int.MAX_VALUE, which loadChapter clamps to its last page.
        val target = state.value.currentPage - 1 + delta
        when {
            target in pages.indices -> onPageSelected(pages[target])
            // When there is no neighbouring chapter, nothing happens.
            target > pages.lastIndex -> chapters.nextChapter?.let { viewModelScope.launchIO { loadChapter(it, 0) } }
            else -> chapters.prevChapter?.let { viewModelScope.launchIO { loadChapter(it, Int.MAX_VALUE) } }
        }
    }

    fun loadNewChapterFromDialog(chapter: Chapter) {
        // The chapter is matched by id, and loadChapter gets no page, so it opens where reading
        // stopped.
        val readerChapter = chapterList.find { it.chapter.id == chapter.id } ?: return
        viewModelScope.launchIO { loadChapter(readerChapter) }
    }

    fun getChapterList(): List<ReaderChapter> = chapterList

    fun getCurrentChapter(): ReaderChapter? = state.value.viewerChapters?.currChapter

    fun toggleBookmark(chapterId: Long, bookmarked: Boolean) {
        // The chapter in memory changes first, so lists built from chapterList show the new flag
        // at once; the database write follows in the background.
        chapterList.find { it.chapter.id == chapterId }?.chapter?.bookmark = bookmarked
        viewModelScope.launchIO { chapterRepository.update(ChapterUpdate(chapterId, bookmark = bookmarked)) }
    }

    /**
     * Saves the page as the chapter's last page read, marks the chapter read (it stays read)
     * at its last page, and records the read in history with the time spent since the last save.
     */
    suspend fun updateChapterProgress(readerChapter: ReaderChapter, page: ReaderPage, hasExtraPage: Boolean) {
        // With an extra page, the one after is counted as read too: index 8 is stored as 9.
        val pageIndex = if (hasExtraPage) page.index + 1 else page.index
        // In incognito mode nothing is stored, not even history, and readStart is not reset.
        if (getIncognitoState.await(manga?.source)) return
        val chapter = readerChapter.chapter
        chapter.last_page_read = pageIndex
        // pages must be loaded. With 20 pages, index 19 marks the chapter read. Nothing here
        // clears read again.
        if (pageIndex >= readerChapter.pages!!.lastIndex) chapter.read = true
        chapterRepository.update(ChapterUpdate(chapter.id, read = chapter.read, lastPageRead = chapter.last_page_read.toLong()))
        if (chapter.read) {
            val mangaId = readerChapter.chapter.source.mangaId
            // Tracking runs on its own coroutine, so saving progress does not wait for it.
            viewModelScope.launchIO { Injekt.get<TrackChapter>().await(mangaId, readerChapter.chapter.source.chapterNumber) }
        }
        val now = System.currentTimeMillis()
        // The time stored is the milliseconds since the chapter opened or since the last save,
        // whichever came later.
        historyRepository.upsertHistory(HistoryUpdate(chapter.id, Date(now), now - readStart))
        readStart = now
    }

    fun showMenus(visible: Boolean) = mutableState.update { it.copy(menuVisible = visible) }

    fun showDialog(dialog: Dialog) = mutableState.update { it.copy(dialog = dialog) }

    fun closeDialog() = mutableState.update { it.copy(dialog = null) }

    fun setMangaReadingMode(mode: ReadingMode) = updateViewerFlags(ReadingMode.MASK, mode.flagValue)

    fun setMangaOrientationType(type: OrientationType) = updateViewerFlags(OrientationType.MASK, type.flagValue)

    private fun updateViewerFlags(mask: Long, value: Long) {
        val manga = manga ?: return
        // Only the bits in mask are replaced: flags 0b1101, mask 0b0111 and value 0b0010 give
        // 0b1010.
        val flags = manga.viewerFlags and mask.inv() or value
        // The state changes first, then the database write follows.
        mutableState.update { it.copy(manga = manga.copy(viewerFlags = flags)) }
        viewModelScope.launchIO { mangaRepository.update(MangaUpdate(manga.id, viewerFlags = flags)) }
    }

    /** Fetches every page that failed again (retry all), or only the current one anew (boost). */
    fun reloadPages(all: Boolean) {
        val active = state.value.activePage ?: return
        viewModelScope.launchIO {
            // Retry all fetches the failed pages one after another without refresh, so cached
            // files are used. Otherwise the active page is fetched again even if it is Ready.
            if (all) active.chapter.pages.orEmpty().filter { it.status == Page.State.Error }.forEach { loadPage(it) } else loadPage(active, true)
        }
    }

    /** Turns a page every few seconds until toggled off. */
    fun toggleAutoScroll() {
        // A running job is cancelled and dropped; otherwise a new loop starts. Each call flips
        // auto-scroll on or off.
        autoScrollJob = if (autoScrollJob?.isActive == true) {
            autoScrollJob?.cancel()
            null
        } else {
            viewModelScope.launch {
                while (true) {
                    delay(AUTO_SCROLL_INTERVAL)
                    // At the end of the last chapter, movePage does nothing, but the loop keeps
                    // running until it is toggled off.
                    movePage(1)
                }
            }
        }
        // autoScroll mirrors whether a job is being kept.
        mutableState.update { it.copy(autoScroll = autoScrollJob != null) }
    }

    /** Copies the page image to [file] and tells the user with [message]. */
    private fun savePage(page: ReaderPage?, file: File, message: String, after: suspend () -> Unit = {}) {
        // A null page or one that is not Ready is ignored, and no toast is shown.
        if (page?.status != Page.State.Ready) return
        viewModelScope.launchIO {
            file.parentFile!!.mkdirs()
            page.stream!!().use { input -> file.outputStream().use { input.copyTo(it) } }
            // after runs only once the copy has finished, and before the toast.
            after()
            withContext(Dispatchers.Main) { context.toast(message) }
        }
    }

    fun saveImage(page: ReaderPage?) {
        val manga = manga ?: return
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ZendaLio")
        // A null page returns here, before anything is saved.
        savePage(page, File(dir, generateFilename(manga, page ?: return)), context.stringResource(MR.strings.picture_saved))
    }

    /** Makes the page the manga's cover: stored as its custom cover, with the cover's time updated. */
    fun setAsCover(page: ReaderPage?) {
        val manga = manga ?: return
        // The file is named by manga id, so each new cover overwrites the last.
        savePage(page, File(context.filesDir, "covers/custom/${manga.id}"), context.stringResource(MR.strings.cover_updated)) {
            mangaRepository.update(MangaUpdate(manga.id, coverLastModified = System.currentTimeMillis()))
        }
    }

    /** Translates the page shown: its text blocks are recognized, translated and drawn over it. */
    fun translatePage() {
        val page = state.value.activePage ?: return
        // Translation needs a page that has a stream; otherwise nothing happens.
        val stream = page.stream ?: return
        viewModelScope.launchIO { onTranslation(this, page, stream) }
    }

    /** Asks the AI to [task] the text of the page shown; the answer shows as an insight. */
    fun pageInsight(task: String) {
        val stream = state.value.activePage?.stream ?: return
        val key = zendalioPreferences.geminiApiKey().get()
        // With a blank key, no request is made; the dialog says the key is not set.
        if (key.isBlank()) return showDialog(Dialog.AiInsight("Insights", context.stringResource(MR.strings.gemini_api_key_not_set)))
        // The key and the model are read when the call is made.
        viewModelScope.launchIO { performAiAction(this, stream) { geminiVibeSearch.analyzeText(task, it, key, zendalioPreferences.geminiModel().get()) } }
    }

    /** The colour most pixels in [rect] have: the background of the text there (white without a box). */
    fun detectBackgroundColor(bitmap: Bitmap, rect: Rect?): Int {
        // The rect is copied, so intersect does not change the caller's rect.
        val box = Rect(rect ?: return Color.WHITE).apply { intersect(0, 0, bitmap.width, bitmap.height) }
        if (box.isEmpty) return Color.WHITE
        // A 10 by 4 box gives 40 pixels, so the count below is never empty.
        val pixels = IntArray(box.width() * box.height())
        bitmap.getPixels(pixels, 0, box.width(), box.left, box.top, box.width(), box.height())
        // Alpha is forced to opaque, so 0x00FFFFFF and 0x80FFFFFF are both counted as 0xFFFFFFFF.
        return pixels.toList().groupingBy { it or 0xFF000000.toInt() }.eachCount().maxBy { it.value }.key
    }

    override fun onCleared() {
        autoScrollJob?.cancel()
    }

    /**
     * A data class, so a StateFlow given an equal State emits nothing.
     */
    data class State(
        val manga: Manga? = null,
        val viewerChapters: ViewerChapters? = null,
        /** The page shown, from 1. */
        val currentPage: Int = -1,
        val activePage: ReaderPage? = null,
        val pageStatus: Page.State? = null,
        val menuVisible: Boolean = false,
        val dialog: Dialog? = null,
        val dateRelativeTime: Boolean = false,
        val autoScroll: Boolean = false,
        /** Whether the active page's translation shows, so the overlay redraws when it is toggled. */
        val translationShown: Boolean = false,
    )

    /**
     * State holds only one dialog, so opening one replaces any other.
     */
    sealed interface Dialog {
        data object Loading : Dialog
        data object Settings : Dialog
        data object ReadingModeSelect : Dialog
        data object OrientationModeSelect : Dialog
        data object ChapterList : Dialog
        data object TranslationLanguageSelect : Dialog
        data object AiProcessing : Dialog
        data object AutoScrollHelp : Dialog
        data object BoostPageHelp : Dialog
        data object RetryAllHelp : Dialog
        /**
         * extraPage is the second page of a pair; the page actions pick it when asked with true.
         */
        data class PageActions(val page: ReaderPage, val extraPage: ReaderPage? = null) : Dialog
        data class AiInsight(val title: String, val message: String) : Dialog
    }

    sealed interface Event {
        data class TranslationOverlayReady(val page: ReaderPage) : Event
    }

    companion object {
        /**
         * In milliseconds: one page every three seconds.
         */
        const val AUTO_SCROLL_INTERVAL = 3000L

        /** The shared or saved file's name: manga, chapter and page number, with its image type. */
        fun generateFilename(manga: Manga, page: ReaderPage): String {
            // Takes the text after the last dot of imageUrl, or of url when imageUrl is null, and
            // falls back to "jpg" when there is no dot, so ".../003.png" gives "png".
            val type = (page.imageUrl ?: page.url).substringAfterLast('.', "jpg")
            // The characters / \ : * ? " < > | become underscores: title "A/B", chapter "Ch 1",
            // page 3 gives "A_B - Ch 1 - 3.png".
            return "${manga.title} - ${page.chapter.chapter.name} - ${page.number}".replace(Regex("[/\\\\:*?\"<>|]"), "_") + ".$type"
        }
    }
}
