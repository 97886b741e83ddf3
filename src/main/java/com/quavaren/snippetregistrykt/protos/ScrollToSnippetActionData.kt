/*
 * Holds one optional Identity as an immutable proto3 message, along with the Wire adapter that
 * sizes, writes, reads and redacts it and a Parcelable creator built on that adapter. Unknown
 * fields read from the wire stay with the message, count in equality and hashing, and are written
 * back after the identity field.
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
import okio.ByteString

public class ScrollToSnippetActionData(
  @field:WireField(
    tag = 1,
    adapter =
        "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScrollToSnippetActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come from the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScrollToSnippetActionData) return false
    // Two messages with the same identity but different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed, so a hash that really is 0 is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null identity adds 0 here through Kotlin's nullable hashCode.
      result = result * 37 + identity.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null identity is left out, which gives just "ScrollToSnippetActionData{}".
    if (identity != null) result += """identity=$identity"""
    return result.joinToString(
        prefix = "ScrollToSnippetActionData{",
        separator = ", ",
        postfix = "}"
    )
  }

  public fun copy(identity: Identity? = this.identity, unknownFields: ByteString = this.unknownFields):
      ScrollToSnippetActionData = ScrollToSnippetActionData(identity, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ScrollToSnippetActionData> = object :
        ProtoAdapter<ScrollToSnippetActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      ScrollToSnippetActionData::class,
      "type.googleapis.com/zomato.ed_snippets.ScrollToSnippetActionData",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ScrollToSnippetActionData): Int {
        var size = value.unknownFields.size
        // Wire adds nothing for a null identity, so an empty message with no unknown fields has
        // size 0.
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ScrollToSnippetActionData): Unit {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ScrollToSnippetActionData):
          Unit {
        // The reverse writer fills from the end, so writing unknown fields first puts them after
        // field 1, in the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      public override fun decode(reader: ProtoReader): ScrollToSnippetActionData {
        var identity: Identity? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the last, so the final
            // occurrence wins.
            1 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScrollToSnippetActionData(
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields entirely and redacts the nested identity through its own adapter; a
      // null identity stays null.
      public override fun redact(`value`: ScrollToSnippetActionData): ScrollToSnippetActionData =
          value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds instances from a Parcel by decoding through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ScrollToSnippetActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
