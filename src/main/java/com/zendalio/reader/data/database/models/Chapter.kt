package com.zendalio.reader.data.database.models

import com.zendalio.reader.domain.chapter.model.Chapter as DomainChapter

/** A chapter as the reader holds it: its read state, bookmark and last page change while reading. */
class Chapter(val source: DomainChapter) {
    val id: Long get() = source.id
    val name: String get() = source.name
    var read: Boolean = source.read
    var bookmark: Boolean = source.bookmark
    var last_page_read: Int = source.lastPageRead.toInt()
}

fun DomainChapter.toDbChapter() = Chapter(this)

fun Chapter.toDomainChapter(): DomainChapter? = source.copy(read = read, bookmark = bookmark, lastPageRead = last_page_read.toLong())
