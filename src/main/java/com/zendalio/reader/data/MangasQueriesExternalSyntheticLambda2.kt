package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement
import eu.kanade.tachiyomi.source.model.UpdateStrategy

// Binds the captured values to the statement, encoding the string list and the update strategy.
public class MangasQueriesExternalSyntheticLambda2(
  private val `$arg0`: Long,
  private val `$arg1`: String?,
  private val `$arg2`: String?,
  private val `$arg3`: String?,
  private val `$arg4`: String?,
  private val `$arg5`: List<String>?,
  private val `$arg6`: String?,
  private val `$arg7`: Long,
  private val `$arg8`: String?,
  private val `$arg9`: Boolean,
  private val `$arg10`: Long?,
  private val `$arg11`: Long?,
  private val `$arg12`: Boolean,
  private val `$arg13`: Long,
  private val `$arg14`: Long,
  private val `$arg15`: Long,
  private val `$arg16`: Long,
  private val `this$0`: MangasQueries,
  private val `$arg18`: UpdateStrategy,
  private val `$arg21`: Long,
  private val `$arg23`: String?,
) : Function1<Any, Any?> {
  override fun invoke(p1: Any): Any? {
    val statement = p1 as AndroidStatement
    statement.bindLong(0, `$arg0`)
    statement.bindString(1, `$arg1`)
    statement.bindString(2, `$arg2`)
    statement.bindString(3, `$arg3`)
    statement.bindString(4, `$arg4`)
    // The list is encoded into one string only when it is present. A null list binds NULL, not the
    // encoding of an empty list.
    statement.bindString(5, `$arg5`?.let { StringListColumnAdapter.encode(it) })
    statement.bindString(6, `$arg6`)
    statement.bindLong(7, `$arg7`)
    statement.bindString(8, `$arg8`)
    statement.bindBoolean(9, `$arg9`)
    statement.bindLong(10, `$arg10`)
    statement.bindLong(11, `$arg11`)
    statement.bindBoolean(12, `$arg12`)
    statement.bindLong(13, `$arg13`)
    statement.bindLong(14, `$arg14`)
    statement.bindLong(15, `$arg15`)
    statement.bindLong(16, `$arg16`)
    // From index 17 on, indexes and captured numbers no longer match. Index 17 takes the adapter's
    // encoding of `$arg18`.
    statement.bindLong(17, UpdateStrategyColumnAdapter.encode(`$arg18`))
    // Indexes 18, 19 and 21 are always bound to the constants 0, 0 and false.
    statement.bindLong(18, 0L)
    statement.bindLong(19, 0L)
    statement.bindLong(20, `$arg21`)
    statement.bindBoolean(21, false)
    // The last index is 22, so the statement needs 23 placeholders.
    statement.bindString(22, `$arg23`)
    return Unit
  }
}
