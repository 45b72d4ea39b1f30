package com.zendalio.reader.domain.history.interactor

import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.repository.ChapterRepository

/** The chapter a history entry resumes: the one read last, unless it is finished, then the next unread one. */
class GetNextChapters(private val chapterRepository: ChapterRepository) {
    suspend fun await(mangaId: Long, fromChapterId: Long): Chapter? {
        val chapters = chapterRepository.getChapterByMangaId(mangaId).sortedByDescending { it.sourceOrder }
        val index = chapters.indexOfFirst { it.id == fromChapterId }
        val current = chapters.getOrNull(index) ?: return null
        return if (!current.read) current else chapters.drop(index + 1).firstOrNull { !it.read }
    }
}
