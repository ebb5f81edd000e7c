package com.renrotix.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLConnection

/**
 * Stand-in for the app's backend API, which cannot be had here. It is a small working server on
 * 127.0.0.1 (JDK HttpServer, JSON with Moshi) that the tests and the launcher start in-process and
 * that also runs alone through [main].
 *
 * Every call is a POST whose path ends in `services/public/api/<name>`; whatever comes before that
 * (`portal/`, `clientes/ecuador/`, `clientes/portal/dev/v4/`...) is ignored and the call is routed on
 * `<name>`. The reply is HTTP 200 with `{"status":<int>,"message":<string>,"data":<...>}`; an unknown
 * name gets HTTP 404. Calls need `Authorization: Bearer <token>` (a token issued by `login`) unless
 * their area lists them in [Area.open]; an unknown token is answered with body status 401.
 * State is in memory, loaded from the seed files (`seed/<name>.json`, see [Seed]) at start.
 *
 * Adding an area: write a class `XxxArea(private val server: StandInServer) : Area` in its own file
 * whose [Area.routes] maps endpoint names to handlers (`(Call) -> Reply`, see [Call] for the request's
 * fields, the current affiliate, replies, paging and filtering), keep its data in its own seed file,
 * and add one line for it to [areas] below.
 *
 * Use from a test: `val server = StandInServer(); val url = server.start()` ... `server.stop()`.
 */
class StandInServer {

    /** Affiliates, plans, tokens and recovery codes: the state every area reads the caller from. */
    val accounts = Accounts(Seed.obj("accounts"))

    /** Functionality documents, sub-menus, exclusions and services. */
    val json = JsonArea(this)
    /** Menus, news, notifications, contacts, FAQs, dependents, coverages: the dashboard's data. */
    val dashboard = DashboardArea(this)

    /** Medical rest, refunds (both refund forms), nutrition. */
    val mhealth = MHealthArea(this)

    /** Cards, advisor surveys and virtual appointments. */
    val aon = AonArea(this)

    /** One line per area. */
    private val areas: List<Area> = listOf(
        SessionArea(this),
        mhealth,
        ProvidersArea(this),
        json,
        dashboard,
        aon,
    )

    private val routes = HashMap<String, Handler>()
    private val open = HashSet<String>()
    private val files = HashMap<String, ByteArray>()
    private var http: HttpServer? = null

    /** Prints one line per call; [main] turns it on. */
    var logCalls = false

    /** `http://127.0.0.1:<port>/` once started. */
    var baseUrl: String = ""
        private set

    init {
        for (area in areas) {
            for ((name, handler) in area.routes()) {
                check(routes.put(name, handler) == null) { "endpoint $name served twice" }
            }
            open += area.open
        }
    }

    /** Starts on [port] (a free one when 0) and returns the base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        // No executor: calls are handled one at a time, so the in-memory state needs no locking.
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                send(exchange, 500, Json.write(mapOf("status" to 100, "message" to "Error interno del servidor.", "data" to null)))
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        return baseUrl
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Forgets every issued token: later calls with them get status 401. */
    fun revokeTokens() = accounts.revokeTokens()

    /** The recovery code last sent for [dni], or null. */
    fun lastCode(dni: String): String? = accounts.lastCode(dni)

    /** Keeps an uploaded file and returns the URL it is served at (GET `files/...`). */
    fun storeFile(filename: String, bytes: ByteArray): String {
        val safe = filename.substringAfterLast('/').ifEmpty { "file" }
        val key = "${files.size + 1}/$safe"
        files[key] = bytes
        return "${baseUrl}files/$key"
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "GET" && path.startsWith("/files/")) {
            val bytes = files[path.removePrefix("/files/")]
            if (bytes == null) send(exchange, 404, "") else {
                exchange.responseHeaders.add("Content-Type", URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            return
        }
        val name = API.find(path)?.groupValues?.get(1)
        val handler = name?.let { routes[it] }
        if (name == null || handler == null) {
            log("${exchange.requestMethod} $path -> 404")
            return send(exchange, 404, Json.write(mapOf("status" to 100, "message" to "Servicio no encontrado.", "data" to null)))
        }
        if (exchange.requestMethod != "POST") return send(exchange, 405, "")
        val call = Call.read(this, name, exchange)
        val reply = if (name !in open && call.affiliate == null) Reply.tokenExpired() else handler(call)
        log("POST $path -> ${reply.status} ${reply.message}")
        send(exchange, 200, Json.write(mapOf("status" to reply.status, "message" to reply.message, "data" to reply.data)))
    }

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        if (bytes.isNotEmpty()) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    internal fun log(line: String) {
        if (logCalls) println(line)
    }

    private companion object {
        val API = Regex("services/public/api/([^/]+)/?$")
    }
}

/** Answers one call. */
typealias Handler = (Call) -> Reply

/** A part of the API: its endpoints by name. */
interface Area {
    /** Endpoints of this area that are served without a token. */
    val open: Set<String> get() = emptySet()

    fun routes(): Map<String, Handler>
}

/** Runs the stand-in alone: `main [port]` prints the base URL and serves until killed. */
fun main(args: Array<String>) {
    val server = StandInServer()
    server.logCalls = true
    println(server.start(args.firstOrNull()?.toInt() ?: 0))
}
