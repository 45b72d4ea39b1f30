package com.zendalio.reader.domain.ai.interactor

import com.zendalio.reader.domain.category.interactor.CreateCategoryWithName
import com.zendalio.reader.domain.category.interactor.SetMangaCategories
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository

/**
 * Groups the library's manga that have embeddings into [clusters] by similarity (k-means on the
 * cosine), and puts each group in a category named after its most common genre.
 */
class AiClustering(
    private val mangaRepository: MangaRepository,
    private val categoryRepository: CategoryRepository,
    private val createCategoryWithName: CreateCategoryWithName,
    private val setMangaCategories: SetMangaCategories,
    private val getMangaEmbeddings: GetMangaEmbeddings,
) {
    suspend fun await(clusters: Int = 3) {
        val library = mangaRepository.getFavorites().associateBy { it.id }
        val embeddings = getMangaEmbeddings.await().filter { it.mangaId in library }
        if (embeddings.isEmpty()) return
        val centres = embeddings.take(clusters).map { it.embedding }.toMutableList()
        var assignment = List(embeddings.size) { 0 }
        repeat(10) {
            assignment = embeddings.map { e -> centres.indices.maxBy { cosine(e.embedding, centres[it]) } }
            centres.indices.forEach { c ->
                val members = embeddings.filterIndexed { i, _ -> assignment[i] == c }.map { it.embedding }
                if (members.isNotEmpty()) centres[c] = FloatArray(members[0].size) { d -> members.sumOf { it[d].toDouble() }.toFloat() / members.size }
            }
        }
        val existing = categoryRepository.getAll().associate { it.name to it.id }.toMutableMap()
        embeddings.indices.groupBy { assignment[it] }.forEach { (cluster, members) ->
            val manga = members.map { library.getValue(embeddings[it].mangaId) }
            val name = manga.flatMap { it.genre.orEmpty() }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: "Cluster ${cluster + 1}"
            val categoryId = existing[name] ?: createCategoryWithName.await(name).also { existing[name] = it }
            manga.forEach { setMangaCategories.await(it.id, listOf(categoryId)) }
        }
    }
}
