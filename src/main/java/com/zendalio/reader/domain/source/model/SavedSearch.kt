/*
 * A search kept for one source: its name, its query and its filters as JSON text.
 */
package com.zendalio.reader.domain.source.model

data class SavedSearch(
    val id: Long,
    val source: Long,
    val name: String,
    val query: String?,
    val filtersJson: String?,
)
