// Stand-in for AndroidX Core's FileProvider (not served here): hands out content:// URIs for files
// under the app's cache folder and opens them for the app that is granted the URI.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

open class FileProvider : ContentProvider() {
    override fun onCreate() = true

    private fun file(uri: Uri) = File(context!!.cacheDir, uri.path!!.removePrefix("/cache/"))

    /**
     * Opens read-only whatever the mode, unlike FileProvider, which honors the mode.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Always gives an image/ type, unlike FileProvider, which maps the extension to its MIME type.
     */
    override fun getType(uri: Uri) = "image/" + file(uri).extension.ifEmpty { "*" }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            Uri.Builder().scheme("content").authority(authority)
                .path("cache/" + file.canonicalFile.relativeTo(context.cacheDir.canonicalFile).path).build()
    }
}
