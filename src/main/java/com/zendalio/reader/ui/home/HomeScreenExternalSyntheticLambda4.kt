package com.zendalio.reader.ui.home

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.preference.PreferenceMutableState
import com.zendalio.reader.ui.home.HomeScreen.NavigationBarItem

/**
 * The home scaffold's bars: 0 is the bottom bar, shown on phones, and 1 the start rail, shown on
 * tablets. The state tells whether the bottom bar labels every tab or only the selected one.
 */
class `HomeScreen$$ExternalSyntheticLambda4`(
    private val showLabels: PreferenceMutableState,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        val tablet = LocalContext.current.resources.configuration.smallestScreenWidthDp >= 720
        when (classId) {
            0 -> if (!tablet) {
                NavigationBar {
                    HomeScreen.tabs.forEach { NavigationBarItem(it, showLabels.value) }
                }
            }
            else -> if (tablet) {
                val tabNavigator = LocalTabNavigator.currentOrThrow
                NavigationRail {
                    HomeScreen.tabs.forEach { `HomeScreen$$ExternalSyntheticLambda15`(HomeScreen, it, tabNavigator.current == it, 0).invoke(composer, 0) }
                }
            }
        }
        return Unit
    }
}
