package com.renrotix.stubs.server

import com.renrotix.stubs.server.Reply.Companion.UNAUTHORIZED
import com.renrotix.stubs.server.Reply.Companion.UNKNOWN
import com.renrotix.stubs.server.Reply.Companion.fail
import com.renrotix.stubs.server.Reply.Companion.ok
import kotlin.math.roundToLong

/**
 * Dashboard part of the stand-in for the app's backend API (see [StandInServer]), from seed
 * `dashboard.json`: the main menu of a plan (`get_menu_principal`), news and their categories and
 * likes, notifications and each affiliate's viewed/hidden status, contacts, FAQs, dependents, the
 * plan analysis (`analize_plan`, worked out from the plan's coverages in the providers' seed) and the
 * search index (`get_indexed_data`). Every call names the caller's plan (`idplan`).
 */
class DashboardArea(private val server: StandInServer) : Area {
    private val seed = Seed.obj("dashboard")
    val functionalities = seed.objs("functionalities")
    val categories = seed.objs("newscategories")
    val news = seed.objs("news")
    val notifications = seed.objs("notifications")
    val contacts = seed.objs("contacts")
    val faqs = seed.objs("faqs")
    val dependents = seed.objs("dependents")

    /** Suppliers with their coverages by plan, services and locations: the providers' seed, read for the analysis and the search. */
    private val providers = Seed.obj("providers")
    private val services = providers.objs("services")
    private val suppliers = providers.objs("suppliers")
    private val lima = providers.objs("locations").filter { it.str("location") == "Lima" }.map { it.long("idlocation") }

    /** Viewed and hidden notification ids by affiliate id. */
    val notificationStatus: MutableMap<Long, Obj> =
        seed.objs("notificationstatus").associateByTo(HashMap()) { it.long("idaffiliate") ?: 0L }

    override fun routes(): Map<String, Handler> = mapOf(
        "get_menu_principal" to { call -> withPlan(call) { menu(it) } },
        "get_newscategory" to { call -> withPlan(call) { ok(visibleCategories(it)) } },
        "get_news" to { call -> withPlan(call) { plan -> newsList(call, plan) } },
        "get_detail_news" to { call -> withPlan(call) { plan -> newsDetail(call, plan) } },
        "like_news" to { call -> withPlan(call) { plan -> like(call, plan) } },
        "get_notifications" to { call -> ok(myNotifications(call.me()).map { it - "affiliates" }) },
        "get_notifications_status" to ::notificationStatusOf,
        "updt_notifications_status" to ::updateNotificationStatus,
        "get_contacts" to { call -> withPlan(call) { plan -> ok(contactsOf(plan).map { it - "idbusiness" }) } },
        "get_faqs" to { call -> ok(faqsFor(call.long("idinsurancecarrier")).map { it - "idinsurancecarrier" }) },
        "get_dependents" to ::dependentsOf,
        "analize_plan" to { call -> withPlan(call) { plan -> analyze(call, plan) } },
        "get_indexed_data" to { call -> withPlan(call) { plan -> search(call, plan) } },
    )

    fun withPlan(call: Call, handler: (Obj) -> Reply): Reply =
        call.plan()?.let(handler) ?: fail(UNAUTHORIZED, "El plan no corresponde al afiliado.")

    /** The main menu's items that the plan has (an item without `plans` is for every plan). */
    private fun menu(plan: Obj): Reply = ok(
        functionalities.filter { f -> (f["plans"] as? List<*>)?.any { (it as Number).toLong() == plan.long("idplan") } != false }
            .map { it - "plans" }
    )

    private fun visibleCategories(plan: Obj) = categories.filter {
        it.long("state") == 1L && it.long("idbusiness").let { b -> b == 0L || b == plan.long("idbusiness") }
    }

    private fun visibleNews(plan: Obj): List<Obj> {
        val ids = visibleCategories(plan).map { it.long("idnewscategory") }
        return news.filter { it.long("state") == 1L && it.long("idnewscategory") in ids }
    }

    private fun newsList(call: Call, plan: Obj): Reply =
        ok(call.filter(visibleNews(plan), "idnewscategory" to "idnewscategory")
            .sortedByDescending { it.str("created_at") }.map { newsOut(it, call.me()) })

    private fun newsDetail(call: Call, plan: Obj): Reply {
        val item = visibleNews(plan).firstOrNull { it.long("idnews") == call.long("idnews") }
            ?: return fail(UNKNOWN, "La noticia no existe.")
        item["views"] = (item.long("views") ?: 0L) + 1
        return ok(newsOut(item, call.me()))
    }

