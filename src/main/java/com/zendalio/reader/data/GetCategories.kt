/*
 * Result row with id, name, order and flags, all non-null.
 */
package com.zendalio.reader.data

public data class GetCategories(
    public val id: Long,
    public val name: String,
    public val order: Long,
    public val flags: Long,
)
