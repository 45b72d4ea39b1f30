/*
 * Reruns MangaScreen.Content on the captured screen when Compose calls it to recompose, and every
 * kind branch builds the same flags from the stored changed mask and passes on the given composer.
 */
package com.zendalio.reader.ui.manga

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recompose callback that runs MangaScreen.Content again.
class ContentLambda(
    private val screen: MangaScreen,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // Bit 0 is set on the stored mask before updateChangedFlags sees it, so a stored
                // changed of 4 goes in as 5.
                val flags = updateChangedFlags(changed or 1)
                screen.Content(flags, composer)
            }
            1 -> {
                val flags = updateChangedFlags(changed or 1)
                screen.Content(flags, composer)
            }
            else -> {
                val flags = updateChangedFlags(changed or 1)
                screen.Content(flags, composer)
            }
        }
    }
}
