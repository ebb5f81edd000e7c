/*
 * Reads and writes MDataResponse as a JSON object with status, message and a data array of T,
 * resolving the three value adapters from Moshi once per adapter instance. Keys may arrive in any
 * order and unknown ones are skipped; the result is built after endObject, where a missing status
 * throws.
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
class MDataResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<MDataResponse<T>>() {
    init {
        // Only one type argument, for T, is accepted; any other count throws
        // IllegalArgumentException at construction.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Order matters: fromJson's branches 0, 1 and 2 match these positions as returned by
     * selectName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, types[0]),
            emptySet(), "data")

    /**
     * 35 is the exact length of GeneratedJsonAdapter(MDataResponse): 21 plus 13 plus 1.
     */
    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("MDataResponse").append(')')
            }

    override fun fromJson(reader: JsonReader): MDataResponse<T> {
        var status: Int? = null
        var message: String? = null
        var data: List<T>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for status is rejected immediately; status absent altogether reaches
                // missingProperty below. If a key repeats, the last value wins.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableListOfTNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MDataResponse<T>(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message,
                data = data
                )
    }

    /**
     * A null value is refused rather than written as JSON null; null message or data are handed to
     * their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: MDataResponse<T>?) {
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
        writer.endObject()
    }
}
