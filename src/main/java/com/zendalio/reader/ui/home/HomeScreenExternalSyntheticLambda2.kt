/*
 * Builds the home screen layout, or draws a single navigation icon, depending on classId. With
 * classId 0 it lays out a Scaffold whose two bar slots read the captured label preference and
 * whose content comes from the tab navigator. Any other classId draws a tab's icon through
 * HomeScreen.NavigationIconItem. Only branch 0 reads the changed bits in p2 and can skip.
 */
package com.zendalio.reader.ui.home

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.zendalio.reader.core.preference.PreferenceMutableState
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.util.Tab
import kotlin.Unit
import kotlin.jvm.functions.Function2

class `HomeScreen$$ExternalSyntheticLambda2` : Function2<Any?, Any?, Any?> {

    /**
     * Set only by the constructors: 0 for the scaffold and 1 for the icon. Any value other than 0
     * takes the icon branch.
     */
    val classId: Int
    val first: Any?
    val second: Any?

    constructor(state: PreferenceMutableState, navigator: TabNavigator) {
        classId = 0
        first = state
        second = navigator
    }

    /**
     * p1 is always the composer. p2 is read only in the scaffold branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val showLabels = first as PreferenceMutableState
                val tabNavigator = second as TabNavigator
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Zero window insets are passed to the Scaffold call.
                    val insets = WindowInsets(0)
                    // The two slot bodies share showLabels and differ only by their index
                    // argument. The content body is built from the navigator.
                    Scaffold(
                        null,
                        null,
                        null,
                        rememberComposableLambda(1701886439, `HomeScreen$$ExternalSyntheticLambda4`(showLabels, 0), composer),
                        rememberComposableLambda(-446514392, `HomeScreen$$ExternalSyntheticLambda4`(showLabels, 1), composer),
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        insets,
                        rememberComposableLambda(839892057, `HomeScreen$$ExternalSyntheticLambda6`(tabNavigator, 0), composer),
                        composer,
                        27648,
                        999,
                    )
                } else {
                    // When nothing changed, the Scaffold and all three remembered slot lambdas are
                    // left as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Draws a tab's icon on the captured screen. It ignores p2 and passes
                // updateChangedFlags(1) instead.
                val screen = first as HomeScreen
                val tab = second as Tab
                val composer = p1 as ComposerImpl
                screen.NavigationIconItem(tab, composer, Updater.updateChangedFlags(1))
                return Unit
            }
        }
    }

    /**
     * Selects branch 1, the icon item for tab on the given screen.
     */
    constructor(screen: HomeScreen, tab: Tab, unused: Int) {
        classId = 1
        first = screen
        second = tab
    }
}
