/*
 * Orders catalogue sources case-insensitively by a "(lang) name" label, so they group by language
 * code first, then by name.
 */
package com.zendalio.reader.ui.browse.feed

import eu.kanade.tachiyomi.source.CatalogueSource

class CatalogueSourceNameComparator : Comparator<CatalogueSource> {
    override fun compare(a: CatalogueSource, b: CatalogueSource): Int {
        val aName = "(${a.lang}) ${a.name}"
        val bName = "(${b.lang}) ${b.name}"
        return String.CASE_INSENSITIVE_ORDER.compare(aName, bName)
    }
}
