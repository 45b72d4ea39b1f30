package com.zendalio.reader.domain.manga.repository

import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.model.MergedMangaReference
import kotlinx.coroutines.flow.Flow

interface MangaRepository {
    suspend fun getMangaById(id: Long): Manga

    fun getMangaByIdAsFlow(id: Long): Flow<Manga?>

    suspend fun getMangaByUrlAndSourceId(url: String, sourceId: Long): Manga?

    suspend fun getFavorites(): List<Manga>

    /** Entries outside the library with at least one read chapter. */
    suspend fun getReadMangaNotInLibrary(): List<Manga>

    suspend fun getAll(): List<Manga>

    /** Library entries other than [manga] with its title, ignoring case. */
    suspend fun getDuplicateLibraryManga(manga: Manga): List<Manga>

    fun getLibraryMangaAsFlow(): Flow<List<LibraryManga>>

    suspend fun update(update: MangaUpdate)

    /** Stores manga found online, keeping stored rows, and returns them with their ids. */
    suspend fun insertNetworkManga(manga: List<Manga>): List<Manga>

    suspend fun setMangaCategories(mangaId: Long, categoryIds: List<Long>)

    suspend fun getMergedMangaById(id: Long): List<Manga>

    suspend fun getMergedReferencesById(id: Long): List<MergedMangaReference>

    suspend fun insertMergedReference(reference: MergedMangaReference)
}
