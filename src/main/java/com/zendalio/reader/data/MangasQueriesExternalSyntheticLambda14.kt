/*
 * Binds 25 manga column values, held from construction, into a prepared SQLite statement when
 * invoked with an AndroidStatement. All work happens in invoke, which writes each field into its
 * slot and returns Unit. Slot numbers start at 0, the driver's own indexing.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

// Binds all 25 captured values to the statement, in order.
public class MangasQueriesExternalSyntheticLambda14(
  private val source: Long?,
  private val url: String?,
  private val artist: String?,
  private val author: String?,
  private val description: String?,
  private val genre: String?,
  private val title: String?,
  private val status: Long?,
  private val thumbnailUrl: String?,
  private val favorite: Boolean?,
  private val lastUpdate: Long?,
  private val nextUpdate: Long?,
  private val initialized: Boolean?,
  private val viewer: Long?,
  private val chapterFlags: Long?,
  private val coverLastModified: Long?,
  private val dateAdded: Long?,
  private val updateStrategy: Long?,
  private val calculateInterval: Long?,
  private val lastMetadataUpdate: Long?,
  private val version: Long?,
  private val isSyncing: Long?,
  private val lastUpdateError: Boolean?,
  private val notes: String?,
  private val mangaId: Long,
) : Function1<Any, Any?> {
  /**
   * The parameter is typed Any, so the statement type is checked only by the cast on the next
   * line, and any other argument throws a ClassCastException.
   */
  override fun invoke(p1: Any): Any? {
    val statement = p1 as AndroidStatement
    // Nullable fields are passed straight to the bind calls, so each one in slots 0 to 23 can be
    // given a null here.
    statement.bindLong(0, source)
    statement.bindString(1, url)
    statement.bindString(2, artist)
    statement.bindString(3, author)
    statement.bindString(4, description)
    statement.bindString(5, genre)
    statement.bindString(6, title)
    statement.bindLong(7, status)
    statement.bindString(8, thumbnailUrl)
    // Booleans go through bindBoolean rather than bindLong, in slots 9, 12 and 22; every other
    // non-string slot is a Long.
    statement.bindBoolean(9, favorite)
    statement.bindLong(10, lastUpdate)
    statement.bindLong(11, nextUpdate)
    statement.bindBoolean(12, initialized)
    statement.bindLong(13, viewer)
    statement.bindLong(14, chapterFlags)
    statement.bindLong(15, coverLastModified)
    statement.bindLong(16, dateAdded)
    statement.bindLong(17, updateStrategy)
    statement.bindLong(18, calculateInterval)
    statement.bindLong(19, lastMetadataUpdate)
    statement.bindLong(20, version)
    statement.bindLong(21, isSyncing)
    statement.bindBoolean(22, lastUpdateError)
    statement.bindString(23, notes)
    // mangaId is the only non-null field and takes the final slot, 24, after the 24 column values.
    statement.bindLong(24, mangaId)
    return Unit
  }
}
