// Stand-in for Coil 3's keyer (not served here): turns a request's data into its cache key.
package coil3.key

import coil3.request.Options

fun interface Keyer<T : Any> {
    fun key(data: T, options: Options): String?
}
