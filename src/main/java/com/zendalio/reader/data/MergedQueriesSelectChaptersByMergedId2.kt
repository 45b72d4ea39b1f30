package com.zendalio.reader.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Builds a Chapters from 15 boxed values. Only p4 may be null, and p8 must be a Double, because a
 * Long there fails its cast.
 */
private class MergedQueriesSelectChaptersByMergedId2 : FunctionReferenceImpl(15,
    Chapters::class.java, "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZJDJJJJJJ)V", 0),
    Function15<Any, Any, Any, Any, Any?, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any?> {
  override fun invoke(p0: Any, p1: Any, p2: Any, p3: Any, p4: Any?, p5: Any, p6: Any, p7: Any, p8:
      Any, p9: Any, p10: Any, p11: Any, p12: Any, p13: Any, p14: Any): Any = Chapters(p0 as Long,
      p1 as Long, p2 as String, p3 as String, p4 as String?, p5 as Boolean, p6 as Boolean, p7 as
      Long, p8 as Double, p9 as Long, p10 as Long, p11 as Long, p12 as Long, p13 as Long, p14 as
      Long)
}
