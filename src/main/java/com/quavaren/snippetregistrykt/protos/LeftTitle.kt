/*
 * Pairs an optional Identity with an optional Text title in a proto3 message that Wire encodes and
 * Android can parcel. Both fields are nested messages, so presence is tracked by null rather than
 * by a default value. The ADAPTER writes each field only when it is non-null, and decode leaves it
 * null when its tag is missing. equals and hashCode defer to the nested messages' own equals and
 * hashCode, with null hashing as 0.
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

import okio.ByteString

/**
 * Neither field is labelled OMIT_IDENTITY, so a non-null nested message is written even if its own
 * encoding is empty, which keeps null and an empty message distinct after a round trip.
 */
public class LeftTitle(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val title: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LeftTitle, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeftTitle) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (title != other.title) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested field adds 0 after the multiply-by-37 step, so identity = null and an
      // identity whose hash is 0 give the same result.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as LeftTitle{}.
    if (identity != null) result += """identity=$identity"""
    if (title != null) result += """title=$title"""
    return result.joinToString(prefix = "LeftTitle{", separator = ", ", postfix = "}")
  }

  public fun copy(
    identity: Identity? = this.identity,
    title: Text? = this.title,
    unknownFields: ByteString = this.unknownFields,
  ): LeftTitle = LeftTitle(identity, title, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LeftTitle> = object : ProtoAdapter<LeftTitle>(
      FieldEncoding.LENGTH_DELIMITED, 
      LeftTitle::class, 
      "type.googleapis.com/zomato.ed_snippets.LeftTitle", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: LeftTitle): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag asks the nested adapter for the message size and adds the tag and
        // length prefix around it; these null checks must match those in both encode overloads.
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LeftTitle) {
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: LeftTitle) {
        writer.writeBytes(value.unknownFields)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      public override fun decode(reader: ProtoReader): LeftTitle {
        var identity: Identity? = null
        var title: Text? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested adapter reads only within the length-delimited bounds of its field; a
            // second occurrence of tag 1 replaces the first instead of merging into it.
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> title = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LeftTitle(
          identity = identity,
          title = title,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: LeftTitle): LeftTitle = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support goes through ADAPTER, so a parcelled LeftTitle is rebuilt by decoding its
    // proto bytes, nested messages included.
    @JvmField
    public val CREATOR: Parcelable.Creator<LeftTitle> = AndroidMessage.newCreator(ADAPTER)
  }
}
