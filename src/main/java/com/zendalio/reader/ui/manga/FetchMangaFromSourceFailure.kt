/*
 * Formats a manga-details fetch error with the screen's context and shows it in a snackbar.
 */
package com.zendalio.reader.ui.manga

import com.zendalio.reader.presentation.util.getFormattedMessage

internal suspend fun fetchMangaFromSourceFailure(
    screenModel: MangaScreenModel,
    error: Throwable,
) {
    screenModel.snackbarHostState.showSnackbar(screenModel.context.getFormattedMessage(error))
}
