package eu.kanade.tachiyomi.source

import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga

/**
 * A source of manga: details, chapters and pages, each fetched when asked for.
 */
interface Source {

    val id: Long

    val name: String

    val lang: String get() = ""

    suspend fun getMangaDetails(manga: SManga): SManga

    suspend fun getChapterList(manga: SManga): List<SChapter>

    suspend fun getPageList(chapter: SChapter): List<Page>
}
