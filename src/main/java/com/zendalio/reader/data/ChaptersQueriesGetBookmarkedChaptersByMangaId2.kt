/*
 * A callable reference to the 15-parameter Chapters constructor, typed as Function15 so that a row
 * mapper can build one Chapters per result row. This class has no shared INSTANCE, so each user
 * constructs its own reference.
 */
package com.zendalio.reader.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChaptersQueriesGetBookmarkedChaptersByMangaId2 : FunctionReferenceImpl, Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any?> {
   /**
    * Arity 15 and the JVM descriptor (J is long, Z is boolean, D is double) list the constructor's
    * parameters in the same order as invoke's parameters.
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
      // The return type Chapters narrows Function15's Any? result.
      return Chapters(id, mangaId, url, name, scanlator, read, bookmark, lastPageRead, chapterNumber, sourceOrder,
         dateFetch, dateUpload, lastModifiedAt, version, isSyncing)
   }
}
