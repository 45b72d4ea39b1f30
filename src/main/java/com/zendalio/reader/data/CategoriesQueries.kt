/*
 * Reads and writes the categories table through SQLDelight. Each read returns a Query that
 * registers listeners on the tables its SQL reads. Each write executes its statement and then
 * notifies those tables, so open flows of the affected queries re-run. Rows map by column index
 * into the Get* types.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class CategoriesQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * The backticks let the reserved word order serve as an alias. Each column is asserted
     * non-null, so a NULL there throws.
     */
    fun getCategories(): Query<GetCategories> = Query(-1289463412, arrayOf("categories"), driver, "categories.sq", "getCategories",
        "SELECT _id AS id, name, sort AS `order`, flags FROM categories ORDER BY sort") { cursor ->
        GetCategories(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!)
    }

    /**
     * mangaId is kept in the query object, so every re-run after a change binds the same id.
     */
    fun getCategoriesByMangaId(mangaId: Long): Query<GetCategoriesByMangaId> = GetCategoriesByMangaIdQuery(mangaId) { cursor ->
        GetCategoriesByMangaId(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!)
    }

    fun getCategory(id: Long): Query<GetCategory> = GetCategoryQuery(id) { cursor ->
        GetCategory(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!)
    }

    /**
     * _id is left to the database; selectLastInsertedRowId, run right after on the same
     * connection, reports it.
     */
    fun insert(name: String, order: Long, flags: Long) {
        driver.execute(-1502263720, "INSERT INTO categories(name, sort, flags) VALUES (?, ?, ?)", 3) {
            bindString(0, name)
            bindLong(1, order)
            bindLong(2, flags)
        }
        notifyQueries(-1502263720) { emit -> emit("categories") }
    }

    /** Sets the columns given non-null and keeps the others. */
    fun update(name: String?, order: Long?, flags: Long?, categoryId: Long) {
        // For example, update(null, 3, null, 7) changes only the sort of category 7. Because
        // coalesce keeps any column whose argument is null, no column can be set to NULL here.
        driver.execute(-1236152014, """
            |UPDATE categories SET
            |    name = coalesce(?, name),
            |    sort = coalesce(?, sort),
            |    flags = coalesce(?, flags)
            |WHERE _id = ?
            """.trimMargin(), 4) {
            // The bind order must follow the placeholders: name, sort, flags, then the id.
            bindString(0, name)
            bindLong(1, order)
            bindLong(2, flags)
            bindLong(3, categoryId)
        }
        notifyQueries(-1236152014) { emit -> emit("categories") }
    }

    fun delete(categoryId: Long) {
        driver.execute(-1563614030, "DELETE FROM categories WHERE _id = ?", 1) {
            bindLong(0, categoryId)
        }
        // mangas_categories is notified too, so by-manga category lists re-query after a delete.
        notifyQueries(-1563614030) { emit ->
            emit("categories")
            emit("mangas_categories")
        }
    }

    /**
     * last_insert_rowid() reports the latest insert on the connection that runs it, whatever the
     * table.
     */
    fun selectLastInsertedRowId(): ExecutableQuery<Long> = Query(1180911470, driver, "categories.sq", "selectLastInsertedRowId",
        "SELECT last_insert_rowid()") { cursor -> cursor.getLong(0)!! }

    inner class GetCategoriesByMangaIdQuery(
        val mangaId: Long,
        mapper: (SqlCursor) -> GetCategoriesByMangaId,
    ) : Query<GetCategoriesByMangaId>(mapper) {
        /**
         * Both tables are watched, because the join's result changes when either one does.
         */
        override fun addListener(listener: Listener) = driver.addListener("categories", "mangas_categories", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("categories", "mangas_categories", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1170227206,
            "SELECT C._id AS id, C.name, C.sort AS `order`, C.flags FROM categories C JOIN mangas_categories MC ON MC.category_id = C._id WHERE MC.manga_id = ? ORDER BY C.sort",
            mapper, 1, binder(QueryArgumentBinder(this, 1)))

        override fun toString(): String = "categories.sq:getCategoriesByMangaId"
    }

    inner class GetCategoryQuery(
        val id: Long,
        mapper: (SqlCursor) -> GetCategory,
    ) : Query<GetCategory>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("categories", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("categories", listener = listener)

        /**
         * LIMIT 1 caps the result at one row; the columns are not aliased but still map by
         * position.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-478734022,
            "SELECT _id, name, sort, flags FROM categories WHERE _id = ? LIMIT 1", mapper, 1, binder(QueryArgumentBinder(this, 2)))

        override fun toString(): String = "categories.sq:getCategory"
    }
}
