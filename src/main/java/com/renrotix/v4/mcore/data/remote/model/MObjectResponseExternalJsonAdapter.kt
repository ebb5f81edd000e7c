/*
 * Maps MObjectResponseExternal to and from a JSON object with status, message, data and
 * externaldata; unlike the list variant, data is decoded directly as types[0] rather than as a
 * list of it. Adapters for all four fields come from Moshi at construction, fromJson tolerates any
 * key order and ignores unknown keys, and toJson emits the keys in fixed order.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
class MObjectResponseExternalJsonAdapter<T, Z>(moshi: Moshi, types: Array<Type>) : JsonAdapter<MObjectResponseExternal<T, Z>>() {
    init {
        // types must hold the arguments for T and Z in that order; any other count throws
        // IllegalArgumentException.
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [T, Z], but received ${types.size}"
        }
    }

    /**
     * Positions 0 to 3 here are the values selectName returns and the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "message", "data", "externaldata")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0],
            emptySet(), "data")

    private val nullableZNullableAnyAdapter: JsonAdapter<Z?> = moshi.adapter(types[1],
            emptySet(), "externaldata")

    /**
     * 45 characters exactly: the 21-character prefix, 23 for MObjectResponseExternal and the
     * closing parenthesis.
     */
    override fun toString(): String =
            buildString(45) {
                append("GeneratedJsonAdapter(").append("MObjectResponseExternal").append(')')
            }

    override fun fromJson(reader: JsonReader): MObjectResponseExternal<T, Z> {
        var status: Int? = null
        var message: String? = null
        var data: T? = null
        var externaldata: Z? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null status fails at once; a missing one fails only when the object
                // is built. Repeated keys keep the last value read.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableTNullableAnyAdapter.fromJson(reader)
                3 -> externaldata = nullableZNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MObjectResponseExternal<T, Z>(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message,
                data = data,
                externaldata = externaldata
                )
    }

    /**
     * Throws on a null value instead of writing JSON null; nullable fields inside a present value
     * go through their own adapters.
     */
    override fun toJson(writer: JsonWriter, value_: MObjectResponseExternal<T, Z>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("externaldata")
        nullableZNullableAnyAdapter.toJson(writer, value_.externaldata)
        writer.endObject()
    }
}
