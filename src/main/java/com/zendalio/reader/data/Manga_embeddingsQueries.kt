/*
 * Stores and reads binary embeddings tagged with a manga id and a last_metadata_update value. Both
 * reads hand raw column values to a caller-supplied mapper and listen on manga_embeddings.
 * insertEmbedding notifies that table after writing.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class Manga_embeddingsQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Reads the whole table with no filter, so the cost grows with every stored embedding.
     */
    fun <T : Any> getAllEmbeddings(mapper: (
        manga_id: Long,
        embedding: ByteArray,
        last_metadata_update: Long,
    ) -> T): Query<T> = Query(-1744421384, arrayOf("manga_embeddings"), driver, "manga_embeddings.sq", "getAllEmbeddings",
        "SELECT manga_embeddings.manga_id, manga_embeddings.embedding, manga_embeddings.last_metadata_update FROM manga_embeddings") { cursor ->
        mapper(cursor.getLong(0)!!, cursor.getBytes(1)!!, cursor.getLong(2)!!)
    }

    fun <T : Any> getEmbeddingByMangaId(mangaId: Long, mapper: (
        manga_id: Long,
        embedding: ByteArray,
        last_metadata_update: Long,
    ) -> T): Query<T> = GetEmbeddingByMangaIdQuery(mangaId) { cursor ->
        mapper(cursor.getLong(0)!!, cursor.getBytes(1)!!, cursor.getLong(2)!!)
    }

    /**
     * OR REPLACE drops any row clashing with a uniqueness constraint before inserting, so
     * rewriting an existing embedding needs no separate delete.
     */
    fun insertEmbedding(manga_id: Long, embedding: ByteArray, last_metadata_update: Long) {
        driver.execute(1851302458, """
            |INSERT OR REPLACE INTO manga_embeddings(manga_id, embedding, last_metadata_update)
            |VALUES (?, ?, ?)
            """.trimMargin(), 3) {
            bindLong(0, manga_id)
            bindBytes(1, embedding)
            bindLong(2, last_metadata_update)
        }
        notifyQueries(1851302458) { emit -> emit("manga_embeddings") }
    }

    /**
     * Generic over the mapper's result, so getEmbeddingByMangaId can return any type the caller
     * maps to.
     */
    inner class GetEmbeddingByMangaIdQuery<out T : Any>(
        val id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("manga_embeddings", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("manga_embeddings", listener = listener)

        /**
         * Filters by manga_id only; how many rows can match depends on the table's constraints.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1311906246,
            "SELECT manga_embeddings.manga_id, manga_embeddings.embedding, manga_embeddings.last_metadata_update FROM manga_embeddings WHERE manga_id = ?",
            mapper, 1, binder(QueryArgumentBinder(this, 21)))

        override fun toString(): String = "manga_embeddings.sq:getEmbeddingByMangaId"
    }
}
