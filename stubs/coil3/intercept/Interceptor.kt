// Stand-in for Coil 3's interceptors (not served here), in the form the app's interceptor takes.
package coil3.intercept

import coil3.request.ImageRequest
import coil3.request.ImageResult

interface Interceptor {
    suspend fun intercept(chain: RealInterceptorChain): ImageResult
}

class RealInterceptorChain(
    val request: ImageRequest,
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val fetch: suspend (ImageRequest) -> ImageResult,
) {
    /** The next interceptor's result, or the fetched image after the last. */
    suspend fun proceed(): ImageResult =
        interceptors.getOrNull(index)?.intercept(RealInterceptorChain(request, interceptors, index + 1, fetch)) ?: fetch(request)
}
