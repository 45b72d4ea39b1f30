package com.zendalio.reader.data.updates

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.updates.model.UpdatesWithRelations
import com.zendalio.reader.domain.updates.repository.UpdatesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdatesRepositoryImpl(
    private val handler: DatabaseHandler,
) : UpdatesRepository {

    override fun subscribeAll(after: Long, limit: Long): Flow<List<UpdatesWithRelations>> {
        return handler.subscribeToList { updatesViewQueries.getRecentUpdates(after, limit) }.map { rows ->
            rows.map {
                UpdatesWithRelations(
                    mangaId = it.mangaId,
                    mangaTitle = it.mangaTitle,
                    chapterId = it.chapterId,
                    chapterName = it.chapterName,
                    scanlator = it.scanlator,
                    chapterUrl = it.chapterUrl,
                    read = it.read,
                    bookmark = it.bookmark,
                    lastPageRead = it.last_page_read,
                    sourceId = it.source,
                    dateFetch = it.datefetch,
                    thumbnailUrl = it.thumbnailUrl,
                    coverLastModified = it.coverLastModified,
                )
            }
        }
    }
}
