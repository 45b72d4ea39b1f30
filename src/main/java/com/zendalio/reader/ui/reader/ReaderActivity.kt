package com.zendalio.reader.ui.reader

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.reader.appbars.ReaderAppBars
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import com.zendalio.reader.ui.reader.setting.ReaderPreferences
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Reads a chapter: extras "manga" and "chapter" are the ids of what to open, "page" the page to open it at. */
class ReaderActivity : ComponentActivity() {

    val viewModel by lazy { ReaderViewModel() }

    val readerPreferences: ReaderPreferences by lazy { Injekt.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(intent.getLongExtra("manga", -1), intent.getLongExtra("chapter", -1), intent.getIntExtra("page", -1).takeIf { it >= 0 })
        setComposeOverlay()
        // A finished translation shows on the page once it is received.
        viewModel.viewModelScope.launch {
            for (event in viewModel.eventChannel) {
                if (event is ReaderViewModel.Event.TranslationOverlayReady) viewModel.mutableState.update { it.copy(activePage = event.page, translationShown = event.page.showTranslation) }
            }
        }
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    /** The page viewer, with the compose overlay (page number, app bars, dialogs) over it. */
    private fun setComposeOverlay() = setContent {
        Viewer(viewModel.state.collectAsState().value)
        ReaderActivityExternalSyntheticLambda2(this, 0).invoke(currentComposer, 0)
    }

    /** The page in view between its tap zones; a tap on the page shows the menus, a long press its actions. */
    @Composable
    private fun Viewer(state: ReaderViewModel.State) {
        val page = state.activePage ?: return
        val inverted = readerPreferences.pagerNavInverted().get().let { it == "HORIZONTAL" || it == "BOTH" }
        Row {
            TextButton(onClick = { viewModel.movePage(if (inverted) 1 else -1) }) { Text(stringResource(MR.strings.nav_zone_prev)) }
            val label = when (state.pageStatus) {
                Page.State.Ready -> page.imageUrl?.substringAfterLast('/') ?: page.url
                Page.State.Error -> stringResource(MR.strings.action_retry)
                else -> stringResource(MR.strings.loading)
            }
            Text(
                label,
                Modifier.combinedClickable(
                    onLongClick = { viewModel.showDialog(ReaderViewModel.Dialog.PageActions(page)) },
                    onClick = { if (state.pageStatus == Page.State.Error) viewModel.reloadPages(false) else viewModel.showMenus(!state.menuVisible) },
                ),
            )
            TextButton(onClick = { viewModel.movePage(if (inverted) -1 else 1) }) { Text(stringResource(MR.strings.nav_zone_next)) }
        }
    }

    /** What lies over the pages: the brightness and colour filter, and the page's translated text blocks when shown. */
    fun ContentOverlay(state: ReaderViewModel.State, composer: ComposerImpl, changed: Int) {
        MainActivityComposeLambda1(0, 15, null, null, Modifier).invoke(composer, 0)
        state.activePage?.takeIf { it.showTranslation }?.translationBlocks?.forEach { Text(it.translatedText) }
    }

    fun AppBars(state: ReaderViewModel.State, composer: ComposerImpl, changed: Int) {
        if (!state.menuVisible) return
        val chapter = state.viewerChapters?.currChapter ?: return
        ReaderAppBars(
            activity = this,
            state = state,
            bookmarked = chapter.chapter.bookmark,
            onToggleBookmark = { viewModel.toggleBookmark(chapter.chapter.id, !chapter.chapter.bookmark) },
        )
    }

    /** Opens the chapter on the source's site in the browser. */
    fun openChapterInBrowser() {
        val chapter = viewModel.getCurrentChapter() ?: return
        val source = Injekt.get<SourceManager>().get(viewModel.manga!!.source) as? HttpSource ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(source.getUrl(chapter.chapter.source.url))))
    }
}
