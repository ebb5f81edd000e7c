package com.renrotix.stubs.server

import com.renrotix.stubs.server.Reply.Companion.UNKNOWN
import com.renrotix.stubs.server.Reply.Companion.fail
import com.renrotix.stubs.server.Reply.Companion.ok
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale

/**
 * Medical rest, refunds and nutrition part of the stand-in for the app's backend API (see
 * [StandInServer]), from seed `mhealth.json`: the caller's medical rest requests and refunds (saved
 * ones are listed by the next read, their attachments served under `files/`), the nutrition records
 * (`send_formhealth` works out the body mass index, its level and the healthy weight range). The
 * sub-menus and functionality documents of its seed are served by [JsonArea].
 */
class MHealthArea(private val server: StandInServer) : Area {
    private val seed = Seed.obj("mhealth")
    private val medicalRests = seed.objs("medicalrests")
    val refunds = seed.objs("refunds")
    private val records = seed.objs("records")

    override fun routes(): Map<String, Handler> = mapOf(
        "save_medicalrest" to ::saveMedicalRest,
        "get_medicalrest" to ::medicalRests,
        "get_detailMedicalrest" to ::medicalRestDetail,
        "save_refunds" to ::saveRefund,
        "get_refunds" to ::refunds,
        "send_formhealth" to ::sendFormHealth,
        "get_recordshealth" to ::records,
        "delete_recordhealth" to ::deleteRecord,
    )

    private fun saveMedicalRest(call: Call): Reply {
        val from = day(call.text("inidate")) ?: return fail(UNKNOWN, "Ingrese la fecha de inicio.")
        val to = day(call.text("enddate")) ?: return fail(UNKNOWN, "Ingrese la fecha de fin.")
        if (to.isBefore(from)) return fail(UNKNOWN, "La fecha de fin es anterior a la de inicio.")
        MEDICAL_REST_FIELDS.firstOrNull { call.text(it).isBlank() }?.let { return fail(UNKNOWN, "Falta el dato $it.") }
        val id = (medicalRests.maxOfOrNull { it.long("idmedicalrest") ?: 0L } ?: 0L) + 1
        val item: Obj = linkedMapOf(
            "idmedicalrest" to id, "idaffiliate" to call.me().str("docnumber"), "state" to 0L,
            "inidate" to "$from 00:00:00", "enddate" to "$to 00:00:00",
            "created_at" to now(), "dias" to ChronoUnit.DAYS.between(from, to) + 1, "rejectreason" to "",
        )
        MEDICAL_REST_FIELDS.forEach { item[it] = call.text(it).trim() }
        item["documents"] = documents(call).map { (_, name, url) -> mapOf("file" to url, "type" to name.substringAfterLast('.', "")) }
        medicalRests += item
        return ok(message = "Su solicitud de descanso médico Nº $id fue registrada.")
    }

    /** The caller's requests, newest first; `state` -1 gives them all. */
    private fun medicalRests(call: Call): Reply =
        ok(call.filter(call.mine(medicalRests), "state" to "state").sortedByDescending { it.long("idmedicalrest") })

    private fun medicalRestDetail(call: Call): Reply =
        call.mine(medicalRests).firstOrNull { it.long("idmedicalrest") == call.long("idmedicalrest") }?.let { ok(it) }
            ?: fail(UNKNOWN, "No se encontró la solicitud.")

    private fun saveRefund(call: Call): Reply {
        val plan = call.plan() ?: return fail(UNKNOWN, "El plan no corresponde al afiliado.")
        // The refund form of refundaon sends typerefund, no coveragetype nor city.
        (if ("typerefund" in call.fields) AON_REFUND_FIELDS else REFUND_FIELDS)
            .firstOrNull { call.text(it).isBlank() }?.let { return fail(UNKNOWN, "Falta el dato $it.") }
        val docs = documents(call)
        if (docs.isEmpty()) return fail(UNKNOWN, "Adjunte el formulario de reembolso.")
        val id = (refunds.maxOfOrNull { it.long("idrefund") ?: 0L } ?: 0L) + 1
        refunds += linkedMapOf(
            "idrefund" to id, "idplan" to plan["idplan"], "idbusiness" to plan["idbusiness"],
            "idaffiliate" to call.me().str("docnumber"), "date" to call.text("date"), "totalamount" to amount(call),
            "typerefund" to (call.long("coveragetype") ?: call.long("typerefund")), "attentiontype" to call.long("attentiontype"),
            "documents" to docs.map { (doc, _, url) ->
                mapOf(
                    "typefile" to 1L, "parametername" to doc.str("parametername"), "parametertype" to 1L,
                    "parameterextra" to emptyList<Any>(), "parameterlabel" to doc.str("parameterlabel"), "parametervalue" to url,
                )
            },
            "email" to call.text("email"), "city" to call.text("city"),
            "rejectreason" to "", "state" to 0L, "created_at" to now(), "updated_at" to now(),
        )
        return ok(message = "Su solicitud de reembolso Nº $id fue registrada.")
    }

