package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.runBlocking

/**
 * Two modes chosen by the constructor. Mode 0 maps a cursor row through a 28-argument mapper, and
 * mode 1 runs a suspend body on the calling thread. Each constructor fills only the fields its
 * mode reads.
 */
class MergedQueriesLambda5 : Function1<Any?, Any?> {
  private val classId: Int

  private val mapper: FunctionN<Any>?

  private val queries: MergedQueries?

  constructor(`mapper`: FunctionN<Any>, queries: MergedQueries) {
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

  override fun invoke(`p0`: Any?): Any? = when(classId) {
    0 -> {
      val mapper = this.mapper!!
      val queries = this.queries!!
      // Same column layout and adapter use as the `mangas` selects in MergedQueries.
      val it = p0 as AndroidCursor
      mapper(
        it.getLong(0)!!,
        it.getLong(1)!!,
        it.getString(2)!!,
        it.getString(3),
        it.getString(4),
        it.getString(5),
        it.getString(6)?.let { queries.mangasAdapter.genreAdapter.decode(it) },
        it.getString(7)!!,
        it.getLong(8)!!,
        it.getString(9),
        it.getBoolean(10)!!,
        it.getLong(11),
        it.getLong(12),
        it.getBoolean(13)!!,
        it.getLong(14)!!,
        it.getLong(15)!!,
        it.getLong(16)!!,
        it.getLong(17)!!,
        it.getString(18),
        queries.mangasAdapter.update_strategyAdapter.decode(it.getLong(19)!!),
        it.getLong(20)!!,
        it.getLong(21)!!,
        it.getLong(22),
        it.getLong(23)!!,
        it.getLong(24)!!,
        it.getLong(25)!!,
        it.getBoolean(26)!!,
        it.getString(27)!!
      )
    }
    else -> {
      val context = this.context!!
      val body = this.body!!
      // Blocks the current thread until `body` completes, and an exception from `body` is rethrown
      // here.
      runBlocking(context) { body() }
    }
  }
}
