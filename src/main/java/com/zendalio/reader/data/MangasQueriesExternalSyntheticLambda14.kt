package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

// Binds all 25 captured values to the statement, in order.
public class MangasQueriesExternalSyntheticLambda14(
  private val `$arg0`: Long?,
  private val `$arg1`: String?,
  private val `$arg2`: String?,
  private val `$arg3`: String?,
  private val `$arg4`: String?,
  private val `$arg5`: String?,
  private val `$arg6`: String?,
  private val `$arg7`: Long?,
  private val `$arg8`: String?,
  private val `$arg9`: Boolean?,
  private val `$arg10`: Long?,
  private val `$arg11`: Long?,
  private val `$arg12`: Boolean?,
  private val `$arg13`: Long?,
  private val `$arg14`: Long?,
  private val `$arg15`: Long?,
  private val `$arg16`: Long?,
  private val `$arg17`: Long?,
  private val `$arg18`: Long?,
  private val `$arg19`: Long?,
  private val `$arg20`: Long?,
  private val `$arg21`: Long?,
  private val `$arg22`: Boolean?,
  private val `$arg23`: String?,
  private val `$arg24`: Long,
) : Function1<Any, Any?> {
  /**
   * Each captured value binds at the index matching its number, so the statement's placeholders
   * must follow this order; removing one shifts every later index.
   */
  override fun invoke(p1: Any): Any? {
    // Throws ClassCastException if given anything other than an AndroidStatement.
    val statement = p1 as AndroidStatement
    statement.bindLong(0, `$arg0`)
    statement.bindString(1, `$arg1`)
    statement.bindString(2, `$arg2`)
    statement.bindString(3, `$arg3`)
    statement.bindString(4, `$arg4`)
    statement.bindString(5, `$arg5`)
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
    statement.bindLong(17, `$arg17`)
    statement.bindLong(18, `$arg18`)
    statement.bindLong(19, `$arg19`)
    statement.bindLong(20, `$arg20`)
    statement.bindLong(21, `$arg21`)
    statement.bindBoolean(22, `$arg22`)
    statement.bindString(23, `$arg23`)
    // This is the only non-nullable value. Every other value binds as SQL NULL when it is null.
    statement.bindLong(24, `$arg24`)
    return Unit
  }
}
