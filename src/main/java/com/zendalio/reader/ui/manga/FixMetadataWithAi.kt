/*
 * Enriches one manga's description and genres through a remote model, then reports the outcome
 * with a toast. While the request runs, a fixing dialog is shown, but only if the state is
 * Success. The finally block dismisses that dialog after success, a null result or a caught
 * exception.
 */
package com.zendalio.reader.ui.manga

import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.core.common.util.lang.withUIContext
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.ui.manga.MangaScreenModel.Dialog
import com.zendalio.reader.ui.manga.MangaScreenModel.State
import com.zendalio.reader.util.system.toast
import kotlinx.coroutines.flow.update
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Run AI Metadata Enrichment for a single manga.
 */
internal suspend fun MangaScreenModel.fixMetadataWithAi(
    manga: Manga,
    apiKey: String,
    model: String,
) {
    mutableState.update {
        // A Loading state is returned unchanged, so no dialog is shown before the manga data
        // exists.
        when (it) {
            State.Loading -> it
            is State.Success -> it.copy(dialog = Dialog.FixingMetadata)
        }
    }

    try {
        val enriched = geminiVibeSearch.enrichMetadata(
            title = manga.title,
            currentDescription = manga.description ?: "",
            apiKey = apiKey,
            modelName = model,
        )

        // A null result counts as a failure and gets its own error toast instead of throwing.
        if (enriched != null) {
            // Apply the enriched metadata to the manga
            updateMangaInfo(
                description = enriched.description,
                genre = (enriched.genres + enriched.tags).distinct(),
                // We only update description and genre, not title/author/etc
            )

            withUIContext {
                context.toast(MR.strings.action_done)
            }
        } else {
            withUIContext {
                context.toast(context.stringResource(SYMR.strings.ai_fix_error, "AI returned no result"))
            }
        }
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { e.asLog() }
        withUIContext {
            context.toast(
                context.stringResource(SYMR.strings.ai_fix_error, e.message ?: "Unknown error"),
            )
        }
    } finally {
        dismissDialog()
    }
}
