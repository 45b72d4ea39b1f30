/*
 * Shows a single message, resolved from a string resource, inside a column that takes the caller's
 * modifier.
 */
package com.zendalio.reader.presentation.core.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendalio.reader.presentation.core.i18n.stringResource
import dev.icerock.moko.resources.StringResource

/** A screen with nothing to show: its message. */
@Composable
fun EmptyScreen(stringRes: StringResource, modifier: Modifier = Modifier) {
    Column(modifier) { Text(stringResource(stringRes)) }
}
