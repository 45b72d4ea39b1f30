/*
 * Checks the scraping helpers that extensions use: jsoup parsing of an OkHttp response and the
 * lookups on its elements, and awaitSingle, which turns an Rx Observable into a suspended single
 * value.
 */
package eu.kanade.tachiyomi.util

import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable

// Under Robolectric like the other tests, so that no Android class initialises outside its sandbox.
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class ExtensionHelpersTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun response(html: String) = Response.Builder()
        .request(Request.Builder().url("https://site.example/list").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(html.toResponseBody())
        .build()

    @Test
    fun documentHelpersReadTextAttributesAndNumbers() {
        val doc = response("<div id=m><a href='/m/1'>Title</a><span class=n>12</span></div>").asJsoup()
        val div = doc.selectFirst("#m")!!
        assertEquals("https://site.example/m/1", div.selectFirst("a")!!.absUrl("href"))
        assertEquals("/m/1", div.selectFirst("a")!!.attrOrText("href"))
        // The name "text" makes attrOrText return the element's own text instead of looking up an
        // attribute.
        assertEquals("Title", div.selectFirst("a")!!.attrOrText("text"))
        assertEquals(12, div.selectInt("span.n"))
        // When no element matches, selectInt gives back the default it is passed.
        assertEquals(7, div.selectInt("span.none", 7))
        assertNull(div.selectText("p"))
    }

    @Test
    fun awaitSingleGivesTheOneValueAndFailsOnNone() = runBlocking {
        assertEquals(5, Observable.just(5).awaitSingle())
        val failure = runCatching { Observable.empty<Int>().awaitSingle() }.exceptionOrNull()
        // An empty Observable makes awaitSingle throw NoSuchElementException instead of returning
        // null.
        assertEquals(NoSuchElementException::class, failure!!::class)
    }
}
