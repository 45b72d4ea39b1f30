/*
 * Shows a snackbar for each feed screen model event, choosing either the internal-error text or
 * the too-many-feeds text.
 */
package com.zendalio.reader.ui.browse.feed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectFeedEvents(
    screenModel: FeedScreenModel,
    snackbarHostState: SnackbarHostState,
    internalErrString: String,
    tooManyFeedsString: String,
) {
    screenModel.events.collectLatest { event ->
        when (event) {
            FeedScreenModel.Event.FailedFetchingSources -> {
                // Launched in the outer scope, so showing the snackbar never suspends collection
                // and is not cancelled when a newer event arrives.
                launch { snackbarHostState.showSnackbar(internalErrString) }
            }
            FeedScreenModel.Event.TooManyFeeds -> {
                launch { snackbarHostState.showSnackbar(tooManyFeedsString) }
            }
        }
    }
}
