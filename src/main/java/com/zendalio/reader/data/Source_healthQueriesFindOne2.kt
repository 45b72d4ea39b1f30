/*
 * Wraps the Source_health constructor as a seven-argument function taking nullable values.
 * last_success, last_failure and last_error pass through as given.
 */
package com.zendalio.reader.data

import kotlin.jvm.internal.FunctionReferenceImpl

// Constructor reference to Source_health used as a row mapper.
internal class Source_healthQueriesFindOne2 :
  FunctionReferenceImpl(7, Source_health::class.java,
      "<init>",
      """<init>(JLjava/lang/Long;Ljava/lang/Long;JJJLjava/lang/String;)V""",
      0),
  Function7 <kotlin.Long?, kotlin.Long?, kotlin.Long?, kotlin.Long?,
      kotlin.Long?, kotlin.Long?, kotlin.String?, Any?> {
  /**
   * The !! assertions mirror the non-null constructor parameters, so a null in any of them stops
   * mapping with NullPointerException.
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
