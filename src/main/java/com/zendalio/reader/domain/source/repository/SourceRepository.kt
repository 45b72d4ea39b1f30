package com.zendalio.reader.domain.source.repository

import com.zendalio.reader.domain.source.model.Source
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.coroutines.flow.Flow

typealias SourcePagingSourceType = androidx.paging.PagingSource<Long, SManga>

interface SourceRepository {

    fun getSources(): Flow<List<Source>>

    /** Each source that has library manga, installed or not, with how many. */
    fun getSourcesWithFavoriteCount(): Flow<List<Pair<Source, Long>>>

    /** Each source that has manga outside the library, with how many. */
    fun getSourcesWithNonLibraryManga(): Flow<List<Pair<Source, Long>>>

    fun search(sourceId: Long, query: String, filterList: FilterList): SourcePagingSourceType

    fun getPopular(sourceId: Long): SourcePagingSourceType

    fun getLatest(sourceId: Long): SourcePagingSourceType
}
