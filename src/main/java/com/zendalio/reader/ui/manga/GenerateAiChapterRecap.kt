package com.zendalio.reader.ui.manga

import com.zendalio.reader.ui.manga.MangaScreenModel.State
import kotlinx.coroutines.flow.update

/**
 * Generate AI Chapter Recap from the last read chapters.
 * The recap, or an error message on failure, is stored in the state.
 */
internal suspend fun MangaScreenModel.generateAIChapterRecap(
    state: State.Success,
    lastReadChapters: List<ChapterList.Item>,
    apiKey: String,
    model: String,
) {
    // Show loading state
    mutableState.update {
        if (it is State.Success) {
            // Clears any earlier recap so a stale one is not shown during loading.
            it.copy(aiRecap = null, isGeneratingRecap = true)
        } else {
            it
        }
    }

    try {
        val recap = geminiVibeSearch.getChapterRecap(
            title = state.manga.title,
            recentChapters = lastReadChapters,
            apiKey = apiKey,
            modelName = model,
        )

        // Store recap in state
        mutableState.update {
            // If the state is no longer Success after the call, the result is dropped.
            if (it is State.Success) {
                it.copy(aiRecap = recap, isGeneratingRecap = false)
            } else {
                it
            }
        }
    } catch (e: Exception) {
        mutableState.update {
            if (it is State.Success) {
                // The error text goes into aiRecap itself; a null message appears as "null".
                it.copy(aiRecap = "Failed to generate recap: ${e.message}", isGeneratingRecap = false)
            } else {
                it
            }
        }
    }
}
