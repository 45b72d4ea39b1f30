package com.zendalio.reader.domain.category.model

/** The fields of a [Category] to change; a null field is left as stored. */
data class CategoryUpdate(
    val id: Long,
    val name: String? = null,
    val order: Long? = null,
    val flags: Long? = null,
)