    /** The caller's refunds under the plan sent, in the state sent, newest first. */
    private fun refunds(call: Call): Reply =
        ok(call.filter(call.mine(refunds), "state" to "state", "idplan" to "idplan").sortedByDescending { it.long("idrefund") })

    /** Weight in kg, height in m (or cm when over 3): the index, its level 0-3 and the weights of a normal index. */
    private fun sendFormHealth(call: Call): Reply {
        val data = call.obj("data") ?: return fail(UNKNOWN, "No se enviaron datos.")
        val weight = data.str("weight").toDoubleOrNull()?.takeIf { it > 0 } ?: return fail(UNKNOWN, "Ingrese un peso válido.")
        val height = data.str("height").toDoubleOrNull()?.takeIf { it > 0 }?.let { if (it > 3) it / 100 else it }
            ?: return fail(UNKNOWN, "Ingrese una talla válida.")
        if (data.str("gender").isBlank()) return fail(UNKNOWN, "Ingrese su sexo.")
        val imc = weight / (height * height)
        val level = when {
            imc < 18.5 -> 0L
            imc < 25 -> 1L
            imc < 30 -> 2L
            else -> 3L
        }
        val record: Obj = linkedMapOf(
            "id" to (records.maxOfOrNull { it.long("id") ?: 0L } ?: 0L) + 1, "idaffiliate" to call.me().str("docnumber"),
            "imc" to decimal(imc), "gender" to data.str("gender"), "height" to data.str("height"), "weight" to data.str("weight"),
            "createdat" to data.str("createdat").ifBlank { now() }, "level" to level,
            "wmin" to "${decimal(18.5 * height * height)} kg", "wmax" to "${decimal(24.9 * height * height)} kg",
        )
        records += record
        return ok(record, "Diagnóstico registrado.")
    }

    private fun records(call: Call): Reply = ok(call.mine(records))

    private fun deleteRecord(call: Call): Reply {
        val record = call.mine(records).firstOrNull { it.long("id") == call.long("id") }
            ?: return fail(UNKNOWN, "No se encontró el registro.")
        records.remove(record)
        return ok(message = "Registro eliminado.")
    }

    /** The caller's items of [items]. */
    private fun Call.mine(items: List<Obj>): List<Obj> = me().str("docnumber").let { dni -> items.filter { it.str("idaffiliate") == dni } }

    /** The entries of [list] and, depth first, of their `parameterextra` lists. */
    private fun flat(list: Any?): List<Map<String, Any?>> =
        (list as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>().flatMap { listOf(it) + flat(it["parameterextra"]) }

    /** The sum of the amounts (`parametertype` 9) sent among the documents; "" when none. */
    private fun amount(call: Call): String = flat(call.fields["documents"]).filter { it.long("parametertype") == 9L }
        .map { it.str("parametervalue").toDoubleOrNull() ?: 0.0 }.takeIf { it.isNotEmpty() }?.let { String.format(Locale.US, "%.2f", it.sum()) }.orEmpty()

    /** The attachments sent (`documents`, nested ones too), each stored and served back: the request's entry, the file name, its URL. */
    private fun documents(call: Call): List<Triple<Map<String, Any?>, String, String>> =
        flat(call.fields["documents"]).mapNotNull { doc ->
            val bytes = runCatching { Base64.getMimeDecoder().decode(doc.str("base64")) }.getOrNull()?.takeIf { it.isNotEmpty() }
            val name = doc.str("filename").ifBlank { doc.str("parametername") }
            bytes?.let { Triple(doc, name, server.storeFile(name, it)) }
        }

    private fun day(text: String): LocalDate? = runCatching { LocalDate.parse(text.take(10)) }.getOrNull()

    private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun decimal(value: Double): String = String.format(Locale.US, "%.1f", value)

    private companion object {
        val MEDICAL_REST_FIELDS = listOf("diagnosis", "supplier", "doctor", "email", "phone")
        val REFUND_FIELDS = listOf("email", "city", "date", "coveragetype", "attentiontype")
        val AON_REFUND_FIELDS = listOf("email", "date", "typerefund", "attentiontype")
    }
}
