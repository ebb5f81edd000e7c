/*
 * Maps endpoint names to handlers for the caller's card, the insurance carrier's advisor survey,
 * and virtual appointments with advisers, all working on lists read once from the `aon` seed and
 * changed in memory by later calls. Each handler reads the request through `Call` and finds the
 * caller through `me()`, matching records on the affiliate's `docnumber`, so it relies on the
 * token check having passed. A handler answers with `ok` or with `fail(UNKNOWN, ...)`. Slot and
 * appointment dates are worked out from today's date when the object is built. A slot counts as
 * free only while no appointment in state 0 or 1 holds it, and any saved rating closes the survey
 * for that plan.
 */
package com.renrotix.stubs.server

import com.renrotix.stubs.server.Reply.Companion.UNKNOWN
import com.renrotix.stubs.server.Reply.Companion.fail
import com.renrotix.stubs.server.Reply.Companion.ok
import java.time.LocalDate
import java.util.Base64

/**
 * Card, advisor survey and virtual appointments part of the stand-in for the app's backend API
 * (see [StandInServer]), from seed `aon.json`: the caller's card (`get_card`, `update_card`,
 * `delete_card`; the image is served under `files/`), the survey of the plan's insurance carrier
 * (`get_survey`, `validate_rating`, `save_rating`: once rated, the survey is closed for that plan)
 * and the advisers of the plan's business with their free slots, the caller's appointments by
 * month, scheduling and cancelling (the slot is taken, then freed again).
 */
class AonArea(private val server: StandInServer) : Area {
    private val seed = Seed.obj("aon")
    val cards = seed.objs("cards")
    private val surveys = seed.objs("surveys")
    val ratings = seed.objs("ratings")
    private val advisers = seed.objs("advisers")
    private val today = LocalDate.now()

    /** Free slots, dated from today (seed `day`: days after today). */
    val schedules = seed.objs("schedules").onEach { s ->
        s["date"] = today.plusDays(s.long("day") ?: 0).toString()
    }

    /** Appointments, dated in this month or another (seed `month`, `day`). */
    val appointments = seed.objs("appointments").onEach { a ->
        val month = today.withDayOfMonth(1).plusMonths(a.long("month") ?: 0)
        a["date"] = month.withDayOfMonth((a.long("day") ?: 1).toInt().coerceAtMost(month.lengthOfMonth())).toString()
    }

    override fun routes(): Map<String, Handler> = mapOf(
        "get_card" to ::card,
        "update_card" to ::updateCard,
        "delete_card" to ::deleteCard,
        "get_survey" to ::survey,
        "validate_rating" to { call -> ok(mapOf("switch" to if (openSurvey(call) != null) 1 else 0)) },
        "save_rating" to ::saveRating,
        "get_advisersvirtualpoint" to { call ->
            ok(call.filter(advisers, "idbusiness" to "idbusiness").filter { it.long("state") == 1L })
        },
        "get_advisershedulevirtualpoint" to ::freeSlots,
        "send_shedulevirtualpoint" to ::schedule,
        "cancel_virtualpoint" to ::cancel,
        "get_historyvirtualpointall" to ::monthAppointments,
        "get_historyvirtualpointfinish" to { call ->
            ok(call.mine(appointments).filter { it.long("state") == FINISHED }.sortedByDescending { it.str("date") }.map(::appointmentJson))
        },
    )

    private fun card(call: Call): Reply {
        val dni = call.me().str("docnumber")
        val card = cards.firstOrNull { it.str("idaffiliate") == dni }
            ?: return ok(mapOf("idaffiliate" to dni, "mycard" to "", "namecard" to "", "switch" to 0))
        card.remove("base64")?.let { card["mycard"] = server.storeFile(card.str("filename"), Base64.getMimeDecoder().decode(it.toString())) }
        return ok(mapOf("idaffiliate" to dni, "mycard" to card["mycard"], "namecard" to card["namecard"], "switch" to 1))
    }

    /** Saves (or replaces) the caller's card: a name and an image are needed. */
    private fun updateCard(call: Call): Reply {
        val name = call.text("namecard").trim()
        if (name.isEmpty()) return fail(UNKNOWN, "Ingrese el nombre de su tarjeta.")
        val image = call.obj("image")
        val bytes = runCatching { Base64.getMimeDecoder().decode(image?.str("base64").orEmpty()) }.getOrNull()
            ?.takeIf { it.isNotEmpty() } ?: return fail(UNKNOWN, "Adjunte la imagen de su tarjeta.")
        val dni = call.me().str("docnumber")
        cards.removeIf { it.str("idaffiliate") == dni }
        val file = image?.str("filename").orEmpty().ifEmpty { "tarjeta.jpg" }
        cards += linkedMapOf("idaffiliate" to dni, "namecard" to name, "filename" to file, "mycard" to server.storeFile(file, bytes))
        return ok(message = "Su tarjeta se guardó correctamente.")
    }

    private fun deleteCard(call: Call): Reply {
        val dni = call.me().str("docnumber")
        if (!cards.removeIf { it.str("idaffiliate") == dni }) return fail(UNKNOWN, "No tiene una tarjeta guardada.")
        return ok(message = "Su tarjeta fue eliminada.")
    }

    /** The survey of the plan's insurance carrier, while the caller has not rated under that plan. */
    private fun openSurvey(call: Call): Obj? {
        val plan = call.plan() ?: return null
        if (ratings.any { it.str("idaffiliate") == call.me().str("docnumber") && it.long("idplan") == plan.long("idplan") }) return null
        return surveys.firstOrNull { it.long("idinsurancecarrier") == plan.long("idinsurancecarrier") }
    }

