/*
 * Serves the login and account endpoints: each handler reads request fields from the Call, finds
 * the account in the shared Accounts state by document (login falls back to e-mail when the
 * document is empty), and answers with a Reply from ok or fail. Recovery without a session token
 * runs send_code, then confirm_code, which marks the stored code confirmed, then change_password,
 * which refuses the change until that flag is set; change_password_new and validation_login
 * compare the code value directly instead. block_user sets the blocked flag and revokes the
 * account's tokens, and any accepted password change clears the flag again. login and
 * validation_login both end in session, which issues two tokens for the account and returns
 * password_changed.
 */
package com.renrotix.stubs.server

import com.renrotix.stubs.server.Reply.Companion.UNAUTHORIZED
import com.renrotix.stubs.server.Reply.Companion.UNKNOWN
import com.renrotix.stubs.server.Reply.Companion.USER_BLOCKED
import com.renrotix.stubs.server.Reply.Companion.USER_UNAUTHORIZED
import com.renrotix.stubs.server.Reply.Companion.fail
import com.renrotix.stubs.server.Reply.Companion.ok
import java.util.Base64

/**
 * Login and session part of the stand-in for the app's backend API (see [StandInServer]): login,
 * the affiliate and its plans, password recovery by code, password change, blocking, and the
 * affiliate's photo, phone and e-mail (`get_affiliate` / `update_affiliate`).
 */
class SessionArea(private val server: StandInServer) : Area {
    private val accounts get() = server.accounts

    override val open = setOf(
        "login", "send_code", "confirm_code", "change_password", "validation_login",
        "send_code_new", "confirm_code_new", "change_password_new", "block_user",
    )

    override fun routes(): Map<String, Handler> = mapOf(
        "login" to ::login,
        "get_affiliate_info" to ::affiliateInfo,
        "send_code" to { call -> sendCode(call, withEmail = false) },
        "send_code_new" to { call -> sendCode(call, withEmail = true) },
        "confirm_code" to ::confirmCode,
        "confirm_code_new" to ::confirmCode,
        "change_password" to { call -> changePassword(call, withCode = false) },
        "change_password_new" to { call -> changePassword(call, withCode = true) },
        "validation_login" to ::validationLogin,
        "block_user" to ::blockUser,
        "get_affiliate" to ::affiliate,
        "update_affiliate" to ::updateAffiliate,
    )

    /** Document (or e-mail) and, when sent non-empty, password. The guest login sends "". */
    private fun login(call: Call): Reply {
        val dni = call.text("dni")
        val account = (if (dni.isNotEmpty()) accounts.byDocument(dni) else accounts.byEmail(call.text("email")))
            ?: return notRegistered()
        if (account.blocked) return blocked()
        val password = call.text("password")
        if (password.isNotEmpty() && password != account.str("password")) {
            return fail(USER_UNAUTHORIZED, "Documento o contraseña incorrectos.")
        }
        call.text("iddevice").takeIf { it.isNotEmpty() }?.let { account["iddevice"] = it }
        return session(account)
    }

    private fun affiliateInfo(call: Call): Reply {
        val me = call.me()
        val plans = accounts.plansOf(me)
        val data = LinkedHashMap<String, Any?>()
        AFFILIATE_FIELDS.forEach { data[it] = me[it] }
        data["numplans"] = plans.size
        data["plans"] = plans.map { plan -> PLAN_FIELDS.associateWith { plan[it] } }
        return ok(data)
    }

    private fun sendCode(call: Call, withEmail: Boolean): Reply {
        val dni = call.text("dni")
        val account = accounts.byDocument(dni) ?: return notRegistered()
        accounts.newCode(dni)
        val email = account.str("email")
        val message = if (email.isEmpty()) "Se envió un código de verificación a su celular."
        else "Se envió un código de verificación a su correo ${masked(email)}."
        return ok(if (withEmail) mapOf("email" to masked(email)) else null, message)
    }

    private fun confirmCode(call: Call): Reply {
        val dni = call.text("dni")
        accounts.byDocument(dni) ?: return notRegistered()
        val code = accounts.code(dni) ?: return fail(UNKNOWN, "No hay un código vigente. Solicite uno nuevo.")
        if (code.value != call.text("code").trim()) return fail(UNAUTHORIZED, "El código ingresado es incorrecto.")
        code.confirmed = true
        return ok(message = "Código validado correctamente.")
    }

