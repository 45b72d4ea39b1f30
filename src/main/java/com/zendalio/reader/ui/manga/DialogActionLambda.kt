/*
 * Runs the confirm action of a manga-screen dialog, casting first and second according to kind.
 * Kind 0 deletes the chapters of a DeleteChapters dialog, kind 1 toggles favorite with a duplicate
 * check and gives haptic feedback, and any other kind pushes the screen of a Migrate dialog's
 * target. A kind paired with the wrong objects fails with ClassCastException.
 */
package com.zendalio.reader.ui.manga

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import cafe.adriel.voyager.navigator.Navigator

class DialogActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val screenModel = first as MangaScreenModel
                val dialog = second as MangaScreenModel.Dialog
                // Selection is cleared before the delete starts.
                screenModel.toggleAllSelection(false)
                screenModel.deleteChapters((dialog as MangaScreenModel.Dialog.DeleteChapters).chapters)
            }
            1 -> {
                val screenModel = first as MangaScreenModel
                val haptic = second as HapticFeedback
                // If the manga is removed from favorites, FavoriteActionLambda kind 1 launches
                // deleteDownloads in the screen model's scope.
                screenModel.toggleFavorite(
                    onRemoved = FavoriteActionLambda(screenModel, 1),
                    checkDuplicate = true,
                )
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            else -> {
                val navigator = first as Navigator
                val dialog = second as MangaScreenModel.Dialog
                // Opens the manga the dialog migrates to.
                navigator.push(MangaScreen((dialog as MangaScreenModel.Dialog.Migrate).target.id))
            }
        }
    }
}
