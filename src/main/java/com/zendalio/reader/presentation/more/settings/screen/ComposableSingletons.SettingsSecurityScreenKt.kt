/*
 * Holds eight prebuilt composable slots. These are two pairs of Row-scoped OK and Cancel labels,
 * argument-free renderings of the disable and enable incognito dialog contents with no-op
 * callbacks, a Column-scoped single-line centered label, and a fixed-text slot for animated
 * content. Each is created once as a ComposableLambda with its own integer key and the untracked
 * flag. Each is kept as a JvmField, so callers always get the same instance.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$SettingsSecurityScreenKt` {

@JvmField
internal val `_lambda$_1021088396`: ComposableLambda = composableLambdaInstance(-1021088396, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_118167818`: ComposableLambda = composableLambdaInstance(-118167818, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$907502395`: ComposableLambda = composableLambdaInstance(907502395, false) @Composable {
    // Every callback passed to DisableIncognitoDialogContent is empty, so the Boolean it reports
    // and both plain events are dropped.
    DisableIncognitoDialogContent({ it: Boolean -> }, { }, { })
}

@JvmField
internal val `lambda$472477209`: ComposableLambda = composableLambdaInstance(472477209, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_ok))
}

@JvmField
internal val `_lambda$_1493509545`: ComposableLambda = composableLambdaInstance(-1493509545, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `lambda$985631858`: ComposableLambda = composableLambdaInstance(985631858, false) @Composable {
    // The first argument is an empty callback, and the trailing lambda takes a Boolean and ignores
    // it.
    EnableIncognitoDialogContent({ }) { it: Boolean -> }
}

@JvmField
internal val `_lambda$_1251811019`: ComposableLambda = composableLambdaInstance(-1251811019, false) @Composable { _: ColumnScope ->
    Text(stringResource(MR.strings.settings_incognito_only), Modifier, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

/**
 * Shows a fixed literal instead of a localized resource and ignores the AnimatedContentScope.
 */
@JvmField
internal val `lambda$1283796406`: ComposableLambda = composableLambdaInstance(1283796406, false) @Composable { _: AnimatedContentScope ->
    Text("Alex Sample")
}
}
