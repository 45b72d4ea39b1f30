package com.zendalio.reader.core.common.util.lang

import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The single value the observable emits; none or more than one fails, and cancelling unsubscribes. */
suspend fun <T> Observable<T>.awaitSingle(): T = suspendCancellableCoroutine { cont ->
    val subscription = single().subscribe({ cont.resume(it) }, { if (cont.isActive) cont.resumeWithException(it) })
    cont.invokeOnCancellation { subscription.unsubscribe() }
}
