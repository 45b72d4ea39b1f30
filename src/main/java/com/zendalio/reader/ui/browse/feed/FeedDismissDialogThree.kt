/*
 * Callable that asks the feed screen model to dismiss its dialog.
 */
package com.zendalio.reader.ui.browse.feed

internal class FeedDismissDialogThree(
    private val screenModel: FeedScreenModel,
) : () -> Unit {
    override fun invoke() {
        screenModel.dismissDialog()
    }
}
