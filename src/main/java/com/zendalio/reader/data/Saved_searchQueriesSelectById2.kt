package com.zendalio.reader.data

/**
 * Maps _id, source, name, query and filters_json, in that order, to Saved_search.
 */
internal class Saved_searchQueriesSelectById2 : Function5<Long, Long, String, String?, String?, Saved_search> {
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
