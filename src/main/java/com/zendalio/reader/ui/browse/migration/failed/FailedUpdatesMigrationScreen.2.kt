package com.zendalio.reader.ui.browse.migration.failed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.model.StubSource
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.presentation.browse.components.BaseSourceItem
import com.zendalio.reader.presentation.browse.components.SourceIcon
import com.zendalio.reader.presentation.core.components.ScrollbarLazyColumn
import kotlinx.collections.immutable.ImmutableList
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@Composable
internal fun FailedUpdateList(list: ImmutableList<Manga>, contentPadding: PaddingValues, onClickItem: (Manga) -> Unit) {
    val sourceManager = Injekt.get<SourceManager>()
    ScrollbarLazyColumn(
        contentPadding = contentPadding,
    ) {
        // Rows are keyed by manga id, so ids in the list must be unique; a duplicate key makes the
        // lazy list throw.
        items(
            items = list,
            key = { it.id },
        ) { manga ->
            val source = sourceManager.getOrStub(manga.source)
            // The last argument marks the source as a stub, which lets the icon and row show the
            // unavailable state.
            val domainSource = Source(source.id, source.lang, source.name, source is StubSource)
            // Click lambdas are remembered per manga and callback so their identity holds across
            // recompositions; long click does nothing.
            BaseSourceItem(
                source = domainSource,
                modifier = Modifier.clickable(onClick = remember(onClickItem, manga) { { onClickItem(manga) } }),
                showLanguageInContent = false,
                onClickItem = remember(onClickItem, manga) {
                    { onClickItem(manga) }
                },
                onLongClickItem = remember { { } },
                icon = {
                    SourceIcon(
                        source = domainSource,
                    )
                },
                action = {},
                content = { _, _ ->
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        Text(text = manga.title, style = MaterialTheme.typography.bodyMedium)
                        Text(text = source.name, style = MaterialTheme.typography.bodySmall)
                    }
                },
            )
        }
    }
}
