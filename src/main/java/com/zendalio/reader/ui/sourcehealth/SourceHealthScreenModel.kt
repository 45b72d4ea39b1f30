/*
 * Builds the source health screen state by combining installed catalogue sources, available
 * extensions, stored health records and the chosen sort mode into one flow. Each emission merges
 * installed sources with English or already-installed extension sources, groups them by base name
 * and produces one item per group. Groups with any installed member go to the installed list and
 * the rest to the repo list, both sorted by the current mode. The state stays Loading until all
 * four flows have emitted at least once, since combine waits for each of them.
 */
package com.zendalio.reader.ui.sourcehealth

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.domain.source.interactor.GetSourceHealth
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.presentation.more.sourcehealth.SourceHealthItem
import com.zendalio.reader.presentation.more.sourcehealth.SourceHealthScreenState
import com.zendalio.reader.presentation.more.sourcehealth.SourceHealthSort
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class SourceHealthScreenModel : StateScreenModel<SourceHealthScreenState>(SourceHealthScreenState.Loading) {

    private val getSourceHealth = Injekt.get<GetSourceHealth>()
    private val sourceManager = Injekt.get<SourceManager>()
    private val extensionManager = Injekt.get<ExtensionManager>()
    /**
     * Writing a new value here re-runs the combine block below and replaces the screen state with
     * a freshly sorted one.
     */
    internal val sortMode = MutableStateFlow(SourceHealthSort.Health)

    init {
        // Runs on the IO dispatcher so that availableExtensionsFlow gets filled. Until that flow
        // emits, combine produces nothing.
        screenModelScope.launchIO {
            extensionManager.findAvailableExtensions()
        }

        combine(
            sourceManager.catalogueSources,
            extensionManager.availableExtensionsFlow,
            getSourceHealth.repository.subscribeAll(),
            sortMode
        ) { sources, availableExtensions, healthList, sort ->
            val healthMap = healthList.associateBy { it.sourceId }
            val installedSourceIds = sources.map { it.id }.toSet()

            // Collect available extension sources that are English or already installed
            val connectedSources = mutableListOf<Extension.Available.Source>()
            availableExtensions.forEach { it.sources.forEach {
                // A non-English extension source is still kept when its id matches an installed
                // source, so installed sources in any language are covered.
                if (it.lang == "en" || installedSourceIds.contains(it.id)) { 
                    connectedSources.add(it)
                }
            } }

            // Group installed and connected sources by base name (without a trailing " (...)" or " [...]" part)
            val allInstalled = (
                sources.map { it.id to it.name } +
                connectedSources.map { it.id to it.name }
            ).filter { it.first != 0L }

            // For example, "Foo (EN)" and "Foo [v2]" both become "Foo" and share a group. A name
            // without either suffix is kept whole, because substringBeforeLast returns the full
            // string when the delimiter is missing.
            val grouped = allInstalled.groupBy { (_, name) ->
                name.substringBeforeLast(" (").substringBeforeLast(" [").trim()
            }

            // Pick one source per group, preferring the one with health data
            val pairs = grouped.map { (baseName, group) ->
                val bestId = group.firstOrNull { healthMap.containsKey(it.first) }?.first
                    ?: group.first().first
                // Carries only the chosen id and the group's base name into the item. Its lang is
                // empty and its fetch methods throw.
                val dummySource = object : Source {
                    override val id = bestId
                    override val lang = ""
                    override val name = baseName
                    override suspend fun getMangaDetails(manga: SManga): SManga = throw Exception()
                    override suspend fun getChapterList(manga: SManga): List<SChapter> = throw Exception()
                    override suspend fun getPageList(chapter: SChapter): List<Page> = throw Exception()
                }
                // Takes the first group member that has a health record, otherwise the first
                // member. health stays null when bestId has no record.
                val item = SourceHealthItem(source = dummySource, health = healthMap[bestId])
                // A group counts as installed if any member id is installed, even when bestId came
                // from an extension entry.
                val isInstalled = group.any { installedSourceIds.contains(it.first) }
                isInstalled to item
            }

            val installed = pairs.filter { it.first }.map { it.second }
            val uninstalled = pairs.filter { !it.first }.map { it.second }

            val comparator = when (sort) {
                // A missing score maps to -1, so unmeasured sources drop below any source with a
                // score of 0 or more. Ties are then ordered by name.
                SourceHealthSort.Health -> compareByDescending<SourceHealthItem> { it.health?.performanceScore ?: -1 }
                    .thenBy { it.source.name }
                // A missing latency maps to Long.MAX_VALUE, so unmeasured sources sort last.
                SourceHealthSort.Latency -> compareBy<SourceHealthItem> { it.health?.avgLatency ?: Long.MAX_VALUE }
                    .thenBy { it.source.name }
                SourceHealthSort.Name -> compareBy<SourceHealthItem> { it.source.name }
            }
            mutableState.update { 
                SourceHealthScreenState.Success(
                    installedList = installed.sortedWith(comparator),
                    repoList = uninstalled.sortedWith(comparator),
                    sortMode = sort
                ) 
            }
        }.launchIn(screenModelScope)
    }
}
