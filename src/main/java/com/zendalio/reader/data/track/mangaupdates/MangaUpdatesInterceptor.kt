package com.zendalio.reader.data.track.mangaupdates

import okhttp3.Interceptor

/** Sends MangaUpdates' session token with each request. */
class MangaUpdatesInterceptor(tracker: MangaUpdates) : Interceptor by tracker.interceptor
