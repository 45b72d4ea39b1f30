package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for GetFavorites queries.
 */
internal class GetFavoritesMangasMapper : FunctionReferenceImpl(
    28,
    Mangas::class.java,
    "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJJZLjava/lang/String;)V",
    0,
), FunctionN<Any?> {
    /**
     * Builds a Mangas from 28 column values in constructor order, matching the descriptor passed
     * to the superclass. The suppression covers the genre cast, whose element type is never
     * checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any {
        // A wrong count throws IllegalArgumentException before any cast runs.
        require(args.size == 28) { "Expected 28 arguments" }
        // Casting through Number accepts Int or Long and widens to Long; null throws.
        val id = (args[0] as Number).toLong()
        val source = (args[1] as Number).toLong()
        val url = args[2] as String
        val artist = args[3] as String?
        val author = args[4] as String?
        val description = args[5] as String?
        val genre = args[6] as List<String>?
        val title = args[7] as String
        val status = (args[8] as Number).toLong()
        val thumbnailUrl = args[9] as String?
        val favorite = args[10] as Boolean
        // A nullable Long cast accepts only a boxed Long or null; an Int throws
        // ClassCastException.
        val lastUpdate = args[11] as Long?
        val nextUpdate = args[12] as Long?
        val initialized = args[13] as Boolean
        val viewerFlags = (args[14] as Number).toLong()
        val chapterFlags = (args[15] as Number).toLong()
        val coverLastModified = (args[16] as Number).toLong()
        val dateAdded = (args[17] as Number).toLong()
        val filteredScanlators = args[18] as String?
        val updateStrategy = args[19] as UpdateStrategy
        val calculateInterval = (args[20] as Number).toLong()
        val lastModifiedAt = (args[21] as Number).toLong()
        val favoriteModifiedAt = args[22] as Long?
        val lastMetadataUpdate = (args[23] as Number).toLong()
        val version = (args[24] as Number).toLong()
        val isSyncing = (args[25] as Number).toLong()
        val lastUpdateError = args[26] as Boolean
        val notes = args[27] as String
        // Argument order must match the Mangas constructor exactly.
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
