package com.zendalio.reader.presentation.browse.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Extension
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zendalio.reader.domain.source.model.Source

/** The source's icon: a plain placeholder, a warning for a source whose extension isn't installed. */
@Composable
fun SourceIcon(source: Source, modifier: Modifier? = null, composer: Composer? = null, changed: Int = 0) {
    Icon(if (source.isStub) Icons.Outlined.Warning else Icons.Outlined.Extension, null, modifier ?: Modifier)
}
