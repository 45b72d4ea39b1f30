/*
 * Runs one navigation action on a Voyager navigator, with classId choosing the action. Every id
 * except 1 builds a fresh screen instance on each call and pushes it onto the stack. Id 1 pops the
 * current screen instead. The same class can therefore back many settings entries, each created
 * with its own fixed id.
 */
package com.zendalio.reader.presentation.more.settings.screen

import cafe.adriel.voyager.navigator.Navigator
import com.zendalio.reader.exh.debug.SettingsDebugScreen
import com.zendalio.reader.presentation.more.settings.screen.advanced.ClearDatabaseScreen
import com.zendalio.reader.presentation.more.settings.screen.appearance.AppLanguageScreen
import com.zendalio.reader.presentation.more.settings.screen.browse.ExtensionReposScreen
import com.zendalio.reader.presentation.more.settings.screen.data.SyncSettingsSelector
import com.zendalio.reader.presentation.more.settings.screen.data.SyncTriggerOptionsScreen
import com.zendalio.reader.presentation.more.settings.screen.debug.DebugInfoScreen
import com.zendalio.reader.ui.browse.migration.dead.DeadSourceScannerScreen
import com.zendalio.reader.ui.browse.migration.failed.FailedUpdatesMigrationScreen
import com.zendalio.reader.ui.category.CategoryScreen
import com.zendalio.reader.ui.category.biometric.BiometricTimesScreen
import com.zendalio.reader.ui.category.genre.SortTagScreen
import com.zendalio.reader.ui.more.OnboardingScreen
import com.zendalio.reader.ui.sourcehealth.SourceHealthScreen

// classId selects which screen is pushed (or whether the navigator goes back)
class SettingsDataScreenLambda12(val navigator: Navigator, val classId: Int) : () -> Unit {

    override fun invoke() {
        // Ids 0 to 15 are matched one by one; any other value, including negatives, falls through
        // to the debug screen.
        when (classId) {
            0 -> navigator.push(SyncSettingsSelector())
            // Id 1 is the only branch that leaves the current screen rather than adding one.
            1 -> navigator.pop()
            2 -> navigator.push(ClearDatabaseScreen())
            3 -> navigator.push(DebugInfoScreen())
            4 -> navigator.push(OnboardingScreen())
            5 -> navigator.push(AppLanguageScreen())
            // ExtensionReposScreen is given null as its only argument here.
            6 -> navigator.push(ExtensionReposScreen(null))
            7 -> navigator.push(SyncTriggerOptionsScreen())
            // CategoryScreen is always opened with 0 as its argument from this entry.
            8 -> navigator.push(CategoryScreen(0))
            9 -> navigator.push(SortTagScreen())
            // Ids 10 and 11 push the same screen type, so both entries lead to the same
            // destination.
            10 -> navigator.push(GesturePreviewScreen())
            11 -> navigator.push(GesturePreviewScreen())
            12 -> navigator.push(BiometricTimesScreen())
            13 -> navigator.push(DeadSourceScannerScreen())
            14 -> navigator.push(FailedUpdatesMigrationScreen())
            15 -> navigator.push(SourceHealthScreen())
            else -> navigator.push(SettingsDebugScreen())
        }
    }
}
