/*
 * Draws the text of a dialog button inside a Compose row. invoke receives the row scope, the
 * composer and the changed flags, and shows a localized string resolved through the captured
 * activity. Every branch runs the same steps and only the string can differ; only id 2 shows a
 * different one. When shouldExecute reports no work, the composer skips to the end of the group
 * and the earlier text stays.
 */
package com.zendalio.reader.ui.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.i18n.MR

/**
 * Label content of a dialog text button; [classId] 2 shows "cancel", every other one "ok".
 */
class ReaderActivityTextButtonLabel(
    private val activity: ReaderActivity,
    private val classId: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The branch is chosen before any cast, but every branch casts the scope, composer and flags
     * the same way and fails the same way on wrong types.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = when (classId) {
        0 -> {
            // The row scope is only type-checked and never used.
            p1 as RowScope
            val changed = p3 as Int
            val composer = p2 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Only the string changes between branches; all other arguments are the same in
                // each.
                TextKt.Text_Nvy7gAk(
                    stringResource(activity, MR.strings.action_ok), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Every branch returns Unit, whether it drew or skipped.
            Unit
        }

        // Same output as id 0.
        1 -> {
            p1 as RowScope
            val changed = p3 as Int
            val composer = p2 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextKt.Text_Nvy7gAk(
                    stringResource(activity, MR.strings.action_ok), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // The only branch that shows the cancel string instead of ok.
        2 -> {
            p1 as RowScope
            val changed = p3 as Int
            val composer = p2 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextKt.Text_Nvy7gAk(
                    stringResource(activity, MR.strings.action_cancel), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Ids 3 and 4, and any id above 4 or below 0, show ok just like ids 0 and 1.
        3 -> {
            p1 as RowScope
            val changed = p3 as Int
            val composer = p2 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextKt.Text_Nvy7gAk(
                    stringResource(activity, MR.strings.action_ok), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            p1 as RowScope
            val changed = p3 as Int
            val composer = p2 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextKt.Text_Nvy7gAk(
                    stringResource(activity, MR.strings.action_ok), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            p1 as RowScope
            val changed = p3 as Int
            val composer = p2 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextKt.Text_Nvy7gAk(
                    stringResource(activity, MR.strings.action_ok), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
