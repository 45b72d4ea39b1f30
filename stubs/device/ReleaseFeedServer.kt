// Stand-in for the app's release feed (the real host can't be reached here): answers the latest
// release in the feed's JSON form, for the version it is started with, and serves its package.
package device

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class ReleaseFeedServer(private val version: String) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/releases/latest") { exchange ->
            val base = "http://127.0.0.1:${address.port}"
            val body = """
                {"tag_name":"v$version","body":"Changes in $version","html_url":"$base/releases/v$version",
                 "assets":[{"name":"reader-v$version.apk","browser_download_url":"$base/download/reader-v$version.apk"}]}
            """.trimIndent().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/download/") { exchange ->
            val body = "package ${exchange.requestURI.path.substringAfterLast('/')}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/releases/latest"

    override fun close() = server.stop(0)
}
