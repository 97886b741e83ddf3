/*
 * Models a protobuf message that holds an ordered, repeated list of Item records, and each Item
 * holds up to seven optional nested messages (an Identity, four Text values, an Icon and a Tag),
 * all converted to and from bytes through Wire's ProtoAdapter. Each class pairs an immutable value
 * object with a companion ADAPTER that computes sizes, writes bytes forward or in reverse, reads
 * them back and redacts. The outer adapter hands every list element to Item.ADAPTER through
 * asRepeated, and Item.ADAPTER in turn delegates each field to that field type's own adapter.
 * Unknown tags are kept as raw bytes on each instance and written back after the known fields, and
 * the companion CREATOR lets both classes travel through Android Parcels.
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
 * unknownFields carries the bytes of any tags this schema does not define, so a message decoded
 * and re-encoded keeps them; pass ByteString.EMPTY when building a message by hand.
 */
public class TextSnippetType2(
  items: List<TextSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * List order is wire order: decode appends Items in the order their tag-1 records arrive, and
   * encode writes them back in the same order. An empty list means no tag-1 records at all.
   */
  public val items: List<TextSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN level keeps Kotlin callers from reaching it; they
   * build changed instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two messages with equal items but different unrecognised
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode is a cache in which 0 means not yet computed, so the hash is worked out once
   * and reused; a hash that really is 0 is recomputed on every call. With h the unknownFields hash
   * and i the list hash the result is h*37 + i, wrapping on Int overflow.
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

  /**
   * Empty fields are left out, so a message with no items prints as TextSnippetType2{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance and leaves this one unchanged; any argument left out keeps the current
   * value, including the unknown bytes.
   */
  public fun copy(
    items: List<TextSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType2 = TextSnippetType2(items, unknownFields)

  /**
   * Every field is optional and null means the field is absent on the wire; there is no empty
   * default message in its place.
   */
  public class Item(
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
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 5,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 6,
    )
    public val right_tag: Tag? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (right_title != other.right_title) return false
      if (right_icon != other.right_icon) return false
      if (right_tag != other.right_tag) return false
      return true
    }

    // Null fields add 0 but still shift the running value by 37, so field position matters: an
    // Item with only identity set (hash d) gives (h*37 + d) multiplied by 37 six more times,
    // wrapping on Int overflow.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (right_tag?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (right_title != null) result += """right_title=$right_title"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (right_tag != null) result += """right_tag=$right_tag"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      identity: Identity? = this.identity,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      right_title: Text? = this.right_title,
      right_icon: Icon? = this.right_icon,
      right_tag: Tag? = this.right_tag,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, title, subtitle, subtitle2, right_title, right_icon, right_tag, unknownFields)

    // LENGTH_DELIMITED is the wire type used when an Item is written as a nested field, PROTO_3
    // selects proto3 syntax, and the last argument records the source .proto path.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sizes each present field with its key and length prefix. For example, a title whose own
        // encoding is 10 bytes adds 12: one key byte for tag 2 with the length-delimited wire type
        // ((2 shl 3) or 2 = 18), one length byte for 10, then the 10 bytes. This total must match
        // what encode writes, because a parent writing this Item as a nested field uses it for the
        // length prefix.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.right_title)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(6, value.right_icon)
          if (value.right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(7, value.right_tag)
          return size
        }

        // Writes present fields in ascending tag order, 1 to 7, then appends the raw unknown
        // bytes; an Item with every field null and no unknown bytes writes nothing.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 6, value.right_icon)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 7, value.right_tag)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 7, value.right_tag)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 6, value.right_icon)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // forEachTag reads each field key until the message ends and returns the bytes of every
        // field routed to readUnknownField. Tags that never appear leave their local null, so a
        // missing field decodes to null.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var right_title: Text? = null
          var right_icon: Icon? = null
          var right_tag: Tag? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag occurs more than once, each assignment replaces the value from the
              // earlier occurrence instead of merging with it.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> right_title = Text.ADAPTER.decode(reader)
              6 -> right_icon = Icon.ADAPTER.decode(reader)
              7 -> right_tag = Tag.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            right_title = right_title,
            right_icon = right_icon,
            right_tag = right_tag,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed Java serialization version; changing it stops instances serialized under the old
      // value from being read back.
      private const val serialVersionUID: Long = 0L

      // @JvmField exposes this as the static CREATOR field that Android's Parcelable lookup
      // expects; it is built from ADAPTER, so parcels carry the same byte format.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType2> = object : ProtoAdapter<TextSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: TextSnippetType2): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each Item as a separate tag-1 record with its own length prefix. Three
        // items with bodies of 5, 5 and 200 bytes give 7 + 7 + 203 = 217, because a length of 200
        // needs a two-byte varint. An empty list adds 0.
        size += TextSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TextSnippetType2) {
        // Each Item goes out as its own tag-1 record in list order, followed by this message's
        // unknown bytes; an empty list writes nothing for tag 1.
        TextSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType2) {
        writer.writeBytes(value.unknownFields)
        TextSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): TextSnippetType2 {
        val items = mutableListOf<TextSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record appends one Item, so repeats are kept. Records with other tags
            // between them do not break up the list.
            1 -> items.add(TextSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: TextSnippetType2): TextSnippetType2 = value.copy(
        items = value.items.redactElements(TextSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
