/*
 * A stored category. order sets its place in the list, and SmartCategorizer skips the category
 * with id 0.
 */
package com.zendalio.reader.domain.category.model

data class Category(
    val id: Long,
    val name: String,
    val order: Long,
    val flags: Long,
)
