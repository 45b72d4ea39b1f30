package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.service.SourcePreferences

/** Enables or disables a source; a disabled source leaves the sources list. */
class ToggleSource(private val sourcePreferences: SourcePreferences) {

    fun await(sourceId: Long, enable: Boolean = sourceId.toString() in sourcePreferences.disabledSources().get()) {
        val disabled = sourcePreferences.disabledSources()
        disabled.set(if (enable) disabled.get() - sourceId.toString() else disabled.get() + sourceId.toString())
    }
}
