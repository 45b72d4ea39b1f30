package com.zendalio.reader.data

/**
 * Function5 whose parameter types match selectBySource's mapper; it constructs a Saved_search from
 * its arguments in the same order.
 */
internal class Saved_searchQueriesSelectBySource2 : Function5<Long, Long, String, String?, String?, Saved_search> {
  override fun invoke(
    id: Long,
    source: Long,
    name: String,
    query: String?,
    filtersJson: String?
  ): Saved_search = Saved_search(
    id,
    source,
    name,
    query,
    filtersJson
  )
}
