/*
 * Implements the manga repository on the generated queries behind DatabaseHandler, turning rows
 * into domain objects with mapManga and mapMergedReference. Reads come either as one-shot suspend
 * calls or as flows. Writes go through handler.await, inside a transaction where several
 * statements belong together. The library flow joins the library view's rows against the current
 * favorites to build LibraryManga entries.
 */
package com.zendalio.reader.data.manga

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.StringListColumnAdapter
import com.zendalio.reader.data.UpdateStrategyColumnAdapter
import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.model.MergedMangaReference
import com.zendalio.reader.domain.manga.repository.MangaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MangaRepositoryImpl(
    private val handler: DatabaseHandler,
) : MangaRepository {

    override suspend fun getMangaById(id: Long): Manga {
        // Unlike the flow and URL lookups, this uses awaitOne and returns a non-null Manga, so
        // callers expect the row to exist.
        return mapManga(handler.awaitOne { mangasQueries.getMangaById(id) })
    }

    override fun getMangaByIdAsFlow(id: Long): Flow<Manga?> {
        // A missing row is emitted as null instead of being mapped.
        return handler.subscribeToOneOrNull { mangasQueries.getMangaById(id) }.map { it?.let(::mapManga) }
    }

    override suspend fun getMangaByUrlAndSourceId(url: String, sourceId: Long): Manga? {
        return handler.awaitOneOrNull { mangasQueries.getMangaByUrlAndSource(url, sourceId) }?.let(::mapManga)
    }

    override suspend fun getFavorites(): List<Manga> {
        return handler.awaitList { mangasQueries.getFavorites() }.map(::mapManga)
    }

    override suspend fun getReadMangaNotInLibrary(): List<Manga> {
        return handler.awaitList { mangasQueries.getReadMangaNotInLibrary() }.map(::mapManga)
    }

    override suspend fun getAll(): List<Manga> {
        return handler.awaitList { mangasQueries.getAllManga() }.map(::mapManga)
    }

    override suspend fun getDuplicateLibraryManga(manga: Manga): List<Manga> {
        // Only each row's _id is used; every duplicate is then read again through getMangaById,
        // one query per match.
        return handler.awaitList { mangasQueries.getDuplicateLibraryManga(manga.id, manga.title) }.map { getMangaById(it._id) }
    }

    override fun getLibraryMangaAsFlow(): Flow<List<LibraryManga>> {
        // On each emission of the library view, all favorites are reloaded and indexed by id. A
        // view row is kept only if its id is among them, paired with the row's category, so rows
        // for manga that are not favorites are dropped.
        return handler.subscribeToList { libraryViewQueries.library() }.map { rows ->
            val favorites = getFavorites().associateBy { it.id }
            rows.mapNotNull { row -> favorites[row._id]?.let { LibraryManga(it, row.category) } }
        }
    }

    override suspend fun update(update: MangaUpdate) {
        // Every field of MangaUpdate is passed through, nulls included. Genre and update strategy
        // are first encoded with their column adapters, and fetchInterval is widened to Long.
        // lastMetadataUpdate and isSyncing are always passed as null from here.
        handler.await {
            mangasQueries.update(
                source = update.source,
                url = update.url,
                artist = update.artist,
                author = update.author,
                description = update.description,
                genre = update.genre?.let(StringListColumnAdapter::encode),
                title = update.title,
                status = update.status,
                thumbnailUrl = update.thumbnailUrl,
                favorite = update.favorite,
                lastUpdate = update.lastUpdate,
                nextUpdate = update.nextUpdate,
                initialized = update.initialized,
                viewer = update.viewerFlags,
                chapterFlags = update.chapterFlags,
                coverLastModified = update.coverLastModified,
                dateAdded = update.dateAdded,
                updateStrategy = update.updateStrategy?.let(UpdateStrategyColumnAdapter::encode),
                calculateInterval = update.fetchInterval?.toLong(),
                lastMetadataUpdate = null,
                version = update.version,
                isSyncing = null,
                lastUpdateError = update.lastUpdateError,
                notes = update.notes,
                mangaId = update.id,
            )
        }
    }

    override suspend fun insertNetworkManga(manga: List<Manga>): List<Manga> {
        // All inserts run inside one handler.await call, and each returns its stored row, which is
        // then mapped. The result therefore has one Manga per input, in input order.
        return handler.await {
            manga.map {
                mangasQueries.insertNetworkManga(
                    source = it.source,
                    url = it.url,
                    artist = it.artist,
                    author = it.author,
                    description = it.description,
                    genre = it.genre,
                    title = it.title,
                    status = it.status,
                    thumbnailUrl = it.thumbnailUrl,
                    favorite = it.favorite,
                    lastUpdate = it.lastUpdate,
                    nextUpdate = it.nextUpdate,
                    initialized = it.initialized,
                    viewerFlags = it.viewerFlags,
                    chapterFlags = it.chapterFlags,
                    coverLastModified = it.coverLastModified,
                    dateAdded = it.dateAdded,
                    updateStrategy = it.updateStrategy,
                    calculateInterval = it.fetchInterval.toLong(),
                    lastMetadataUpdate = 0,
                    version = it.version,
                    // A stored library entry keeps its own title; details come in only for manga
                    // that were never initialized.
                    updateTitle = it.title.isNotBlank() && !it.favorite,
                    updateCover = !it.thumbnailUrl.isNullOrEmpty() && !it.favorite,
                    updateDetails = it.initialized,
                ).executeAsOne().let(::mapManga)
            }
        }
    }

    override suspend fun setMangaCategories(mangaId: Long, categoryIds: List<Long>) {
        handler.await {
            // The delete and the reinserts run in one transaction, so the new set either fully
            // replaces the old one or nothing changes. An empty categoryIds leaves the manga with
            // no categories.
            transaction {
                mangas_categoriesQueries.deleteMangaCategoryByMangaId(mangaId)
                categoryIds.forEach { mangas_categoriesQueries.insert(mangaId, it) }
            }
        }
    }

    override suspend fun getMergedMangaById(id: Long): List<Manga> {
        return handler.awaitList { mergedQueries.selectMergedMangasById(id) }.map(::mapManga)
    }

    override suspend fun getMergedReferencesById(id: Long): List<MergedMangaReference> {
        return handler.awaitList { mergedQueries.selectByMergeId(id) }.map(::mapMergedReference)
    }

    override suspend fun insertMergedReference(reference: MergedMangaReference) {
        handler.await {
            // The reference's own id is not passed; only its fields are inserted.
            mergedQueries.insert(
                infoManga = reference.isInfoManga,
                getChapterUpdates = reference.getChapterUpdates,
                chapterSortMode = reference.chapterSortMode,
                chapterPriority = reference.chapterPriority,
                downloadChapters = reference.downloadChapters,
                mergeId = reference.mergeId,
                mergeUrl = reference.mergeUrl,
                mangaId = reference.mangaId,
                mangaUrl = reference.mangaUrl,
                mangaSource = reference.mangaSourceId,
            )
        }
    }
}
