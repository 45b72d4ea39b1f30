/*
 * Orders pinned sources before unpinned ones, because false sorts before true. Ids are matched as
 * strings, and two sources with the same pin status compare equal.
 */
package com.zendalio.reader.ui.browse.feed

import eu.kanade.tachiyomi.source.CatalogueSource
import kotlin.comparisons.compareValues

class PinnedSourcesComparator(
    private val pinnedSources: Set<String>,
) : Comparator<CatalogueSource> {
    override fun compare(a: CatalogueSource, b: CatalogueSource): Int {
        return compareValues(
            !pinnedSources.contains(a.id.toString()),
            !pinnedSources.contains(b.id.toString())
        )
    }
}
