/*
 * Stores which scanlator names are excluded for each manga. Reads return names as a Query on
 * excluded_scanlators. Insert and remove both notify that table, so the read re-runs after either
 * write.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class Excluded_scanlatorsQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Each row yields just the scanlator string; a NULL value would throw at the !!.
     */
    fun getExcludedScanlatorsByMangaId(mangaId: Long): Query<String> =
        GetExcludedScanlatorsByMangaIdQuery(mangaId) { cursor -> cursor.getString(0)!! }

    /**
     * Adds one name per call; several names need several calls.
     */
    fun insert(manga_id: Long, scanlator: String) {
        driver.execute(-1015392430, "INSERT INTO excluded_scanlators(manga_id, scanlator) VALUES (?, ?)", 2) {
            bindLong(0, manga_id)
            bindString(1, scanlator)
        }
        notifyQueries(-1015392430) { emit -> emit("excluded_scanlators") }
    }

    fun remove(manga_id: Long, scanlators: Collection<String>) {
        // Builds one placeholder per name, e.g. ["A", "B"] gives "(?, ?)" and 1 + 2 = 3 arguments,
        // with the manga id as the first placeholder.
        val scanlatorsIndexes = scanlators.joinToString(", ", "(", ")") { "?" }
        // A null identifier, as the SQL text depends on how many names are passed.
        driver.execute(null, "DELETE FROM excluded_scanlators WHERE manga_id = ? AND scanlator IN $scanlatorsIndexes",
            1 + scanlators.size, binder(MangasQueriesExternalSyntheticLambda21(manga_id, scanlators)))
        notifyQueries(1468911150) { emit -> emit("excluded_scanlators") }
    }

    inner class GetExcludedScanlatorsByMangaIdQuery(
        val mangaId: Long,
        mapper: (SqlCursor) -> String,
    ) : Query<String>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("excluded_scanlators", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("excluded_scanlators", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1387405652,
            "SELECT scanlator FROM excluded_scanlators WHERE manga_id = ?", mapper, 1, binder(QueryArgumentBinder(this, 13)))

        override fun toString(): String = "excluded_scanlators.sq:getExcludedScanlatorsByMangaId"
    }
}
