package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

// Binds the statement parameters; most values are reused across several placeholders.
internal class Source_healthQueriesBinder(
  private val nullableValue: Long?,
  private val primaryValue: Long,
  private val secondaryValue: Long,
  private val tertiaryValue: Long,
  private val text: String?,
) : Function1<AndroidStatement, Unit> {
  /**
   * Indexes 0 to 18 must follow the placeholder order. primaryValue fills ten slots,
   * secondaryValue four, tertiaryValue and text two each.
   */
  override fun invoke(statement: AndroidStatement) {
    statement.bindLong(0, nullableValue)
    statement.bindLong(1, primaryValue)
    statement.bindLong(2, secondaryValue)
    statement.bindLong(3, primaryValue)
    statement.bindLong(4, secondaryValue)
    statement.bindLong(5, primaryValue)
    statement.bindLong(6, primaryValue)
    statement.bindLong(7, tertiaryValue)
    statement.bindLong(8, primaryValue)
    statement.bindString(9, text)
    // Indexes 10 to 18 repeat the pattern of 1 to 9 exactly.
    statement.bindLong(10, primaryValue)
    statement.bindLong(11, secondaryValue)
    statement.bindLong(12, primaryValue)
    statement.bindLong(13, secondaryValue)
    statement.bindLong(14, primaryValue)
    statement.bindLong(15, primaryValue)
    statement.bindLong(16, tertiaryValue)
    statement.bindLong(17, primaryValue)
    statement.bindString(18, text)
  }
}
