/*
 * Fills a composable content slot with text: classId 0 or 1 draws it as plain Text with default
 * styling, and any other id draws the outlined Error icon with text as its content description.
 * The shared skip check lets unchanged passes reuse the previous output.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl

class SettingsEhScreenLambda33(
    val text: String,
    val classId: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerImpl = composer as ComposerImpl
        val changedFlags = changed as Int
        if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            when (classId) {
                0, 1 -> TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 262142)
                else -> IconKt.Icon_ww6aTOc(Icons.Outlined.Error, text, null, 0L, composerImpl, 0, 12)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
