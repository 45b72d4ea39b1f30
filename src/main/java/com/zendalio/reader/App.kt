/*
 * Sets up dependency injection at process start, registers notification channels, then checks
 * whether the app version changed since the last run.
 */
package com.zendalio.reader

import android.app.Application
import com.zendalio.reader.data.notification.NotificationReceiver
import com.zendalio.reader.di.AppModule
import com.zendalio.reader.di.InjektKoinBridge
import com.zendalio.reader.di.SYPreferenceModule
import com.zendalio.reader.di.importModule
import com.zendalio.reader.domain.base.BasePreferences
import org.koin.core.context.startKoin
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.InjektScope
import uy.kohesive.injekt.api.get

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Injekt must be assigned before the imports, which register into it.
        Injekt = InjektScope(InjektKoinBridge)
        Injekt.importModule(AppModule(this))
        Injekt.importModule(SYPreferenceModule())
        startKoin { modules(InjektKoinBridge.modules()) }
        NotificationReceiver.createChannels(this)
        val lastVersion = Injekt.get<BasePreferences>().lastVersionCode()
        // Runs only when the stored code differs from VERSION_CODE; for example, a stored 120
        // against 121 runs it.
        if (lastVersion.get() != BuildConfig.VERSION_CODE) AppLambda0(0, this, lastVersion).invoke()
    }
}
