/*
 * Holds three renderings of GestureEdgeItem: the right and left vertical edges and the bottom
 * right horizontal edge. Each is a keyed ComposableLambda made once that takes no arguments.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$SettingsZendaLioSettingsScreenKt` {

@JvmField
internal val `_lambda$_244694968`: ComposableLambda = composableLambdaInstance(-244694968, false) @Composable {
    // The list is created fresh each time the lambda runs, and every callback ignores its input.
    // The item therefore always starts empty and keeps nothing it reports.
    GestureEdgeItem("Right Edge Vertical Value", SnapshotStateList(), { it: SnapshotStateList<LibraryGestureAction?> -> }, { it: Int -> }, { it: Boolean -> }, {  })
}

@JvmField
internal val `_lambda$_207841462`: ComposableLambda = composableLambdaInstance(-207841462, false) @Composable {
    GestureEdgeItem("Left Edge Vertical Value", SnapshotStateList(), { it: SnapshotStateList<LibraryGestureAction?> -> }, { it: Int -> }, { it: Boolean -> }, {  })
}

@JvmField
internal val `lambda$434216271`: ComposableLambda = composableLambdaInstance(434216271, false) @Composable {
    // The only horizontal edge in this group; apart from the label it matches the two vertical
    // slots.
    GestureEdgeItem("Bottom Right Edge Horizontal Value", SnapshotStateList(), { it: SnapshotStateList<LibraryGestureAction?> -> }, { it: Int -> }, { it: Boolean -> }, {  })
}
}
