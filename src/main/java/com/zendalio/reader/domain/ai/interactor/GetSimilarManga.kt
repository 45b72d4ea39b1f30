package com.zendalio.reader.domain.ai.interactor

import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import kotlin.math.sqrt

/** The manga whose stored embeddings lie closest (by cosine similarity) to a manga's own. */
class GetSimilarManga(
    private val mangaRepository: MangaRepository,
    private val getMangaEmbeddings: GetMangaEmbeddings,
) {
    suspend fun await(mangaId: Long, limit: Int = 10): List<Manga> {
        val own = getMangaEmbeddings.await(mangaId)?.embedding ?: return emptyList()
        return getMangaEmbeddings.await()
            .filter { it.mangaId != mangaId }
            .sortedByDescending { cosine(own, it.embedding) }
            .take(limit)
            .map { mangaRepository.getMangaById(it.mangaId) }
    }
}

/** The cosine of the angle between two vectors; 0 when either is all zeros. */
internal fun cosine(a: FloatArray, b: FloatArray): Float {
    var dot = 0f
    var na = 0f
    var nb = 0f
    for (i in 0 until minOf(a.size, b.size)) {
        dot += a[i] * b[i]
        na += a[i] * a[i]
        nb += b[i] * b[i]
    }
    return if (na == 0f || nb == 0f) 0f else dot / sqrt(na * nb)
}
