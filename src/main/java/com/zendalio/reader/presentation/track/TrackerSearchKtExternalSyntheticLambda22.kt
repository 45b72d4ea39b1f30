/*
 * Registers one lazy-list item per entry of [results] with LazyListIntervalContent.items. The key,
 * content-type and item-content wrappers each hold the same results list, and the content wrapper
 * also receives [selected] and [onSelectedChange].
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.data.track.model.TrackSearch

// Adds one list item per search result, keyed by the result's hash code.
class TrackerSearchKtExternalSyntheticLambda22(
    val results: List<TrackSearch>,
    val selected: TrackSearch?,
    val onSelectedChange: Function1<*, *>,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val content = value as LazyListIntervalContent
        // Variant 22 maps each TrackSearch to its hashCode, and the key wrapper uses that value as
        // the item key.
        val keyOf = TrackerSearchKtExternalSyntheticLambda17(22)
        val size = results.size
        val key = `TrackerSearchKt$TrackerSearch$lambda$4$0$0$$inlined$items$default$2`(keyOf, results)
        val contentType = `TrackerSearchKt$TrackerSearch$lambda$4$0$0$$inlined$items$default$3`(results)
        val itemContent = `TrackerSearchKt$TrackerSearch$lambda$4$0$0$$inlined$items$default$4`(
            results, selected, onSelectedChange,
        )
        // The count comes from results.size, which matches the list that the key and content
        // wrappers index. The item content is wrapped in a ComposableLambdaImpl under its own
        // fixed key.
        content.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
        return Unit
    }
}
