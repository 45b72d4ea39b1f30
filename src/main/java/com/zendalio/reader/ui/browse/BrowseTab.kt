/*
 * Implements the Browse tab: a top bar whose actions push the global search, source filter and
 * extension repo screens, a four-page tab row, and the page picked by a remembered index. Sources,
 * extensions and migration each get a screen model from rememberScreenModel, while the feed model
 * comes from a store keyed by its class name. Taps on items push the matching screen on the
 * current navigator. A long press on a source opens a dialog through the sources model, and a
 * non-null dialog in its state draws the source options dialog after the column.
 */
package com.zendalio.reader.ui.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.domain.source.interactor.GetRemoteManga
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.browse.ExtensionsScreen
import com.zendalio.reader.presentation.browse.SourceOptionsDialog
import com.zendalio.reader.presentation.browse.SourcesScreen
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.screen.browse.ExtensionReposScreen
import com.zendalio.reader.presentation.util.Tab
import com.zendalio.reader.ui.browse.extension.ExtensionsScreenModel
import com.zendalio.reader.ui.browse.extension.details.ExtensionDetailsScreen
import com.zendalio.reader.ui.browse.feed.FeedScreenModel
import com.zendalio.reader.ui.browse.feed.FeedTabContent
import com.zendalio.reader.ui.browse.feed.feedTabScreenModelStoreFactory
import com.zendalio.reader.ui.browse.migration.sources.MigrateSourceScreenModel
import com.zendalio.reader.ui.browse.migration.sources.MigrateSourcesContent
import com.zendalio.reader.ui.browse.source.SourcesFilterScreen
import com.zendalio.reader.ui.browse.source.SourcesScreenModel
import com.zendalio.reader.ui.browse.source.browse.BrowseSourceScreen
import com.zendalio.reader.ui.browse.source.globalsearch.GlobalSearchScreen
import com.zendalio.reader.ui.manga.MangaScreen

/**
 * A data object, so its one instance serves both as the tab and as the owner passed to the feed
 * model store.
 */
data object BrowseTab : Tab {

    /**
     * Read in composition because the title is a string resource; index 3u is the tab's index
     * among the others.
     */
    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 3u, title = stringResource(MR.strings.browse), icon = Icons.Outlined.Explore)

    @Composable
    override fun Content() {
        // Throws when no navigator is provided in the composition.
        val navigator = LocalNavigator.currentOrThrow
        // Page index: 0 sources, 1 extensions, 2 feed, 3 migration. It is only remembered, so it
        // starts again at sources when the content re-enters composition.
        var page by remember { mutableIntStateOf(0) }
        // The sources and extensions models are created once per screen, and their states are
        // collected on every page, even when another page is showing.
        val sourcesModel = rememberScreenModel { SourcesScreenModel() }
        val sources by sourcesModel.state.collectAsState()
        val extensionsModel = rememberScreenModel { ExtensionsScreenModel() }
        val extensions by extensionsModel.state.collectAsState()

        Column {
            TopAppBar(
                title = { Text(stringResource(MR.strings.browse)) },
                actions = {
                    IconButton(onClick = { navigator.push(GlobalSearchScreen()) }) {
                        Icon(Icons.Outlined.Search, stringResource(MR.strings.action_global_search))
                    }
                    IconButton(onClick = { navigator.push(SourcesFilterScreen()) }) {
                        Icon(Icons.Outlined.FilterList, stringResource(MR.strings.action_filter))
                    }
                    IconButton(onClick = { navigator.push(ExtensionReposScreen()) }) {
                        // The repos action shows a text label instead of an icon.
                        Text(stringResource(MR.strings.label_extension_repos))
                    }
                },
            )
            // Each tab sets page to its own index; the row highlights the one equal to page.
            TabRow(selectedTabIndex = page) {
                Tab(page == 0, { page = 0 }, text = { Text(stringResource(MR.strings.label_sources)) })
                Tab(page == 1, { page = 1 }, text = { Text(stringResource(MR.strings.label_extensions)) })
                Tab(page == 2, { page = 2 }, text = { Text(stringResource(SYMR.strings.feed)) })
                Tab(page == 3, { page = 3 }, text = { Text(stringResource(MR.strings.label_migration)) })
            }
            // Pages are checked from 3 down, and page 0 falls to the final else to show sources.
            // There a tap opens the source's latest or popular listing, and a long press goes to
            // the model's showSourceDialog.
            if (page == 3) {
                // The migration model is only requested while that page is showing.
                MigrateSourcesContent(rememberScreenModel { MigrateSourceScreenModel() })
            } else if (page == 2) {
                val key = FeedScreenModel::class.java.name
                // The model is looked up under its class name with this tab as owner, and a
                // FeedScreenModel is created if none comes back. Remember keeps the lookup to once
                // while the feed page stays composed.
                val feedModel = remember { feedTabScreenModelStoreFactory()(key).getOrPut(this@BrowseTab, key) { FeedScreenModel() } }
                // A tap on a feed entry opens the manga by its id.
                FeedTabContent(feedModel) { navigator.push(MangaScreen(it.id)) }
            } else if (page == 1) {
                // A tap on an extension opens its details by package name; the third argument
                // passes the model's trust function.
                ExtensionsScreen(extensions, { navigator.push(ExtensionDetailsScreen(it.pkgName)) }, extensionsModel::trust)
            } else SourcesScreen(
                state = sources,
                onClickItem = { source, latest ->
                    navigator.push(BrowseSourceScreen(source.id, if (latest) GetRemoteManga.QUERY_LATEST else GetRemoteManga.QUERY_POPULAR))
                },
                onLongClickItem = sourcesModel::showSourceDialog,
            )
        }

        // Drawn after the column whenever the sources state holds a dialog source. Pin and disable
        // each act on the source and then close the dialog, while dismiss only closes it.
        sources.dialog?.let { source ->
            SourceOptionsDialog(
                source = source,
                onClickPin = {
                    sourcesModel.togglePin(source)
                    sourcesModel.closeDialog()
                },
                onClickDisable = {
                    sourcesModel.toggleSource(source)
                    sourcesModel.closeDialog()
                },
                onDismiss = sourcesModel::closeDialog,
            )
        }
    }
}
