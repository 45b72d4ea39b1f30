/*
 * Runs a mass migration's searches and then the migrations, keeping everything in one State flow.
 * init loads each manga with its latest chapter number, publishes the list, then launches one
 * search per manga; every search shares one semaphore. Each item's result lives in its own flow,
 * which the counters read. migrateNow handles one item and migrateMangas handles all matched ones,
 * both through migrateManga. migrateManga carries read and bookmark marks, categories and the date
 * added over to the new entry. removeManga cancels an item's own scope, so a skipped search stops
 * without touching the others.
 */
package com.zendalio.reader.feature.migration.list

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.chapter.interactor.SyncChaptersWithSource
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.interactor.UpdateManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.domain.manga.model.toSManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.feature.migration.config.MigrationConfigScreen
import com.zendalio.reader.feature.migration.list.models.MigratingManga
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Semaphore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Searches the chosen sources for each manga, then migrates or copies the matches. */
class MigrationListScreenModel(
    mangaIds: List<Long>,
    private val options: MigrationConfigScreen.Options,
    val sourceManager: SourceManager = Injekt.get(),
    val updateManga: UpdateManga = Injekt.get(),
    private val mangaRepository: MangaRepository = Injekt.get(),
    private val chapterRepository: ChapterRepository = Injekt.get(),
    private val categoryRepository: CategoryRepository = Injekt.get(),
    private val syncChaptersWithSource: SyncChaptersWithSource = Injekt.get(),
) : StateScreenModel<MigrationListScreenModel.State>(State(mangaIds)) {

    val hideUnmatched get() = options.hideUnmatched
    val hideWithoutUpdates get() = options.hideWithoutUpdates

    init {
        screenModelScope.launch {
            // One semaphore with 3 permits for the whole run, handed to every search.
            val semaphore = Semaphore(3)
            // The ids are loaded one after another, all before any search starts.
            val items = mangaIds.map { id ->
                val manga = mangaRepository.getMangaById(id)
                // The highest chapter number in the library, or null when the manga has no
                // chapters.
                val latest = chapterRepository.getChapterByMangaId(id).maxOfOrNull { it.chapterNumber }
                // Each item gets its own scope, a SupervisorJob child of this launch's job.
                // Cancelling one item, or a failure inside it, leaves the others running, while
                // cancelling the parent still reaches all of them.
                MigratingManga(manga, latest, screenModelScope + SupervisorJob(coroutineContext[Job]), sourceManager.getOrStub(manga.source).name)
            }
            // Items are published before any search, so the list shows every manga as Searching at
            // once.
            mutableState.update { it.copy(items = items) }
            items.forEach { item ->
                val sources = options.sourceIds.filter { it != item.manga.source }.mapNotNull { sourceManager.get(it) as? CatalogueSource }
                // One coroutine per item, each a child of this launch.
                launch { runMigrationSearch(this@MigrationListScreenModel, item, semaphore, options.prioritizeByChapters, sources, options.deepSearchMode) }
            }
        }
    }

    /** The match on [source] for [manga] (see [pickMatch]), stored with its chapters, or null. */
    suspend fun searchSource(manga: Manga, source: CatalogueSource, deepSearchMode: Boolean): Pair<Manga, ChapterInfo>? {
        // Only the first page of a title search is checked; with no match it returns null before
        // anything is stored.
        val found = pickMatch(manga.title, source.getSearchManga(1, manga.title, FilterList()).mangas, deepSearchMode) ?: return null
        // The match is stored through insertNetworkManga; single() expects exactly one manga back
        // and throws otherwise.
        val local = mangaRepository.insertNetworkManga(listOf(found.toDomainManga(source.id))).single()
        // Chapters are fetched for the stored manga and synced with manualFetch false before the
        // pair is returned.
        val chapters = source.getChapterList(local.toSManga())
        syncChaptersWithSource.await(chapters, local, source, manualFetch = false)
        // Latest chapter is the highest fetched number as a Double, or null when the source lists
        // no chapters.
        return local to ChapterInfo(chapters.maxOfOrNull { it.chapter_number.toDouble() })
    }

    /**
     * The source name is resolved the same way as for the library items in init.
     */
    fun toSuccessSearchResult(manga: Manga) = MigratingManga.SearchResult.Success(manga, sourceManager.getOrStub(manga.source).name)

    fun removeManga(manga: MigratingManga) {
        // The item's scope is cancelled first, so its search stops before the item leaves the
        // list.
        manga.migrationScope.cancel()
        // Removal is by reference, since MigratingManga does not override equals: only this
        // instance goes, and its id is dropped from mangaIds too.
        mutableState.update { state -> state.copy(mangaIds = state.mangaIds - manga.manga.id, items = state.items - manga) }
        // Recounts after removal. E.g. 5 items with 4 finished: skipping the one still searching
        // leaves 4 of 4, which the screen treats as done.
        updateMigrationProgress()
    }

    /** Counts the finished searches; the list can be migrated once none is left searching. */
    fun updateMigrationProgress() = mutableState.update { state ->
        state.copy(finishedCount = state.items.count { it.searchResult.value !is MigratingManga.SearchResult.Searching })
    }

    /**
     * Passing null closes any open dialog.
     */
    fun showDialog(dialog: Dialog?) = mutableState.update { it.copy(dialog = dialog) }

    /** Migrates ([replace]) or copies every matched manga, showing the progress, then [onDone]. */
    fun migrateMangas(replace: Boolean, onDone: () -> Unit) = screenModelScope.launch {
        // The matched pairs are taken once, when the run starts; results arriving later are not
        // included.
        val matched = state.value.items.mapNotNull { item ->
            (item.searchResult.value as? MigratingManga.SearchResult.Success)?.let { item.manga to it.manga }
        }
        // Migrations run one at a time, with progress set before each: 4 matches show 0, 0.25, 0.5
        // and 0.75. No matches means no Progress dialog at all.
        matched.forEachIndexed { index, (old, new) ->
            showDialog(Dialog.Progress(index.toFloat() / matched.size))
            migrateManga(old, new, replace)
        }
        // The dialog is cleared before onDone, so the screen pops with no dialog left set.
        showDialog(null)
        onDone()
    }

    /** Migrates ([replace]) or copies [item] to its match at once and takes it off the list. */
    fun migrateNow(item: MigratingManga, replace: Boolean) = screenModelScope.launch {
        // Does nothing if the item has no match, e.g. while it is still searching.
        val match = (item.searchResult.value as? MigratingManga.SearchResult.Success)?.manga ?: return@launch
        migrateManga(item.manga, match, replace)
        // The item is removed only after its migration has finished; this also cancels its scope.
        removeManga(item)
    }

    /**
     * Marks read (and bookmarked) the chapters of [new] whose number is read (or bookmarked) in
     * [old], gives [new] the categories of [old] and puts it in the library; [replace] takes [old] out.
     */
    suspend fun migrateManga(old: Manga, new: Manga, replace: Boolean) {
        // The old chapters are read once; every new chapter is compared against them.
        val oldChapters = chapterRepository.getChapterByMangaId(old.id)
        chapterRepository.getChapterByMangaId(new.id).forEach { chapter ->
            val same = oldChapters.filter { it.chapterNumber == chapter.chapterNumber }
            val read = same.any { it.read }
            val bookmark = same.any { it.bookmark }
            // Passes true or null, never false, so this never writes false. A chapter with neither
            // mark gets no update call.
            if (read || bookmark) chapterRepository.update(ChapterUpdate(chapter.id, read = read.takeIf { it }, bookmark = bookmark.takeIf { it }))
        }
        // The new manga gets exactly the old one's category ids.
        mangaRepository.setMangaCategories(new.id, categoryRepository.getCategoriesByMangaId(old.id).map { it.id })
        // The new manga joins the library with the old one's dateAdded kept.
        mangaRepository.update(MangaUpdate(new.id, favorite = true, dateAdded = old.dateAdded))
        // Only a migration (replace) takes the old manga out of the library; a copy leaves both in
        // it.
        if (replace) mangaRepository.update(MangaUpdate(old.id, favorite = false))
    }

    /**
     * latestChapter is null when the source gave no chapters.
     */
    data class ChapterInfo(val latestChapter: Double?)

    /**
     * Which dialog is up; State holds at most one.
     */
    sealed interface Dialog {
        /**
         * copy true copies; false migrates and removes the old manga.
         */
        data class Migrate(val copy: Boolean) : Dialog
        /**
         * A fraction from 0 up to below 1, as set by migrateMangas.
         */
        data class Progress(val progress: Float) : Dialog
        data object Exit : Dialog
        /**
         * The title and description shown for a tapped manga.
         */
        data class MangaInfo(val manga: Manga) : Dialog
    }

    /**
     * removeManga keeps mangaIds in step with items; updateMigrationProgress recomputes
     * finishedCount.
     */
    data class State(
        val mangaIds: List<Long>,
        val items: List<MigratingManga> = emptyList(),
        val finishedCount: Int = 0,
        val dialog: Dialog? = null,
    )

    /**
     * E.g. for title "Foo" with results ["Foo Bar", "foo"], the exact match "foo" is picked. With
     * only ["Foo Bar"], you get null without deep mode and "Foo Bar" with it. ["Bar"] in deep mode
     * gives "Bar". Empty results always give null.
     */
    companion object {
        /**
         * The result whose title equals [title] (ignoring case); in deep search mode, failing that,
         * the first one whose title contains it, or else the first result.
         */
        fun pickMatch(title: String, results: List<SManga>, deepSearchMode: Boolean): SManga? =
            results.firstOrNull { it.title.equals(title, ignoreCase = true) }
                ?: if (deepSearchMode) results.firstOrNull { it.title.contains(title, ignoreCase = true) } ?: results.firstOrNull() else null
    }
}
