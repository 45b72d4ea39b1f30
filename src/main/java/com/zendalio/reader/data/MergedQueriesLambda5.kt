/*
 * Adapts two kinds of work to Function1. With classId 0, it maps one cursor row of the 28 mangas
 * columns through a FunctionN mapper; with classId 1, it runs a suspend body to completion with
 * runBlocking. Each constructor sets its own pair of fields and nulls the other pair, so the !!
 * reads in invoke hold only while classId matches the constructor that was used.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.runBlocking

class MergedQueriesLambda5 : Function1<Any?, Any?> {
  private val classId: Int

  private val mapper: FunctionN<Any>?

  private val queries: MergedQueries?

  constructor(mapper: FunctionN<Any>, queries: MergedQueries) {
    this.classId = 0
    this.mapper = mapper
    this.queries = queries
    this.context = null
    this.body = null
  }

  constructor(context: CoroutineContext, body: suspend () -> Any?) {
    this.classId = 1
    this.mapper = null
    this.queries = null
    this.context = context
    this.body = body
  }

  private val context: CoroutineContext?

  private val body: (suspend () -> Any?)?

  override fun invoke(value: Any?): Any? = when(classId) {
    0 -> {
      val mapper = this.mapper!!
      val queries = this.queries!!
      // Columns are read in the same order and with the same nullability as the mangas mappers in
      // MergedQueries, and the adapters on queries decode genre and update_strategy.
      val cursor = value as AndroidCursor
      mapper(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3),
        cursor.getString(4),
        cursor.getString(5),
        cursor.getString(6)?.let { queries.mangasAdapter.genreAdapter.decode(it) },
        cursor.getString(7)!!,
        cursor.getLong(8)!!,
        cursor.getString(9),
        cursor.getBoolean(10)!!,
        cursor.getLong(11),
        cursor.getLong(12),
        cursor.getBoolean(13)!!,
        cursor.getLong(14)!!,
        cursor.getLong(15)!!,
        cursor.getLong(16)!!,
        cursor.getLong(17)!!,
        cursor.getString(18),
        queries.mangasAdapter.update_strategyAdapter.decode(cursor.getLong(19)!!),
        cursor.getLong(20)!!,
        cursor.getLong(21)!!,
        cursor.getLong(22),
        cursor.getLong(23)!!,
        cursor.getLong(24)!!,
        cursor.getLong(25)!!,
        cursor.getBoolean(26)!!,
        cursor.getString(27)!!
      )
    }
    else -> {
      val context = this.context!!
      val body = this.body!!
      // Blocks the calling thread until body finishes in context, then returns its result.
      runBlocking(context) { body() }
    }
  }
}
