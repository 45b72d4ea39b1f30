package com.zendalio.reader.domain.source.model

/** A feed row: the latest of [source] when [savedSearch] is null, else that saved search. */
data class FeedSavedSearch(
    val id: Long,
    val source: Long,
    val savedSearch: Long?,
    val global: Boolean,
)
