/*
 * A one-argument callback shared by many call sites, with [variant] picking the behaviour.
 * Variants 0 and 21 halve an Int, and 22 returns a TrackSearch's hashCode. Variants 1 to 20 and 23
 * to 28 ignore the value and return Unit. Any other variant builds a String key for an
 * UpdatesUiModel.
 */
package com.zendalio.reader.presentation.track

import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.domain.updates.model.UpdatesWithRelations
import com.zendalio.reader.presentation.updates.UpdatesUiModel

// Shared body for several one-argument lambdas; [variant] selects which one runs.
class TrackerSearchKtExternalSyntheticLambda17(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. A non-Int value
            // throws ClassCastException.
            0 -> return (value as Int) / 2
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> return Unit
            21 -> return (value as Int) / 2
            22 -> {
                val search = value as TrackSearch
                return search.hashCode()
            }
            23 -> return Unit
            24 -> return Unit
            25 -> return Unit
            26 -> return Unit
            27 -> return Unit
            28 -> return Unit
            else -> {
                // List key for an updates entry.
                val model = value as UpdatesUiModel
                val key: String
                if (model is UpdatesUiModel.Header) {
                    // The date's hashCode is used, so headers with equal dates get the same key.
                    key = "updatesHeader-" + model.date.hashCode()
                } else {
                    if (model !is UpdatesUiModel.Item) {
                        // Guards against any UpdatesUiModel subtype other than Header or Item.
                        throw NoWhenBranchMatchedException()
                    }
                    val update: UpdatesWithRelations = model.item.update
                    val mangaId = update.mangaId
                    val chapterId = update.chapterId
                    // For example, mangaId 5 and chapterId 12 give "updates-5-12". The prefix
                    // differs from "updatesHeader-", so item keys never equal header keys.
                    key = "updates-$mangaId-$chapterId"
                }
                return key
            }
        }
    }
}
