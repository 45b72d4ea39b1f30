/*
 * Writes the manga-to-category link table. Insert adds one pair and delete removes all links of
 * one manga; each then notifies listeners on mangas_categories. No link is updated in place, so
 * changing a manga's categories takes a delete followed by inserts.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class Mangas_categoriesQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    fun insert(mangaId: Long, categoryId: Long) {
        driver.execute(1323624916, "INSERT INTO mangas_categories(manga_id, category_id) VALUES (?, ?)", 2) {
            bindLong(0, mangaId)
            bindLong(1, categoryId)
        }
        notifyQueries(1323624916) { emit -> emit("mangas_categories") }
    }

    fun deleteMangaCategoryByMangaId(mangaId: Long) {
        driver.execute(-1553470612, "DELETE FROM mangas_categories WHERE manga_id = ?", 1) {
            bindLong(0, mangaId)
        }
        notifyQueries(-1553470612) { emit -> emit("mangas_categories") }
    }
}
