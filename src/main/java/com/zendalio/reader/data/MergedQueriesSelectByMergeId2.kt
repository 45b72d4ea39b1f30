package com.zendalio.reader.data

import kotlin.jvm.functions.Function11
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Builds a Merged from 11 boxed values. Only mangaId accepts null, and a wrong type in any slot throws
 * ClassCastException.
 */
private class MergedQueriesSelectByMergeId2 : FunctionReferenceImpl(11,
    Merged::class.java, "<init>",
    "<init>(JZZJJZJLjava/lang/String;Ljava/lang/Long;Ljava/lang/String;J)V", 0),
    Function11<Any, Any, Any, Any, Any, Any, Any, Any?, Any?, Any, Any, Any?> {
  override fun invoke(id: Any, infoManga: Any, getChapterUpdates: Any, chapterSortMode: Any,
      chapterPriority: Any, downloadChapters: Any, mergeId: Any, mergeUrl: Any?, mangaId: Any?,
      mangaUrl: Any, mangaSource: Any): Any = Merged(id as Long, infoManga as Boolean,
      getChapterUpdates as Boolean, chapterSortMode as Long, chapterPriority as Long,
      downloadChapters as Boolean, mergeId as Long, mergeUrl as String, mangaId as Long?,
      mangaUrl as String, mangaSource as Long)
}
