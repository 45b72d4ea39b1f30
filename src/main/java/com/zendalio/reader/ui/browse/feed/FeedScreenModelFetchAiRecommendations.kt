/*
 * Fills the "for you" row by reading the user's top genres and recent history titles, asking the
 * Gemini search for recommendation queries, and resolving each query to the first hit on the last
 * used source. Those hits are stored locally and published into the screen state. Any exception is
 * logged and leaves the state unchanged.
 */
package com.zendalio.reader.ui.browse.feed

import com.zendalio.reader.domain.manga.model.toDomainManga
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal suspend fun FeedScreenModel.fetchAiRecommendations(
    apiKey: String,
    model: String,
) {
    try {
        // 1. Get user reading stats for top genres
        val stats = getReadingStats.await()
        // With no top genres there is nothing to base a request on, so the row keeps its current
        // items.
        if (stats.bestGenres.isEmpty()) return

        // 2. Get user's recently read manga titles from History
        val historyFlow = getHistory.repository.getHistory("")
        // Takes the first ten history entries and then drops duplicate titles, so fewer than ten
        // names may be sent.
        val recentHistory = historyFlow.first().take(10).map { it.title }.distinct()

        // 3. Get prediction from Gemini
        val recommendations = geminiVibeSearch.getForYouRecommendations(
            recentLiked = recentHistory,
            topGenres = stats.bestGenres,
            apiKey = apiKey,
            modelName = model,
        )
        if (recommendations.isEmpty()) return

        // 4. Resolve these recommendations to actual Manga objects from the last used source
        val searchSourceId = sourcePreferences.lastUsedSource().get()
        // Returns quietly if the saved id does not resolve to a catalogue source.
        val searchSource = sourceManager.get(searchSourceId) as? CatalogueSource ?: return

        val basicResults = recommendations.mapNotNull { query ->
            try {
                val firstHit = withContext(coroutineDispatcher) {
                    searchSource.getSearchManga(1, query, FilterList())
                }.mangas.firstOrNull()
                firstHit?.toDomainManga(searchSourceId)
            } catch (_: Exception) {
                null
            }
        }

        // 5. Cache and show
        val finalManga = networkToLocalManga.mangaRepository.insertNetworkManga(basicResults)
        mutableState.update {
            it.copy(forYouItems = finalManga.toImmutableList())
        }
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { e.asLog() }
    }
}
