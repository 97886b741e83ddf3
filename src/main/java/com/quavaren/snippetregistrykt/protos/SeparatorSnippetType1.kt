/*
 * Defines a proto3 message that holds a repeated list of separator items, together with Wire
 * ProtoAdapters that size, encode, decode and redact it. Each item carries an optional identity, a
 * separator type enum, two optional colors and optional common snippet data. The outer adapter
 * hands each list element to Item.ADAPTER, so encoding and decoding pass from the message through
 * the repeated field into per-item logic. Both classes keep unrecognised wire fields in
 * unknownFields, so those fields survive a decode and re-encode. Instances are immutable, so
 * changes go through copy, and CREATOR routes Parcel transport through the same adapters.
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

public class SeparatorSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeparatorSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf under the field name "items", rather than as the
   * caller's list itself.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Every field defaults to null or SEPARATOR_TYPE_UNSPECIFIED. Under OMIT_IDENTITY these defaults
   * are left out on the wire, so an Item with nothing set encodes to zero bytes plus any
   * unknownFields.
   */
  public class Item(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val separator_type: SeparatorType = SeparatorType.SEPARATOR_TYPE_UNSPECIFIED,
    @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val separator_color: Color? = null,
    @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bg_color: Color? = null,
    @WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // This always throws and is hidden from Kotlin callers, so build modified values with copy
    // instead.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Preserved unknown bytes take part in equality. Two items with identical known fields but
      // different unknownFields are therefore not equal.
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (separator_type != other.separator_type) return false
      if (separator_color != other.separator_color) return false
      if (bg_color != other.bg_color) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      // The base class's hashCode field acts as a cache, and 0 means not yet computed. A hash that
      // genuinely works out to 0 is recomputed on every call, which is harmless because the
      // message is immutable.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
        // a running value of 2 and an identity hash of 5 give 2*37+5 = 79 before separator_type is
        // folded in.
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + separator_type.hashCode()
        result = result * 37 + (separator_color?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      // separator_type is printed even when unspecified. An empty Item therefore prints as
      // Item{separator_type=SEPARATOR_TYPE_UNSPECIFIED}, while the null fields are skipped.
      result += """separator_type=$separator_type"""
      if (separator_color != null) result += """separator_color=$separator_color"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so callers name only the fields they change.
    public fun copy(
      identity: Identity? = this.identity,
      separator_type: SeparatorType = this.separator_type,
      separator_color: Color? = this.separator_color,
      bg_color: Color? = this.bg_color,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, separator_type, separator_color, bg_color, snippet_common_data,
        unknownFields)

    public companion object {
      // The adapter is registered as length-delimited proto3 under the given type URL and source
      // path, so a nested Item is written as a tagged byte block.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.SeparatorSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size is the unknownFields length plus the tagged size of each non-default field. It
        // must skip exactly the fields that encode skips, or the length prefixes written by
        // enclosing messages would not match the bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED) size +=
              SeparatorType.ADAPTER.encodedSizeWithTag(2, value.separator_type)
          if (value.separator_color != null) size += Color.ADAPTER.encodedSizeWithTag(3,
              value.separator_color)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          return size
        }

        // Fields are written in tag order 1 to 5, and the preserved unknown bytes follow them.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED)
              SeparatorType.ADAPTER.encodeWithTag(writer, 2, value.separator_type)
          if (value.separator_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.separator_color)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and
        // then tags 5 down to 1 yields the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.separator_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.separator_color)
          if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED)
              SeparatorType.ADAPTER.encodeWithTag(writer, 2, value.separator_type)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        override fun decode(reader: ProtoReader): Item {
          // Locals start at the defaults, so any tag missing from the input leaves its field at
          // null or UNSPECIFIED.
          var identity: Identity? = null
          var separator_type: SeparatorType = SeparatorType.SEPARATOR_TYPE_UNSPECIFIED
          var separator_color: Color? = null
          var bg_color: Color? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag loops over every tag in the input and returns the unknown fields collected
          // along the way. If a singular tag appears more than once, the last assignment wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              // An enum number that SeparatorType does not know is kept as a varint unknown field
              // instead of failing the decode. separator_type then keeps its earlier value, which
              // is UNSPECIFIED unless tag 2 was already read.
              2 -> try {
                separator_type = SeparatorType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> separator_color = Color.ADAPTER.decode(reader)
              4 -> bg_color = Color.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            separator_type = separator_type,
            separator_color = separator_color,
            bg_color = bg_color,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages pass through their own adapters' redact and unknownFields are dropped.
        // separator_type is carried over unchanged.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          separator_color = value.separator_color?.let(Color.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Parcelable creator reads Items back through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeparatorSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    // The lists are compared element by element in order, so the same items in a different order
    // are not equal.
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on element order, which matches equals.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as SeparatorSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "SeparatorSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      SeparatorSnippetType1 = SeparatorSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeparatorSnippetType1> = object :
        ProtoAdapter<SeparatorSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      SeparatorSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.SeparatorSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: SeparatorSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each item as its own tag-1 length-delimited record, so an empty list
        // adds 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SeparatorSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go first here because the reverse writer puts them last in the final
      // output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SeparatorSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): SeparatorSnippetType1 {
        // This list is passed to the constructor once decoding ends.
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one decoded Item. Items that are spread across
            // non-adjacent occurrences are all kept, in the order they arrive.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SeparatorSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER's redact to each element, and the outer unknown bytes
      // are cleared.
      override fun redact(`value`: SeparatorSnippetType1): SeparatorSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SeparatorSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
