package com.zendalio.reader.di

import android.app.Application
import android.content.Context
import com.zendalio.reader.core.common.preference.AndroidPreferenceStore
import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.data.source.AndroidSourceManager
import com.zendalio.reader.data.source.SourceRepositoryImpl
import com.zendalio.reader.domain.GetEnabledSourcesFactory
import com.zendalio.reader.domain.GetLanguagesWithSourcesFactory
import com.zendalio.reader.domain.GetRemoteMangaFactory
import com.zendalio.reader.domain.ReleaseServiceImplProvider
import com.zendalio.reader.domain.ToggleLanguageFactory
import com.zendalio.reader.domain.ToggleSourceFactory
import com.zendalio.reader.domain.ToggleSourcePinFactory
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.domain.release.interactor.GetApplicationRelease
import com.zendalio.reader.domain.release.service.ReleaseService
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.serialization.json.Json
import uy.kohesive.injekt.api.InjektRegistrar

/**
 * The app's own bindings: the application, its preferences, the network and the interactors.
 */
class AppModule(private val app: Application) : InjektModule {

    override fun InjektRegistrar.registerInjectables() {
        val module = InjektKoinBridge.getModule(this@AppModule)
        module.single<Application> { app }
        module.single<Context> { app }
        module.single<PreferenceStore> { AndroidPreferenceStore(app) }
        module.single { BasePreferences(get()) }
        module.single {
            Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }
        }
        module.single { NetworkHelper(app) }
        module.single<ReleaseService>(definition = ReleaseServiceImplProvider())
        module.factory { GetApplicationRelease(get()) }

        module.single { SourcePreferences(get()) }
        module.single { ExtensionManager(app, get()) }
        module.single<SourceManager> { AndroidSourceManager(get()) }
        module.single<SourceRepository> { SourceRepositoryImpl(get()) }
        module.factory(definition = GetEnabledSourcesFactory())
        module.factory(definition = GetLanguagesWithSourcesFactory())
        module.factory(definition = ToggleSourceFactory())
        module.factory(definition = ToggleSourcePinFactory())
        module.factory(definition = ToggleLanguageFactory())
        module.factory(definition = GetRemoteMangaFactory())
    }
}
