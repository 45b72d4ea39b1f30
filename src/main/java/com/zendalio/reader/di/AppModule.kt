package com.zendalio.reader.di

import android.app.Application
import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zendalio.reader.core.common.preference.AndroidPreferenceStore
import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.core.security.SecurityPreferences
import com.zendalio.reader.data.AndroidDatabaseHandler
import com.zendalio.reader.data.Database
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.DateColumnAdapter
import com.zendalio.reader.data.History
import com.zendalio.reader.data.Mangas
import com.zendalio.reader.data.StringListColumnAdapter
import com.zendalio.reader.data.UpdateStrategyColumnAdapter
import com.zendalio.reader.data.ai.AiRepositoryImpl
import com.zendalio.reader.data.download.DownloadManager
import com.zendalio.reader.domain.ui.UiPreferences
import com.zendalio.reader.ui.reader.setting.ReaderPreferences
import com.zendalio.reader.data.history.HistoryRepositoryImpl
import com.zendalio.reader.data.source.AndroidSourceManager
import com.zendalio.reader.data.source.FeedSavedSearchRepositoryImpl
import com.zendalio.reader.data.source.SavedSearchRepositoryImpl
import com.zendalio.reader.data.source.SourceRepositoryImpl
import com.zendalio.reader.data.updates.UpdatesRepositoryImpl
import com.zendalio.reader.domain.CategoryRepositoryImplProvider
import com.zendalio.reader.domain.ChapterRepositoryImplProvider
import com.zendalio.reader.domain.CreateExtensionRepoFactory
import com.zendalio.reader.domain.DeleteExtensionRepoFactory
import com.zendalio.reader.domain.ExtensionRepoRepositoryImplProvider
import com.zendalio.reader.domain.ExtensionRepoServiceFactory
import com.zendalio.reader.domain.GetEnabledSourcesFactory
import com.zendalio.reader.domain.GetExtensionRepoCountFactory
import com.zendalio.reader.domain.GetExtensionRepoFactory
import com.zendalio.reader.domain.GetIncognitoStateFactory
import com.zendalio.reader.domain.GetLanguagesWithSourcesFactory
import com.zendalio.reader.domain.GetMangaEmbeddingsFactory
import com.zendalio.reader.domain.GeminiVibeSearchFactory
import com.zendalio.reader.domain.TextRecognitionInteractorFactory
import com.zendalio.reader.domain.GetSimilarMangaFactory
import com.zendalio.reader.domain.AiClusteringFactory
import com.zendalio.reader.domain.SmartCategorizerFactory
import com.zendalio.reader.domain.PanelDetectionInteractorFactory
import com.zendalio.reader.domain.history.interactor.GetHistory
import com.zendalio.reader.domain.history.interactor.GetReadingStats
import com.zendalio.reader.data.coil.UpscalingInterceptor
import coil3.ImageLoader
import com.zendalio.reader.domain.GetRemoteMangaFactory
import com.zendalio.reader.domain.GetSourceHealthFactory
import com.zendalio.reader.domain.GetSourcesWithFavoriteCountFactory
import com.zendalio.reader.domain.GetSourcesWithNonLibraryMangaFactory
import com.zendalio.reader.domain.SetMigrateSortingFactory
import com.zendalio.reader.domain.GetUpdatesFactory
import com.zendalio.reader.domain.MangaRepositoryImplProvider
import com.zendalio.reader.domain.ReleaseServiceImplProvider
import com.zendalio.reader.domain.RenameCategoryFactory
import com.zendalio.reader.domain.ReorderCategoryFactory
import com.zendalio.reader.domain.ReplaceExtensionRepoFactory
import com.zendalio.reader.domain.SourceHealthRepositoryImplProvider
import com.zendalio.reader.domain.ToggleIncognitoFactory
import com.zendalio.reader.domain.ToggleLanguageFactory
import com.zendalio.reader.domain.ToggleSourceFactory
import com.zendalio.reader.domain.ToggleSourcePinFactory
import com.zendalio.reader.domain.TrustExtensionFactory
import com.zendalio.reader.domain.UpdateCategoryFactory
import com.zendalio.reader.domain.UpdateExtensionRepoFactory
import com.zendalio.reader.domain.UpdateMangaEmbeddingFactory
import com.zendalio.reader.domain.UpdateSourceHealthFactory
import com.zendalio.reader.domain.ai.repository.AiRepository
import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.domain.category.interactor.CreateCategoryWithName
import com.zendalio.reader.domain.category.interactor.DeleteCategory
import com.zendalio.reader.domain.category.interactor.GetCategories
import com.zendalio.reader.domain.category.interactor.SetMangaCategories
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.chapter.interactor.SyncChaptersWithSource
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.domain.manga.interactor.GetAllManga
import com.zendalio.reader.domain.manga.interactor.GetManga
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.extensionrepo.repository.ExtensionRepoRepository
import com.zendalio.reader.domain.extensionrepo.service.ExtensionRepoService
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.interactor.GetLibraryManga
import com.zendalio.reader.domain.manga.interactor.NetworkToLocalManga
import com.zendalio.reader.domain.manga.interactor.UpdateManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.release.interactor.GetApplicationRelease
import com.zendalio.reader.domain.release.service.ReleaseService
import com.zendalio.reader.domain.source.repository.FeedSavedSearchRepository
import com.zendalio.reader.domain.source.repository.SavedSearchRepository
import com.zendalio.reader.domain.source.repository.SourceHealthRepository
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.domain.updates.repository.UpdatesRepository
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.extension.api.ExtensionApi
import com.zendalio.reader.ui.stats.StatsScreenModel
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.serialization.json.Json
import uy.kohesive.injekt.api.InjektRegistrar

