/*
 * One row of LibraryViewQueries.library: a library manga's id paired with one category id.
 */
package com.zendalio.reader.view

data class Library(
    val _id: Long,
    val category: Long,
)
