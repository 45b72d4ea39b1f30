/*
 * Shows an already formatted chapter-fetch error message in the screen's snackbar.
 */
package com.zendalio.reader.ui.manga

internal suspend fun fetchChaptersFromSourceFailure(
    screenModel: MangaScreenModel,
    message: String,
) {
    screenModel.snackbarHostState.showSnackbar(message)
}
