/*
 * Builds the body of a composable slot that draws one TextButton whose click runs the captured
 * function. classId picks which shared label content goes inside the button, taken from the
 * settings screens named in each branch, and every id above 14 falls to the last branch. The class
 * keeps no state beyond the callback and the id, so each call depends only on those two values and
 * the composer.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.material3.CardKt
import androidx.compose.runtime.ComposerImpl

class SettingsEhScreenLambda26(
    val function: () -> Unit,
    val classId: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerImpl = composer as ComposerImpl
        val changedFlags = changed as Int
        // A skip is possible only when changed and 3 equals 2, which makes the second argument
        // false; with changed = 1 the second argument is true and the body always runs.
        if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            // Each branch passes function as the click handler; the branches differ only in the
            // label lambda, and the last one also in its flags value.
            when (classId) {
                0 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsEhScreenKt`.`lambda$940492609`, composerImpl, 805306368, 510)
                1 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsAdvancedScreenKt`.`lambda$1039337924`, composerImpl, 805306368, 510)
                2 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsDataScreenKt`.`_lambda$_341056780`, composerImpl, 805306368, 510)
                3 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsDataScreenKt`.`lambda$1558161639`, composerImpl, 805306368, 510)
                4 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsDataScreenKt`.`lambda$742114409`, composerImpl, 805306368, 510)
                5 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsEhScreenKt`.`_lambda$_467233341`, composerImpl, 805306368, 510)
                6 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsEhScreenKt`.`_lambda$_1416194924`, composerImpl, 805306368, 510)
                7 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsEhScreenKt`.`_lambda$_1826292934`, composerImpl, 805306368, 510)
                8 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsEhScreenKt`.`_lambda$_1237484006`, composerImpl, 805306368, 510)
                9 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsEhScreenKt`.`lambda$1011589395`, composerImpl, 805306368, 510)
                10 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsMangadexScreenKt`.`_lambda$_1258607643`, composerImpl, 805306368, 510)
                11 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsMangadexScreenKt`.`_lambda$_652832861`, composerImpl, 805306368, 510)
                12 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsMangadexScreenKt`.`_lambda$_1220801522`, composerImpl, 805306368, 510)
                13 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsSecurityScreenKt`.`_lambda$_1493509545`, composerImpl, 805306368, 510)
                14 -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsSecurityScreenKt`.`_lambda$_118167818`, composerImpl, 805306368, 510)
                else -> CardKt.TextButton(function, null, false, null, null, null, `ComposableSingletons$SettingsZendaLioSettingsScreenKt`.`_lambda$_207841462`, composerImpl, 805306374, 510)
            }
        } else {
            // On a skipped pass the composer keeps the button emitted the previous time unchanged.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
