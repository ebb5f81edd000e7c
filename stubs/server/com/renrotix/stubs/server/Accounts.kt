package com.renrotix.stubs.server

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * The backend's accounts, in the stand-in for the app's backend API (see [StandInServer]):
 * affiliates and their plans from seed `accounts.json`, the tokens issued to them, and the recovery
 * codes sent to them. Every area finds its caller here.
 */
class Accounts(seed: Obj) {
    val plans: MutableList<Obj> = seed.objs("plans")
    val affiliates: MutableList<Obj> = seed.objs("affiliates")

    // Concurrent: tests revoke tokens and read codes from their own thread.
    private val tokens = ConcurrentHashMap<String, Obj>()
    private val codes = ConcurrentHashMap<String, Code>()
    private val random = SecureRandom()

    /** A recovery code sent to a document; [confirmed] once `confirm_code` accepted it. */
    class Code(val value: String, var confirmed: Boolean = false)

    fun byDocument(dni: String): Obj? = affiliates.firstOrNull { it.str("docnumber") == dni.trim() }

    fun byEmail(email: String): Obj? =
        affiliates.firstOrNull { email.isNotBlank() && it.str("email").equals(email.trim(), ignoreCase = true) }

    fun byToken(token: String): Obj? = tokens[token]

    /** The plans of an affiliate, in the order of its `plans` ids. */
    fun plansOf(affiliate: Obj): List<Obj> {
        val ids = (affiliate["plans"] as? List<*>).orEmpty().map { (it as? Number)?.toLong() }
        return ids.mapNotNull { id -> plans.firstOrNull { it.long("idplan") == id } }
    }

    /** A new random token for [affiliate]. */
    fun issueToken(affiliate: Obj): String {
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens[token] = affiliate
        return token
    }

    fun revokeTokens() = tokens.clear()

    fun revokeTokensOf(affiliate: Obj) {
        tokens.values.removeAll { it === affiliate }
    }

    /** Makes, keeps and logs a new 6-digit code for [dni]. */
    fun newCode(dni: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        codes[dni] = Code(code)
        println("code for $dni: $code")
        return code
    }

    fun lastCode(dni: String): String? = codes[dni]?.value

    fun code(dni: String): Code? = codes[dni]

    /** Drops the code of [dni] once it has been used. */
    fun useCode(dni: String) {
        codes.remove(dni)
    }
}
