/*
 * Callable that runs the feed screen model's init.
 */
package com.zendalio.reader.ui.browse.feed

internal class FeedScreenInitAction(
    private val screenModel: FeedScreenModel,
) : () -> Unit {
    override fun invoke() {
        screenModel.init()
    }
}
