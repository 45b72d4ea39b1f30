/*
 * Holds one search_tags row; namespace is the only nullable field.
 */
package com.zendalio.reader.data

data class Search_tags(
  val _id: Long,
  val manga_id: Long,
  val namespace: String?,
  val name: String,
  val type: Long,
)
