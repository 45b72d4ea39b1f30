package com.zendalio.reader.ui.library

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CollectionsBookmark
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Tab

data object LibraryTab : Tab {

    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 0u, title = stringResource(MR.strings.label_library), icon = Icons.Outlined.CollectionsBookmark)

    @Composable
    override fun Content() {
        TopAppBar(title = { Text(stringResource(MR.strings.label_library)) })
    }
}