    private fun survey(call: Call): Reply {
        val plan = call.plan() ?: return fail(UNKNOWN, "El plan no corresponde al afiliado.")
        val survey = openSurvey(call) ?: return ok(
            mapOf("cantidad_preguntas" to 0, "switch" to 0, "data" to emptyList<Any>()),
            if (surveys.any { it.long("idinsurancecarrier") == plan.long("idinsurancecarrier") }) "Ya calificó a sus asesores. ¡Gracias!"
            else "No hay una encuesta disponible para su plan.",
        )
        val questions = survey.objs("questions").map { q ->
            q + mapOf(
                "idbusiness" to plan["idbusiness"], "idinsurancecarrier" to plan["idinsurancecarrier"],
                "image" to if (q.long("type") == 1L) call.text("logo_insurancecarrier") else q["image"], "logo_aon" to "",
            )
        }
        return ok(mapOf("cantidad_preguntas" to questions.size, "switch" to 1, "data" to questions), "Califica a tus asesores.")
    }

    /** Each answer: rating 1-5 (0 with a comment), idadviser, comment, type; the required ones must be there. */
    private fun saveRating(call: Call): Reply {
        val survey = openSurvey(call) ?: return fail(UNKNOWN, "No hay una encuesta abierta para su plan.")
        val answers = (call.fields["data"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
        val missing = survey.objs("questions").firstOrNull { q ->
            q.long("type") != 0L && answers.none { it.long("type") == q.long("type") && it.long("idadviser") == q.long("idadviser") }
        }
        if (missing != null) return fail(UNKNOWN, "Falta responder: ${missing.str("text")}")
        if (answers.any { it.long("type") != 2L && (it.long("rating") ?: 0) !in 1..5 }) return fail(UNKNOWN, "La calificación debe ser de 1 a 5 estrellas.")
        answers.forEach { ratings.add(LinkedHashMap(it + mapOf("idaffiliate" to call.me().str("docnumber"), "idplan" to call.long("idplan")))) }
        return ok("¡Gracias! Su calificación fue registrada.", "Calificación registrada.")
    }

    /** The adviser's slots from today on that no pending or approved appointment holds. */
    private fun freeSlots(call: Call): Reply {
        val taken = appointments.filter { it.long("state") in ACTIVE }.mapNotNull { it.long("idspschedule") }
        return ok(schedules.filter { s ->
            s.long("idadviser") == call.long("idadviser") && s.long("idspschedule") !in taken && s.str("date") >= today.toString()
        }.map { s ->
            mapOf(
                "idspschedule" to s["idspschedule"], "idadviser" to s["idadviser"], "date" to s["date"],
                "ini_hour" to "${s.str("date")} ${s.str("ini")}:00", "end_hour" to "${s.str("date")} ${s.str("end")}:00",
            )
        })
    }

    private fun schedule(call: Call): Reply {
        val email = call.text("email").trim()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return fail(UNKNOWN, "Ingrese un correo electrónico válido.")
        val slot = schedules.firstOrNull { it.long("idspschedule") == call.long("idspschedule") && it.long("idadviser") == call.long("idadviser") }
            ?: return fail(UNKNOWN, "El horario no corresponde al asesor.")
        if (appointments.any { it.long("state") in ACTIVE && it.long("idspschedule") == slot.long("idspschedule") }) {
            return fail(UNKNOWN, "El horario ya fue tomado. Elija otro.")
        }
        appointments += linkedMapOf(
            "idspappointment" to (appointments.maxOfOrNull { it.long("idspappointment") ?: 0 } ?: 0) + 1,
            "idaffiliate" to call.me().str("docnumber"), "idadviser" to slot["idadviser"], "idspschedule" to slot["idspschedule"],
            "date" to slot["date"], "ini" to slot["ini"], "end" to slot["end"], "state" to PENDING, "email" to email,
        )
        return ok(message = "Su cita fue agendada. La confirmación llegará a $email.")
    }

    private fun cancel(call: Call): Reply {
        val appointment = call.mine(appointments).firstOrNull { it.long("idspappointment") == call.long("idspappointment") }
            ?: return fail(UNKNOWN, "No se encontró la cita.")
        if (appointment.long("state") !in ACTIVE) return fail(UNKNOWN, "La cita ya no se puede cancelar.")
        appointment["state"] = CANCELLED
        return ok(message = "Su cita fue cancelada.")
    }

    /** The caller's appointments of `month` (1-12) of `year`, cancelled ones left out. */
    private fun monthAppointments(call: Call): Reply {
        val prefix = "%04d-%02d-".format(call.long("year") ?: 0, call.long("month") ?: 0)
        return ok(call.mine(appointments).filter { it.str("date").startsWith(prefix) && it.long("state") != CANCELLED }
            .sortedBy { it.str("date") + it.str("ini") }.map(::appointmentJson))
    }

    private fun appointmentJson(a: Obj): Obj {
        val adviser = advisers.firstOrNull { it.long("idadviser") == a.long("idadviser") }.orEmpty()
        return linkedMapOf(
            "idspappointment" to a["idspappointment"], "name" to adviser["name"], "text" to adviser["text"], "image" to adviser["image"],
            "date" to a["date"], "ini_hour" to "${a.str("date")} ${a.str("ini")}:00", "end_hour" to "${a.str("date")} ${a.str("end")}:00",
            "state" to a["state"],
        )
    }

    private fun Call.mine(items: List<Obj>): List<Obj> = me().str("docnumber").let { dni -> items.filter { it.str("idaffiliate") == dni } }

    private companion object {
        const val PENDING = 0L
        const val FINISHED = 2L
        const val CANCELLED = 3L
        val ACTIVE = setOf(0L, 1L)
    }
}
