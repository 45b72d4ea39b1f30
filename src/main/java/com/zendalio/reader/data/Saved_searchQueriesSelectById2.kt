package com.zendalio.reader.data

/**
 * Builds a Saved_search from one row's five column values in positional order, matching the mapper
 * shape that selectById takes.
 */
internal class Saved_searchQueriesSelectById2 : Function5<Long, Long, String, String?, String?, Saved_search> {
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
