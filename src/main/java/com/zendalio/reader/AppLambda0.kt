/*
 * AppLambda0 is one zero-argument function object that does one of 30 small actions, picked by
 * classId, using the two captured values first and second. Each branch casts those values to the
 * types it needs, so a wrong pairing of id and values fails with a ClassCastException when invoke
 * runs, not when the object is built. Most branches only cause side effects and return Unit.
 * Others hand back a value: a database, a compiled statement, a list, an HTTP client, a
 * placeholder config, or a callback's result. The object holds only its three constructor fields,
 * so every invoke repeats the same action on the same captured objects.
 */
package com.zendalio.reader

import android.content.SharedPreferences

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Size
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.`Processor$$ExternalSyntheticLambda2`
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.BaseConstraintController

import app.cash.sqldelight.driver.android.AndroidPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import coil3.fetch.Fetcher
import coil3.gif.AnimatedImageDecoder

import com.mikepenz.markdown.model.MarkdownImageStateImpl
import com.mikepenz.markdown.model.PlaceholderConfig
import com.zendalio.reader.core.common.preference.CheckboxState
import com.zendalio.reader.core.common.preference.Preference
import com.zendalio.reader.data.track.mangaupdates.MangaUpdatesApi
import com.zendalio.reader.data.track.mangaupdates.MangaUpdatesInterceptor
import com.zendalio.reader.domain.library.model.LibraryDisplayMode
import com.zendalio.reader.domain.manga.model.PagePreview
import com.zendalio.reader.domain.source.model.FeedSavedSearch
import com.zendalio.reader.exh.recs.sources.RecommendationPagingSource
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.library.GroupMode
import com.zendalio.reader.presentation.more.settings.screen.about.OpenSourceLibraryLicenseScreen
import com.zendalio.reader.ui.library.LibrarySettingsScreenModel
import com.zendalio.reader.util.system.copyToClipboard
import com.zendalio.reader.util.system.toast

import eu.kanade.tachiyomi.source.CatalogueSource

import java.time.LocalDate
import java.util.UUID

import kotlin.jvm.internal.Ref

import logcat.LogPriority
import logcat.logcat

/**
 * classId picks the branch; first and second are typed Any? so that one class can carry whatever
 * each branch needs, and any id outside 0 to 28 falls to the else branch.
 */
