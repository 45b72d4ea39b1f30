/*
 * Lets a manga keep a named source while its extension is absent. Every fetch throws
 * SourceNotInstalledException, which callers can catch to tell this case apart.
 */
package com.zendalio.reader.domain.source.model

import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga

/** Stands for a source whose extension isn't installed: it has a name and fetches nothing. */
class StubSource(override val id: Long, override val lang: String, override val name: String) : Source {

    override suspend fun getMangaDetails(manga: SManga): SManga = throw SourceNotInstalledException()

    override suspend fun getChapterList(manga: SManga): List<SChapter> = throw SourceNotInstalledException()

    override suspend fun getPageList(chapter: SChapter): List<Page> = throw SourceNotInstalledException()

    /**
     * Shows the id when the name is blank, so the source still has a label.
     */
    override fun toString() = name.ifBlank { id.toString() }
}

class SourceNotInstalledException : Exception("Source not installed")
