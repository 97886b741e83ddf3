/*
 * Holds two spacing strings, horizontal and vertical, as an immutable proto3 message that Wire can
 * encode and decode and Android can pass through a Parcel. The companion ADAPTER does all of the
 * byte work. encodedSize and both encode overloads skip a field that is still the empty string and
 * add any unknown bytes. decode rebuilds the message from tags 1 and 2 and keeps every other tag
 * as unknown bytes. equals, hashCode and copy all include those unknown bytes, so two messages
 * that differ only there are not equal.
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
 * Both string fields are labelled OMIT_IDENTITY, so an empty value is never written and a missing
 * tag decodes back to the empty string; an explicit empty string cannot be told apart from an
 * absent one.
 */
public class InterItemSpacing(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val horizontal: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val vertical: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InterItemSpacing, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws an AssertionError; instances are made with the
   * constructor or with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InterItemSpacing) return false
    if (unknownFields != other.unknownFields) return false
    if (horizontal != other.horizontal) return false
    if (vertical != other.vertical) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed, so a message whose hash
    // really is 0 is recomputed on every call. When both strings are empty (hash 0), the result is
    // the unknown-field hash times 1369 (37 times 37), wrapping on Int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + horizontal.hashCode()
      result = result * 37 + vertical.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """horizontal=${sanitize(horizontal)}"""
    result += """vertical=${sanitize(vertical)}"""
    return result.joinToString(prefix = "InterItemSpacing{", separator = ", ", postfix = "}")
  }

  public fun copy(
    horizontal: String = this.horizontal,
    vertical: String = this.vertical,
    unknownFields: ByteString = this.unknownFields,
  ): InterItemSpacing = InterItemSpacing(horizontal, vertical, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InterItemSpacing> = object : ProtoAdapter<InterItemSpacing>(
      FieldEncoding.LENGTH_DELIMITED, 
      InterItemSpacing::class, 
      "type.googleapis.com/zomato.ed_snippets.InterItemSpacing", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: InterItemSpacing): Int {
        var size = value.unknownFields.size
        // Must count exactly the bytes that encode writes, because an enclosing message uses this
        // size as its length prefix. For example, a 3-character ASCII horizontal adds 5 bytes: one
        // tag byte, one length byte and three content bytes.
        if (value.horizontal != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.horizontal)
        if (value.vertical != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vertical)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InterItemSpacing) {
        if (value.horizontal != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.horizontal)
        if (value.vertical != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vertical)
        // Unknown bytes are copied unchanged after tags 1 and 2, so fields this build does not
        // read survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: InterItemSpacing) {
        writer.writeBytes(value.unknownFields)
        if (value.vertical != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vertical)
        if (value.horizontal != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.horizontal)
      }

      public override fun decode(reader: ProtoReader): InterItemSpacing {
        var horizontal: String = ""
        var vertical: String = ""
        // forEachTag reads to the end of the message and returns the bytes of every tag passed to
        // readUnknownField; when a tag appears twice, the later string replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> horizontal = ProtoAdapter.STRING.decode(reader)
            2 -> vertical = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InterItemSpacing(
          horizontal = horizontal,
          vertical = vertical,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: InterItemSpacing): InterItemSpacing = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling runs through ADAPTER, so unknown bytes also survive a trip through a Parcel.
    @JvmField
    public val CREATOR: Parcelable.Creator<InterItemSpacing> = AndroidMessage.newCreator(ADAPTER)
  }
}
