/*
 * Binds six captured values to a statement at indices 0 to 5, in constructor order, and returns
 * Unit; five of the values are nullable and go to the binders as they are, while mangaSource is
 * required.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement
import kotlin.jvm.functions.Function1

class MergedQueriesLambda6(
  private val infoManga: Boolean?,
  private val getChapterUpdates: Boolean?,
  private val downloadChapters: Boolean?,
  private val mergeId: Long?,
  private val mangaId: Long?,
  private val mangaSource: Long,
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
        val statement = value as AndroidStatement
        statement.bindBoolean(0, infoManga)
        statement.bindBoolean(1, getChapterUpdates)
        statement.bindBoolean(2, downloadChapters)
        statement.bindLong(3, mergeId)
        statement.bindLong(4, mangaId)
        statement.bindLong(5, mangaSource)
        return Unit
  }
}
