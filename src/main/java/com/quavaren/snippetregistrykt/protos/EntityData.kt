/*
 * Models a proto3 message with two string fields, id under tag 1 and type under tag 2, plus the
 * bytes of unrecognised tags. Both strings follow proto3 default handling: the encoders skip an
 * empty string and decode starts each one at "", so an absent field and an explicitly empty one
 * read back the same. The companion ADAPTER does sizing, forward and reverse encoding, decoding
 * and redaction, while CREATOR plugs that ADAPTER into Android parcelling.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Neither string is nullable; "" stands for not set.
 */
public class EntityData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EntityData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EntityData) return false
    // Unrecognised bytes are compared first, then id and then type, so any difference in them
    // makes two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so field order matters in the hash; the value is
      // computed once and cached in super.hashCode.
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always listed, empty or not, after passing through sanitize.
    result += """id=${sanitize(id)}"""
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "EntityData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): EntityData = EntityData(id, type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EntityData> = object : ProtoAdapter<EntityData>(
      FieldEncoding.LENGTH_DELIMITED, 
      EntityData::class, 
      "type.googleapis.com/zomato.ed_snippets.EntityData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: EntityData): Int {
        var size = value.unknownFields.size
        // An id of "ab" adds 4 bytes: 1 key byte, 1 length byte and 2 payload bytes; an empty type
        // adds none, matching encode, which skips it.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EntityData) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: EntityData) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): EntityData {
        var id: String = ""
        var type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // A repeated tag keeps only its last value; unknown tags are read raw and returned as
            // unknownFields.
            2 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EntityData(
          id = id,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: EntityData): EntityData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0 so that Java serialization of this class keeps a single stream version.
    private const val serialVersionUID: Long = 0L

    // Parcel creation decodes bytes with ADAPTER, so parcelling follows the same empty-string
    // rules as decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<EntityData> = AndroidMessage.newCreator(ADAPTER)
  }
}
