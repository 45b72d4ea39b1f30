/*
 * Recomposes one part of the reader screen: invoke takes the composer and an Int, then calls
 * ContentOverlay or AppBars on the captured activity with the captured state.
 */
package com.zendalio.reader.ui.reader

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater

/**
 * Recomposes the reader overlay (0) or the app bars (any other [classId]) for the given state.
 */
class ReaderActivityRecomposeOverlay(
    private val activity: ReaderActivity,
    private val state: ReaderViewModel.State,
    changed: Int,
    private val classId: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        p2 as Int
        // Only 0 draws the overlay; 1 and every other id draw the app bars, so the last two
        // branches behave the same.
        return when (classId) {
            0 -> {
                // Each call gets Updater.updateChangedFlags(1) rather than the Int passed in,
                // which is only type-checked.
                activity.ContentOverlay(state, composer, Updater.updateChangedFlags(1))
                Unit
            }
            1 -> {
                activity.AppBars(state, composer, Updater.updateChangedFlags(1))
                Unit
            }
            else -> {
                activity.AppBars(state, composer, Updater.updateChangedFlags(1))
                Unit
            }
        }
    }
}
