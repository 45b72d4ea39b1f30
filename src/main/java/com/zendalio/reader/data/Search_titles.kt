/*
 * One search_titles row; every field is required and none is nullable.
 */
package com.zendalio.reader.data

data class Search_titles(
  val _id: Long,
  val manga_id: Long,
  val title: String,
  val type: Long,
)