/**
 * The app's own bindings: the application, its preferences, the network, the database with its
 * repositories, and the interactors.
 */
class AppModule(private val app: Application) : InjektModule {

    override fun InjektRegistrar.registerInjectables() {
        val module = InjektKoinBridge.getModule(this@AppModule)
        module.single<Application> { app }
        module.single<Context> { app }
        module.single<PreferenceStore> { AndroidPreferenceStore(app) }
        module.single { BasePreferences(get()) }
        module.single { SecurityPreferences(get()) }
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
        module.single { ExtensionManager(app, get(), get(), ExtensionApi(get(), get())) }
        module.single<SourceManager> { AndroidSourceManager(get()) }
        module.single<SourceRepository> { SourceRepositoryImpl(get(), get()) }
        module.factory(definition = GetEnabledSourcesFactory())
        module.factory(definition = GetLanguagesWithSourcesFactory())
        module.factory(definition = ToggleSourceFactory())
        module.factory(definition = ToggleSourcePinFactory())
        module.factory(definition = ToggleLanguageFactory())
        module.factory(definition = GetRemoteMangaFactory())
        module.factory(definition = GetIncognitoStateFactory())
        module.factory { StatsScreenModel(get(), get(), get()) }
        module.factory(definition = ToggleIncognitoFactory())
        module.single<SqlDriver>(createdAtStart = true) {
            AndroidSqliteDriver(schema = Database.Schema, context = app, name = "zendalio.db")
                // Opens the file now, so a first start creates zendalio.db with the whole schema.
                .also { it.executeQuery(null, "PRAGMA user_version", { QueryResult.Unit }, 0) }
        }
        module.single {
            Database(
                driver = get(),
                historyAdapter = History.Adapter(last_readAdapter = DateColumnAdapter),
                mangasAdapter = Mangas.Adapter(
                    genreAdapter = StringListColumnAdapter,
                    update_strategyAdapter = UpdateStrategyColumnAdapter,
                ),
            )
        }
        module.single<DatabaseHandler> { AndroidDatabaseHandler(get()) }

        module.single<MangaRepository>(definition = MangaRepositoryImplProvider())
        module.single<ChapterRepository>(definition = ChapterRepositoryImplProvider())
        module.single<CategoryRepository>(definition = CategoryRepositoryImplProvider())
        module.single<HistoryRepository> { HistoryRepositoryImpl(get()) }
        module.single<UpdatesRepository> { UpdatesRepositoryImpl(get()) }
        module.factory { com.zendalio.reader.domain.history.interactor.GetNextChapters(get()) }
        module.factory { com.zendalio.reader.domain.history.interactor.RemoveHistory(get()) }
        module.single<SavedSearchRepository> { SavedSearchRepositoryImpl(get()) }
        module.single<FeedSavedSearchRepository> { FeedSavedSearchRepositoryImpl(get()) }
        module.single<ExtensionRepoRepository>(definition = ExtensionRepoRepositoryImplProvider())
        module.single<SourceHealthRepository>(definition = SourceHealthRepositoryImplProvider())
        module.single { com.zendalio.reader.data.track.TrackerManager() }
        module.single<com.zendalio.reader.domain.track.repository.TrackRepository>(definition = com.zendalio.reader.domain.TrackRepositoryImplProvider())
        module.factory { com.zendalio.reader.domain.track.interactor.TrackChapter(get(), get()) }
        module.single<AiRepository> { AiRepositoryImpl(get()) }

        module.factory(definition = RenameCategoryFactory())
        module.factory(definition = ReorderCategoryFactory())
        module.factory(definition = UpdateCategoryFactory())
        module.factory { GetCategories(get()) }
        module.factory { CreateCategoryWithName(get()) }
        module.factory { DeleteCategory(get()) }
        module.factory { SetMangaCategories(get()) }
        module.factory { GetLibraryManga(get()) }
        module.factory(definition = GetUpdatesFactory())
        module.factory(definition = GetExtensionRepoFactory())
        module.factory(definition = GetExtensionRepoCountFactory())
        module.factory(definition = DeleteExtensionRepoFactory())
        module.factory(definition = ReplaceExtensionRepoFactory())
        module.single<ExtensionRepoService>(definition = ExtensionRepoServiceFactory())
        module.factory(definition = CreateExtensionRepoFactory())
        module.factory(definition = UpdateExtensionRepoFactory())
        module.factory(definition = TrustExtensionFactory())
        module.factory(definition = GetSourceHealthFactory())
        module.factory(definition = UpdateSourceHealthFactory())
        module.factory(definition = GetMangaEmbeddingsFactory())
        module.factory(definition = UpdateMangaEmbeddingFactory())
        module.factory(definition = GeminiVibeSearchFactory())
        module.factory(definition = TextRecognitionInteractorFactory())
        module.factory(definition = GetSimilarMangaFactory())
        module.factory(definition = AiClusteringFactory())
        module.factory(definition = SmartCategorizerFactory())
        module.factory(definition = PanelDetectionInteractorFactory())
        module.factory { GetHistory(get()) }
        module.factory { GetReadingStats(get()) }
        module.single { ImageLoader.Builder(app).okHttpClient(get<NetworkHelper>().client).components { add(UpscalingInterceptor()) }.build() }
        module.factory { UpdateManga(get()) }
        module.factory { NetworkToLocalManga(get()) }
        module.factory(definition = GetSourcesWithFavoriteCountFactory())
        module.factory(definition = GetSourcesWithNonLibraryMangaFactory())
        module.factory(definition = SetMigrateSortingFactory())
        module.factory { SyncChaptersWithSource(get()) }
        module.single { LibraryPreferences(get()) }
        module.factory { GetManga(get()) }
        module.factory { GetAllManga(get()) }
        // Made at start, so the download queue saved by the last run is restored.
        module.single(createdAtStart = true) { DownloadManager(app) }
        module.single { UiPreferences(get()) }
        module.single { ReaderPreferences(get()) }
    }
}
