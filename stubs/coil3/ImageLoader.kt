// Stand-in for Coil 3's image loader (its Android artifact is not served here): a request runs
// through the registered interceptors, then the image is fetched with OkHttp and decoded with
// BitmapFactory.
package coil3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import coil3.intercept.Interceptor
import coil3.intercept.RealInterceptorChain
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.Options
import coil3.key.Keyer
import kotlin.reflect.KClass
import coil3.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

interface Image

class BitmapImage(val bitmap: Bitmap) : Image

class Extras {
    class Key<T>(val default: T)
}

enum class DataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }

interface ImageLoader {
    val components: ComponentRegistry

    suspend fun execute(request: ImageRequest): ImageResult

    /**
     * The context is ignored in this stub, while Coil's builder keeps the application context.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var client = OkHttpClient()
        private val interceptors = mutableListOf<Interceptor>()
        private val keyers = mutableListOf<Pair<Keyer<Any>, KClass<*>>>()

        fun okHttpClient(client: OkHttpClient) = apply { this.client = client }

        fun components(block: Components.() -> Unit) = apply { Components().block() }

        fun build(): ImageLoader = RealImageLoader(client, interceptors.toList(), ComponentRegistry(keyers.toList()))

        inner class Components {
            fun add(interceptor: Interceptor) {
                interceptors += interceptor
            }

            @Suppress("UNCHECKED_CAST")
            fun <T : Any> add(keyer: Keyer<T>, type: KClass<T>) {
                keyers += (keyer as Keyer<Any>) to type
            }
        }
    }
}

/** The registered components; [key] asks the first keyer registered for the data's type. */
class ComponentRegistry(private val keyers: List<Pair<Keyer<Any>, KClass<*>>>) {
    fun key(data: Any, options: Options): String? = keyers.firstOrNull { it.second.isInstance(data) }?.first?.key(data, options)
}

class RealImageLoader(private val client: OkHttpClient, private val interceptors: List<Interceptor>, override val components: ComponentRegistry) : ImageLoader {

    override suspend fun execute(request: ImageRequest): ImageResult = RealInterceptorChain(request, interceptors, 0, ::fetch).proceed()

    private suspend fun fetch(request: ImageRequest): ImageResult = withContext(Dispatchers.IO) {
        try {
            // Any data is turned into a URL string and fetched with OkHttp. Coil also has a memory
            // and a disk cache and fetchers for files and resources; without them here, data that
            // is not a URL ends as an ErrorResult.
            val bytes = client.newCall(Request.Builder().url(request.data.toString()).build()).execute().use { it.body.bytes() }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: error("Not an image")
            SuccessResult(BitmapImage(bitmap), request, DataSource.NETWORK, null, null, false, false)
        } catch (e: Exception) {
            ErrorResult(null, request, e)
        }
    }
}
