package com.zendalio.reader.domain.library.service

import com.zendalio.reader.core.common.preference.PreferenceStore

class LibraryPreferences(val preferenceStore: PreferenceStore)
