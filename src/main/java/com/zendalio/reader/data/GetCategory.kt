/*
 * Like GetCategories, except the columns are named _id and sort.
 */
package com.zendalio.reader.data

public data class GetCategory(
    public val _id: Long,
    public val name: String,
    public val sort: Long,
    public val flags: Long,
)
