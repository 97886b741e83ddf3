/*
 * Holds an ordered list of TabData as an immutable proto3 message with one repeated field under
 * tag 1. The companion ADAPTER writes each element as its own tag-1 record through TabData.ADAPTER
 * and reads the elements back in order. It keeps any other tag as unknownFields. On redact it
 * passes every element to TabData.ADAPTER and drops the unknown bytes. Instances are rebuilt from
 * parcels through the same adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * With no arguments there is an empty list and there are no unknown bytes, which encodes to zero
 * bytes.
 */
public class TabSnippetType2(
  items: List<TabData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copied into an immutable list, so later changes to the caller's list do not reach this
   * message.
   */
  public val items: List<TabData> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin, so changed instances come from copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal item lists with different unknown bytes still compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in the base class, where 0 stands for not yet computed, so a hash of exactly 0 is
   * recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "TabSnippetType2{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TabSnippetType2{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<TabData> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippetType2 = TabSnippetType2(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippetType2> = object : ProtoAdapter<TabSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      TabSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.TabSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For example, two items that each encode to 3 bytes give 2 × (1 tag byte + 1 length byte +
      // 3) = 10 bytes, plus the unknown bytes.
      public override fun encodedSize(`value`: TabSnippetType2): Int {
        var size = value.unknownFields.size
        size += TabData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items go out first and the unknown bytes follow, as encodedSize assumes.
      public override fun encode(writer: ProtoWriter, `value`: TabSnippetType2) {
        TabData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetType2) {
        writer.writeBytes(value.unknownFields)
        TabData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): TabSnippetType2 {
        val items = mutableListOf<TabData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // One element per tag-1 record, appended in the order read, so input without tag 1
            // yields an empty list.
            1 -> items.add(TabData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TabSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: TabSnippetType2): TabSnippetType2 = value.copy(
        items = value.items.redactElements(TabData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of this class.
    private const val serialVersionUID: Long = 0L

    // Rebuilds instances from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
