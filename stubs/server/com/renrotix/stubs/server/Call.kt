package com.renrotix.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.text.Normalizer

/**
 * One call to the stand-in of the app's backend API (see [StandInServer]): the endpoint name, the
 * fields of the JSON body, the caller's token and affiliate, and the helpers the areas share.
 */
class Call(
    val server: StandInServer,
    val name: String,
    /** The JSON body's fields; an empty or non-object body gives none. */
    val fields: Map<String, Any?>,
    /** The bearer token sent, or null. */
    val token: String?,
) {
    /** The affiliate the token was issued to, or null when no token or an unknown one was sent. */
    val affiliate: Obj? = token?.let { server.accounts.byToken(it) }

    /** The affiliate of a call that passed the token check. */
    fun me(): Obj = affiliate ?: error("call $name has no affiliate")

    /** A field as text: "" when missing or null. Numbers print as `1`, not `1.0`. */
    fun text(key: String): String = fields.str(key)

    /** A field as a number; null when missing, empty, "null" or not a number. */
    fun long(key: String): Long? = fields.long(key)

    /** A field holding a JSON object, or null. */
    @Suppress("UNCHECKED_CAST")
    fun obj(key: String): Map<String, Any?>? = fields[key] as? Map<String, Any?>

    /** The caller's plan named by the `idplan` field, or null when it is not one of theirs. */
    fun plan(): Obj? {
        val id = long("idplan") ?: return null
        return affiliate?.let { server.accounts.plansOf(it) }?.firstOrNull { it.long("idplan") == id }
    }

    /**
     * Keeps the items that agree with the request on each pair (request field to item field). A
     * request field that is missing, empty, "null" or "-1" does not filter.
     */
    fun filter(items: List<Obj>, vararg match: Pair<String, String>): List<Obj> = items.filter { item ->
        match.all { (field, key) ->
            val wanted = text(field)
            wanted.isEmpty() || wanted == "null" || wanted == "-1" || wanted == item[key]?.toString()
        }
    }

    /**
     * Keeps the items where one of [keys] contains the text of field [field] (case and accents
     * ignored). An empty or "-1" text (the guest dashboard's "no text") keeps them all.
     */
    fun search(items: List<Obj>, field: String, vararg keys: String): List<Obj> {
        val query = plain(text(field))
        if (query.isEmpty() || query == "-1") return items
        return items.filter { item -> keys.any { plain(item[it]?.toString() ?: "").contains(query) } }
    }

    /**
     * One page of [items]: the page number from field [pageField] (from 1), its size from
     * [sizeField] (or [defaultSize] when empty). Past the last page the reply is status 100, which
     * makes the app's paged lists stop.
     */
    fun page(items: List<Any?>, sizeField: String, pageField: String = "pag", defaultSize: Int = 20): Reply {
        val size = (long(sizeField) ?: 0L).toInt().takeIf { it > 0 } ?: defaultSize
        val page = (long(pageField) ?: 1L).toInt().coerceAtLeast(1)
        val from = (page - 1).toLong() * size
        if (page > 1 && from >= items.size) return Reply.fail(Reply.UNKNOWN, "No hay más resultados.")
        return Reply.ok(items.drop(from.toInt()).take(size))
    }

    companion object {
        internal fun read(server: StandInServer, name: String, exchange: HttpExchange): Call {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            @Suppress("UNCHECKED_CAST")
            val fields = (if (text.isBlank()) null else runCatching { Json.read(text) }.getOrNull()) as? Map<String, Any?>
            val auth = exchange.requestHeaders.getFirst("Authorization")?.trim()
            val token = auth?.takeIf { it.startsWith("Bearer", ignoreCase = true) }?.substring(6)?.trim()?.ifEmpty { null }
            return Call(server, name, fields ?: emptyMap(), token)
        }

        private fun plain(s: String): String =
            Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase().trim()
    }
}

/** What a handler answers: the body's status, message and data. */
class Reply(val status: Int, val message: String, val data: Any? = null) {
    companion object {
        const val SUCCESS = 200
        const val UNKNOWN = 100
        const val UNAUTHORIZED = 101
        const val USER_BLOCKED = 102
        const val USER_UNAUTHORIZED = 103
        const val TOKEN_EXPIRED = 401

        fun ok(data: Any? = null, message: String = "Operación exitosa.") = Reply(SUCCESS, message, data)
        fun fail(status: Int, message: String) = Reply(status, message, null)
        fun tokenExpired() = Reply(TOKEN_EXPIRED, "Token expirado", null)
    }
}
