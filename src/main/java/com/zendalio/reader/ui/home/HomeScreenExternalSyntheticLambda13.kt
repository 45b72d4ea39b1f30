/*
 * Draws one piece of a home-screen navigation item for the captured tab: either the tab's icon
 * through HomeScreen.NavigationIconItem or its title as Text, depending on classId. The
 * composition runtime passes the composer as p1 and the changed-flags bitmask as p2. Each branch
 * either emits its content or calls skipToGroupEnd, so a composer group is always either filled or
 * skipped.
 */
package com.zendalio.reader.ui.home

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import com.zendalio.reader.presentation.util.Tab
import kotlin.Unit
import kotlin.jvm.functions.Function2

class `HomeScreen$$ExternalSyntheticLambda13`(
    val tab: Tab,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a ComposerImpl and p2 an Int. Any other types make the casts throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The body runs unless the low two bits of changed are exactly 2, which means
                // nothing changed. For example, changed = 2 lets it skip but changed = 3 does not.
                if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    HomeScreen.NavigationIconItem(tab, composer, 0)
                } else {
                    // Skipping keeps what the previous composition emitted for this group, so the
                    // icon stays as last drawn.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The title is read from tab.getOptions during composition. The style is
                    // labelLarge, read from LocalTypography through consume, so it follows the
                    // surrounding theme.
                    Text(
                        tab.getOptions(composer).title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer.consume(LocalTypography).labelLarge,
                        composer, 0, 24960, 110590,
                    )
                } else {
                    // Same skip path as the icon branch: nothing is redrawn when the changed bits
                    // report no change.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    HomeScreen.NavigationIconItem(tab, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Text(
                        tab.getOptions(composer).title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer.consume(LocalTypography).labelLarge,
                        composer, 0, 24960, 110590,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
