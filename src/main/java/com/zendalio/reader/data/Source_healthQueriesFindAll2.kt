/*
 * Adapts the Source_health constructor to a seven-argument function of nullable values, so a row
 * mapper can call it with raw column values. The invoke below asserts the non-null fields.
 */
package com.zendalio.reader.data

import kotlin.jvm.internal.FunctionReferenceImpl

// Constructor reference to Source_health used as a row mapper.
internal class Source_healthQueriesFindAll2 :
  FunctionReferenceImpl(7, Source_health::class.java,
      "<init>",
      """<init>(JLjava/lang/Long;Ljava/lang/Long;JJJLjava/lang/String;)V""",
      0),
  Function7 <kotlin.Long?, kotlin.Long?, kotlin.Long?, kotlin.Long?,
      kotlin.Long?, kotlin.Long?, kotlin.String?, Any?> {
  /**
   * A null source_id, failure_count, success_count or avg_latency throws NullPointerException
   * here.
   */
  override fun invoke(
    source_id: kotlin.Long?,
    last_success: kotlin.Long?,
    last_failure: kotlin.Long?,
    failure_count: kotlin.Long?,
    success_count: kotlin.Long?,
    avg_latency: kotlin.Long?,
    last_error: kotlin.String?,
  ): Source_health =
      Source_health(source_id!!, last_success, last_failure, failure_count!!, success_count!!,
      avg_latency!!, last_error)
}
