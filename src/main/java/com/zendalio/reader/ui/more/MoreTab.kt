package com.zendalio.reader.ui.more

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Tab

data object MoreTab : Tab {

    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 4u, title = stringResource(MR.strings.label_more), icon = Icons.Outlined.MoreHoriz)

    @Composable
    override fun Content() {
        TopAppBar(title = { Text(stringResource(MR.strings.label_more)) })
    }
}
