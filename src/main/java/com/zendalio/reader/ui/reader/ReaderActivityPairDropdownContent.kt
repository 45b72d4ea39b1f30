/*
 * Emits the body of a dropdown menu inside a Compose column. For each pair in items it creates one
 * DropdownMenuItem whose label comes from the pair's second value and whose click action is built
 * from the first value and the two captured states. The composer and the changed flags arrive as
 * the second and third arguments, and when shouldExecute reports no work the whole body is
 * skipped. Both classId branches run the same steps and differ only in the lambda key and in the
 * id handed to the label and click classes. An empty list emits no items.
 */
package com.zendalio.reader.ui.reader

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Thread_jvmKt

/**
 * Dropdown menu body with one item per pair: the second value is the label, the first is passed on click.
 */
class ReaderActivityPairDropdownContent(
    private val items: List<Pair<Any?, Any?>>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val classId: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // These casts only check types: the scope itself is never used, the composer must be a
        // ComposerImpl and the flags an Int.
        p1 as ColumnScopeInstance
        val changed = p3 as Int
        val composer = p2 as ComposerImpl
        // classId 0 builds labels and clicks with id 1; every other classId uses id 0.
        when (classId) {
            0 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Each pair must hold two Strings; any other type fails at the cast.
                    for (item in items) {
                        val value = item.first as String
                        val label = item.second as String
                        // The label is wrapped in a remembered composable lambda under a fixed
                        // key, and each branch uses a different key.
                        val labelContent = Thread_jvmKt.rememberComposableLambda(
                            400651623,
                            ReaderActivityPairDropdownLabel(label, 1),
                            composer,
                        )
                        val valueChanged = composer.changed(value)
                        var onClick = composer.rememberedValue()
                        // The click action is rebuilt only when value differs from the previous
                        // composition or the slot is still empty on first composition; otherwise
                        // the stored instance is reused.
                        if (valueChanged || onClick === Composer.Empty) {
                            onClick = ReaderActivityPairDropdownClick(value, firstState, secondState, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            labelContent,
                            onClick as () -> Any?,
                            null,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            6,
                            508,
                        )
                    }
                } else {
                    // Skipping keeps the items emitted by the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same steps as the first branch; only the key and the ids passed below
                    // differ.
                    for (item in items) {
                        val value = item.first as String
                        val label = item.second as String
                        val labelContent = Thread_jvmKt.rememberComposableLambda(
                            -1478784290,
                            ReaderActivityPairDropdownLabel(label, 0),
                            composer,
                        )
                        val valueChanged = composer.changed(value)
                        var onClick = composer.rememberedValue()
                        if (valueChanged || onClick === Composer.Empty) {
                            // Id 0 here, against 1 in the first branch.
                            onClick = ReaderActivityPairDropdownClick(value, firstState, secondState, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            labelContent,
                            onClick as () -> Any?,
                            null,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            6,
                            508,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Returns Unit after either branch, whether it emitted items or skipped.
        return Unit
    }
}
