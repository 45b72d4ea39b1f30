package eu.kanade.tachiyomi.source.model

/** One page of a chapter; [imageUrl] is resolved from [url] when the source needs a second step. */
open class Page(
    val index: Int,
    val url: String = "",
    var imageUrl: String? = null,
) {
    /** Download progress, 0 to 100. */
    @Volatile
    var progress: Int = 0

    @Volatile
    var status: State = State.Queue

    enum class State { Queue, Ready, Error }
}
