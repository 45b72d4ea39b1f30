/*
 * Tests similarity search and clustering over stored manga embeddings. The library helper inserts
 * each manga with one genre, makes it a favourite and stores its vector through
 * UpdateMangaEmbedding. The tests then call GetSimilarManga or AiClustering through Injekt. One
 * test also reads the raw embedding blob through the SqlDriver to pin down its byte layout.
 * tearDown stops Koin so each test gets a fresh container.
 */
package com.zendalio.reader.domain.ai

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.domain.ai.interactor.AiClustering
import com.zendalio.reader.domain.ai.interactor.GetSimilarManga
import com.zendalio.reader.domain.ai.interactor.UpdateMangaEmbedding
import com.zendalio.reader.domain.ai.model.MangaEmbedding
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.repository.MangaRepository
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class EmbeddingsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Stores manga [titles] in the library, each with its [vectors] embedding and [genre]; returns their ids. */
    private fun library(vararg entries: Triple<String, String, FloatArray>): List<Long> = runBlocking {
        // Entries are inserted one at a time, each with url "/<title>", and the id returned by the
        // insert is what gets the favourite flag and the embedding.
        entries.map { (title, genre, vector) ->
            val manga = Injekt.get<MangaRepository>().insertNetworkManga(
                listOf(
                    Manga(
                        id = -1, source = 1, favorite = false, lastUpdate = 0, nextUpdate = 0, fetchInterval = 0, dateAdded = 0,
                        viewerFlags = 0, chapterFlags = 0, coverLastModified = 0, url = "/$title", title = title, artist = null,
                        author = null, description = null, genre = listOf(genre), status = 1, thumbnailUrl = null,
                        updateStrategy = UpdateStrategy.ALWAYS_UPDATE, initialized = true, lastModifiedAt = 0,
                        favoriteModifiedAt = null, version = 0, filteredScanlators = null, lastUpdateError = false, notes = "",
                    ),
                ),
            ).single()
            Injekt.get<MangaRepository>().update(MangaUpdate(manga.id, favorite = true))
            Injekt.get<UpdateMangaEmbedding>().await(MangaEmbedding(manga.id, vector, 1))
            manga.id
        }
    }

    @Test
    fun similarMangaComeClosestFirstFromLittleEndianStoredVectors() = runBlocking {
        val (a, b) = library(
            Triple("A", "Action", floatArrayOf(1f, 0f, 0f)),
            Triple("B", "Action", floatArrayOf(0.9f, 0.1f, 0f)),
            Triple("C", "Drama", floatArrayOf(0f, 0f, 1f)),
        )
        // The query is A = (1,0,0). B = (0.9,0.1,0) has a dot product of 0.9 with it, and C =
        // (0,0,1) has 0. So B comes first, C still follows with no similarity, and A itself is
        // left out.
        assertEquals(listOf("B", "C"), Injekt.get<GetSimilarManga>().await(a).map { it.title })
        // B's id is put straight into the SQL. The mapper reads only the first row, and the
        // non-null assertion fails the test if the blob is null.
        val stored = Injekt.get<SqlDriver>().executeQuery(null, "SELECT embedding FROM manga_embeddings WHERE manga_id = $b", {
            it.next()
            QueryResult.Value(it.getBytes(0)!!)
        }, 0).value
        // Three floats of 4 bytes each make 12 bytes, written little-endian in the order 0.9, 0.1,
        // 0.
        val expected = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putFloat(0.9f).putFloat(0.1f).putFloat(0f).array()
        assertArrayEquals(expected, stored)
    }

    @Test
    fun clusteringPutsCloseMangaInOneCategoryNamedByGenre() = runBlocking {
        val ids = library(
            Triple("A", "Action", floatArrayOf(1f, 0f)),
            Triple("B", "Action", floatArrayOf(0.9f, 0.2f)),
            Triple("C", "Drama", floatArrayOf(0f, 1f)),
        )
        // With two clusters, A (1,0) and B (0.9,0.2) lie close together, while C (0,1) is
        // orthogonal to A. A and B are expected in one category named after their shared genre
        // Action, and C in one named Drama.
        Injekt.get<AiClustering>().await(clusters = 2)
        // single() requires each manga to be in exactly one category after clustering.
        val categories = ids.map { Injekt.get<CategoryRepository>().getCategoriesByMangaId(it).single().name }
        assertEquals(listOf("Action", "Action", "Drama"), categories)
    }
}
