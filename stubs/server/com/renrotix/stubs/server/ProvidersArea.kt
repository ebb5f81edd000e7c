package com.renrotix.stubs.server

import com.renrotix.stubs.server.Reply.Companion.UNKNOWN
import com.renrotix.stubs.server.Reply.Companion.fail
import com.renrotix.stubs.server.Reply.Companion.ok

/**
 * Doctors, providers and special benefits part of the stand-in for the app's backend API (see
 * [StandInServer]), on the data of `seed/providers.json`: the doctor directory (filtered by
 * specialty, clinic, location, text, day and hours, paged), a doctor's detail, the clinics and
 * other suppliers (filtered by text, location, types and service, nearest first, paged) with their
 * coverages for the caller's plan, the specialties of a supplier, locations, supplier types,
 * the services of the caller's plan, comments, likes (kept per affiliate: the next read shows them) and the special benefits
 * of the plan's insurance carrier. The same supplier calls serve the guest dashboard.
 */
class ProvidersArea(private val server: StandInServer) : Area {
    private val seed = Seed.obj("providers")
    private val specialties = seed.objs("specialties")
    private val locations = seed.objs("locations")
    private val supplierTypes = seed.objs("suppliertypes")
    private val services = seed.objs("services")
    private val suppliers = seed.objs("suppliers")
    private val doctors = seed.objs("doctors")
    private val comments = seed.objs("comments")
    private val benefits = seed.objs("benefits")

    override fun routes(): Map<String, Handler> = mapOf(
        "get_doctor_filer" to ::doctorList,
        "get_doctor_detail" to ::doctorDetail,
        "get_select_locations" to { call -> ok(call.filter(locations, "type" to "type", "idparent" to "idparent")) },
        "get_specialties" to ::specialtyList,
        "get_specialties_supplier" to ::supplierSpecialties,
        "get_suppliers_filter" to ::supplierList,
        "get_suppliers_type" to { ok(supplierTypes) },
        "get_supplier_detail" to ::supplierDetail,
        "get_services" to { call -> server.dashboard.withPlan(call) { ok(server.dashboard.servicesOf(it)) } },
        "get_comments" to ::commentList,
        "set_comment" to ::saveComment,
        "set_like" to ::like,
        "get_benefits" to ::benefitList,
    )

    /**
     * Doctors by specialty, clinic and location (single ids or comma lists), text (name, last name,
     * specialty) and availability: a schedule at one of the chosen clinics on `day` ("1" Monday ..
     * "7" Sunday) that overlaps `starthour`-`endhour` ("HH:mm"). Paged by `sizepag`/`pag`.
     */
    private fun doctorList(call: Call): Reply {
        val specialtyIds = call.ids("idspecialty")
        val supplierIds = call.ids("idsupplier")
        val locationId = call.long("idlocation")?.takeIf { it != -1L }
        val day = call.long("day")?.takeIf { it in 1..7 }?.minus(1)
        val start = call.hour("starthour")
        val end = call.hour("endhour")
        val found = doctors.filter { d ->
            val clinics = d.ids("clinics").mapNotNull(::supplier)
            (specialtyIds == null || d.long("idspecialty") in specialtyIds) &&
                (supplierIds == null || clinics.any { it.long("idsupplier") in supplierIds }) &&
                (locationId == null || clinics.any { it.long("idlocation") == locationId }) &&
                d.objs("schedules").any { s ->
                    (supplierIds == null || s.long("idsupplier") in supplierIds) &&
                        (day == null || s.long("day") == day) &&
                        (end == null || s.str("starthour").take(5) < end) &&
                        (start == null || s.str("endhour").take(5) > start)
                }
        }.map { doctorJson(it, call.me(), withComments = false) }
        return call.page(call.query(found, "name", "lastname", "specialty"), "sizepag")
    }

    private fun doctorDetail(call: Call): Reply {
        val doctor = doctors.firstOrNull { it.long("iddoctor") == call.long("iddoctor") }
            ?: return fail(UNKNOWN, "Médico no encontrado.")
        return ok(doctorJson(doctor, call.me(), withComments = true))
    }

