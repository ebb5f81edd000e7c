package com.renrotix.stubs.server

import com.squareup.moshi.Moshi
import java.io.File

/**
 * JSON and seed data of the stand-in for the app's backend API (see [StandInServer]). JSON is read
 * into plain maps and lists; whole numbers become Long so that they print as `1`, not `1.0`.
 */
typealias Obj = MutableMap<String, Any?>

internal object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun read(text: String): Any? = plain(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    /** Mutable maps and lists all the way down, whole Doubles as Long. */
    private fun plain(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 9.0e15) value.toLong() else value
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = plain(v) } }
        is List<*> -> value.mapTo(ArrayList()) { plain(it) }
        else -> value
    }
}

/** Seed files: class path resource `/seed/<name>.json`, else the file `stubs/seed/<name>.json`. */
object Seed {
    fun read(name: String): Any? {
        val text = Seed::class.java.getResourceAsStream("/seed/$name.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: File("stubs/seed/$name.json").takeIf { it.isFile }?.readText()
            ?: error("seed $name.json not found (class path /seed/ or stubs/seed/)")
        return Json.read(text)
    }

    @Suppress("UNCHECKED_CAST")
    fun obj(name: String): Obj = read(name) as Obj
}

/** A value of a seed or request object as text ("" when missing). */
fun Map<String, Any?>.str(key: String): String = this[key]?.toString() ?: ""

/** A value of a seed or request object as a number, or null. */
fun Map<String, Any?>.long(key: String): Long? = when (val v = this[key]) {
    is Number -> v.toLong()
    is String -> v.trim().toLongOrNull()
    else -> null
}

/** A list of objects held under [key] (empty when missing). */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.objs(key: String): MutableList<Obj> = (this[key] as? MutableList<Obj>) ?: ArrayList()
