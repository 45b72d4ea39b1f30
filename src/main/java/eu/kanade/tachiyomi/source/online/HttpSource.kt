package eu.kanade.tachiyomi.source.online

import eu.kanade.tachiyomi.network.NetworkHelper
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.Page
import okhttp3.OkHttpClient
import okhttp3.Request
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * A catalogue source served over HTTP from [baseUrl].
 */
abstract class HttpSource : CatalogueSource {

    abstract val baseUrl: String

    open val client: OkHttpClient get() = Injekt.get<NetworkHelper>().client

    /** The request for a page's image. */
    open fun imageRequest(page: Page): Request = Request.Builder().url(page.imageUrl!!).build()

    /** The absolute URL of a manga or chapter [url] on this source. */
    open fun getUrl(url: String): String = baseUrl + url
}
