/*
 * Pairs a numeric source with its non-null name, compared by value.
 */
package com.zendalio.reader.data

data class SelectNamesAndSources(
  val source: Long,
  val name: String,
)
