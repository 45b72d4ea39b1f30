package com.zendalio.reader.ui.more

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.security.SecurityPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.time.LocalDate
import java.time.LocalTime

/**
 * Covers the app until the user unlocks it. The device's biometric prompt is a device service; here
 * the unlock button stands in for it. Back leaves the app.
 */
class UnlockScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val activity = LocalContext.current as android.app.Activity
        BackHandler { activity.finish() }
        Button(onClick = { navigator.pop() }) { Text(stringResource(MR.strings.unlock_app_title, stringResource(MR.strings.app_name))) }
    }
}

/** On start, locks the app when the lock is on for today and, when lock times are set, for now. */
@Composable
fun LockOnStart(navigator: Navigator) {
    LaunchedEffect(Unit) {
        val security = Injekt.get<SecurityPreferences>()
        val today = 1 shl (LocalDate.now().dayOfWeek.ordinal)
        val now = LocalTime.now()
        val ranges = security.authenticatorTimeRanges().get().map { it.split('-').map(LocalTime::parse) }
        val inRange = ranges.isEmpty() || ranges.any { (from, to) -> if (from <= to) now >= from && now < to else now >= from || now < to }
        if (security.useAuthenticator().get() && security.authenticatorDays().get() and today != 0 && inRange) navigator.push(UnlockScreen())
    }
}
