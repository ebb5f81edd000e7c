/*
 * Converts between MObjectResponse<T> and a JSON object with "status", "message" and "data" keys,
 * where the adapter for T comes from the single type argument given at construction. fromJson
 * reads the keys in any order into local nullables, skips unknown keys, and builds the object only
 * after the closing brace. toJson writes the three keys in fixed order.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class MObjectResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<MObjectResponse<T>>() {
    init {
        // Exactly one Type must be supplied, because types[0] is read below to build the adapter
        // for data.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but " +
                    "received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0],
            emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(MObjectResponse)"

    override fun fromJson(reader: JsonReader): MObjectResponse<T>? {
        reader.beginObject()
        var intNullable: Int? = null
        var stringNullable: String? = null
        var tNullable: T? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 status, 1 message, 2 data), or -1
            // for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // A literal JSON null for status fails here at once, before the missing-key
                    // check at the end is reached.
                    intNullable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    stringNullable = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    tNullable = nullableTNullableAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MObjectResponse<T>(
                intNullable ?: throw Util.missingProperty("status", "status", reader),
                stringNullable,
                tNullable
        )
    }

    override fun toJson(writer: JsonWriter, value_: MObjectResponse<T>?) {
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
        writer.endObject()
    }
}
