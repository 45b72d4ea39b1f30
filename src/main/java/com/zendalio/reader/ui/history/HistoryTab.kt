package com.zendalio.reader.ui.history

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Tab

data object HistoryTab : Tab {

    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 2u, title = stringResource(MR.strings.label_recent_manga), icon = Icons.Outlined.History)

    @Composable
    override fun Content() {
        TopAppBar(title = { Text(stringResource(MR.strings.label_recent_manga)) })
    }
}
