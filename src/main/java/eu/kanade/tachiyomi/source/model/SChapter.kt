package eu.kanade.tachiyomi.source.model

/** A chapter as a source gives it; [url] is relative to the source's base URL. */
interface SChapter {
    var url: String
    var name: String
    var date_upload: Long
    var chapter_number: Float
    var scanlator: String?

    companion object {
        fun create(): SChapter = SChapterImpl()
    }
}

private class SChapterImpl : SChapter {
    override var url = ""
    override var name = ""
    override var date_upload = 0L
    override var chapter_number = -1f
    override var scanlator: String? = null
}
