package com.zendalio.reader.ui.library

import com.zendalio.reader.domain.library.model.LibraryManga

/** A manga as the library lists it. */
data class LibraryItem(val libraryManga: LibraryManga)
