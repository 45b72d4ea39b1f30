/*
 * Maps a kind number to one screen-model action. Kind 0 toggles favorite without a duplicate
 * check, kind 1 deletes downloads in a coroutine, kind 2 dismisses the dialog, kind 4 resolves a
 * sync discrepancy with true, and kind 3 and any other kind resolve it with false.
 */
package com.zendalio.reader.ui.manga

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch

class FavoriteActionLambda(
    private val screenModel: MangaScreenModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> screenModel.toggleFavorite(onRemoved = {}, checkDuplicate = false)
            1 -> screenModel.screenModelScope.launch {
                screenModel.deleteDownloads()
            }
            2 -> screenModel.dismissDialog()
            3 -> screenModel.resolveSyncDiscrepancy(false)
            4 -> screenModel.resolveSyncDiscrepancy(true)
            else -> screenModel.resolveSyncDiscrepancy(false)
        }
    }
}
