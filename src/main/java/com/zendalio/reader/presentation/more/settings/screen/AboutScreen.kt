/*
 * Builds the rows of the about screen: the app version, a row that checks for a new release, and a
 * licenses group with one row per open source library. The update check runs in a coroutine tied
 * to this composition. It then either opens the update screen or reports the outcome in a toast.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.BuildConfig
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import com.zendalio.reader.domain.release.interactor.GetApplicationRelease
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.about.OpenSourceLibraryLicenseScreen
import com.zendalio.reader.ui.more.NewUpdateScreen
import com.zendalio.reader.util.system.toast
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

object AboutScreen : SearchableSettings() {

    override val titleRes = MR.strings.pref_category_about

    @Composable
    override fun getPreferences(): List<Preference> {
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        // Coroutines launched from this scope are cancelled once this composable leaves the
        // composition.
        val scope = rememberCoroutineScope()
        return listOf(
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.version), BuildConfig.VERSION_NAME),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.check_for_updates)) {
                scope.launch {
                    // Any exception from the check shows its message as a toast and ends the
                    // coroutine without navigating.
                    val result = try {
                        Injekt.get<GetApplicationRelease>().await()
                    } catch (e: Exception) {
                        context.toast(e.message)
                        return@launch
                    }
                    // Only a NewUpdate result navigates to the update screen; every other result
                    // shows a toast saying no update is available.
                    if (result is GetApplicationRelease.Result.NewUpdate) {
                        navigator.push(NewUpdateScreen(result.release))
                    } else {
                        context.toast(context.contextStringResource(MR.strings.update_check_no_new_updates))
                    }
                }
            },
            Preference.PreferenceGroup(
                stringResource(MR.strings.licenses),
                OpenSourceLibraryLicenseScreen.libraries.map { library ->
                    Preference.PreferenceItem.TextPreference(library.name, library.license) { navigator.push(library) }
                },
            ),
        )
    }
}
