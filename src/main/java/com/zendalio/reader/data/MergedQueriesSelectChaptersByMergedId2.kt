package com.zendalio.reader.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Builds a Chapters from 15 boxed values. Only scanlator may be null, and chapterNumber must be a
 * Double, because a Long there fails its cast.
 */
private class MergedQueriesSelectChaptersByMergedId2 : FunctionReferenceImpl(15,
    Chapters::class.java, "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZJDJJJJJJ)V", 0),
    Function15<Any, Any, Any, Any, Any?, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any?> {
  override fun invoke(id: Any, mangaId: Any, url: Any, name: Any, scanlator: Any?, read: Any,
      bookmark: Any, lastPageRead: Any, chapterNumber: Any, sourceOrder: Any, dateFetch: Any,
      dateUpload: Any, lastModifiedAt: Any, version: Any, isSyncing: Any): Any = Chapters(id as Long,
      mangaId as Long, url as String, name as String, scanlator as String?, read as Boolean,
      bookmark as Boolean, lastPageRead as Long, chapterNumber as Double, sourceOrder as Long,
      dateFetch as Long, dateUpload as Long, lastModifiedAt as Long, version as Long,
      isSyncing as Long)
}
