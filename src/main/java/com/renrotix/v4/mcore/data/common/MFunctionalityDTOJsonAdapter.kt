/*
 * Reads and writes MFunctionalityDTO as a JSON object with lowercase keys through Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed options table, sends its
 * value to a delegate adapter for that field's type, stores it in a local, and builds the DTO once
 * the object closes. Only idfunctionality is required and non-null; the other nine fields stay
 * null when absent. toJson writes all ten keys and rejects a null DTO.
 */
package com.renrotix.v4.mcore.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MFunctionalityDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MFunctionalityDTO>() {
    /**
     * Key order here fixes the indices selectName returns, which the when branches in fromJson
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idfunctionality",
            "name", "color", "img", "subfunc", "idgroup", "groupname", "hasiniview", "type", "link")

    /**
     * Primitive long adapter for the required id; the nullable adapters below are shared by every
     * field of matching type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "idFunctionality")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "subFunc")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    /**
     * Capacity 39 equals the built text's length: 21 for the prefix, 17 for the class name, 1 for
     * the closing paren.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MFunctionalityDTO").append(')') }

    public override fun fromJson(reader: JsonReader): MFunctionalityDTO {
        // Locals start null so a key that never appeared can be told apart from one that was read.
        var idFunctionality: Long? = null
        var name: String? = null
        var color: String? = null
        var img: String? = null
        var subFunc: Long? = null
        var idGroup: Long? = null
        var groupName: String? = null
        var hasIniView: Long? = null
        var type: Int? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws a JsonDataException naming both the property and its
                    // JSON key.
                    idFunctionality = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "idFunctionality", "idfunctionality", reader)
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                3 -> img = nullableStringAdapter.fromJson(reader)
                4 -> subFunc = nullableLongAdapter.fromJson(reader)
                5 -> idGroup = nullableLongAdapter.fromJson(reader)
                6 -> groupName = nullableStringAdapter.fromJson(reader)
                7 -> hasIniView = nullableLongAdapter.fromJson(reader)
                8 -> type = nullableIntAdapter.fromJson(reader)
                9 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves the object fully consumed.
        reader.endObject()
        // Fails with missingProperty if idfunctionality never appeared; e.g. {"name":"a"} throws,
        // while {"idfunctionality":5} yields a DTO with id 5 and nine nulls.
        return MFunctionalityDTO(
            idFunctionality = idFunctionality ?: throw Util.missingProperty("idFunctionality",
                    "idfunctionality", reader),
            name = name,
            color = color,
            img = img,
            subFunc = subFunc,
            idGroup = idGroup,
            groupName = groupName,
            hasIniView = hasIniView,
            type = type,
            link = link
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MFunctionalityDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table.
        writer.beginObject()
        writer.name("idfunctionality")
        longAdapter.toJson(writer, value_.idFunctionality)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("subfunc")
        nullableLongAdapter.toJson(writer, value_.subFunc)
        writer.name("idgroup")
        nullableLongAdapter.toJson(writer, value_.idGroup)
        writer.name("groupname")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("hasiniview")
        nullableLongAdapter.toJson(writer, value_.hasIniView)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
