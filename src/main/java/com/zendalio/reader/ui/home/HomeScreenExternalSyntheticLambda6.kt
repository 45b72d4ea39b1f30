/*
 * Draws the current tab inside a Box padded by the PaddingValues the caller passes first. Only
 * that argument is read, and anything other than PaddingValues makes the cast throw
 * ClassCastException.
 */
package com.zendalio.reader.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabNavigator

/**
 * The home scaffold's content: the current tab inside the scaffold's padding.
 */
class `HomeScreen$$ExternalSyntheticLambda6`(
    private val tabNavigator: TabNavigator,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        Box(Modifier.padding(p1 as PaddingValues)) { CurrentTab() }
        return Unit
    }
}
