/*
 * One page of catalogue results; hasNextPage tells callers whether to ask for another.
 */
package eu.kanade.tachiyomi.source.model

data class MangasPage(val mangas: List<SManga>, val hasNextPage: Boolean)
