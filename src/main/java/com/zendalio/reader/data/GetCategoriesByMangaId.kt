/*
 * Same four fields as GetCategories, but a separate, non-interchangeable type.
 */
package com.zendalio.reader.data

public data class GetCategoriesByMangaId(
    public val id: Long,
    public val name: String,
    public val order: Long,
    public val flags: Long,
)
