/*
 * Models an immutable proto3 message of four string fields, along with its Wire ProtoAdapter and a
 * Parcelable creator built on that adapter. Every field defaults to the empty string. Sizing,
 * forward encoding and reverse encoding all skip a field equal to "", so a message with all fields
 * empty encodes to only its unknown-field bytes. Decoding starts from empty strings, keeps the
 * last occurrence of each tag, and collects unrecognized tags as unknown fields that are written
 * back on encode. Equality and the cached hash cover both the four strings and those unknown
 * bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GenericCartItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1
  )
  public val value_: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so use the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartItem) return false
    // Unknown-field bytes must match too, so two items with equal strings but different unknown
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (value_ != other.value_) return false
    if (type != other.type) return false
    if (params != other.params) return false
    return true
  }

  public override fun hashCode(): Int {
    // Caches the hash in the inherited slot, with 0 meaning not computed. Each step multiplies the
    // running value by 37 and adds the next field's hash, so field order matters.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // All four fields are printed through sanitize, even when they are empty.
    result += """id=${sanitize(id)}"""
    result += """value_=${sanitize(value_)}"""
    result += """type=${sanitize(type)}"""
    result += """params=${sanitize(params)}"""
    return result.joinToString(prefix = "GenericCartItem{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    value_: String = this.value_,
    type: String = this.type,
    params: String = this.params,
    unknownFields: ByteString = this.unknownFields,
  ): GenericCartItem = GenericCartItem(id, value_, type, params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartItem> = object : ProtoAdapter<GenericCartItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericCartItem::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericCartItem", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must mirror encode's skip conditions. For example, an id of "abc" adds 5 bytes: key byte
      // 10 for tag 1 with length-delimited type, one length byte and three data bytes.
      public override fun encodedSize(`value`: GenericCartItem): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        if (value.params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericCartItem): Unit {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.params)
        writer.writeBytes(value.unknownFields)
      }

      // Writes backwards from the end, so unknown fields come first and tags are written 4 down to
      // 1. The bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericCartItem): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.params)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): GenericCartItem {
        var id: String = ""
        var value_: String = ""
        var type: String = ""
        var params: String = ""
        // Returns the bytes of every tag sent to readUnknownField, and these become the message's
        // unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericCartItem(
          id = id,
          value_ = value_,
          type = type,
          params = params,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; all four strings, including params, are kept as they
      // are.
      public override fun redact(`value`: GenericCartItem): GenericCartItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
