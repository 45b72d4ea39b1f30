package com.zendalio.reader.ui.browse.extension.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.browse.languageName
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** An installed extension: its name, version, language, package, NSFW flag and sources. */
data class ExtensionDetailsScreen(val pkgName: String) : Screen() {

    @Composable
    override fun Content() {
        val installed by remember { Injekt.get<ExtensionManager>().installedExtensionsFlow }.collectAsState()
        val extension = installed.firstOrNull { it.pkgName == pkgName }

        Column {
            TopAppBar(title = { Text(stringResource(MR.strings.label_extension_info)) })
            if (extension == null) return@Column
            LazyColumn {
                item(key = "info") {
                    Text(extension.name)
                    Text(extension.pkgName)
                    ListItem(headlineContent = { Text(stringResource(MR.strings.ext_info_version)) }, supportingContent = { Text(extension.versionName) })
                    ListItem(headlineContent = { Text(stringResource(MR.strings.ext_info_language)) }, supportingContent = { Text(languageName(extension.lang)) })
                    if (extension.isNsfw) {
                        ListItem(headlineContent = { Text(stringResource(MR.strings.ext_info_age_rating)) }, supportingContent = { Text(stringResource(MR.strings.ext_nsfw_short)) })
                        Text(stringResource(MR.strings.ext_nsfw_warning))
                    }
                    Text(stringResource(MR.strings.label_sources))
                }
                items(extension.sources, key = { it.id }) { source ->
                    ListItem(headlineContent = { Text(source.name) }, supportingContent = { Text(languageName(source.lang)) })
                }
            }
        }
    }
}
