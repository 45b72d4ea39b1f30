package eu.kanade.tachiyomi.source.model

/** Whether library updates check a manga for new chapters. */
enum class UpdateStrategy {
    ALWAYS_UPDATE,
    ONLY_FETCH_ONCE,
}
