package com.zendalio.reader.data

/**
 * Builds a Saved_search from the five columns in SELECT order.
 */
internal class Saved_searchQueriesSelectAll2 : Function5<Long, Long, String, String?, String?, Saved_search> {
  override fun invoke(
    p1: Long,
    p2: Long,
    p3: String,
    p4: String?,
    p5: String?
  ): Saved_search = Saved_search(
    p1,
    p2,
    p3,
    p4,
    p5
  )
}
