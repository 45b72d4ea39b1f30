package com.zendalio.reader.domain.source.model

/** A source as the sources list shows it. */
data class Source(
    val id: Long,
    val lang: String,
    val name: String,
    val supportsLatest: Boolean,
    val isStub: Boolean,
    val isPinned: Boolean = false,
    val isUsedLast: Boolean = false,
) {
    val visualName: String get() = if (lang.isEmpty()) name else "$name (${lang.uppercase()})"
}
