/*
 * Looks up sources by id among those of the installed extensions plus one shared MergedSource,
 * reading the installed list afresh on each call.
 */
package com.zendalio.reader.data.source

import com.zendalio.reader.domain.source.model.StubSource
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.extension.ExtensionManager
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.online.all.MergedSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The sources of the installed extensions, by id. */
class AndroidSourceManager(private val extensionManager: ExtensionManager) : SourceManager {

    private val mergedSource = MergedSource()

    /**
     * This is a getter rather than a stored list, so each lookup sees the current installed
     * extensions; mergedSource is always last.
     */
    private val sources: List<Source>
        get() = extensionManager.installedExtensionsFlow.value.flatMap { it.sources } + mergedSource

    /**
     * Built only from extension sources, whereas getCatalogueSources also checks mergedSource.
     */
    override val catalogueSources: Flow<List<CatalogueSource>> =
        extensionManager.installedExtensionsFlow.map { extensions -> extensions.flatMap { it.sources }.filterIsInstance<CatalogueSource>() }

    override fun get(sourceKey: Long): Source? = sources.firstOrNull { it.id == sourceKey }

    /**
     * Unknown ids get a StubSource with that id and empty strings instead of null.
     */
    override fun getOrStub(sourceKey: Long): Source = get(sourceKey) ?: StubSource(sourceKey, "", "")

    override fun getCatalogueSources(): List<CatalogueSource> = sources.filterIsInstance<CatalogueSource>()
}
