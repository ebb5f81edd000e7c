/*
 * Converts MDataResponseExternal to and from a JSON object keyed status, message, data and
 * externaldata, using per-field adapters Moshi resolves once at construction from the type
 * arguments in types. fromJson collects fields into locals in any key order and builds the object
 * only after the closing brace; toJson always writes the four keys in this order.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
class MDataResponseExternalJsonAdapter<T, Z>(moshi: Moshi, types: Array<Type>) : JsonAdapter<MDataResponseExternal<T, Z>>() {
    init {
        // Throws IllegalArgumentException unless exactly two type arguments arrive, before
        // types[0] and types[1] are indexed below.
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [T, Z], but received ${types.size}"
        }
    }

    /**
     * selectName returns a key's index in this list, so branches 0 to 3 in fromJson depend on this
     * order; other keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "message", "data", "externaldata")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Wraps types[0] in a List type, so a data array is decoded element by element as T.
     */
    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, types[0]),
            emptySet(), "data")

    private val nullableZNullableAnyAdapter: JsonAdapter<Z?> = moshi.adapter(types[1],
            emptySet(), "externaldata")

    /**
     * Capacity 43 equals the result's length: 21 prefix characters, 21 for the class name, one
     * parenthesis.
     */
    override fun toString(): String =
            buildString(43) {
                append("GeneratedJsonAdapter(").append("MDataResponseExternal").append(')')
            }

    override fun fromJson(reader: JsonReader): MDataResponseExternal<T, Z> {
        var status: Int? = null
        var message: String? = null
        var data: List<T>? = null
        var externaldata: Z? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null status throws here, whereas an absent one is caught only
                // at construction below; a repeated key overwrites the earlier value.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableListOfTNullableAnyAdapter.fromJson(reader)
                3 -> externaldata = nullableZNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MDataResponseExternal<T, Z>(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message,
                data = data,
                externaldata = externaldata
                )
    }

    override fun toJson(writer: JsonWriter, value_: MDataResponseExternal<T, Z>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableListOfTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("externaldata")
        nullableZNullableAnyAdapter.toJson(writer, value_.externaldata)
        writer.endObject()
    }
}
