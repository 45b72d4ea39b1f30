package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.driver.android.AndroidStatement

/**
 * Binds a query's parameters to a prepared statement. classId selects the query type that query is
 * cast to, and a mismatched pair throws ClassCastException.
 */
class QueryArgumentBinder(
    private val query: Query<*>,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Each branch binds placeholders in the order they appear in its statement, counting from
        // 0, and then returns Unit.
        when (classId) {
            0 -> {
                val send = query as MangasQueries.GetBySourceQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.sourceId)
                return Unit
            }
            1 -> {
                val send = query as CategoriesQueries.GetCategoriesByMangaIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.mangaId)
                return Unit
            }
            2 -> {
                val send = query as CategoriesQueries.GetCategoryQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.id)
                return Unit
            }
            3 -> {
                val send = query as ChaptersQueries.GetChapterByIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.id)
                return Unit
            }
            4 -> {
                val send = query as ChaptersQueries.GetChapterByUrlAndMangaIdQuery
                val execute = value as AndroidStatement
                execute.bindString(0, send.chapterUrl)
                execute.bindLong(1, send.mangaId)
                return Unit
            }
            5 -> {
                val send = query as ChaptersQueries.GetChapterByUrlQuery
                val execute = value as AndroidStatement
                execute.bindString(0, send.chapterUrl)
                return Unit
            }
            6 -> {
                val send = query as ChaptersQueries.GetChaptersByIdsQuery
                val execute = value as AndroidStatement
                // Binds one placeholder per id at indices 0 to n-1, so an empty list binds
                // nothing. A null element throws NullPointerException. The loop variable shadows
                // the outer value.
                for ((index, value) in send.ids.withIndex()) {
                    execute.bindLong(index, value!!.toLong())
                }
                return Unit
            }
            7 -> {
                val send = query as ChaptersQueries.GetChaptersByMangaIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.mangaId)
                // The scanlator filter flag is bound as a long at the second placeholder, after
                // the manga id.
                execute.bindLong(1, send.applyScanlatorFilter)
                return Unit
            }
            8 -> {
                val send = query as ChaptersQueries.GetMergedChaptersByMangaIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.mangaId)
                // The statement uses the manga id in two places, so it is bound at both 0 and 1.
                // The filter flag moves to 2.
                execute.bindLong(1, send.mangaId)
                execute.bindLong(2, send.applyScanlatorFilter)
                return Unit
            }
            9 -> {
                val send = query as ChaptersQueries.GetScanlatorsByMangaIdQuery<*>
                val execute = value as AndroidStatement
                execute.bindLong(0, send.mangaId)
                return Unit
            }
            10 -> {
                val send = query as ChaptersQueries.GetScanlatorsByMergeIdQuery<*>
                val execute = value as AndroidStatement
                execute.bindLong(0, send.merge_id)
                return Unit
            }
            11 -> {
                val send = query as Download_progressQueries.GetChunkProgressQuery
                val execute = value as AndroidStatement
                execute.bindString(0, send.pageUrl)
                return Unit
            }
            12 -> {
                val send = query as EhQueries.GetChaptersByMangaIdsQuery
                val execute = value as AndroidStatement
                // Same per-element binding as the chapter id list: indices 0 to n-1, nothing for
                // an empty list, and NullPointerException on a null id.
                for ((index, value) in send.mangaIds.withIndex()) {
                    execute.bindLong(index, value!!.toLong())
                }
                return Unit
            }
            13 -> {
                val send = query as Excluded_scanlatorsQueries.GetExcludedScanlatorsByMangaIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.mangaId)
                return Unit
            }
            14 -> {
                val send = query as Extension_reposQueries.FindOneBySigningKeyFingerprintQuery
                val execute = value as AndroidStatement
                execute.bindString(0, send.fingerprint)
                return Unit
            }
            15 -> {
                val send = query as Extension_reposQueries.FindOneQuery
                val execute = value as AndroidStatement
                execute.bindString(0, send.base_url)
                return Unit
            }
            16 -> {
                val send = query as Feed_saved_searchQueries.CountSourceFeedSavedSearchQuery<*>
                val execute = value as AndroidStatement
                execute.bindLong(0, send.sourceId)
                return Unit
            }
            17 -> {
                val send = query as Feed_saved_searchQueries.SelectBySourceQuery<*>
                val execute = value as AndroidStatement
                execute.bindLong(0, send.sourceId)
                return Unit
            }
            18 -> {
                val send = query as Feed_saved_searchQueries.SelectSourceFeedSavedSearchQuery<*>
                val execute = value as AndroidStatement
                execute.bindLong(0, send.sourceId)
                return Unit
            }
            19 -> {
                val send = query as HistoryQueries.GetHistoryByChapterUrlQuery
                val execute = value as AndroidStatement
                // The manga id comes first and the URL second here, the reverse of the chapter
                // lookup by URL and manga id.
                execute.bindLong(0, send.mangaId)
                execute.bindString(1, send.chapterUrl)
                return Unit
            }
            20 -> {
                val send = query as HistoryQueries.GetHistoryByMangaIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.mangaId)
                return Unit
            }
            21 -> {
                val send = query as Manga_embeddingsQueries.GetEmbeddingByMangaIdQuery<*>
                val execute = value as AndroidStatement
                execute.bindLong(0, send.id)
                return Unit
            }
            22 -> {
                val send = query as Manga_syncQueries.GetTrackByIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.id)
                return Unit
            }
            23 -> {
                val send = query as Manga_syncQueries.GetTracksByMangaIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.mangaId)
                return Unit
            }
            24 -> {
                val send = query as MangasQueries.GetDuplicateLibraryMangaQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.id)
                execute.bindString(1, send.title)
                return Unit
            }
            25 -> {
                val send = query as MangasQueries.GetEhMangaWithMetadataQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.eh)
                execute.bindLong(1, send.exh)
                return Unit
            }
            26 -> {
                val send = query as MangasQueries.GetFavoriteBySourceIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.sourceId)
                return Unit
            }
            27 -> {
                val send = query as MangasQueries.GetMangaByIdQuery
                val execute = value as AndroidStatement
                execute.bindLong(0, send.id)
                return Unit
            }
            28 -> {
                val send = query as MangasQueries.GetMangaByUrlAndSourceQuery
                val execute = value as AndroidStatement
                // URL at 0, then source at 1. Both are needed to identify a single manga.
                execute.bindString(0, send.url)
                execute.bindLong(1, send.source)
                return Unit
            }
            else -> {
                // Every classId not matched above lands here, including negative values and
                // anything above 28.
                val send = query as MangasQueries.GetUpcomingMangaQuery
                val execute = value as AndroidStatement
                // startOfDay always takes index 0.
                var index = 0
                execute.bindLong(index, send.startOfDay)
                // The index is incremented before each bind, so statuses start at 1. With three
                // statuses the indices used are 0, 1, 2 and 3. An empty list binds only
                // startOfDay, and a null status throws NullPointerException.
                for (value in send.statuses) {
                    index++
                    execute.bindLong(index, value!!.toLong())
                }
                return Unit
            }
        }
    }
}
