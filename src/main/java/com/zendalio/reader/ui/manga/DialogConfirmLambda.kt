/*
 * Handles dialog confirmations that receive two arguments. Kind 0 moves the manga of a
 * ChangeCategory dialog into the chosen categories and adds it to the library. Any other kind
 * launches a coroutine that stores the picked tracker and track as a pair in a Compose state.
 */
package com.zendalio.reader.ui.manga

import androidx.compose.runtime.MutableState
import com.zendalio.reader.data.track.Tracker
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.track.model.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialogConfirmLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                val screenModel = first as MangaScreenModel
                val dialog = second as MangaScreenModel.Dialog
                // This cast checks only that arg1 is a List, because its element type is not
                // checked at runtime.
                val include = arg1 as List<Category>
                val manga = (dialog as MangaScreenModel.Dialog.ChangeCategory).manga
                screenModel.moveMangaToCategoriesAndAddToLibrary(manga, include)
            }
            else -> {
                val scope = first as CoroutineScope
                val state = second as MutableState<Any?>
                val tracker = arg1 as Tracker
                val track = arg2 as Track
                scope.launch {
                    // The state is typed Any?, so code that reads it must cast the value back to a
                    // Pair of Tracker and Track.
                    state.value = tracker to track
                }
            }
        }
    }
}
