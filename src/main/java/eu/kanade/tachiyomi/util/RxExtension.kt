/*
 * Deprecated suspend extension awaiting one value from an RxJava Observable; ReplaceWith points to
 * core.common.
 */
package eu.kanade.tachiyomi.util

import com.zendalio.reader.core.common.util.lang.awaitSingle

import rx.Observable

@Deprecated("Use core.common extensions", ReplaceWith("awaitSingle()", "com.zendalio.reader.core.common.util.lang.awaitSingle"))
suspend fun <T> Observable<T>.awaitSingle(): T = this.awaitSingle()
