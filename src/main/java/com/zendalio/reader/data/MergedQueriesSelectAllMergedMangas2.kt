package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FunctionN over the 28 Mangas constructor parameters, in the same order as the `mangas` SELECT
 * list.
 */
private class MergedQueriesSelectAllMergedMangas2 : FunctionReferenceImpl(28,
    Mangas::class.java, "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJJZLjava/lang/String;)V",
    0), FunctionN<Any?> {
  override fun invoke(vararg args: Any?): Any {
    // Rejects a wrong argument count before any cast runs. The List cast at index 6 does not check
    // element types.
    if (args.size != 28) throw IllegalArgumentException("Expected 28 arguments")
    return Mangas(args[0] as Long,
        args[1] as Long,
        args[2] as String,
        args[3] as String?,
        args[4] as String?,
        args[5] as String?,
        args[6] as List<String>?,
        args[7] as String,
        args[8] as Long,
        args[9] as String?,
        args[10] as Boolean,
        args[11] as Long?,
        args[12] as Long?,
        args[13] as Boolean,
        args[14] as Long,
        args[15] as Long,
        args[16] as Long,
        args[17] as Long,
        args[18] as String?,
        args[19] as UpdateStrategy,
        args[20] as Long,
        args[21] as Long,
        args[22] as Long?,
        args[23] as Long,
        args[24] as Long,
        args[25] as Long,
        args[26] as Boolean,
        args[27] as String)
  }
}
