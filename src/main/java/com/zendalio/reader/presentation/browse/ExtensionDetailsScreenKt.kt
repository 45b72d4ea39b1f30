/*
 * Draws an installed extension's details: a header item with its facts and buttons, then one
 * switch row per source, plus the NSFW warning when asked. All state comes from the caller.
 * Switches show the flag in each pair, and taps go back through callbacks, so nothing changes here
 * until the caller passes new sources. The two objects at the end hold shared label lambdas, each
 * built once.
 */
package com.zendalio.reader.presentation.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22`
import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

object ExtensionDetailsScreenKt {

    /**
     * An installed extension: its name, package, version, language and NSFW rating, its app info
     * button, and its [sources], each (a source and whether it is enabled) with a switch that
     * [onClickSource] toggles; while [showNsfwWarning], the NSFW warning that [onDismissNsfwWarning]
     * closes.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ExtensionDetails(
        contentPadding: PaddingValues,
        extension: Extension.Installed,
        sources: ImmutableList<*>,
        showNsfwWarning: Boolean,
        onClickSource: Function1<*, *>,
        onDismissNsfwWarning: Function0<*>,
        onClickAppInfo: Function1<*, *>,
        onClickDebugInfo: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        // The loosely typed parameters are cast to their real types for the code below; element
        // types are not checked.
        sources as List<Pair<CatalogueSource, Boolean>>
        onClickSource as (Pair<CatalogueSource, Boolean>) -> Unit
        onClickAppInfo as (Extension.Installed) -> Unit
        onClickDebugInfo as (Extension.Installed) -> Unit
        LazyColumn {
            // A single header item under a constant key, ahead of the source rows.
            item(key = "info") {
                Text(extension.name)
                Text(extension.pkgName)
                ListItem(headlineContent = { Text(stringResource(MR.strings.ext_info_version)) }, supportingContent = { Text(extension.versionName) })
                ListItem(headlineContent = { Text(stringResource(MR.strings.ext_info_language)) }, supportingContent = { Text(languageName(extension.lang)) })
                // The age rating row appears only for NSFW extensions.
                if (extension.isNsfw) {
                    ListItem(headlineContent = { Text(stringResource(MR.strings.ext_info_age_rating)) }, supportingContent = { Text(stringResource(MR.strings.ext_nsfw_short)) })
                }
                // App info goes through AppBarButton branch 6, handed a lambda that calls
                // onClickAppInfo with this extension.
                `AppBarKt$$ExternalSyntheticLambda22`({ onClickAppInfo(extension) }, 6, 0).invoke(composer, 0)
                // Debug info hands the same extension to onClickDebugInfo.
                TextButton(onClick = { onClickDebugInfo(extension) }) { Text(stringResource(MR.strings.pref_debug_info)) }
                Text(stringResource(MR.strings.label_sources))
            }
            // Rows are keyed by source id, which must be unique among the sources. Toggling hands
            // the whole pair, with its current flag, to onClickSource; the switch moves only when
            // a new list arrives.
            items(sources, key = { it.first.id }) { item ->
                ListItem(
                    headlineContent = { Text(item.first.name) },
                    supportingContent = { Text(languageName(item.first.lang)) },
                    trailingContent = { Switch(item.second, { onClickSource(item) }) },
                )
            }
        }
        // The warning is drawn after the list, through branch 7, with onDismissNsfwWarning as its
        // action.
        if (showNsfwWarning) `AppBarKt$$ExternalSyntheticLambda22`(onDismissNsfwWarning as () -> Unit, 7).invoke(composer, 0)
    }
    /** Warns before an NSFW extension's sources are enabled; OK runs [onConfirm]. */
    @Suppress("UNUSED_PARAMETER")
    fun NsfwWarningDialog(onConfirm: () -> Unit, composer: ComposerImpl, changed: Int) = AlertDialog(
        onDismissRequest = onConfirm,
        text = { Text(stringResource(MR.strings.ext_nsfw_warning)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(MR.strings.action_ok)) } },
    )
}

/** The extension details' app info label (AppBar-22 branch 6). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$ExtensionDetailsScreenKt` {
    /**
     * Built once when the object loads, so every use shares the same instance.
     */
    @JvmField
    val `_lambda$_655405564` = ComposableLambdaImpl(false, -655405564, { _: Any? -> Text(stringResource(MR.strings.ext_app_info)) })
}

/** The extensions list's button labels: trust (AppBar-22 branch 8) and cancel (branch 9). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$ExtensionsScreenKt` {
    /**
     * Shared the same way as the other fields; one instance for the trust label.
     */
    @JvmField
    val `lambda$1952033316` = ComposableLambdaImpl(false, 1952033316, { _: Any? -> Text(stringResource(MR.strings.ext_trust)) })

    /**
     * One shared instance for the cancel label.
     */
    @JvmField
    val `_lambda$_445954522` = ComposableLambdaImpl(false, -445954522, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })
}
