/*
 * Row holder in which only otherGid and otherToken may be null.
 */
package com.zendalio.reader.data

data class SelectAll(
  val coalesce: String,
  val coalesce_: String,
  val title: String,
  val category: Long,
  val otherGid: String?,
  val otherToken: String?,
)
