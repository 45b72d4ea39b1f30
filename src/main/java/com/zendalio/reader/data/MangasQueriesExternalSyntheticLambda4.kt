/*
 * Maps one cursor row to a two-column result, with the mapper picked by kind. Columns 0 and 1 must
 * be non-null, since !! throws on NULL.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidCursor

// Reads two columns from the cursor and hands them to the mapper picked by kind.
public class MangasQueriesExternalSyntheticLambda4(
  private val kind: Int,
) : Function1<Any, Any?> {
  public override fun invoke(p0: Any): Any? {
    val cursor = p0 as AndroidCursor
    // Kinds 0 and 3 read a Long and a String, kinds 1 and 2 read two Longs, and every value
    // outside 0 to 2 falls to SelectNamesAndSources.
    return when (kind) {
      0 -> GetAllMangaSourceAndUrlMapper.invoke(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
      )
      1 -> GetSourceIdWithFavoriteCountMapper.invoke(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
      )
      2 -> GetSourceIdsWithNonLibraryMangaMapper.invoke(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
      )
      else -> SelectNamesAndSources(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
      )
    }
  }
}
