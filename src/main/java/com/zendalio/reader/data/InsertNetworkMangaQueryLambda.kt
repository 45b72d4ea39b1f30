/*
 * Binds the fields of an InsertNetworkMangaQuery onto an AndroidStatement, choosing one of two
 * parameter layouts by classId. The query object supplies the values, and queries supplies
 * mangasAdapter, which encodes the genre list and the update strategy into column values. Each
 * branch binds from index 0 upward, so the positions must match the SQL the statement was prepared
 * from.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

internal class InsertNetworkMangaQueryLambda(
  private val `query`: MangasQueries.InsertNetworkMangaQuery,
  private val queries: MangasQueries,
  private val classId: Int,
) : Function1<AndroidStatement, Unit> {
  // classId 0 binds the insert statement, any other value binds the update statement
  public override operator fun invoke(statement: AndroidStatement): Unit = when (classId) {
      // Binds 23 parameters, indexes 0 to 22, in column order.
      0 -> {
        statement.bindLong(0, query.source)
        statement.bindString(1, query.url)
        statement.bindString(2, query.artist)
        statement.bindString(3, query.author)
        statement.bindString(4, query.description)
        // A null genre skips the adapter and binds null; otherwise the list is encoded by
        // genreAdapter first.
        statement.bindString(5, query.genre?.let { queries.mangasAdapter.genreAdapter.encode(it) })
        statement.bindString(6, query.title)
        statement.bindLong(7, query.status)
        statement.bindString(8, query.thumbnailUrl)
        statement.bindBoolean(9, query.favorite)
        statement.bindLong(10, query.lastUpdate)
        statement.bindLong(11, query.nextUpdate)
        statement.bindBoolean(12, query.initialized)
        statement.bindLong(13, query.viewerFlags)
        statement.bindLong(14, query.chapterFlags)
        statement.bindLong(15, query.coverLastModified)
        statement.bindLong(16, query.dateAdded)
        // The UpdateStrategy is stored as a number, produced by update_strategyAdapter.encode.
        statement.bindLong(17, queries.mangasAdapter.update_strategyAdapter.encode(query.updateStrategy))
        statement.bindLong(18, query.calculateInterval)
        statement.bindLong(19, query.lastMetadataUpdate)
        statement.bindLong(20, query.version)
        // Source and url are bound a second time here, so this statement expects both values
        // twice: once at 0 and 1 and again at 21 and 22.
        statement.bindLong(21, query.source)
        statement.bindString(22, query.url)
      }
      else -> {
        // Binds 19 parameters, indexes 0 to 18, as flag-then-value pairs followed by source and
        // url.
        statement.bindBoolean(0, query.updateTitle)
        statement.bindString(1, query.title)
        statement.bindBoolean(2, query.updateCover)
        statement.bindString(3, query.thumbnailUrl)
        statement.bindBoolean(4, query.updateDetails)
        statement.bindString(5, query.author)
        // The same updateDetails flag is bound before each of the six detail values, author
        // through update strategy, so those fields share one flag while title and cover each have
        // their own.
        statement.bindBoolean(6, query.updateDetails)
        statement.bindString(7, query.artist)
        statement.bindBoolean(8, query.updateDetails)
        statement.bindString(9, query.description)
        statement.bindBoolean(10, query.updateDetails)
        // As in the insert branch, a null genre binds null without calling the adapter.
        statement.bindString(11, query.genre?.let { queries.mangasAdapter.genreAdapter.encode(it) })
        statement.bindBoolean(12, query.updateDetails)
        statement.bindLong(13, query.status)
        statement.bindBoolean(14, query.updateDetails)
        statement.bindLong(15, queries.mangasAdapter.update_strategyAdapter.encode(query.updateStrategy))
        statement.bindBoolean(16, query.updateDetails)
        // Source and url come last here, at 17 and 18, after all the flag and value pairs.
        statement.bindLong(17, query.source)
        statement.bindString(18, query.url)
      }
    }
}
