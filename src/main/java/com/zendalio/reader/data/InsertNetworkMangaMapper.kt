/*
 * Produces a Mangas from 28 values supplied by position, with FunctionReferenceImpl making it
 * appear as a reference to the Mangas constructor of that arity and descriptor. invoke checks the
 * argument count, reads each slot by index into a typed local, then calls Mangas with the locals
 * in slot order. Since nothing but position ties values to fields, a new or reordered constructor
 * parameter requires matching edits to the arity, the descriptor and every index below.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for InsertNetworkManga queries.
 */
internal class InsertNetworkMangaMapper : FunctionReferenceImpl(
    28,
    Mangas::class.java,
    "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJJZLjava/lang/String;)V",
    0,
), FunctionN<Any?> {
    /**
     * The slot 6 cast to List<String> is unchecked: only the List type is verified at runtime, so
     * a list of wrong element types fails later when read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg p1: Any?): Any {
        // An IllegalArgumentException here for any count other than 28 keeps the indexed reads in
        // range.
        require(p1.size == 28) { "Expected 28 arguments" }
        // Numeric slots pass through Number, so a boxed Int works as well as a Long: Int 9 becomes
        // 9L; a null throws.
        val id = (p1[0] as Number).toLong()
        val source = (p1[1] as Number).toLong()
        val url = p1[2] as String
        val artist = p1[3] as String?
        val author = p1[4] as String?
        val description = p1[5] as String?
        val genre = p1[6] as List<String>?
        val title = p1[7] as String
        val status = (p1[8] as Number).toLong()
        val thumbnailUrl = p1[9] as String?
        val favorite = p1[10] as Boolean
        // Slots 11, 12 and 22 allow null, but a non-null value that is not a boxed Long throws
        // ClassCastException.
        val lastUpdate = p1[11] as Long?
        val nextUpdate = p1[12] as Long?
        val initialized = p1[13] as Boolean
        val viewerFlags = (p1[14] as Number).toLong()
        val chapterFlags = (p1[15] as Number).toLong()
        val coverLastModified = (p1[16] as Number).toLong()
        val dateAdded = (p1[17] as Number).toLong()
        val filteredScanlators = p1[18] as String?
        val updateStrategy = p1[19] as UpdateStrategy
        val calculateInterval = (p1[20] as Number).toLong()
        val lastModifiedAt = (p1[21] as Number).toLong()
        val favoriteModifiedAt = p1[22] as Long?
        val lastMetadataUpdate = (p1[23] as Number).toLong()
        val version = (p1[24] as Number).toLong()
        val isSyncing = (p1[25] as Number).toLong()
        val lastUpdateError = p1[26] as Boolean
        // Slot 27 must be a non-null String; a null here throws, although slots 3 to 5, 9 and 18
        // accept null.
        val notes = p1[27] as String
        // Arguments follow descriptor order exactly; same-typed slots, such as 20 and 21, would
        // compile if swapped and fill the wrong fields.
        return Mangas(
            id,
            source,
            url,
            artist,
            author,
            description,
            genre,
            title,
            status,
            thumbnailUrl,
            favorite,
            lastUpdate,
            nextUpdate,
            initialized,
            viewerFlags,
            chapterFlags,
            coverLastModified,
            dateAdded,
            filteredScanlators,
            updateStrategy,
            calculateInterval,
            lastModifiedAt,
            favoriteModifiedAt,
            lastMetadataUpdate,
            version,
            isSyncing,
            lastUpdateError,
            notes,
        )
    }
}
