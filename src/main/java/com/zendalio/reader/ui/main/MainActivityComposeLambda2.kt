/*
 * Runs one MainActivity composable: selector 0 shows onboarding and any other value checks for
 * updates, each getting the composer and the flags from Updater.updateChangedFlags(1).
 */
package com.zendalio.reader.ui.main

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater

class MainActivityComposeLambda2(
    @JvmField val activity: MainActivity,
    unused: Int,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        when (selector) {
            0 -> activity.ShowOnboarding(Updater.updateChangedFlags(1), composerImpl)
            else -> activity.CheckForUpdates(Updater.updateChangedFlags(1), composerImpl)
        }
        return Unit
    }
}
