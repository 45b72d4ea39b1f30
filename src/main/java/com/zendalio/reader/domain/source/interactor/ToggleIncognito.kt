package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.service.SourcePreferences

/** Turns incognito on or off for one extension's sources. */
class ToggleIncognito(private val sourcePreferences: SourcePreferences) {

    fun await(extensions: String, enable: Boolean) {
        val incognito = sourcePreferences.incognitoExtensions()
        incognito.set(if (enable) incognito.get() + extensions else incognito.get() - extensions)
    }
}
