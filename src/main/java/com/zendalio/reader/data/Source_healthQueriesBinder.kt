package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

// Binds the statement parameters; most values are reused across several placeholders.
internal class Source_healthQueriesBinder(
  private val sourceId: Long?,
  private val success: Long,
  private val now: Long,
  private val latency: Long,
  private val error: String?,
) : Function1<AndroidStatement, Unit> {
  /**
   * Indexes 0 to 18 must follow the placeholder order. success fills ten slots, now four, latency
   * and error two each.
   */
  override fun invoke(statement: AndroidStatement) {
    statement.bindLong(0, sourceId)
    statement.bindLong(1, success)
    statement.bindLong(2, now)
    statement.bindLong(3, success)
    statement.bindLong(4, now)
    statement.bindLong(5, success)
    statement.bindLong(6, success)
    statement.bindLong(7, latency)
    statement.bindLong(8, success)
    statement.bindString(9, error)
    // Indexes 10 to 18 repeat the pattern of 1 to 9 exactly.
    statement.bindLong(10, success)
    statement.bindLong(11, now)
    statement.bindLong(12, success)
    statement.bindLong(13, now)
    statement.bindLong(14, success)
    statement.bindLong(15, success)
    statement.bindLong(16, latency)
    statement.bindLong(17, success)
    statement.bindString(18, error)
  }
}
