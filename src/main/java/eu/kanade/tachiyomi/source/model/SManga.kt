/*
 * Defines the mutable manga record that sources fill in. create returns a private implementation
 * with empty url and title, null text fields, status UNKNOWN, ALWAYS_UPDATE and initialized false.
 */
package eu.kanade.tachiyomi.source.model

/** A manga as a source gives it; [url] is relative to the source's base URL. */
interface SManga {
    var url: String
    var title: String
    var artist: String?
    var author: String?
    var description: String?
    var genre: String?
    var status: Int
    var thumbnail_url: String?
    var update_strategy: UpdateStrategy
    var initialized: Boolean

    companion object {
        /**
         * status holds one of these three codes.
         */
        const val UNKNOWN = 0
        const val ONGOING = 1
        const val COMPLETED = 2

        fun create(): SManga = SMangaImpl()
    }
}

private class SMangaImpl : SManga {
    override var url = ""
    override var title = ""
    override var artist: String? = null
    override var author: String? = null
    override var description: String? = null
    override var genre: String? = null
    override var status = SManga.UNKNOWN
    override var thumbnail_url: String? = null
    /**
     * New records take library updates until a source sets ONLY_FETCH_ONCE.
     */
    override var update_strategy = UpdateStrategy.ALWAYS_UPDATE
    override var initialized = false
}
