package com.zendalio.reader.presentation.util

import cafe.adriel.voyager.navigator.Navigator

/**
 * Adapts [Navigator.pop] to a no-argument callback that discards its result.
 */
internal class PopNavigator(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        // The Boolean result is dropped, so callers cannot tell whether anything was popped.
        navigator.pop()
    }
}
