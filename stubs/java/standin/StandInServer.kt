package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's own server, which can't be had here: an HTTP server on this machine's loopback
 * that answers the endpoints the app calls. Each service's endpoints are registered by its own file in this
 * package ([StandInRoutes]); page content comes from the data files under stubs/standin-data.
 */
object StandInServer {

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: ByteArray
    ) {
        /** The body read as a url-encoded form, the way Retrofit's @FormUrlEncoded sends it. */
        val form: Map<String, String> by lazy { parseForm(String(body)) }

        /** A header, case-insensitively. */
        fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
    }

    class Response @JvmOverloads constructor(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
        companion object {
            fun json(json: String, status: Int = 200) = Response(status, "application/json", json.toByteArray())
            fun proto(bytes: ByteArray, status: Int = 200) = Response(status, "application/x-protobuf", bytes)
        }
    }

    private val routes = LinkedHashMap<String, (Request) -> Response>()
    private var server: HttpServer? = null

    /** The folder of the data files; the start command and tests run from the checkout. */
    val dataDir: File get() = File(System.getProperty("standin.data") ?: "stubs/standin-data")

    /** Answers requests whose path (without the query) ends with [pathSuffix]; the longest match wins. */
    fun route(pathSuffix: String, handler: (Request) -> Response) {
        routes[pathSuffix.trimStart('/')] = handler
    }

    /** Starts the server on a free loopback port (once) and returns its base URL. */
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl(it) }
        StandInRoutes.registerAll()
        // The chat broker's certificate is trusted from here on: the run's first TLS connection (an image load)
        // fixes the default trust that the chat's MQTT client later reads.
        ChatBroker.url()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { exchange -> answer(exchange) }
        s.start()
        server = s
        return baseUrl(s)
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun baseUrl(s: HttpServer) = "http://localhost:${s.address.port}/"

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val path = uri.path.trimStart('/')
        val request = Request(
            exchange.requestMethod,
            path,
            parseForm(uri.rawQuery.orEmpty()),
            exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() },
            exchange.requestBody.readBytes()
        )
        val handler = routes.entries.filter { path.endsWith(it.key) }.maxByOrNull { it.key.length }?.value
        val response = try {
            handler?.invoke(request) ?: Response.json("{\"status\":\"failed\",\"message\":\"not found: $path\"}", 404)
        } catch (e: Exception) {
            Response.json("{\"status\":\"failed\",\"message\":\"${e.message.orEmpty().replace("\"", "'")}\"}", 500)
        }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        // No keep-alive: this server drops a connection idle for 30 s, and the app's clients (kept for the
        // whole run) neither notice that on a GET nor retry, so a later test's call failed.
        exchange.responseHeaders.add("Connection", "close")
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(response.status, if (response.body.isEmpty()) -1 else response.body.size.toLong())
        exchange.responseBody.use { it.write(response.body) }
    }

    private fun parseForm(text: String): Map<String, String> =
        text.split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}