class AppLambda0(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Side-effect branches end with Unit so every branch yields a value.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> run {
            val app = first as App
            @Suppress("UNCHECKED_CAST")
            val preference = second as Preference<Int>
            // The message is built inside a lambda, so the string is only formatted if logcat
            // emits it.
            app.logcat(LogPriority.DEBUG) { "Updating last version to ${BuildConfig.VERSION_CODE}" }
            // Writes the version code every time this branch runs, whatever value was stored before.
            preference.set(BuildConfig.VERSION_CODE)
            Unit
        }

        1 -> run {
            @Suppress("UNCHECKED_CAST")
            val controller = first as BaseConstraintController<Any?>
            @Suppress("UNCHECKED_CAST")
            val listener = second as ConstraintListener<Any?>
            // Detaches this listener from the controller's tracker, so it gets no further
            // constraint updates.
            controller.tracker.removeListener(listener)
            Unit
        }

        2 -> run {
            val manager = first as WorkManagerImpl
            val id = second as UUID
            val workDatabase = manager.mWorkDatabase
            // The lambda runs with the manager and id inside one database transaction, and
            // schedule is only called after runInTransaction returns, so the schedulers read the
            // database once that work has finished.
            workDatabase.runInTransaction(`Processor$$ExternalSyntheticLambda2`(11, manager, id))
            androidx.work.impl.Schedulers.schedule(
                manager.mConfiguration,
                workDatabase,
                manager.mSchedulers,
            )
            Unit
        }

        3 -> run {
            @Suppress("UNCHECKED_CAST")
            val block = first as (WorkDatabase) -> Any?
            block(second as WorkDatabase)
        }

        4 -> run {
            val driver = first as AndroidSqliteDriver
            val opened = second as SupportSQLiteDatabase?
            driver.openHelper?.writableDatabase ?: opened!!
        }

        5 -> run {
            val driver = first as AndroidSqliteDriver
            // second is SQL text compiled against the driver's database; any SQLite compile error
            // propagates to the caller.
            AndroidPreparedStatement(driver.database.compileStatement(second as String))
        }

        6 -> run {
            val fetcher = first as Fetcher.Factory<*>
            val type = second as kotlin.reflect.KClass<*>
            // Returns a one-element list pairing the factory with the class it handles.
            listOf(fetcher to type)
        }

        7 -> run {
            val decoder = first as AnimatedImageDecoder
            val flagRef = second as Ref.BooleanRef
            // The BooleanRef is passed through, so a flag written during the call is visible to
            // anyone holding the same Ref.
            AnimatedImageDecoder.`$r8$lambda$0_T76Y8PId9ZheZVUUwGXNgihac`(decoder, flagRef)
        }

        8 -> run {
            // first is not used by this branch.
            val state = second as MarkdownImageStateImpl
            val density = state.density
            val containerSize = state.containerSize
            val intrinsicImageSize = state.intrinsicImageSize
            // Placeholder size in sp, falling back to 180 where a size is not known yet
            val size = if (containerSize == Size.Unspecified) {
                Size(180f, 180f)
            } else if (intrinsicImageSize != Size.Unspecified) {
                val width = minOf(intrinsicImageSize.width, containerSize.width)
                val height = if (intrinsicImageSize.width < containerSize.width) {
                    intrinsicImageSize.height
                } else {
                    containerSize.width * intrinsicImageSize.height / intrinsicImageSize.width
                }
                // Both dimensions go through density.toSp before the raw values are stored in the
                // Size.
                Size(
                    with(density) { width.toSp() }.value,
                    with(density) { height.toSp() }.value,
                )
            } else {
                // The container size is known but the image size is not, so the container width is
                // used with a fixed height of 180.
                Size(with(density) { containerSize.width.toSp() }.value, 180f)
            }
            PlaceholderConfig(size)
        }

        9 -> run {
            val prefStore = first as SharedPreferences
            val listener = second as SharedPreferences.OnSharedPreferenceChangeListener
            // Unregisters the listener so it stops receiving preference changes from this store.
            prefStore.unregisterOnSharedPreferenceChangeListener(listener)
            Unit
        }

        10 -> run {
            val api = first as MangaUpdatesApi
            val interceptor = second as MangaUpdatesInterceptor
            // newBuilder starts from api.client's settings and builds a separate client with the
            // interceptor added; api.client itself is left unchanged.
            api.client.newBuilder().addInterceptor(interceptor).build()
        }

        11 -> run {
            @Suppress("UNCHECKED_CAST")
            val callback = first as (RecommendationPagingSource) -> Any?
            callback(second as RecommendationPagingSource)
            Unit
        }

        12 -> run {
            @Suppress("UNCHECKED_CAST")
            val callback = first as (LocalDate) -> Any?
            val date = second as LocalDate?
            callback(date!!)
            Unit
        }

        13 -> run {
            val uriHandler = first as androidx.compose.ui.platform.AndroidUriHandler
            val url = second as String
            uriHandler.openUri(url)
        }

        14 -> run {
            val extension = first as Extension.Installed
            val context = second as android.content.Context
            val intent = android.content.Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            ).apply {
                // A package: URI makes the system settings screen show the details page of this
                // extension's package.
                data = android.net.Uri.fromParts("package", extension.pkgName, null)
            }
            context.startActivity(intent)
            Unit
        }

        15 -> run {
            val context = first as android.content.Context
            val extension = second as Extension
            // Every extension gets the base block; installed ones also get a second block, after a
            // blank line.
            val text = buildString {
                append(
                    """
                            Extension name: ${extension.name} (lang: ${extension.lang}; package: ${extension.pkgName})
                            Extension version: ${extension.versionName} (lib: ${extension.libVersion}; version code: ${extension.versionCode})
                            NSFW: ${extension.isNsfw}
                            """.trimIndent(),
                )
                // Only Extension.Installed has the update, obsolete, shared and repository fields.
                if (extension is Extension.Installed) {
                    append("\n\n")
                    append(
                        """
                                Update available: ${extension.hasUpdate}
                                Obsolete: ${extension.isObsolete}
                                Shared: ${extension.isShared}
                                Repository: ${extension.repoUrl}
                                """.trimIndent(),
                    )
                }
            }
            // The first argument is the clipboard label; text is the content that is copied.
            context.copyToClipboard("Extension Debug information", text)
            Unit
        }

        16 -> run {
            @Suppress("UNCHECKED_CAST")
            val onDelete = first as (FeedSavedSearch) -> Any?
            onDelete(second as FeedSavedSearch)
            Unit
        }

        17 -> run {
            @Suppress("UNCHECKED_CAST")
            val onShowPopup = first as (CatalogueSource) -> Any?
            onShowPopup(second as CatalogueSource)
            Unit
        }

        18 -> run {
            @Suppress("UNCHECKED_CAST")
            val onTagsCallback = first as (List<*>) -> Unit
            @Suppress("UNCHECKED_CAST")
            val tagsList = second as androidx.compose.runtime.snapshots.SnapshotStateList<String>
            // toList copies the state list, so the callback gets a plain list that does not change
            // with later edits to tagsList.
            onTagsCallback.invoke(tagsList.toList())
            Unit
        }

        19 -> run {
            @Suppress("UNCHECKED_CAST")
            val onInc = first as (CheckboxState) -> Unit
            val state = second as CheckboxState
            onInc(state)
            Unit
        }

        20 -> run {
            @Suppress("UNCHECKED_CAST")
            val onDec = first as (CheckboxState.TriState) -> Unit
            val state = second as CheckboxState.TriState
            onDec(state)
            Unit
        }

        21 -> run {
            val action = first as AppBar.OverflowAction
            @Suppress("UNCHECKED_CAST")
            val menu = second as androidx.compose.runtime.MutableState<Boolean>
            // The action runs first and the menu is closed afterwards, so the menu still closes
            // even when the action changes other state.
            action.onClick()
            menu.value = false
            Unit
        }

        22 -> run {
            @Suppress("UNCHECKED_CAST")
            val action = first as () -> Unit
            val requester = second as FocusRequester
            // The action runs before focus is requested, so focus goes to the target after the
            // action's effects.
            action()
            requester.requestFocus()
            Unit
        }

        23 -> run {
            val screenModel = first as LibrarySettingsScreenModel
            val mode = second as LibraryDisplayMode
            // Writes the chosen mode straight into the display-mode preference held by
            // setDisplayMode.
            screenModel.setDisplayMode.preferences.displayMode().set(mode)
            Unit
        }

        24 -> run {
            val screenModel = first as LibrarySettingsScreenModel
            val mode = second as GroupMode
            // The grouping is passed as the mode's int value, not as the enum.
            screenModel.setGrouping(mode.int)
            Unit
        }

        25 -> run {
            @Suppress("UNCHECKED_CAST")
            val setSortingDirection = first as (String) -> Any?
            val direction = second as String
            setSortingDirection(direction)
            Unit
        }

        26 -> run {
            @Suppress("UNCHECKED_CAST")
            val setCurrentPage = first as (Int) -> Unit
            val page = second as PagePreview
            // Passes one less than the preview's index; for example, index 1 becomes page 0.
            setCurrentPage(page.index - 1)
            Unit
        }

        27 -> run {
            @Suppress("UNCHECKED_CAST")
            val genres = first as androidx.compose.runtime.snapshots.SnapshotStateList<String>
            @Suppress("UNCHECKED_CAST")
            val newGenres = second as kotlinx.collections.immutable.ImmutableSet<String>
            // addAll appends every element of the set, so genres already in the list are added
            // again.
            genres.addAll(newGenres)
            Unit
        }

        28 -> run {
            @Suppress("UNCHECKED_CAST")
            val launcher = first as androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>
            val context = second as android.content.Context
            try {
                // The launcher is started with no input; if no activity can handle it, a toast is
                // shown and the exception goes no further.
                launcher.launch(null)
            } catch (_: android.content.ActivityNotFoundException) {
                context.toast(MR.strings.file_picker_error)
            }
            Unit
        }

        else -> run {
            // Handles every classId not matched above: it opens the license screen's website link.
            val uriHandler = first as androidx.compose.ui.platform.AndroidUriHandler
            val licenseScreen = second as OpenSourceLibraryLicenseScreen
            uriHandler.openUri(licenseScreen.website)
            Unit
        }
    }

}
