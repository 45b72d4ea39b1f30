/*
 * One saved_search row; backupSavedSearchMapper takes these five columns in this order.
 */
package com.zendalio.reader.data

data class Saved_search(
    val _id: Long,
    val source: Long,
    val name: String,
    val query: String?,
    val filters_json: String?,
)
