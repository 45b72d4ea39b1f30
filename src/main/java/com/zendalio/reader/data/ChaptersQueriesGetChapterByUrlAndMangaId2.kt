package com.zendalio.reader.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChaptersQueriesGetChapterByUrlAndMangaId2 : FunctionReferenceImpl, Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any?> {
   /**
    * The descriptor has to match the Chapters constructor signature, with 15 parameters and a void
    * return.
    */
   constructor() : super(15, Chapters::class.java, "<init>", "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZJDJJJJJJ)V", 0)

   override operator fun invoke(
      p0: Long,
      p1: Long,
      p2: String,
      p3: String,
      p4: String?,
      p5: Boolean,
      p6: Boolean,
      p7: Long,
      p8: Double,
      p9: Long,
      p10: Long,
      p11: Long,
      p12: Long,
      p13: Long,
      p14: Long
   ): Chapters {
      // A direct pass-through. p4 is the only nullable argument, as in the other Chapters mappers.
      return Chapters(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
   }
}
