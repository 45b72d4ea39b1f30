/*
 * Plain row holder with five fields, of which only uploader and indexed_extra are nullable.
 */
package com.zendalio.reader.data

data class Search_metadata(
  val manga_id: Long,
  val uploader: String?,
  val extra: String,
  val indexed_extra: String?,
  val extra_version: Long,
)
