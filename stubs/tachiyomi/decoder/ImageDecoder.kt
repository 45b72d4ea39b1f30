// Stand-in for the native image decoder library (not served here): decodes with BitmapFactory.
package tachiyomi.decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

class ImageDecoder private constructor(private val bytes: ByteArray) {
    fun decode(): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    // The library's decoder frees its native memory here; this stand-in holds none.
    fun recycle() {}

    companion object {
        fun newInstance(stream: InputStream): ImageDecoder? = stream.use { ImageDecoder(it.readBytes()) }
    }
}
