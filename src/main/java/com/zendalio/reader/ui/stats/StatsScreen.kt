/*
 * Shows the reading statistics screen and lets the user share a text summary of them. A
 * Koin-provided screen model supplies a state flow that switches the body between a loading view
 * and the full statistics content. The top bar adds two actions: one builds a plain-text summary
 * from the latest successful state and hands it to the system share sheet, and an overflow action
 * calls the model to toggle which read entries count toward the figures.
 */
package com.zendalio.reader.ui.stats

import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.common.i18n.stringResource as stringResourceWithContext
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.components.AppBarActions
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.core.screens.LoadingScreen
import com.zendalio.reader.presentation.more.stats.StatsScreenContent
import com.zendalio.reader.presentation.more.stats.StatsScreenState
import com.zendalio.reader.presentation.util.Screen
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

class StatsScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow

        // The screen model is scoped to this screen, so it keeps its state across recompositions.
        val model = koinScreenModel<StatsScreenModel>()
        // Delegating to collectAsState recomposes the screen on every new state the model emits.
        val state by model.state.collectAsState()

        // The overflow action's label depends on the model's allRead flag and names the option the
        // toggle switches to, so it changes after each toggle.
        Scaffold(
            topBar = { scrollBehavior ->
                AppBar(
                    title = stringResource(MR.strings.label_stats),
                    navigateUp = navigator::pop,
                    actions = {
                        val context = androidx.compose.ui.platform.LocalContext.current
                        val allRead by model.allRead.collectAsState()
                        val shareWrapped = androidx.compose.runtime.remember(model, context) {
                            {
                                // The value is read from the flow when the share button is tapped,
                                // not from the composed state. The safe cast yields null for any
                                // state other than Success, so tapping during loading does
                                // nothing.
                                val stats = model.state.value as? StatsScreenState.Success
                                if (stats != null) {
                                    val topAuthors = stats.authors.topAuthors
                                    val topGenres = stats.genres.topGenres
                                    val overview = stats.overview

                                    context.getString(MR.strings.none.resourceId)
                                    // The total is in milliseconds. For example, 5,400,000 ms
                                    // gives 1 hour and 90 whole minutes, which becomes "1h 30m";
                                    // 2,700,000 ms has zero hours and prints only "45m".
                                    val dur = overview.totalReadDuration.milliseconds
                                    val hours = dur.inWholeHours
                                    // Taking the remainder keeps minutes within 0 to 59 so they
                                    // don't repeat the hours already shown.
                                    val minutes = dur.inWholeMinutes % 60
                                    val formattedTime = if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"

                                    val summary = buildString {
                                        append("📖 My ZendaLio Reading Journey\n\n")
                                        append("⏱ Total Time: $formattedTime\n")
                                        // Formatting with Locale.ENGLISH keeps a dot as the
                                        // decimal separator on every device, so an average of 1.5
                                        // prints as "1.50".
                                        append("⚡ Speed: ${"%.2f".format(Locale.ENGLISH, stats.velocity.averageVelocity)} pages/min\n")
                                        append("📚 Titles in Library: ${overview.libraryMangaCount}\n")
                                        append("✅ Completed: ${overview.completedMangaCount}\n")
                                        append("🔥 Current Streak: ${stats.streaks.currentStreak} days\n")
                                        append("🏆 Badges Unlocked: ${stats.milestones.earnedBadges.size}\n\n")
                                        // At most the first three genres are listed, and the line
                                        // is left out entirely when the list is empty; authors
                                        // follow the same rule below.
                                        if (topGenres.isNotEmpty()) append("🎭 Top Genres: ${topGenres.take(3).joinToString(", ")}\n")
                                        if (topAuthors.isNotEmpty()) append("✍️ Top Authors: ${topAuthors.take(3).joinToString(", ")}\n")
                                        append("\n#ZendaLioReader #Manga")
                                    }

                                    if (summary.isNotBlank()) {
                                        val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                                            type = "text/plain"
                                            putExtra(android.content.Intent.EXTRA_TEXT, summary)
                                        }
                                        // Wrapping the send intent in a chooser asks the user to
                                        // pick a target app each time, rather than reusing a
                                        // remembered default.
                                        val chooser = android.content.Intent.createChooser(intent, context.stringResourceWithContext(MR.strings.action_share))
                                        // Starting an activity from a context that is not an
                                        // Activity requires this flag, so it is set to keep the
                                        // launch working whatever context the composition
                                        // provides.
                                        chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.startActivity(chooser)
                                    }
                                }
                            }
                        }

                        val actions = kotlinx.collections.immutable.persistentListOf(
                            AppBar.Action(
                                title = stringResource(SYMR.strings.action_share_wrapped),
                                icon = androidx.compose.material.icons.Icons.Outlined.Share,
                                onClick = shareWrapped
                            ),
                            AppBar.OverflowAction(
                                title = stringResource(if (allRead) SYMR.strings.ignore_non_library_entries else SYMR.strings.include_all_read_entries),
                                onClick = model::toggleReadManga
                            )
                        )
                        AppBarActions(actions)
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { contentPadding ->
            when (val currentState = state) {
                is StatsScreenState.Loading -> LoadingScreen()
                is StatsScreenState.Success -> {
                    // The scaffold's padding is passed on so the statistics content starts below
                    // the top bar.
                    StatsScreenContent(currentState, contentPadding)
                }
                else -> {}
            }
        }
    }
}
