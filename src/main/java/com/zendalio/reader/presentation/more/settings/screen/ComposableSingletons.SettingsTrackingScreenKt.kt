/*
 * Holds five prebuilt composable slots: a FilledButton given an empty lambda and the bare
 * Modifier, two Row-scoped Cancel labels, and two renderings of GestureEdgeItem for top edges with
 * no-op callbacks. Each is a ComposableLambda made once with a distinct integer key and the
 * untracked flag.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$SettingsTrackingScreenKt` {

@JvmField
internal val `lambda$343767010`: ComposableLambda = composableLambdaInstance(343767010, false) @Composable {
    // The first argument is an empty lambda, and the Modifier carries no changes.
    FilledButton({ }, Modifier)
}

@JvmField
internal val `_lambda$_508435915`: ComposableLambda = composableLambdaInstance(-508435915, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

@JvmField
internal val `_lambda$_177318289`: ComposableLambda = composableLambdaInstance(-177318289, false) @Composable { _: RowScope ->
    Text(stringResource(MR.strings.action_cancel))
}

/**
 * Same sample screen as in the ZendaLio settings file, with a different label and its own key.
 */
@JvmField
internal val `_lambda$_1217054035`: ComposableLambda = composableLambdaInstance(-1217054035, false) @Composable {
    // Each run of the lambda starts from a new empty SnapshotStateList. The callbacks ignore the
    // list, the Int, the Boolean and the plain event, so no change made through the item is kept.
    GestureEdgeItem("Top Right Edge Horizontal Value", SnapshotStateList(), { it: SnapshotStateList<LibraryGestureAction?> -> }, { it: Int -> }, { it: Boolean -> }, {  })
}

@JvmField
internal val `_lambda$_223788817`: ComposableLambda = composableLambdaInstance(-223788817, false) @Composable {
    // Same setup as the previous slot, labelled for the top left edge.
    GestureEdgeItem("Top Left Edge Horizontal Value", SnapshotStateList(), { it: SnapshotStateList<LibraryGestureAction?> -> }, { it: Int -> }, { it: Boolean -> }, {  })
}
}
