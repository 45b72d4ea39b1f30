/*
 * Both public actions go through withCover. It downloads the cover with the shared OkHttp client
 * on the IO dispatcher and writes it as a .jpg named after the title in the given folder. Back on
 * the main thread, it either runs the action with that file or shows the action's error toast.
 */
package com.zendalio.reader.ui.manga

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.util.system.toShareIntent
import com.zendalio.reader.util.system.toast
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File

/** The cover dialog's actions: share the manga's cover image, or save it to the pictures folder. */
class MangaCoverScreenModel(private val manga: Manga) {

    /**
     * Started on Main so the toast and startActivity run on the main thread; only the network call
     * and the file write switch to IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * NEW_TASK lets startActivity work when the context is not an Activity.
     */
    fun shareCover(context: Context) = withCover(context, File(context.cacheDir, "covers"), MR.strings.error_sharing_cover) {
        context.startActivity(
            Intent.createChooser(Uri.fromFile(it).toShareIntent(context), context.stringResource(MR.strings.action_share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    fun saveCover(context: Context) =
        withCover(context, File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ZendaLio"), MR.strings.error_saving_cover) {
            context.toast(context.stringResource(MR.strings.cover_saved))
        }

    /** Fetches the cover into [dir] and hands the file to [action]; a failure shows [error]. */
    private fun withCover(context: Context, dir: File, error: dev.icerock.moko.resources.StringResource, action: (File) -> Unit) {
        scope.launch {
            // Every failure, whether a null thumbnailUrl, a non-2xx response or an I/O error, ends
            // as null and therefore as the error toast.
            val file = runCatching {
                withContext(Dispatchers.IO) {
                    val request = Request.Builder().url(manga.thumbnailUrl!!).build()
                    Injekt.get<NetworkHelper>().client.newCall(request).execute().use { response ->
                        check(response.isSuccessful) { response.code.toString() }
                        // Every character other than word characters, space and hyphen becomes an
                        // underscore, e.g. "One/Two?" gives "One_Two_.jpg"; a later cover with the
                        // same title overwrites that file.
                        File(dir.apply { mkdirs() }, "${manga.title.replace(Regex("[^\\w -]"), "_")}.jpg")
                            .apply { writeBytes(response.body.bytes()) }
                    }
                }
            }.getOrNull()
            if (file == null) context.toast(context.stringResource(error)) else action(file)
        }
    }
}
