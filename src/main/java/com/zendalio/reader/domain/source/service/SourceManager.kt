package com.zendalio.reader.domain.source.service

import com.zendalio.reader.domain.source.model.StubSource
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.Source
import kotlinx.coroutines.flow.Flow

interface SourceManager {

    /** The catalogue sources of the installed extensions, re-emitted as extensions come and go. */
    val catalogueSources: Flow<List<CatalogueSource>>

    fun get(sourceKey: Long): Source?

    /** The source with this id, or a stub that names it when its extension isn't installed. */
    fun getOrStub(sourceKey: Long): Source

    fun getCatalogueSources(): List<CatalogueSource>
}
