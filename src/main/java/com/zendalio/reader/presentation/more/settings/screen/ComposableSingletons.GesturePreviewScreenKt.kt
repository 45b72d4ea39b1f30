/*
 * Holds two sample renderings of PreviewScreenContent, each built once as a keyed ComposableLambda
 * that takes no arguments.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$GesturePreviewScreenKt` {

@JvmField
internal val `_lambda$_1594932617`: ComposableLambda = composableLambdaInstance(-1594932617, false) @Composable {
    // Passes four fixed labels, two new empty SnapshotStateLists created on every run of the
    // lambda, two Float callbacks and two plain callbacks. Every callback does nothing, so nothing
    // the content reports is kept.
    PreviewScreenContent("Left Edge Vertical", "Right Edge Vertical", "Top Edge Vertical", "Bottom Edge Vertical", SnapshotStateList(), SnapshotStateList(), { it: Float -> }, { it: Float -> }, { }, { })
}

@JvmField
internal val `_lambda$_484094505`: ComposableLambda = composableLambdaInstance(-484094505, false) @Composable {
    // The call matches the one above except for the fourth label, which names the top edge as
    // horizontal instead of the bottom edge as vertical.
    PreviewScreenContent("Left Edge Vertical", "Right Edge Vertical", "Top Edge Vertical", "Top Edge Horizontal", SnapshotStateList(), SnapshotStateList(), { it: Float -> }, { it: Float -> }, { }, { })
}
}
