/*
 * Moshi adapter that maps MGroupFunctionalityDTO to and from a JSON object with the keys
 * idfunctionalitygroup, idowner, name and state. fromJson matches keys by their position in
 * options and skips unknown ones. It requires the group id and leaves the other three fields null
 * when they are absent. toJson always writes all four keys in a fixed order.
 */
package com.renrotix.v4.mcore.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGroupFunctionalityDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MGroupFunctionalityDTO>() {
  /**
   * The order here is the contract with fromJson: selectName returns 0 for idfunctionalitygroup
   * through 3 for state, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idfunctionalitygroup", "idowner",
      "name", "state")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "idGroupFunctionality")

  /**
   * This one adapter serves both idowner and state.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idOwner")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MGroupFunctionalityDTO").append(')') }

  override fun fromJson(reader: JsonReader): MGroupFunctionalityDTO {
    reader.beginObject()
    var idGroupFunctionality: Long? = null
    var idOwner: Int? = null
    var name: String? = null
    var state: Int? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which falls through to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          idGroupFunctionality = longAdapter.fromJson(reader)
          // An explicit JSON null for the id throws here, while a null idowner, name or state is
          // accepted.
          if (idGroupFunctionality == null) {
            throw Util.unexpectedNull("idGroupFunctionality", "idfunctionalitygroup", reader)
          }
        }
        1 -> idOwner = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> state = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id key throws after the whole object is read, so {"name":"a"} fails here even
    // though name was parsed.
    if (idGroupFunctionality == null) {
      throw Util.missingProperty("idGroupFunctionality", "idfunctionalitygroup", reader)
    }
    return MGroupFunctionalityDTO(
        idGroupFunctionality = idGroupFunctionality,
        idOwner = idOwner,
        name = name,
        state = state
    )
  }

  /**
   * A null DTO throws instead of writing JSON null; callers must wrap the adapter with nullSafe()
   * to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: MGroupFunctionalityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idfunctionalitygroup")
    longAdapter.toJson(writer, value_.idGroupFunctionality)
    writer.name("idowner")
    nullableIntAdapter.toJson(writer, value_.idOwner)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
