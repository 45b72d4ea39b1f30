/*
 * Binds a manga row's values into a 23-slot prepared statement, in slots 0 to 22, when invoked
 * with an AndroidStatement. Two fields go through column adapters before binding: the genre list
 * and the update strategy. Four slots get fixed values instead of captured fields. Slots 18, 19
 * and 20 are the only ones with different meanings from the 25-slot binder, so the two can't share
 * a slot map.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement
import eu.kanade.tachiyomi.source.model.UpdateStrategy

// Binds the captured values to the statement, encoding the string list and the update strategy.
public class MangasQueriesExternalSyntheticLambda2(
  private val source: Long,
  private val url: String?,
  private val artist: String?,
  private val author: String?,
  private val description: String?,
  private val genre: List<String>?,
  private val title: String?,
  private val status: Long,
  private val thumbnailUrl: String?,
  private val favorite: Boolean,
  private val lastUpdate: Long?,
  private val nextUpdate: Long?,
  private val initialized: Boolean,
  private val viewerFlags: Long,
  private val chapterFlags: Long,
  private val coverLastModified: Long,
  private val dateAdded: Long,
  private val `this$0`: MangasQueries,
  private val updateStrategy: UpdateStrategy,
  private val version: Long,
  private val notes: String?,
) : Function1<Any, Any?> {
  override fun invoke(p1: Any): Any? {
    val statement = p1 as AndroidStatement
    statement.bindLong(0, source)
    statement.bindString(1, url)
    statement.bindString(2, artist)
    statement.bindString(3, author)
    statement.bindString(4, description)
    // A null genre list binds null, while an empty list is still passed to
    // StringListColumnAdapter.encode, so empty and absent genres can be stored differently.
    statement.bindString(5, genre?.let { StringListColumnAdapter.encode(it) })
    statement.bindString(6, title)
    statement.bindLong(7, status)
    statement.bindString(8, thumbnailUrl)
    statement.bindBoolean(9, favorite)
    statement.bindLong(10, lastUpdate)
    statement.bindLong(11, nextUpdate)
    statement.bindBoolean(12, initialized)
    statement.bindLong(13, viewerFlags)
    statement.bindLong(14, chapterFlags)
    statement.bindLong(15, coverLastModified)
    statement.bindLong(16, dateAdded)
    // Index 17 takes the adapter's encoding of updateStrategy.
    statement.bindLong(17, UpdateStrategyColumnAdapter.encode(updateStrategy))
    // Slots 18 and 19 always get 0 and slot 21 always gets false, whatever the captured values
    // are.
    statement.bindLong(18, 0L)
    statement.bindLong(19, 0L)
    statement.bindLong(20, version)
    statement.bindBoolean(21, false)
    // notes takes the final slot, 22, so this statement has two fewer slots than the 25-slot
    // binder.
    statement.bindString(22, notes)
    return Unit
  }
}
