package eu.kanade.tachiyomi.source.online.all

import com.zendalio.reader.domain.chapter.interactor.SyncChaptersWithSource
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.toSManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.service.SourceManager
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The source of a merged entry: its chapters are those of the entries merged into it, each fetched
 * from that entry's own source.
 */
class MergedSource : Source {

    override val id = MERGED_SOURCE_ID
    override val name = "MergedSource"

    /** A merged entry keeps its own details. */
    override suspend fun getMangaDetails(manga: SManga): SManga = manga

    override suspend fun getChapterList(manga: SManga): List<SChapter> =
        throw UnsupportedOperationException("Merged chapters are fetched per member")

    override suspend fun getPageList(chapter: SChapter): List<Page> =
        throw UnsupportedOperationException("Merged chapters are read through their own source")

    /** Fetches and stores the chapters of each member of [manga] that takes chapter updates. */
    suspend fun fetchChaptersForMergedManga(manga: Manga, manualFetch: Boolean) {
        val mangaRepository = Injekt.get<MangaRepository>()
        mangaRepository.getMergedReferencesById(manga.id)
            .filter { it.getChapterUpdates && it.mangaId != null && it.mangaSourceId != MERGED_SOURCE_ID }
            .forEach { reference ->
                val member = mangaRepository.getMangaById(reference.mangaId!!)
                val source = Injekt.get<SourceManager>().getOrStub(reference.mangaSourceId)
                Injekt.get<SyncChaptersWithSource>().await(source.getChapterList(member.toSManga()), member, source, manualFetch)
            }
    }

    companion object {
        const val MERGED_SOURCE_ID = 6969L
    }
}
