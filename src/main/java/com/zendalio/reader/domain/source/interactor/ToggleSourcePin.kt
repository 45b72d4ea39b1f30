package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.service.SourcePreferences

/** Pins a source to the top of the sources list, or unpins it. */
class ToggleSourcePin(private val sourcePreferences: SourcePreferences) {

    fun await(source: Source) {
        val pinned = sourcePreferences.pinnedSources()
        val id = source.id.toString()
        pinned.set(if (id in pinned.get()) pinned.get() - id else pinned.get() + id)
    }
}
