package com.zendalio.reader.core.common.util.lang

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/** Runs [block] on the IO dispatcher. */
fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.IO, block = block)


/** Runs [block] on the IO dispatcher; cancelling the scope does not stop it. */
fun CoroutineScope.launchNonCancellable(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO + NonCancellable, block = block)

/** Runs [block] on the main thread. */
suspend fun <T> withUIContext(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.withContext(Dispatchers.Main, block)
