/*
 * Defines a proto3 message that holds a repeated list of Item messages, each carrying four
 * optional nested messages, for the Wire runtime on Android. Each class's companion ADAPTER does
 * all wire-format work: encodedSize and encode write the fields by tag, decode gathers fields into
 * locals and then builds an immutable instance, and redact clears unknown fields recursively. Tags
 * not recognized while decoding are kept as raw bytes in unknownFields and written back on encode,
 * so a decode-encode round trip preserves them. CREATOR sends both types through a Parcel using
 * the same adapter, and copy is the only way to derive a changed instance.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class FilterType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FilterType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Kept through immutableCopyOf, so the message exposes an immutable list even though decode
   * passes in the mutable list it filled.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Every field is OMIT_IDENTITY and nullable, so a null field is not written at all; an Item with
   * all four fields null encodes to just its unknown-field bytes, which is zero bytes when there
   * are none.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val right_icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.DropdownData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val dropdown_data: DropdownData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws, and is hidden from Kotlin callers; copy is the way to build a modified Item.
    override fun newBuilder(): Nothing =
        throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so naming only the fields to change keeps the
    // rest, including the retained unknown fields.
    public fun copy(
      title: Text? = this.title,
      right_icon: Icon? = this.right_icon,
      dropdown_data: DropdownData? = this.dropdown_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, right_icon, dropdown_data, snippet_common_data, unknownFields)

    // unknownFields is compared too, so two Items with equal known fields but different retained
    // unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_icon != other.right_icon) return false
      if (dropdown_data != other.dropdown_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // null field adds 0, so with all four null each step only multiplies the running value by 37.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (dropdown_data?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, so an Item with nothing set prints Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      title?.let { result += """title=$it""" }
      right_icon?.let { result += """right_icon=$it""" }
      dropdown_data?.let { result += """dropdown_data=$it""" }
      snippet_common_data?.let { result += """snippet_common_data=$it""" }
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.FilterType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must count exactly the bytes encode writes, since a parent's length prefix comes from
        // this; each non-null field adds its tag, length prefix and payload size.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2, value.right_icon)
          if (value.dropdown_data != null) size += DropdownData.ADAPTER.encodedSizeWithTag(3, value.dropdown_data)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Writes tags 1 to 4 in ascending order, then the retained unknown bytes at the end.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          if (value.dropdown_data != null) DropdownData.ADAPTER.encodeWithTag(writer, 3, value.dropdown_data)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end, so the steps run in the opposite order
        // (unknown bytes first, then tag 4 down to tag 1) to give the same byte order as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          if (value.dropdown_data != null) DropdownData.ADAPTER.encodeWithTag(writer, 3, value.dropdown_data)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Fields absent from the input stay null; if a tag appears twice, the later decoded value
        // replaces the earlier one.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_icon: Icon? = null
          var dropdown_data: DropdownData? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag calls the block once per field and returns the bytes that readUnknownField
          // collected for unrecognized tags.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_icon = Icon.ADAPTER.decode(reader)
              3 -> dropdown_data = DropdownData.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            right_icon = right_icon,
            dropdown_data = dropdown_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message through its own adapter and drops unknown fields,
        // since their contents cannot be checked.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          dropdown_data = value.dropdown_data?.let(DropdownData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels an Item by encoding it with ADAPTER, so the Parcel form matches the proto bytes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
      throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Passing a new list goes through the constructor again, so the new instance gets its own
   * immutable copy.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      FilterType2 = FilterType2(items, unknownFields)

  /**
   * List equality depends on order: the same Items in a different order make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilterType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached the same way as Item's hash; the list hash already combines every Item's hash in order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no items prints FilterType2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "FilterType2{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FilterType2> = object :
        ProtoAdapter<FilterType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      FilterType2::class, 
      "type.googleapis.com/zomato.ed_snippets.FilterType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each Item as its own tag-1 length-delimited record, so an empty list adds
      // 0 bytes and leaves only the unknown-field size.
      override fun encodedSize(`value`: FilterType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Every item is written as a separate tag-1 record in list order, followed by the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: FilterType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: unknown bytes go in first so that they end up last, after the item
      // records, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FilterType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so list order follows wire order even when unknown
      // tags are interleaved between records.
      override fun decode(reader: ProtoReader): FilterType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FilterType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through Item.ADAPTER, so unknown fields are cleared at both
      // levels, not only on the outer message.
      override fun redact(`value`: FilterType2): FilterType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Uses the same adapter as Item's CREATOR, so nested Items travel inside the outer message's
     * encoded bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FilterType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
