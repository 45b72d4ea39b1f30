/*
 * Flips one language's membership in the enabled-languages preference, removing it when present
 * and adding it otherwise; GetEnabledSources filters sources by that set.
 */
package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.service.SourcePreferences

/** Shows or hides a language's sources. */
class ToggleLanguage(private val sourcePreferences: SourcePreferences) {

    fun await(language: String) {
        val enabled = sourcePreferences.enabledLanguages()
        enabled.set(if (language in enabled.get()) enabled.get() - language else enabled.get() + language)
    }
}
