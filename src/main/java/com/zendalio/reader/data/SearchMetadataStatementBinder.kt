package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

private class SearchMetadataStatementBinder(
  private val mangaId: Long?,
  private val uploader: kotlin.String?,
  private val extra: kotlin.String,
  private val indexedExtra: kotlin.String?,
  private val extraVersion: Long,
) : (AndroidStatement) -> Unit {
  /**
   * Slots 0–4 bind mangaId to extraVersion in order. Slots 5–9 repeat uploader to extraVersion and
   * then mangaId, so the order must match the statement's placeholders.
   */
  override fun invoke(statement: AndroidStatement) {
    statement.bindLong(0, mangaId)
    statement.bindString(1, uploader)
    statement.bindString(2, extra)
    statement.bindString(3, indexedExtra)
    statement.bindLong(4, extraVersion)
    statement.bindString(5, uploader)
    statement.bindString(6, extra)
    statement.bindString(7, indexedExtra)
    statement.bindLong(8, extraVersion)
    statement.bindLong(9, mangaId)
  }
}
