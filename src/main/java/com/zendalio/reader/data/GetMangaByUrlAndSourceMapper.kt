package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for GetMangaByUrlAndSource queries.
 */
internal class GetMangaByUrlAndSourceMapper : FunctionReferenceImpl(
    28,
    Mangas::class.java,
    "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJJZLjava/lang/String;)V",
    0,
), FunctionN<Any?> {
    /**
     * Maps 28 column values onto the Mangas constructor by position. The descriptor string must
     * stay in step with the casts below. The suppression is for the genre list, whose elements go
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any {
        // Any count other than 28 throws IllegalArgumentException.
        require(args.size == 28) { "Expected 28 arguments" }
        // Number widens Int or Long to Long; null here throws.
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
        // Only a boxed Long or null passes; an Int would throw ClassCastException, unlike the
        // Number columns.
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
        // Positional order must match the constructor; a swap of two same-typed values compiles
        // silently.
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
