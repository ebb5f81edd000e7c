/*
 * Reads and writes the plain MResponse envelope, a JSON object with an integer "status" and an
 * optional "message". fromJson walks the object's keys, matches them by index against options,
 * skips any others, and requires status before it builds the object. toJson writes status, then
 * message. It works like MObjectResponseJsonAdapter without the data field.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(MResponse)"

    override fun fromJson(reader: JsonReader): MResponse? {
        reader.beginObject()
        var intNullable: Int? = null
        var stringNullable: String? = null
        while (reader.hasNext()) {
            // Index 0 is status and 1 is message, following the order given to
            // JsonReader.Options.of above, so reordering that list changes which branch runs.
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null for status throws here, because Int cannot hold null.
                    intNullable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    stringNullable = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MResponse(
                intNullable ?: throw Util.missingProperty("status", "status", reader),
                stringNullable
        )
    }

    override fun toJson(writer: JsonWriter, value_: MResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
