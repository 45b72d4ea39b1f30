// Stand-in for kotlinx-coroutines-play-services' await (its Play services Task is not served here).
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T = exception?.let { throw it } ?: result as T
