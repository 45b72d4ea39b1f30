package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

private class SearchMetadataStatementBinder(
  private val f0: Long?,
  private val f1: kotlin.String?,
  private val f2: kotlin.String,
  private val f3: kotlin.String?,
  private val f4: Long,
) : (AndroidStatement) -> Unit {
  /**
   * Slots 0–4 bind f0..f4 in order. Slots 5–9 repeat f1..f4 and then f0, so the order must match
   * the statement's placeholders.
   */
  override fun invoke(statement: AndroidStatement) {
    statement.bindLong(0, f0)
    statement.bindString(1, f1)
    statement.bindString(2, f2)
    statement.bindString(3, f3)
    statement.bindLong(4, f4)
    statement.bindString(5, f1)
    statement.bindString(6, f2)
    statement.bindString(7, f3)
    statement.bindLong(8, f4)
    statement.bindLong(9, f0)
  }
}
