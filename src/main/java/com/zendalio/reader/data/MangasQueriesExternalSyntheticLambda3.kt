/*
 * Selects one of several unrelated actions by the integer kind given at construction. Most kinds
 * receive an emit callback and report the table names a query touches, for example 3 and 4 each
 * report ten tables. Kinds 2, 14, 15 and 24 map the current cursor row into a value. Any kind
 * outside 0 to 24 reads libraryEntries from BackupOptions. A wrong argument type for the kind
 * throws a ClassCastException.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidCursor
import com.zendalio.reader.data.backup.create.BackupOptions
import com.zendalio.reader.data.backup.models.backupSavedSearchMapper
import com.zendalio.reader.view.UpdatesView

// Table-change emitters, cursor mappers and backup option selectors, picked by kind.
public class MangasQueriesExternalSyntheticLambda3(
  private val kind: Int,
) : Function1<Any, Any?> {
  /**
   * The cast of p1 to a String callback cannot be checked at runtime, which is why the warning is
   * suppressed.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any): Any? {
    return when (kind) {
      0, 1, 5 -> {
        val emit = p1 as Function1<String, Any?>
        emit("mangas")
        Unit
      }
      2, 14 -> {
        val cursor = p1 as AndroidCursor
        // Kinds 2 and 14 return column 0 as a Long, and a NULL there throws through the !!
        // operator.
        cursor.getLong(0)!!
      }
      3, 4 -> {
        val emit = p1 as Function1<String, Any?>
        emit("chapters")
        emit("excluded_scanlators")
        emit("manga_embeddings")
        emit("manga_sync")
        emit("mangas")
        emit("mangas_categories")
        emit("merged")
        emit("search_metadata")
        emit("search_tags")
        emit("search_titles")
        Unit
      }
      6 -> {
        val emit = p1 as Function1<String, Any?>
        emit("mangas")
        emit("mangas_categories")
        Unit
      }
      7 -> {
        val emit = p1 as Function1<String, Any?>
        emit("mangas_categories")
        Unit
      }
      8, 9, 10, 11 -> {
        val emit = p1 as Function1<String, Any?>
        emit("merged")
        Unit
      }
      12, 13 -> {
        val emit = p1 as Function1<String, Any?>
        emit("feed_saved_search")
        emit("saved_search")
        Unit
      }
      15 -> {
        val cursor = p1 as AndroidCursor
        // Columns 0 to 2 must be non-null, and columns 3 and 4 may be null.
        backupSavedSearchMapper(
          cursor.getLong(0)!!,
          cursor.getLong(1)!!,
          cursor.getString(2)!!,
          cursor.getString(3),
          cursor.getString(4),
        )
      }
      16 -> {
        val emit = p1 as Function1<String, Any?>
        emit("saved_search")
        Unit
      }
      17 -> {
        val emit = p1 as Function1<String, Any?>
        emit("search_metadata")
        Unit
      }
      18, 19 -> {
        val emit = p1 as Function1<String, Any?>
        emit("search_tags")
        Unit
      }
      20, 21 -> {
        val emit = p1 as Function1<String, Any?>
        emit("search_titles")
        Unit
      }
      22 -> {
        val emit = p1 as Function1<String, Any?>
        emit("source_health")
        Unit
      }
      23 -> {
        val emit = p1 as Function1<String, Any?>
        emit("sources")
        Unit
      }
      24 -> {
        val cursor = p1 as AndroidCursor
        UpdatesView(
          cursor.getLong(0)!!,
          cursor.getString(1)!!,
          cursor.getLong(2)!!,
          cursor.getString(3)!!,
          cursor.getString(4),
          cursor.getString(5)!!,
          cursor.getLong(6)!! == 1L,
          cursor.getLong(7)!! == 1L,
          cursor.getLong(8)!!,
          cursor.getLong(9)!!,
          cursor.getLong(10)!! == 1L,
          cursor.getString(11),
          cursor.getLong(12)!!,
          cursor.getLong(13)!!,
          cursor.getLong(14)!!,
        )
      }
      else -> {
        // This branch also catches negative kinds and any kind above 24.
        val options = p1 as BackupOptions
        options.libraryEntries
      }
    }
  }
}