    private fun doctorJson(d: Obj, me: Obj, withComments: Boolean): Obj {
        val clinics = d.ids("clinics").mapNotNull(::supplier)
        val likes = d.ids("likes")
        val own = comments.filter { it.long("type") == DOCTOR && it.str("iddoctor") == d.str("iddoctor") }
        return linkedMapOf(
            "iddoctor" to d["iddoctor"],
            "idspecialty" to d["idspecialty"],
            "specialty" to specialtyName(d.long("idspecialty")),
            "name" to d["name"],
            "lastname" to d["lastname"],
            "photo" to "",
            "phone" to d["phone"],
            "email" to d["email"],
            "address" to clinics.firstOrNull()?.get("address"),
            "gender" to d["gender"],
            "cmp" to d["cmp"],
            "ratings" to likes.size,
            "ratingaffiliate" to if (me.long("idaffiliate") in likes) 1 else 0,
            "clinic" to clinics.map { c ->
                mapOf(
                    "iddoctorsupplier" to d.long("iddoctor")!! * 1000 + c.long("idsupplier")!!,
                    "cmp" to d["cmp"], "idsupplier" to c["idsupplier"], "supplier" to c["supplier"],
                    "idlocation" to c["idlocation"], "latitude" to c["latitude"], "longitude" to c["longitude"],
                )
            },
            "countcomments" to own.size,
            "comments" to if (withComments) own else emptyList<Obj>(),
            "doctorshedules" to clinics.map { c ->
                mapOf(
                    "idsupplier" to c["idsupplier"], "suppliers" to c["supplier"],
                    "doctorshedules" to d.objs("schedules").withIndex()
                        .filter { it.value.long("idsupplier") == c.long("idsupplier") }
                        .map { (i, s) -> s + mapOf("idschedule" to d.long("iddoctor")!! * 100 + i, "cmp" to d["cmp"]) },
                )
            },
        )
    }

    /** Every specialty, with the number of doctors that have it. */
    private fun specialtyList(call: Call): Reply = ok(specialties.map { s ->
        mapOf(
            "idspecialty" to s["idspecialty"], "idsupplier" to -1, "specialty" to s["specialty"],
            "numdocs" to doctors.count { it.long("idspecialty") == s.long("idspecialty") },
        )
    })

    /** The specialties of the doctors who attend at supplier `idsupplier`. */
    private fun supplierSpecialties(call: Call): Reply {
        val id = call.long("idsupplier") ?: return fail(UNKNOWN, "Proveedor no encontrado.")
        val attending = doctors.filter { id in it.ids("clinics") }
        return ok(attending.groupBy { it.long("idspecialty") }.map { (specialty, list) ->
            mapOf("idspecialty" to specialty, "idsupplier" to id, "specialty" to specialtyName(specialty), "numdocs" to list.size)
        }.sortedBy { it["specialty"].toString() })
    }

    /**
     * Suppliers by text (name, address), location, types (comma list) and service, nearest to
     * `lat`/`lng` first, paged by `sizep`/`pag`; each with its coverages for the caller's plan (of
     * the asked service only, when one is asked).
     */
    private fun supplierList(call: Call): Reply {
        val typeIds = call.ids("idsuppliertype")
        val serviceId = call.long("idservice")?.takeIf { it > 0 }
        val lat = call.text("lat").toDoubleOrNull()
        val lng = call.text("lng").toDoubleOrNull()
        var found = call.filter(suppliers, "idlocation" to "idlocation").filter { s ->
            (typeIds == null || s.long("idsuppliertype") in typeIds) &&
                (serviceId == null || serviceId in s.ids("services"))
        }
        if (lat != null && lng != null) {
            found = found.sortedBy { s ->
                val dLat = (s.str("latitude").toDoubleOrNull() ?: 0.0) - lat
                val dLng = (s.str("longitude").toDoubleOrNull() ?: 0.0) - lng
                dLat * dLat + dLng * dLng
            }
        }
        val json = found.map { supplierJson(it, call, serviceId) }
        return call.page(call.query(json, "supplier", "address"), "sizep")
    }

    private fun supplierDetail(call: Call): Reply {
        val found = supplier(call.long("idsupplier") ?: -1) ?: return fail(UNKNOWN, "Proveedor no encontrado.")
        return ok(supplierJson(found, call, null))
    }

    private fun supplierJson(s: Obj, call: Call, serviceId: Long?): Obj {
        val plan = call.plan()
        val likes = s.ids("likes")
        val coverages = s.objs("coverages").filter { c ->
            plan != null && plan.long("idplan") in c.ids("plans") && (serviceId == null || c.long("idservice") == serviceId)
        }.map { c ->
            mapOf(
                "type" to services.firstOrNull { it.long("idservice") == c.long("idservice") }?.get("service"),
                "idplan" to plan!!.str("idplan"), "covered" to c["covered"], "currency" to c["currency"],
                "idservice" to c.str("idservice"), "deductible" to c["deductible"], "idbusiness" to plan.str("idbusiness"),
                "idlocation" to s.str("idlocation"), "idsupplier" to s.str("idsupplier"), "supplier" to s["supplier"],
            )
        }
        return linkedMapOf(
            "idsupplier" to s["idsupplier"], "idsuppliertype" to s["idsuppliertype"], "supplier" to s["supplier"],
            "clinic" to s["supplier"], "address" to s["address"], "phone" to s["phone"], "url" to s["url"],
            "idlocation" to s["idlocation"], "latitude" to s["latitude"], "longitude" to s["longitude"],
            "logo" to "", "image" to "", "ratings" to likes.size, "rating" to likes.size,
            "ratingaffiliate" to if (call.me().long("idaffiliate") in likes) 1 else 0,
            "startschedule" to s["startschedule"], "endschedule" to s["endschedule"],
            "locations" to locations.firstOrNull { it.long("idlocation") == s.long("idlocation") }?.get("location"),
            "coverages" to coverages,
            "countcomments" to comments.count { it.long("type") == SUPPLIER && it.long("idsupplier") == s.long("idsupplier") },
            "price" to s["price"], "currency" to s["currency"],
        )
    }

