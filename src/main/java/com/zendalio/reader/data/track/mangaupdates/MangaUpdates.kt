package com.zendalio.reader.data.track.mangaupdates

import com.zendalio.reader.AppLambda0
import com.zendalio.reader.data.track.BaseTracker
import com.zendalio.reader.data.track.TrackerApi
import okhttp3.OkHttpClient

class MangaUpdates : BaseTracker(7L, "MangaUpdates", "https://api.mangaupdates.com/v1") {
    override val api by lazy { MangaUpdatesApi({ baseUrl }, client, MangaUpdatesInterceptor(this)) }
}

class MangaUpdatesApi(baseUrl: () -> String, client: OkHttpClient, private val interceptor: MangaUpdatesInterceptor) :
    TrackerApi(baseUrl, client, interceptor) {
    override fun newAuthClient() = AppLambda0(10, this, interceptor).invoke() as OkHttpClient
}
