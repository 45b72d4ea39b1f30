/*
 * Shows the updates tab with a top bar, an empty-state message once loading has ended with no
 * items, and a lazy list of the model's day headers and update rows. Tapping a row opens that
 * update's manga screen. The state comes from UpdatesScreenModel, which the screen model store
 * keeps across recompositions.
 */
package com.zendalio.reader.ui.updates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NewReleases
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.track.TrackerSearchKtExternalSyntheticLambda17
import com.zendalio.reader.presentation.updates.UpdatesUiModel
import com.zendalio.reader.presentation.util.Tab
import com.zendalio.reader.ui.manga.MangaScreen

data object UpdatesTab : Tab {

    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 1u, title = stringResource(MR.strings.label_recent_updates), icon = Icons.Outlined.NewReleases)

    @Composable
    override fun Content() {
        // The model is created once for this screen, so the subscription in its init runs once,
        // not on every recomposition.
        val model = rememberScreenModel { UpdatesScreenModel() }
        // Each new State from the model recomposes this content.
        val state by model.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        // Key function for the list rows; the !! below makes the list fail if it returns null for
        // any row.
        val listKey = TrackerSearchKtExternalSyntheticLambda17(-1)

        Column {
            TopAppBar(title = { Text(stringResource(MR.strings.label_recent_updates)) })
            // The message appears only after the first emission, so nothing shows while loading;
            // the LazyColumn below is still composed, empty.
            if (!state.isLoading && state.items.isEmpty()) Text(stringResource(MR.strings.information_no_recent))
            LazyColumn {
                // Keys must be unique across headers and items in one list, since LazyColumn
                // throws on a duplicate key.
                items(state.items, key = { listKey(it)!! }) { model ->
                    when (model) {
                        is UpdatesUiModel.Header -> Text(model.date.toString())
                        is UpdatesUiModel.Item -> ListItem(
                            modifier = Modifier.clickable { navigator.push(MangaScreen(model.item.update.mangaId)) },
                            headlineContent = { Text(model.item.update.mangaTitle) },
                            supportingContent = { Text(model.item.update.chapterName) },
                        )
                    }
                }
            }
        }
    }
}
