package com.zendalio.reader.domain.library.model

/** How the library shows its manga. */
enum class LibraryDisplayMode {
    CompactGrid,
    ComfortableGrid,
    List,
}
