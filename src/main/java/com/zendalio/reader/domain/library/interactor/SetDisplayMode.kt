package com.zendalio.reader.domain.library.interactor

import com.zendalio.reader.domain.library.service.LibraryPreferences

/** Sets the library's display mode through its preference. */
class SetDisplayMode(val preferences: LibraryPreferences)
