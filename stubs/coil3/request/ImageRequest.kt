// Stand-in for Coil 3's request and results (not served here).
package coil3.request

import android.content.Context
import coil3.DataSource
import coil3.Image

class ImageRequest(val context: Context, val data: Any)

sealed interface ImageResult {
    val image: Image?
    val request: ImageRequest
}

class SuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: String?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult

class ErrorResult(override val image: Image?, override val request: ImageRequest, val throwable: Throwable) : ImageResult

/** The options a request is run with, handed to keyers. */
class Options(val context: Context)
