/*
 * Adapts the Chapters constructor to a Function15 so that a query's row mapper can build one
 * Chapters from the fifteen column values. Unlike the by-id and by-url mappers, it has no shared
 * INSTANCE, so each use creates a new reference.
 */
package com.zendalio.reader.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChaptersQueriesGetChapterByUrlAndMangaId2 : FunctionReferenceImpl, Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any?> {
   /**
    * Fifteen parameters of types long, long, three Strings, two booleans, long, double, then six
    * longs, matching invoke.
    */
   constructor() : super(15, Chapters::class.java, "<init>", "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZJDJJJJJJ)V", 0)

   override operator fun invoke(
      id: Long,
      mangaId: Long,
      url: String,
      name: String,
      scanlator: String?,
      read: Boolean,
      bookmark: Boolean,
      lastPageRead: Long,
      chapterNumber: Double,
      sourceOrder: Long,
      dateFetch: Long,
      dateUpload: Long,
      lastModifiedAt: Long,
      version: Long,
      isSyncing: Long
   ): Chapters {
      // A direct pass-through. scanlator is the only nullable argument, as in the other Chapters
      // mappers.
      return Chapters(id, mangaId, url, name, scanlator, read, bookmark, lastPageRead, chapterNumber, sourceOrder,
         dateFetch, dateUpload, lastModifiedAt, version, isSyncing)
   }
}
