package com.renrotix.stubs.server

import com.renrotix.stubs.server.Reply.Companion.UNAUTHORIZED
import com.renrotix.stubs.server.Reply.Companion.UNKNOWN
import com.renrotix.stubs.server.Reply.Companion.fail
import com.renrotix.stubs.server.Reply.Companion.ok

/**
 * Functionality documents part of the stand-in for the app's backend API (see [StandInServer]),
 * from seed `jsons.json`: the JSON document of a functionality (`get_jsons`, and the intro of
 * `get_funcini`) and its sub-menu (`get_menu_secondary`), all by the request's `idfunctionality`;
 * the exclusions of the insurer of the caller's plan (`get_exclusions`). The documents are the backend's as stored: the app picks the entry of the
 * user's plan, insurer or company itself.
 */
class JsonArea(private val server: StandInServer) : Area {
    private val seed = Seed.obj("jsons")

    /** The seed files whose `jsons`, `funcini` and `menus` entries (by idfunctionality) this area serves. */
    private val documentSeeds = listOf(seed, Seed.obj("mhealth"))

    /** Documents and sub-menus by idfunctionality (as text), exclusions by insurer; tests may change them. */
    val jsons = merged("jsons")
    val funcini = merged("funcini")
    val menus = merged("menus")
    @Suppress("UNCHECKED_CAST")
    private val exclusions = seed["exclusions"] as Obj

    @Suppress("UNCHECKED_CAST")
    private fun merged(key: String): Obj = LinkedHashMap<String, Any?>().apply {
        documentSeeds.forEach { putAll((it[key] as? Obj).orEmpty()) }
    }

    override fun routes(): Map<String, Handler> = mapOf(
        "get_jsons" to { call -> document(call, jsons) },
        "get_funcini" to { call -> document(call, funcini) },
        "get_menu_secondary" to { call -> ok(menus[call.text("idfunctionality")] ?: emptyList<Any>()) },
        "get_exclusions" to ::exclusionsOf,
    )

    private fun document(call: Call, documents: Obj): Reply =
        documents[call.text("idfunctionality")]?.let { ok(it) }
            ?: fail(UNKNOWN, "Esta funcionalidad no tiene contenido disponible.")

    private fun exclusionsOf(call: Call): Reply {
        val plan = call.plan() ?: return fail(UNAUTHORIZED, "El plan no corresponde al afiliado.")
        return ok(exclusions[plan.str("idinsurancecarrier")] ?: emptyList<Any>())
    }
}
