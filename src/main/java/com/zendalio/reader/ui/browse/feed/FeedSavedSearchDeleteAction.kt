/*
 * Callable that hands a saved feed search to the screen model, which opens its delete dialog.
 */
package com.zendalio.reader.ui.browse.feed

import com.zendalio.reader.domain.source.model.FeedSavedSearch

internal class FeedSavedSearchDeleteAction(
    private val screenModel: FeedScreenModel,
) : (FeedSavedSearch) -> Unit {
    override fun invoke(savedSearch: FeedSavedSearch) {
        screenModel.openDeleteDialog(savedSearch)
    }
}