    /**
     * With a token (the change asked for after the first login) the document must be the caller's.
     * Without one (recovery), `change_password` needs a code confirmed by `confirm_code` and
     * `change_password_new` the code itself.
     */
    private fun changePassword(call: Call, withCode: Boolean): Reply {
        if (call.token != null && call.affiliate == null) return Reply.tokenExpired()
        val dni = call.text("dni")
        val account = accounts.byDocument(dni) ?: return notRegistered()
        val me = call.affiliate
        if (me != null && me !== account) return fail(UNAUTHORIZED, "El documento no corresponde a la sesión.")
        val code = accounts.code(dni)
        if (withCode && code?.value != call.text("code").trim()) {
            return fail(UNAUTHORIZED, "El código es incorrecto o ya fue usado.")
        }
        if (!withCode && me == null && code?.confirmed != true) {
            return fail(UNAUTHORIZED, "Valide primero el código de verificación.")
        }
        val password = call.text("password")
        if (password.length < 8) return fail(UNKNOWN, "La contraseña debe tener al menos 8 caracteres.")
        account["password"] = password
        call.text("email").trim().takeIf { it.isNotEmpty() }?.let { account["email"] = it }
        account["password_changed"] = 1L
        account["blocked"] = 0L
        if (withCode || me == null) accounts.useCode(dni)
        return ok(message = "Su contraseña se actualizó correctamente.")
    }

    /** Login with the code sent by `send_code(_new)` instead of a password. */
    private fun validationLogin(call: Call): Reply {
        val dni = call.text("dni")
        val account = accounts.byDocument(dni) ?: return notRegistered()
        if (account.blocked) return blocked()
        if (accounts.code(dni)?.value != call.text("code").trim()) {
            return fail(UNAUTHORIZED, "El código ingresado es incorrecto.")
        }
        accounts.useCode(dni)
        return session(account)
    }

    private fun blockUser(call: Call): Reply {
        val account = accounts.byDocument(call.text("dni")) ?: return notRegistered()
        account["blocked"] = 1L
        accounts.revokeTokensOf(account)
        return ok(message = "Su usuario fue bloqueado por superar los intentos permitidos. Recupere su contraseña para desbloquearlo.")
    }

    private fun affiliate(call: Call): Reply {
        val me = call.me()
        if (call.long("idplan") != null && call.plan() == null) return notYourPlan()
        return ok(
            mapOf(
                "idaffiliate" to me.str("idaffiliate"),
                "image" to me.str("image"),
                "state" to (me.long("state") ?: 1L),
                "cel" to me.str("cel"),
                "email" to me.str("email"),
            )
        )
    }

    /** Stores the photo (served back under `files/`) and the phone sent; an empty one is left as it was. */
    private fun updateAffiliate(call: Call): Reply {
        val me = call.me()
        if (call.long("idplan") != null && call.plan() == null) return notYourPlan()
        val image = call.obj("image")
        val base64 = image?.str("base64").orEmpty()
        val cel = call.text("cel").trim()
        if (base64.isEmpty() && cel.isEmpty()) return fail(UNKNOWN, "No se enviaron datos para actualizar.")
        if (cel.isNotEmpty() && !cel.matches(Regex("\\+?[0-9 ]{6,15}"))) return fail(UNKNOWN, "El número de celular no es válido.")
        if (base64.isNotEmpty()) {
            val bytes = runCatching { Base64.getMimeDecoder().decode(base64) }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: return fail(UNKNOWN, "La imagen enviada no es válida.")
            me["image"] = server.storeFile(image?.str("filename").orEmpty().ifEmpty { "foto.jpg" }, bytes)
        }
        if (cel.isNotEmpty()) me["cel"] = cel
        return ok(message = "Sus datos se actualizaron correctamente.")
    }

    private fun session(account: Obj) = ok(
        mapOf(
            "token" to accounts.issueToken(account),
            "token_" to accounts.issueToken(account),
            "password_changed" to (account.long("password_changed") ?: 1L),
        ),
        "Bienvenido(a) ${account.str("name")}."
    )

    private val Obj.blocked get() = long("blocked") == 1L

    private fun notRegistered() = fail(UNAUTHORIZED, "Usuario no registrado.")

    private fun blocked() = fail(USER_BLOCKED, "Su usuario está bloqueado. Recupere su contraseña para desbloquearlo.")

    private fun notYourPlan() = fail(UNAUTHORIZED, "El plan no corresponde al afiliado.")

    /** `ana.quispe@example.com` -> `an*******@example.com`. */
    private fun masked(email: String): String {
        val at = email.indexOf('@')
        if (at <= 0) return email
        return email.take(minOf(2, at)) + "*".repeat(at - minOf(2, at)) + email.substring(at)
    }

    private companion object {
        /** get_affiliate_info's affiliate fields besides numplans and plans (MAffiliateDTO's names). */
        val AFFILIATE_FIELDS = listOf(
            "idaffiliate", "relationship", "lastname1", "lastname2", "name", "doctype", "docnumber",
            "password_changed", "certificatenumber", "activated",
        )

        /** A plan's fields (MPlanDTO's names). */
        val PLAN_FIELDS = listOf(
            "idplan", "plan", "idinsurancecarrier", "insurancecarrier", "img", "emergencyphone", "idbusiness",
            "business", "idbroker", "broker_img", "business_img", "business_color", "inidate", "findate",
            "idbusinesslocation",
        )
    }
}
