package com.zendalio.reader.presentation.more.stats

sealed interface StatsScreenState {
    data object Loading : StatsScreenState

    data class Success(
        val overview: StatsData.Overview,
        val velocity: StatsData.Velocity,
        val streaks: StatsData.Streaks,
        val milestones: StatsData.Milestones,
        val authors: StatsData.Authors,
        val genres: StatsData.Genres,
    ) : StatsScreenState
}

object StatsData {
    /** [totalReadDuration] in milliseconds. */
    data class Overview(val libraryMangaCount: Int, val completedMangaCount: Int, val totalReadDuration: Long)

    /** Pages read per minute of reading. */
    data class Velocity(val averageVelocity: Double)

    /** Days in a row, up to today, with some reading. */
    data class Streaks(val currentStreak: Int)

    data class Milestones(val earnedBadges: List<String>)

    data class Authors(val topAuthors: List<String>)

    data class Genres(val topGenres: List<String>)
}