    /** Likes the news item, or takes the like back when the caller already liked it. */
    private fun like(call: Call, plan: Obj): Reply {
        val item = visibleNews(plan).firstOrNull { it.long("idnews") == call.long("idnews") }
            ?: return fail(UNKNOWN, "La noticia no existe.")
        val likedBy = likedBy(item)
        val me = call.me().long("idaffiliate")
        return if (likedBy.remove(me)) ok(message = "Ya no te gusta esta noticia.")
        else ok(message = "Te gusta esta noticia.").also { likedBy.add(me) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun likedBy(item: Obj): MutableList<Long?> =
        item["likedby"] as? MutableList<Long?> ?: ArrayList<Long?>().also { item["likedby"] = it }

    private fun newsOut(item: Obj, me: Obj): Obj {
        val likedBy = likedBy(item)
        return (item - "likedby").toMutableMap().apply {
            this["likes"] = likedBy.size
            this["like"] = if (me.long("idaffiliate") in likedBy) 1 else 0
            this["category"] = categories.firstOrNull { it.long("idnewscategory") == item.long("idnewscategory") }?.str("tittle")
        }
    }

    /** Notifications sent to everyone (no `affiliates`) or to the caller, newest first. */
    fun myNotifications(me: Obj): List<Obj> = notifications.filter { n ->
        val to = (n["affiliates"] as? List<*>).orEmpty()
        to.isEmpty() || to.any { (it as? Number)?.toLong() == me.long("idaffiliate") }
    }.sortedByDescending { it.str("created_at") }

    /** The caller's status record: `idreg` and the viewed and hidden ids. */
    fun statusOf(me: Obj): Obj {
        val id = me.long("idaffiliate") ?: 0L
        return notificationStatus.getOrPut(id) { mutableMapOf("idaffiliate" to id, "viewed" to ArrayList<Long>(), "hidden" to ArrayList<Long>()) }
    }

    private fun notificationStatusOf(call: Call): Reply {
        val status = statusOf(call.me())
        return ok(listOf(mapOf(
            "idreg" to "reg-${status.str("idaffiliate")}",
            "notificationstatus" to mapOf("hidden" to status["hidden"], "viewed" to status["viewed"]),
        )))
    }

    /** Replaces the caller's viewed and hidden lists by those of `pack`, keeping ids of their notifications. */
    private fun updateNotificationStatus(call: Call): Reply {
        val status = statusOf(call.me())
        if (call.text("idreg") != "reg-${status.str("idaffiliate")}") return fail(UNAUTHORIZED, "El registro no corresponde al afiliado.")
        val pack = call.obj("pack") ?: return fail(UNKNOWN, "No se enviaron estados.")
        val mine = myNotifications(call.me()).map { it.long("idnotification") }
        for (key in listOf("viewed", "hidden")) {
            status[key] = (pack[key] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toLong() }.filter { it in mine }.distinct()
        }
        return ok(message = "Estado actualizado.")
    }

    private fun contactsOf(plan: Obj) = contacts.filter { it.long("idbusiness").let { b -> b == 0L || b == plan.long("idbusiness") } }

    /** FAQs for every insurer and those of [insurer]. */
    private fun faqsFor(insurer: Long?) = faqs.filter { it.long("idinsurancecarrier").let { i -> i == 0L || i == insurer } }

    private fun dependentsOf(call: Call): Reply =
        ok(dependents.filter { it.long("idaffiliate") == call.me().long("idaffiliate") }.map { it - "idaffiliate" })

    /** The plan's coverages: one row per supplier and service, with the supplier's id. */
    private fun coveragesOf(plan: Obj): List<Obj> = suppliers.flatMap { supplier ->
        supplier.objs("coverages").filter { c -> (c["plans"] as? List<*>).orEmpty().any { (it as? Number)?.toLong() == plan.long("idplan") } }
            .map { c -> (c + ("idsupplier" to supplier["idsupplier"])).toMutableMap() }
    }

    private fun isLima(supplier: Obj) = supplier.long("idlocation") in lima

    /** The services the plan covers somewhere. */
    fun servicesOf(plan: Obj): List<Obj> {
        val ids = coveragesOf(plan).map { it.long("idservice") }
        return services.filter { it.long("idservice") in ids }
    }

    private fun supplierOf(coverage: Obj) = suppliers.first { it.long("idsupplier") == coverage.long("idsupplier") }

    private fun serviceName(coverage: Obj) = services.firstOrNull { it.long("idservice") == coverage.long("idservice") }?.str("service").orEmpty()

    /**
     * Averages of the plan's coverages (of supplier `idsupplier` when sent): covered % and
     * deductible by service, split by Lima and provinces, with their [min, max] ranges, the number
     * of clinics by service, and each clinic's averages.
     */
    private fun analyze(call: Call, plan: Obj): Reply {
        val rows = call.filter(coveragesOf(plan), "idsupplier" to "idsupplier")
        val byService = rows.groupBy { it.long("idservice") }
        fun avg(list: List<Obj>, key: String) = if (list.isEmpty()) 0L else list.map { it.long(key) ?: 0L }.average().roundToLong()
        fun range(list: List<Obj>, key: String = "deductible"): Map<String, Any?> {
            val values = list.mapNotNull { it.long(key) }.sorted()
            return mapOf("leyend" to values.distinct(), "minmax" to if (values.isEmpty()) emptyList() else listOf(values.first(), values.last()))
        }
        val data = mapOf(
            "averagedeductibles" to byService.map { (id, list) ->
                mapOf("idservice" to "$id", "service" to serviceName(list[0]), "avgdeductible" to avg(list, "deductible"), "deductiblenew" to range(list))
            },
            "averagecovered" to byService.map { (id, list) ->
                mapOf("idservice" to "$id", "service" to serviceName(list[0]), "avgcovered" to avg(list, "covered"))
            },
            "attentionnet" to byService.map { (_, list) ->
                val clinics = list.map { supplierOf(it) }.distinct()
                val inLima = clinics.count { isLima(it) }
                mapOf("service" to serviceName(list[0]), "quantitylima" to inLima, "quantityprov" to clinics.size - inLima, "nationallevel" to clinics.size)
            },
            "averageclinics" to byService.map { (_, list) ->
                val (inLima, prov) = list.partition { isLima(supplierOf(it)) }
                mapOf(
                    "service" to serviceName(list[0]), "currency" to list[0].str("currency"),
                    "avgdeductiblelima" to avg(inLima, "deductible"), "avgcoveredlima" to avg(inLima, "covered"),
                    "avgdeductibleprov" to avg(prov, "deductible"), "avgcoveredprov" to avg(prov, "covered"),
                    "avgdeductiblelimanew" to range(inLima), "avgcoveredlimanew" to range(inLima, "covered"),
                    "avgdeductibleprovnew" to range(prov), "avgcoveredprovnew" to range(prov, "covered"),
                )
            },
            "totalclinics" to rows.groupBy { it.long("idsupplier") }.map { (id, list) ->
                mapOf("idsupplier" to "$id", "covered" to "${avg(list, "covered")}", "deductible" to "${avg(list, "deductible")}")
            },
        )
        return ok(data)
    }

    /** Suppliers of the plan's network, contacts, FAQs, the plan's coverages and services whose text contains `query`. */
    private fun search(call: Call, plan: Obj): Reply {
        val coverage = coveragesOf(plan).map { c ->
            val supplier = supplierOf(c)
            mutableMapOf<String, Any?>(
                "type" to serviceName(c), "idplan" to plan.str("idplan"), "covered" to c.str("covered"),
                "currency" to c.str("currency"), "idservice" to c.str("idservice"), "deductible" to c.str("deductible"),
                "idbusiness" to plan.str("idbusiness"), "idlocation" to supplier.str("idlocation"),
                "idsupplier" to c.str("idsupplier"), "supplier" to supplier.str("supplier"),
            )
        }
        val network = coverage.map { it["idsupplier"] }
        return ok(mapOf(
            "suppliers" to call.search(suppliers.filter { it.str("idsupplier") in network }, "query", "supplier", "address")
                .map { s -> s + ("coverages" to coverage.filter { it["idsupplier"] == s.str("idsupplier") }) },
            "contacts" to call.search(contactsOf(plan), "query", "name", "text").map { it - "idbusiness" },
            "faqs" to call.search(faqsFor(plan.long("idinsurancecarrier")), "query", "faqs", "answer").map { it - "idinsurancecarrier" },
            "coverage" to call.search(coverage, "query", "supplier", "type"),
            "services" to call.search(servicesOf(plan), "query", "service"),
        ))
    }
}
