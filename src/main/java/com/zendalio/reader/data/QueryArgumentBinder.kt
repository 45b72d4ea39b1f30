/*
 * Binds the parameters of one prepared query to an AndroidStatement before it runs. classId, fixed
 * at construction, picks a branch. The branch casts query to one specific query class and binds
 * that query's properties at zero-based indices. If classId does not fit the query's real class,
 * the cast throws ClassCastException. Most branches bind one or more fixed values, but branches 6,
 * 12 and the final else bind a variable-length list, one index per element. Every branch returns
 * Unit.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.driver.android.AndroidStatement

/**
 * Explicit branches cover classId 0 through 28. Any other value, including a negative one, falls
 * through to the upcoming-manga binding.
 */
class QueryArgumentBinder(
    private val query: Query<*>,
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The value must be an AndroidStatement, or the cast throws. In every branch the binding order
     * has to match the order of the statement's placeholders.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val typedQuery = query as MangasQueries.GetBySourceQuery
                val statement = value as AndroidStatement
                // Indices start at 0 here, so a query with one parameter binds only index 0.
                statement.bindLong(0, typedQuery.sourceId)
                return Unit
            }
            1 -> {
                val typedQuery = query as CategoriesQueries.GetCategoriesByMangaIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.mangaId)
                return Unit
            }
            2 -> {
                val typedQuery = query as CategoriesQueries.GetCategoryQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.id)
                return Unit
            }
            3 -> {
                val typedQuery = query as ChaptersQueries.GetChapterByIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.id)
                return Unit
            }
            4 -> {
                val typedQuery = query as ChaptersQueries.GetChapterByUrlAndMangaIdQuery
                val statement = value as AndroidStatement
                // Bound as a string first, then mangaId as a Long at index 1.
                statement.bindString(0, typedQuery.chapterUrl)
                statement.bindLong(1, typedQuery.mangaId)
                return Unit
            }
            5 -> {
                val typedQuery = query as ChaptersQueries.GetChapterByUrlQuery
                val statement = value as AndroidStatement
                statement.bindString(0, typedQuery.chapterUrl)
                return Unit
            }
            6 -> {
                val typedQuery = query as ChaptersQueries.GetChaptersByIdsQuery
                val statement = value as AndroidStatement
                // Each id goes to the index of its position in the list: for ids [5, 9], index 0
                // gets 5 and index 1 gets 9. An empty list binds nothing. A null element fails at
                // `!!`. The loop variable shadows the outer `value`, which already holds the
                // statement.
                for ((index, value) in typedQuery.ids.withIndex()) {
                    statement.bindLong(index, value!!.toLong())
                }
                return Unit
            }
            7 -> {
                val typedQuery = query as ChaptersQueries.GetChaptersByMangaIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.mangaId)
                // applyScanlatorFilter is bound as a Long, after mangaId.
                statement.bindLong(1, typedQuery.applyScanlatorFilter)
                return Unit
            }
            8 -> {
                val typedQuery = query as ChaptersQueries.GetMergedChaptersByMangaIdQuery
                val statement = value as AndroidStatement
                // The same mangaId fills both index 0 and index 1, and the filter moves to index
                // 2. Dropping either mangaId bind would shift the filter onto the wrong
                // placeholder.
                statement.bindLong(0, typedQuery.mangaId)
                statement.bindLong(1, typedQuery.mangaId)
                statement.bindLong(2, typedQuery.applyScanlatorFilter)
                return Unit
            }
            9 -> {
                // The star projection lets the cast succeed whatever the query's result type is,
                // since binding only reads mangaId.
                val typedQuery = query as ChaptersQueries.GetScanlatorsByMangaIdQuery<*>
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.mangaId)
                return Unit
            }
            10 -> {
                val typedQuery = query as ChaptersQueries.GetScanlatorsByMergeIdQuery<*>
                val statement = value as AndroidStatement
                // Only merge_id is bound, as a Long.
                statement.bindLong(0, typedQuery.merge_id)
                return Unit
            }
            11 -> {
                val typedQuery = query as Download_progressQueries.GetChunkProgressQuery
                val statement = value as AndroidStatement
                // pageUrl is the only parameter and is bound as a string.
                statement.bindString(0, typedQuery.pageUrl)
                return Unit
            }
            12 -> {
                val typedQuery = query as EhQueries.GetChaptersByMangaIdsQuery
                val statement = value as AndroidStatement
                // Same per-element scheme as branch 6: mangaIds[i] is bound at index i, and a null
                // element throws at `!!`.
                for ((index, value) in typedQuery.mangaIds.withIndex()) {
                    statement.bindLong(index, value!!.toLong())
                }
                return Unit
            }
            13 -> {
                val typedQuery = query as Excluded_scanlatorsQueries.GetExcludedScanlatorsByMangaIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.mangaId)
                return Unit
            }
            14 -> {
                val typedQuery = query as Extension_reposQueries.FindOneBySigningKeyFingerprintQuery
                val statement = value as AndroidStatement
                // The fingerprint is bound as a string at the single index 0.
                statement.bindString(0, typedQuery.fingerprint)
                return Unit
            }
            15 -> {
                val typedQuery = query as Extension_reposQueries.FindOneQuery
                val statement = value as AndroidStatement
                statement.bindString(0, typedQuery.base_url)
                return Unit
            }
            16 -> {
                val typedQuery = query as Feed_saved_searchQueries.CountSourceFeedSavedSearchQuery<*>
                val statement = value as AndroidStatement
                // Branches 16–18 each bind only sourceId at index 0. They are separate because
                // each casts to a different query class.
                statement.bindLong(0, typedQuery.sourceId)
                return Unit
            }
            17 -> {
                val typedQuery = query as Feed_saved_searchQueries.SelectBySourceQuery<*>
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.sourceId)
                return Unit
            }
            18 -> {
                val typedQuery = query as Feed_saved_searchQueries.SelectSourceFeedSavedSearchQuery<*>
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.sourceId)
                return Unit
            }
            19 -> {
                val typedQuery = query as HistoryQueries.GetHistoryByChapterUrlQuery
                val statement = value as AndroidStatement
                // The order here is mangaId at 0, then chapterUrl at 1, the reverse of branch 4.
                statement.bindLong(0, typedQuery.mangaId)
                statement.bindString(1, typedQuery.chapterUrl)
                return Unit
            }
            20 -> {
                val typedQuery = query as HistoryQueries.GetHistoryByMangaIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.mangaId)
                return Unit
            }
            21 -> {
                val typedQuery = query as Manga_embeddingsQueries.GetEmbeddingByMangaIdQuery<*>
                val statement = value as AndroidStatement
                // This query's id property is bound, under its own name, at index 0.
                statement.bindLong(0, typedQuery.id)
                return Unit
            }
            22 -> {
                val typedQuery = query as Manga_syncQueries.GetTrackByIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.id)
                return Unit
            }
            23 -> {
                val typedQuery = query as Manga_syncQueries.GetTracksByMangaIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.mangaId)
                return Unit
            }
            24 -> {
                val typedQuery = query as MangasQueries.GetDuplicateLibraryMangaQuery
                val statement = value as AndroidStatement
                // id as a Long at 0, title as a string at 1.
                statement.bindLong(0, typedQuery.id)
                statement.bindString(1, typedQuery.title)
                return Unit
            }
            25 -> {
                val typedQuery = query as MangasQueries.GetEhMangaWithMetadataQuery
                val statement = value as AndroidStatement
                // eh and exh are two separate Long parameters, at indices 0 and 1.
                statement.bindLong(0, typedQuery.eh)
                statement.bindLong(1, typedQuery.exh)
                return Unit
            }
            26 -> {
                val typedQuery = query as MangasQueries.GetFavoriteBySourceIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.sourceId)
                return Unit
            }
            27 -> {
                val typedQuery = query as MangasQueries.GetMangaByIdQuery
                val statement = value as AndroidStatement
                statement.bindLong(0, typedQuery.id)
                return Unit
            }
            28 -> {
                val typedQuery = query as MangasQueries.GetMangaByUrlAndSourceQuery
                val statement = value as AndroidStatement
                // url as a string at 0, source as a Long at 1.
                statement.bindString(0, typedQuery.url)
                statement.bindLong(1, typedQuery.source)
                return Unit
            }
            else -> {
                // This branch handles every classId not matched above. The cast throws unless
                // query is a GetUpcomingMangaQuery.
                val typedQuery = query as MangasQueries.GetUpcomingMangaQuery
                val statement = value as AndroidStatement
                // startOfDay always takes index 0. index is incremented before each status, so the
                // statuses fill 1..n. For example, statuses [1, 2] bind index 0 = startOfDay, 1 =
                // 1, 2 = 2. An empty statuses list binds only index 0.
                var index = 0
                statement.bindLong(index, typedQuery.startOfDay)
                for (value in typedQuery.statuses) {
                    index++
                    statement.bindLong(index, value!!.toLong())
                }
                return Unit
            }
        }
    }
}