    /** Comments on a doctor (`type` 1, `iddoctor`) or a supplier (`type` 0, `idsupplier`). */
    private fun commentList(call: Call): Reply = ok(comments.filter { it.matches(call) })

    /** Adds a comment, or changes the caller's own one named by `idcomment`. */
    private fun saveComment(call: Call): Reply {
        val text = call.text("commentary").trim()
        if (text.isEmpty()) return fail(UNKNOWN, "Escriba un comentario.")
        val me = call.me()
        val own = comments.firstOrNull { it.long("idcomment") == call.long("idcomment") && it.str("idaffiliate") == me.str("idaffiliate") }
        if (own != null) {
            own["commentary"] = text
            return ok(message = "Su comentario se actualizó.")
        }
        val type = call.long("type") ?: DOCTOR
        comments += linkedMapOf(
            "idcomment" to (comments.maxOfOrNull { it.long("idcomment") ?: 0 } ?: 0) + 1, "type" to type,
            "iddoctor" to if (type == DOCTOR) call.text("iddoctor") else "", "idsupplier" to if (type == SUPPLIER) call.long("idsupplier") else 0,
            "idaffiliate" to me.str("idaffiliate"), "name" to call.text("name"), "commentary" to text,
        )
        return ok(message = "Su comentario se registró.")
    }

    /** Likes or, when already liked, unlikes a doctor (`type` 1) or a supplier (`type` 0). */
    private fun like(call: Call): Reply {
        val target = when (call.long("type")) {
            DOCTOR -> doctors.firstOrNull { it.long("iddoctor") == call.long("iddoctor") }
            SUPPLIER -> supplier(call.long("idsupplier") ?: -1)
            else -> null
        } ?: return fail(UNKNOWN, "No se encontró a quién calificar.")
        @Suppress("UNCHECKED_CAST")
        val likes = target.getOrPut("likes") { ArrayList<Any?>() } as MutableList<Any?>
        val me = call.me().long("idaffiliate")
        val removed = likes.removeIf { (it as? Number)?.toLong() == me }
        if (!removed) likes += me
        return ok(message = if (removed) "Se retiró su me gusta." else "Se registró su me gusta.")
    }

    /** The special benefits of insurance carrier `idinsurancecarrier`. */
    private fun benefitList(call: Call): Reply =
        ok(benefits.filter { it.long("idinsurancecarrier") == call.long("idinsurancecarrier") }.map { it - "idinsurancecarrier" })

    private fun supplier(id: Long): Obj? = suppliers.firstOrNull { it.long("idsupplier") == id }

    private fun specialtyName(id: Long?): String =
        specialties.firstOrNull { it.long("idspecialty") == id }?.str("specialty").orEmpty()

    private fun Obj.matches(call: Call): Boolean = long("type") == call.long("type") && when (call.long("type")) {
        DOCTOR -> str("iddoctor") == call.text("iddoctor")
        else -> long("idsupplier") == call.long("idsupplier")
    }

    /** A list of numbers held under [key]. */
    private fun Map<String, Any?>.ids(key: String): List<Long> =
        (this[key] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toLong() }

    /** The ids of a field holding one id or a comma list; null when it does not filter ("-1", empty). */
    private fun Call.ids(key: String): Set<Long>? =
        text(key).split(',').mapNotNull { it.trim().toLongOrNull() }.filter { it != -1L }.toSet().ifEmpty { null }

    /** The items matching the text of field `query`; the app sends "-1" for no text. */
    private fun Call.query(items: List<Obj>, vararg keys: String): List<Obj> =
        if (text("query") == "-1") items else search(items, "query", *keys)

    /** An "HH:mm" field, or null when it does not filter. */
    private fun Call.hour(key: String): String? = text(key).takeIf { Regex("\\d{2}:\\d{2}").matches(it) }

    private companion object {
        /** `type` of likes and comments (the app's TypeQualificationEnum). */
        const val SUPPLIER = 0L
        const val DOCTOR = 1L
    }
}
