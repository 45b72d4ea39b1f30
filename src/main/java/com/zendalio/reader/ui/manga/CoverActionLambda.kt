package com.zendalio.reader.ui.manga

import android.content.Context

// kind 0 shares the cover, any other kind saves it.
class CoverActionLambda(
    private val screenModel: MangaCoverScreenModel,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Any kind other than 0, including unknown values, saves the cover.
            0 -> screenModel.shareCover(context)
            else -> screenModel.saveCover(context)
        }
    }
}
