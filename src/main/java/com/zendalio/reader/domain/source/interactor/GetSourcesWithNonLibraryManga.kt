package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.repository.SourceRepository
import kotlinx.coroutines.flow.Flow

/** The sources that hold manga outside the library, installed or not, with how many. */
class GetSourcesWithNonLibraryManga(private val sourceRepository: SourceRepository) {

    fun subscribe(): Flow<List<Pair<Source, Long>>> = sourceRepository.getSourcesWithNonLibraryManga()
}
