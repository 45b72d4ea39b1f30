/*
 * Renders the header text over a group of sources: a fixed label for the last-used group,
 * otherwise a readable name for the group's language tag, which languageName works out.
 */
package com.zendalio.reader.presentation.browse

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import java.util.Locale

/** The header over a language's sources, or over the last used source. */
@Composable
fun SourceHeader(language: String, lastUsed: Boolean, modifier: Modifier = Modifier) {
    // When lastUsed is set the language tag is not read at all.
    Text(if (lastUsed) stringResource(MR.strings.last_used_source) else languageName(language), modifier)
}

/** The compiled form of [SourceHeader]. */
fun SourceHeader(language: String, lastUsed: Boolean, modifier: Modifier, composer: ComposerImpl, changed: Int) =
    SourceHeader(language, lastUsed, modifier)

/**
 * For example "fr" gives "French"; Locale.forLanguageTag drops ill-formed subtags, so such a tag
 * can yield an empty name.
 */
@Composable
fun languageName(language: String): String = when (language) {
    "" -> stringResource(MR.strings.other_source)
    "all" -> stringResource(MR.strings.multi_lang)
    else -> Locale.forLanguageTag(language).getDisplayName(Locale.ENGLISH)
}
