/*
 * Dispose callback for the feed screen that clears the model's pushed flag, but only while
 * navigation is idle.
 */
package com.zendalio.reader.ui.browse.feed

import androidx.compose.runtime.DisposableEffectResult
import cafe.adriel.voyager.core.stack.StackEvent
import cafe.adriel.voyager.navigator.Navigator

internal class FeedScreenDisposer(
    private val navigator: Navigator,
    private val screenModel: FeedScreenModel,
) : DisposableEffectResult {
    override fun dispose() {
        // Any non-idle navigation event leaves pushed untouched.
        if (navigator.lastEvent != StackEvent.Idle) return
        if (screenModel.pushed) {
            screenModel.pushed = false
        }
    }
}
