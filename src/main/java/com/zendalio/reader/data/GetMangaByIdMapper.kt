package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for GetMangaById queries.
 */
internal class GetMangaByIdMapper : FunctionReferenceImpl(
    28,
    Mangas::class.java,
    "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJJZLjava/lang/String;)V",
    0,
), FunctionN<Any?> {
    /**
     * Rebuilds a Mangas from the 28 positional values; the superclass descriptor lists the same
     * types in this order. The unchecked genre cast is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any {
        // Fails fast with IllegalArgumentException on any other count.
        require(args.size == 28) { "Expected 28 arguments" }
        // Number lets an Int column work as well as a Long; a null value throws.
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
        // Nullable here, the Ljava/lang/Long in the descriptor, unlike the non-null slot in
        // GetMangasWithFavoriteTimestampMapper.
        val favoriteModifiedAt = args[22] as Long?
        val lastMetadataUpdate = (args[23] as Number).toLong()
        val version = (args[24] as Number).toLong()
        val isSyncing = (args[25] as Number).toLong()
        val lastUpdateError = args[26] as Boolean
        val notes = args[27] as String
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
