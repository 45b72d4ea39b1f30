/*
 * Exposes the Chapters constructor as a Function15 that a row mapper calls once per result row. A
 * shared INSTANCE is provided, so callers need not allocate one.
 */
package com.zendalio.reader.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChaptersQueriesGetChapterByUrl2 : FunctionReferenceImpl, Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any?> {
   companion object {
      /**
       * One stateless object shared by every caller.
       */
      val INSTANCE = ChaptersQueriesGetChapterByUrl2()
   }

   /**
    * Arity 15 and this descriptor follow invoke's parameter order.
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
      // Arguments pass through unchanged and in order, and scanlator keeps its null.
      return Chapters(id, mangaId, url, name, scanlator, read, bookmark, lastPageRead, chapterNumber, sourceOrder,
         dateFetch, dateUpload, lastModifiedAt, version, isSyncing)
   }
}
