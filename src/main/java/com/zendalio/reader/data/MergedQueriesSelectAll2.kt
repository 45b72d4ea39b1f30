package com.zendalio.reader.data

import kotlin.jvm.functions.Function11
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function11 that casts each argument back to its column type and builds a Merged. Only p8 may be
 * null. A null p7 fails its cast to String.
 */
private class MergedQueriesSelectAll2 : FunctionReferenceImpl(11,
    Merged::class.java, "<init>",
    "<init>(JZZJJZJLjava/lang/String;Ljava/lang/Long;Ljava/lang/String;J)V", 0),
    Function11<Any, Any, Any, Any, Any, Any, Any, Any?, Any?, Any, Any, Any?> {
  override fun invoke(p0: Any, p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any, p7: Any?,
      p8: Any?, p9: Any, p10: Any): Any = Merged(p0 as Long, p1 as Boolean, p2 as Boolean, p3 as
      Long, p4 as Long, p5 as Boolean, p6 as Long, p7 as String, p8 as Long?, p9 as String, p10 as
      Long)
}
