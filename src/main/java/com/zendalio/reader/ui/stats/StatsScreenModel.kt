/*
 * Computes reading statistics for the favourite manga, optionally widened with read manga outside
 * the library, and publishes them as one Success state. Each load fetches the manga, then their
 * chapters and history one manga at a time. From these it derives counts, total read time, pages
 * per minute, the current daily streak, chapter milestones and author and genre rankings. The
 * model starts in Loading and loads on creation. Toggling the flag flips it and loads again.
 */
package com.zendalio.reader.ui.stats

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.presentation.more.stats.StatsData
import com.zendalio.reader.presentation.more.stats.StatsScreenState
import eu.kanade.tachiyomi.source.model.SManga
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Reading stats over the library, or also over read entries outside it when [allRead] is on.
 */
class StatsScreenModel(
    private val mangaRepository: MangaRepository,
    private val chapterRepository: ChapterRepository,
    private val historyRepository: HistoryRepository,
) : StateScreenModel<StatsScreenState>(StatsScreenState.Loading) {

    /**
     * Backs allRead; false means the library only.
     */
    private val allReadState = MutableStateFlow(false)
    val allRead: StateFlow<Boolean> = allReadState.asStateFlow()

    init {
        load()
    }

    fun toggleReadManga() {
        allReadState.value = !allReadState.value
        load()
    }

    private fun load() = screenModelScope.launch {
        val library = mangaRepository.getFavorites()
        // library stays the favourites alone, so libraryMangaCount never counts the extra read
        // manga.
        val mangas = if (allRead.value) library + mangaRepository.getReadMangaNotInLibrary() else library
        val chapters = mangas.associateWith { chapterRepository.getChapterByMangaId(it.id) }
        val history = mangas.flatMap { historyRepository.getHistoryByMangaId(it.id) }
        val readChapters = chapters.values.flatten().filter { it.read }
        val duration = history.sumOf { it.readDuration }
        // The sum is taken as milliseconds, so 180000 gives 3.0 minutes; zero minutes gives a
        // velocity of 0.0, not a division by zero.
        val minutes = duration / 60_000.0
        // Adding 1 turns the last page index into a count, so index 19 gives 20 pages.
        val pages = readChapters.sumOf { it.lastPageRead + 1 }
        // Days are taken in the device time zone, and only from history entries that have a read
        // time.
        val readDays = history.mapNotNull { it.readAt?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() }.toSet()
        var day = LocalDate.now()
        var streak = 0
        // Counts back from today through consecutive days with any history. If today has none, the
        // streak is 0 even when yesterday had reading. Reading today, yesterday and three days ago
        // gives 2.
        while (day in readDays) {
            streak++
            day = day.minusDays(1)
        }
        // A manga counts as completed only when its status is COMPLETED and it has at least one
        // chapter, all of them read.
        mutableState.value = StatsScreenState.Success(
            overview = StatsData.Overview(
                libraryMangaCount = library.size,
                completedMangaCount = mangas.count { m -> m.status == SManga.COMPLETED.toLong() && chapters[m]!!.let { it.isNotEmpty() && it.all { c -> c.read } } },
                totalReadDuration = duration,
            ),
            velocity = StatsData.Velocity(if (minutes > 0) pages / minutes else 0.0),
            streaks = StatsData.Streaks(streak),
            milestones = StatsData.Milestones(BADGES.filter { readChapters.size >= it }.map { "$it chapters read" }),
            authors = StatsData.Authors(ranked(mangas.mapNotNull { it.author })),
            genres = StatsData.Genres(ranked(mangas.flatMap { it.genre.orEmpty() })),
        )
    }

    /** The distinct values, most frequent first. */
    private fun ranked(values: List<String>) = values.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }

    private companion object {
        /**
         * Thresholds in ascending order; 120 read chapters earn the 1, 10, 50 and 100 badges.
         */
        val BADGES = listOf(1, 10, 50, 100, 500, 1000)
    }
}
