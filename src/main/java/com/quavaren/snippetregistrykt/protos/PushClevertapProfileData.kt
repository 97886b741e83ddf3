/*
 * Models a profile-data message with four string-keyed maps, whose values are strings, booleans,
 * 32-bit integers and doubles, plus unrecognized wire bytes, for the Wire protobuf library. Each
 * map is a proto3 map field under tags 1 to 4, handled by its own lazily built map adapter inside
 * the companion ADAPTER, which sizes, encodes and decodes the whole message. Decoding collects
 * entries into mutable maps and hands them to the constructor, whose properties store them through
 * immutableCopyOf. equals, hashCode and toString all walk the four maps in tag order, and CREATOR
 * parcels the message on Android via ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class PushClevertapProfileData(
  string_dict: Map<String, String> = emptyMap(),
  bool_dict: Map<String, Boolean> = emptyMap(),
  int_dict: Map<String, Int> = emptyMap(),
  double_dict: Map<String, Double> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PushClevertapProfileData, Nothing>(ADAPTER, unknownFields) {
  /**
   * The tags 1 to 4 declared on these fields must match the literal tags used in the companion's
   * encode, size and decode code, since the tag is the only thing that identifies each map on the
   * wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val string_dict: Map<String, String> = immutableCopyOf("string_dict", string_dict)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val bool_dict: Map<String, Boolean> = immutableCopyOf("bool_dict", bool_dict)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val int_dict: Map<String, Int> = immutableCopyOf("int_dict", int_dict)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  public val double_dict: Map<String, Double> = immutableCopyOf("double_dict", double_dict)

  /**
   * Calling this always throws AssertionError; use the constructor or copy to get a changed
   * instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep the current values, so copy(int_dict = emptyMap()) clears only the
   * integer map and leaves the other three and the unknown bytes as they were.
   */
  public fun copy(
    string_dict: Map<String, String> = this.string_dict,
    bool_dict: Map<String, Boolean> = this.bool_dict,
    int_dict: Map<String, Int> = this.int_dict,
    double_dict: Map<String, Double> = this.double_dict,
    unknownFields: ByteString = this.unknownFields,
  ): PushClevertapProfileData = PushClevertapProfileData(string_dict, bool_dict, int_dict,
      double_dict, unknownFields)

  /**
   * Map equality compares contents, not insertion order, but the unknown bytes must also match for
   * two messages to be equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushClevertapProfileData) return false
    if (unknownFields != other.unknownFields) return false
    if (string_dict != other.string_dict) return false
    if (bool_dict != other.bool_dict) return false
    if (int_dict != other.int_dict) return false
    if (double_dict != other.double_dict) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed. With
    // unknown-bytes hash u and map hashes a, b, c, d, the result is (((u*37 + a)*37 + b)*37 +
    // c)*37 + d. An empty map hashes to 0, so with all maps empty and u = 1 the result is 37^4 =
    // 1874161.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + string_dict.hashCode()
      result = result * 37 + bool_dict.hashCode()
      result = result * 37 + int_dict.hashCode()
      result = result * 37 + double_dict.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty maps are skipped, so a message whose only content is int_dict {a=1} prints as
    // PushClevertapProfileData{int_dict={a=1}}.
    if (string_dict.isNotEmpty()) result += """string_dict=$string_dict"""
    if (bool_dict.isNotEmpty()) result += """bool_dict=$bool_dict"""
    if (int_dict.isNotEmpty()) result += """int_dict=$int_dict"""
    if (double_dict.isNotEmpty()) result += """double_dict=$double_dict"""
    return result.joinToString(prefix = "PushClevertapProfileData{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PushClevertapProfileData> = object :
        ProtoAdapter<PushClevertapProfileData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushClevertapProfileData::class, 
      "type.googleapis.com/zomato.ed_snippets.PushClevertapProfileData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each map adapter is built on first use and then reused. newMapAdapter writes every entry
      // as its own length-delimited key/value record under the field's tag.
      private val stringDictAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val boolDictAdapter: ProtoAdapter<Map<String, Boolean>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL)
      }

      private val intDictAdapter: ProtoAdapter<Map<String, Int>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32)
      }

      private val doubleDictAdapter: ProtoAdapter<Map<String, Double>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.DOUBLE)
      }

      // An empty map contributes no bytes, so a message with four empty maps sizes to just its
      // unknown bytes. The total must match what both encode overloads produce.
      public override fun encodedSize(`value`: PushClevertapProfileData): Int {
        var size = value.unknownFields.size
        size += stringDictAdapter.encodedSizeWithTag(1, value.string_dict)
        size += boolDictAdapter.encodedSizeWithTag(2, value.bool_dict)
        size += intDictAdapter.encodedSizeWithTag(3, value.int_dict)
        size += doubleDictAdapter.encodedSizeWithTag(4, value.double_dict)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PushClevertapProfileData) {
        stringDictAdapter.encodeWithTag(writer, 1, value.string_dict)
        boolDictAdapter.encodeWithTag(writer, 2, value.bool_dict)
        intDictAdapter.encodeWithTag(writer, 3, value.int_dict)
        doubleDictAdapter.encodeWithTag(writer, 4, value.double_dict)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go out in descending tag order because the reverse writer prepends. The final byte
      // order is tags 1, 2, 3, 4 followed by the unknown bytes, the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PushClevertapProfileData) {
        writer.writeBytes(value.unknownFields)
        doubleDictAdapter.encodeWithTag(writer, 4, value.double_dict)
        intDictAdapter.encodeWithTag(writer, 3, value.int_dict)
        boolDictAdapter.encodeWithTag(writer, 2, value.bool_dict)
        stringDictAdapter.encodeWithTag(writer, 1, value.string_dict)
      }

      public override fun decode(reader: ProtoReader): PushClevertapProfileData {
        val string_dict = mutableMapOf<String, String>()
        val bool_dict = mutableMapOf<String, Boolean>()
        val int_dict = mutableMapOf<String, Int>()
        val double_dict = mutableMapOf<String, Double>()
        // Each map entry arrives as a separate occurrence of its tag and decodes to a one-entry
        // map, so putAll accumulates the entries. A repeated key keeps the last value: entries a=1
        // then a=5 under tag 3 yield int_dict {a=5}.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> string_dict.putAll(stringDictAdapter.decode(reader))
            2 -> bool_dict.putAll(boolDictAdapter.decode(reader))
            3 -> int_dict.putAll(intDictAdapter.decode(reader))
            4 -> double_dict.putAll(doubleDictAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PushClevertapProfileData(
          string_dict = string_dict,
          bool_dict = bool_dict,
          int_dict = int_dict,
          double_dict = double_dict,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; all four maps pass through unchanged.
      public override fun redact(`value`: PushClevertapProfileData): PushClevertapProfileData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android rebuilds parcelled instances through ADAPTER, so parcel contents follow the same
     * wire encoding as encode and decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PushClevertapProfileData> = AndroidMessage.newCreator(ADAPTER)
  }
}
