package com.zendalio.reader.data

/**
 * Maps the five selected columns, in order, to a Saved_search, passing the nullable query and
 * filtersJson through unchanged.
 */
internal class Saved_searchQueriesSelectAll2 : Function5<Long, Long, String, String?, String?, Saved_search> {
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
