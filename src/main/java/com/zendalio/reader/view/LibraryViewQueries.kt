/*
 * Reads library membership. library joins favourite manga with their category links and yields one
 * Library row per manga and category. A manga with no link, or a link to a missing category, gets
 * category 0. The query re-runs when mangas, mangas_categories or categories change.
 */
package com.zendalio.reader.view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.data.Mangas

class LibraryViewQueries(
    driver: SqlDriver,
    val mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {
    /** Each library manga once per stored category; 0 (the default category) when it has none. */
    fun library(): Query<Library> = Query(-1422535127, arrayOf("mangas", "mangas_categories", "categories"), driver, "libraryView.sq", "library",
        "SELECT M._id, coalesce(C._id, 0) AS category FROM mangas M LEFT JOIN mangas_categories MC ON MC.manga_id = M._id LEFT JOIN categories C ON C._id = MC.category_id WHERE M.favorite = 1") { cursor ->
        Library(cursor.getLong(0)!!, cursor.getLong(1)!!)
    }
}
