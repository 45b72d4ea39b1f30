// Stand-in for an extension repository (none can be reached here): a server on 127.0.0.1 that
// answers `<repo>/repo.json` and `<repo>/index.min.json` for any repository path it is asked for.
package device

import com.sun.net.httpserver.HttpServer
import device.extension.SampleCatalogue
import device.extension.StandInExtension
import java.net.InetSocketAddress

/**
 * Serves repo.json and index.min.json under any repository path, with metadata built from that
 * path and one fixed index of three extensions. Every other file gets 404, including the apk each
 * index entry names, which a real repository serves.
 */
class ExtensionRepoServer : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val repo = exchange.requestURI.path.trim('/').substringBeforeLast('/', "")
            val body = when (exchange.requestURI.path.substringAfterLast('/')) {
                "repo.json" -> """{"name":"${repo.ifEmpty { "Stand-in" }} repository","shortName":"${repo.take(8)}",""" +
                    """"website":"$url/$repo","signingKeyFingerprint":"${StandInExtension.fingerprint}"}"""
                "index.min.json" -> index()
                else -> null
            }?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The index URL a user types to add the repository [name]. */
    fun indexUrl(name: String = "zendalio") = "$url/$name/index.min.json"

    override fun close() = server.stop(0)

    private fun index(): String {
        val sample = SampleCatalogue()
        return listOf(
            entry("Reader: Sample Catalogue", StandInExtension.PACKAGE, "en", 1, "1.5.1", 0, sample.id, sample.name, sample.baseUrl),
            entry("Reader: Moonlit Scans", "device.extension.moonlit", "ja", 3, "1.5.3", 1, 4_211_630_947_005_118_002L, "Moonlit Scans", "$url/moonlit"),
            entry("Reader: Harbor Comics", "device.extension.harbor", "en", 2, "1.5.2", 0, 6_084_552_310_947_226_003L, "Harbor Comics", "$url/harbor"),
        ).joinToString(",", "[", "]")
    }

    private fun entry(name: String, pkg: String, lang: String, code: Int, version: String, nsfw: Int, id: Long, source: String, baseUrl: String) =
        """{"name":"$name","pkg":"$pkg","apk":"$pkg-v$version.apk","lang":"$lang","code":$code,"version":"$version","nsfw":$nsfw,""" +
            """"sources":[{"id":$id,"lang":"$lang","name":"$source","baseUrl":"$baseUrl"}]}"""
}
