package eu.kanade.tachiyomi.network

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs the call without blocking; a response that is not 2xx is closed and thrown as an error. */
suspend fun Call.awaitSuccess(): Response = suspendCancellableCoroutine { cont ->
    enqueue(
        object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    cont.resume(response)
                } else {
                    response.close()
                    cont.resumeWithException(IOException("HTTP error ${response.code}"))
                }
            }

            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
        },
    )
    cont.invokeOnCancellation { cancel() }
}
