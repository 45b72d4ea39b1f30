package com.zendalio.reader.data

import kotlin.jvm.functions.Function11
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function11 that casts each argument back to its column type and builds a Merged. Only mangaId may
 * be null. A null mergeUrl fails its cast to String.
 */
private class MergedQueriesSelectAll2 : FunctionReferenceImpl(11,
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
