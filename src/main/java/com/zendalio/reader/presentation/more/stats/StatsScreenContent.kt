/*
 * Lays out reading statistics from a loaded StatsScreenState as lines of text inside the given
 * padding.
 */
package com.zendalio.reader.presentation.more.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Locale

@Composable
fun StatsScreenContent(state: StatsScreenState.Success, paddingValues: PaddingValues) {
    // totalReadDuration is in milliseconds, so dividing by 60 000 gives whole minutes and drops
    // leftover seconds. For example, 5 400 000 ms is 90 minutes and shows as 1h 30m.
    val minutes = state.overview.totalReadDuration / 60_000
    Column(Modifier.padding(paddingValues)) {
        Text("Titles in library: ${state.overview.libraryMangaCount}")
        Text("Completed: ${state.overview.completedMangaCount}")
        Text("Total time: ${minutes / 60}h ${minutes % 60}m")
        // The English locale keeps the decimal separator a dot, with two places; for example, 2.5
        // shows as 2.50.
        Text("Speed: ${"%.2f".format(Locale.ENGLISH, state.velocity.averageVelocity)} pages/min")
        Text("Current streak: ${state.streaks.currentStreak} days")
        // An empty list joins to an empty string, which ifEmpty turns into a dash.
        Text("Badges: ${state.milestones.earnedBadges.joinToString(", ").ifEmpty { "-" }}")
        // Only the first three authors are shown, in the order the state holds them; the genres
        // line below works the same way.
        Text("Top authors: ${state.authors.topAuthors.take(3).joinToString(", ").ifEmpty { "-" }}")
        Text("Top genres: ${state.genres.topGenres.take(3).joinToString(", ").ifEmpty { "-" }}")
    }
}
