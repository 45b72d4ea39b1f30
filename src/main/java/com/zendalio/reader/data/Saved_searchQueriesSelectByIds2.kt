package com.zendalio.reader.data

/**
 * Turns five positional values into a Saved_search, passing id, source, name, query and
 * filtersJson straight to the constructor without checks.
 */
internal class Saved_searchQueriesSelectByIds2 : Function5<Long, Long, String, String?, String?, Saved_search> {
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
