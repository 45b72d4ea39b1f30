/*
 * Gives Injekt a LibraryPreferences type token, read from this subclass's generic superclass.
 */
package com.zendalio.reader.ui.history

import com.zendalio.reader.domain.library.service.LibraryPreferences
import uy.kohesive.injekt.api.FullTypeReference

class LibraryPreferencesTypeReference : FullTypeReference<LibraryPreferences>()
