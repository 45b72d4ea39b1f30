/*
 * Finds the installed extension with a matching package name and hands it to a shared details
 * composable, together with its sources, their enabled flags, the warning flag, and callbacks that
 * toggle a source, clear the warning and act on the extension. The installed list and the
 * disabled-sources preference are both collected as state, so the screen recomposes as either one
 * changes.
 */
package com.zendalio.reader.ui.browse.extension.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.domain.source.interactor.ToggleSource
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.track.TrackerSearchKtExternalSyntheticLambda13
import com.zendalio.reader.presentation.util.Screen
import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.collections.immutable.toImmutableList
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * An installed extension's details and its sources, each enabled or disabled by a switch; enabling
 * a source of an NSFW extension shows the NSFW warning.
 */
data class ExtensionDetailsScreen(val pkgName: String) : Screen() {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        val installed by remember { Injekt.get<ExtensionManager>().installedExtensionsFlow }.collectAsState()
        val preferences = remember { Injekt.get<SourcePreferences>() }
        // The preference's current value seeds collectAsState, so the switches are correct on the
        // first frame. Seeding with an empty set would show every source as enabled until the flow
        // emits.
        val disabled by remember { preferences.disabledSources().changes() }.collectAsState(preferences.disabledSources().get())
        val nsfwWarning = remember { mutableStateOf(false) }
        val extension = installed.firstOrNull { it.pkgName == pkgName }

        Column {
            TopAppBar(title = { Text(stringResource(MR.strings.label_extension_info)) })
            // If the package is not among the installed extensions, for example after it is
            // uninstalled while this screen is open, only the top bar is drawn.
            if (extension == null) return@Column
            // enabled is the switch's state before the tap, so the source is saved as the opposite
            // value. The warning only appears when a source of an NSFW extension goes from
            // disabled to enabled.
            val onClickSource = { (source, enabled): Pair<CatalogueSource, Boolean> ->
                Injekt.get<ToggleSource>().await(source.id, !enabled)
                if (!enabled && extension.isNsfw) nsfwWarning.value = true
            }
            TrackerSearchKtExternalSyntheticLambda13(
                PaddingValues(),
                extension,
                extension.sources.map { it to (it.id.toString() !in disabled) }.toImmutableList(),
                nsfwWarning.value,
                onClickSource,
                { nsfwWarning.value = false },
                { ext: Extension.Installed -> AppLambda0(14, ext, context).invoke() },
                { ext: Extension.Installed -> AppLambda0(15, context, ext).invoke() },
                0,
            ).invoke(currentComposer, 0)
        }
    }
}
