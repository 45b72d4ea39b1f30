/*
 * Copies a page image into destDir on the IO dispatcher, turns the file into a content URI through
 * the app's FileProvider, and then, on the main thread, either puts that URI on the clipboard or
 * opens a share chooser for it.
 */
package com.zendalio.reader.ui.reader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.core.content.FileProvider
import com.zendalio.reader.BuildConfig
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.ui.reader.model.ReaderPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import android.app.Application
import java.io.File

/**
 * The body of ReaderViewModel.shareImage: writes the page image to [destDir]/[filename], then puts
 * it on the clipboard or offers it to other apps, through the app's FileProvider.
 */
class `ReaderViewModel$shareImage$1`(
    private val destDir: File,
    private val viewModel: ReaderViewModel,
    private val page: ReaderPage,
    private val filename: String,
    private val copyToClipboard: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context: Application = Injekt.get()
        val file = File(destDir, filename)
        withContext(Dispatchers.IO) {
            // Removing the whole folder first leaves only the newest file in it, so destDir must
            // hold nothing else.
            destDir.deleteRecursively()
            destDir.mkdirs()
            // page.stream must already be set (the page loaded), or the !! throws before any file
            // is written.
            page.stream!!().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        // The authority must match the provider declared for the app, and the file must lie under
        // that provider's paths, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", file)
        // The clipboard and the chooser are used on the main thread.
        withContext(Dispatchers.Main) {
            if (copyToClipboard) {
                val clipboard = context.getSystemService(ClipboardManager::class.java)!!
                clipboard.setPrimaryClip(ClipData(filename, arrayOf("image/*"), ClipData.Item(uri.toString(), null, uri)))
            } else {
                // The read grant lets the receiving app open the URI.
                val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // NEW_TASK is needed because the chooser is started from the Application context,
                // not from an Activity.
                context.startActivity(
                    Intent.createChooser(send, context.stringResource(MR.strings.action_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
        }
    }
}
