/*
 * Lays out a tracker search screen in three parts. A top bar holds the query field with back and
 * clear controls, followed by a results area chosen from the query result and then the confirm
 * area, fed with the selection. The field and the clear action share one focus requester, and the
 * search handler pairs a focus owner with onDispatchQuery. The query result is untyped and is read
 * as a list of TrackSearch once it succeeds.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusRequester
import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.ui.home.`HomeScreen$$ExternalSyntheticLambda15`

/**
 * Holds the tracker search screen.
 */
object TrackerSearchKt {

    /**
     * A tracker's search: the query field (Enter or the keyboard's search action runs
     * [onDispatchQuery]) with back and clear buttons, the results of [queryResult] to pick from,
     * and while one is [selected] the button that binds it ([onConfirmSelection], given [isPrivate]).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TrackerSearch(
        state: TextFieldState,
        onDispatchQuery: Function0<*>,
        queryResult: Result<*>?,
        selected: TrackSearch?,
        onSelectedChange: Function1<*, *>,
        onConfirmSelection: Function1<*, *>,
        onDismissRequest: Function0<*>,
        isPrivate: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // Remembered so the field and the clear action keep one requester across recompositions.
        val focusRequester = remember { FocusRequester() }
        val focusOwner = remember { FocusOwnerImpl() }
        val search = TrackerSearchKtExternalSyntheticLambda1(focusOwner, onDispatchQuery)
        Column {
            TopAppBar(
                title = { TrackerSearchKtExternalSyntheticLambda14(focusRequester, search, state).invoke(composer, 0) },
                navigationIcon = { TrackerSearchKtExternalSyntheticLambda15(onDismissRequest, 0).invoke(composer, 0) },
                actions = { TrackerSearchKtExternalSyntheticLambda16(state, focusRequester).invoke(this, composer, 0) },
            )
            // The results area shows nothing while queryResult is null, and the failure's message
            // or a generic error on failure. An empty list shows a no-results text; any other list
            // becomes a lazy list of rows.
            val results = ComposableLambdaImpl(-1, false) {
                when {
                    queryResult == null -> Unit
                    queryResult.isFailure -> Text(queryResult.exceptionOrNull()?.message ?: stringResource(MR.strings.track_error))
                    (queryResult.getOrNull() as List<*>).isEmpty() -> Text(stringResource(MR.strings.no_results_found))
                    else -> LazyColumn {
                        // Rows get the current selection and the change callback, so a tap reports
                        // the chosen result.
                        TrackerSearchKtExternalSyntheticLambda22(queryResult.getOrNull() as List<TrackSearch>, selected, onSelectedChange)(this)
                    }
                }
            }
            // The results go through the same helper class as the navigation icon, with 1 in place
            // of 0.
            TrackerSearchKtExternalSyntheticLambda15(results, 1).invoke(composer, 0)
            // The confirm area receives the selection, the confirm callback cast back to a
            // one-argument function, and isPrivate.
            `HomeScreen$$ExternalSyntheticLambda15`(selected, onConfirmSelection as kotlin.jvm.functions.Function1<*, *>, isPrivate).invoke(composer, 0)
        }
    }
}
