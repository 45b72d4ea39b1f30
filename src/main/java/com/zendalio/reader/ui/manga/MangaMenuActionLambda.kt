/*
 * Runs menu actions of the manga screen. Kind 0 opens the next unread chapter after applying the
 * manga's unread, bookmark and download filters. Kind 1 asks the screen model for a chapter recap,
 * and other kinds share the manga's web address through a chooser. The four-argument constructor
 * passes kind through, while the two-argument one fixes it to 1. Kind 0 reads successState once
 * and does nothing when it is absent or when no chapter qualifies.
 */
package com.zendalio.reader.ui.manga

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.core.common.preference.TriState
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.manga.model.downloadedFilter
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.util.system.toShareIntent
import com.zendalio.reader.util.system.toast
import eu.kanade.tachiyomi.source.local.isLocal

class MangaMenuActionLambda private constructor(
    private val context: Context,
    private val model: MangaScreenModel,
    private val kind: Int,
) : () -> Unit {

    @Suppress("UNUSED_PARAMETER")
    constructor(screen: MangaScreen, context: Context, model: MangaScreenModel, kind: Int) :
        this(context, model, kind)

    constructor(model: MangaScreenModel, context: Context) : this(context, model, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Opens the next unread chapter in the filtered and sorted list
                var chapter: Chapter? = null
                val successState = model.successState
                if (successState != null) {
                    val chapters = successState.chapters
                    val manga = successState.manga
                    // Local manga count as downloaded for the download filter, whatever each
                    // item's isDownloaded says.
                    val localSource = manga.isLocal()
                    val unreadFilter = manga.unreadFilter
                    val downloadedFilter = manga.downloadedFilter
                    val bookmarkedFilter = manga.bookmarkedFilter
                    val sortedForFiltering = chapters.asSequence()
                        .filter { item ->
                            when (unreadFilter) {
                                TriState.DISABLED -> true
                                // ENABLED_IS keeps unread chapters and ENABLED_NOT keeps read
                                // ones. The pick below looks only for unread chapters, so
                                // ENABLED_NOT leaves nothing to open.
                                TriState.ENABLED_IS -> !item.chapter.read
                                TriState.ENABLED_NOT -> item.chapter.read
                            }
                        }
                        .filter { item ->
                            when (bookmarkedFilter) {
                                TriState.DISABLED -> true
                                TriState.ENABLED_IS -> item.chapter.bookmark
                                TriState.ENABLED_NOT -> !item.chapter.bookmark
                            }
                        }
                        .filter { item ->
                            when (downloadedFilter) {
                                TriState.DISABLED -> true
                                TriState.ENABLED_IS -> localSource || item.isDownloaded
                                // With ENABLED_NOT a local manga drops every chapter, because
                                // localSource is true.
                                TriState.ENABLED_NOT -> !localSource && !item.isDownloaded
                            }
                        }
                        .sortedWith { first, second ->
                            if (manga.sortDescending()) {
                                first.chapter.sourceOrder.compareTo(second.chapter.sourceOrder)
                            } else {
                                second.chapter.sourceOrder.compareTo(first.chapter.sourceOrder)
                            }
                        }
                    val item = if (!manga.sortDescending()) {
                        sortedForFiltering.firstOrNull { !it.chapter.read }
                    } else {
                        sortedForFiltering.lastOrNull { !it.chapter.read }
                    }
                    if (item != null) {
                        chapter = item.chapter
                    }
                }
                if (chapter != null) {
                    MangaScreen.openChapter(context, chapter)
                }
            }
            1 -> model.generateAIChapterRecap(context)
            else -> {
                val manga = model.manga
                val source = model.source
                // Any exception from building the URL or starting the activity is shown as a toast
                // with its message.
                try {
                    val mangaUrl = MangaScreen.getMangaUrl(manga, source)
                    // A null URL skips sharing without any feedback.
                    if (mangaUrl != null) {
                        context.startActivity(
                            Intent.createChooser(
                                Uri.parse(mangaUrl).toShareIntent(context, "text/plain"),
                                context.stringResource(MR.strings.action_share),
                            ),
                        )
                    }
                } catch (e: Exception) {
                    context.toast(e.message)
                }
            }
        }
    }
}
