/*
 * Carries a list of checkbox entries, each an Item with an optional Identity, Text title, Color
 * and a selected flag, and maps the list and its items to and from protocol buffer bytes. The
 * outer ADAPTER writes every Item under tag 1 by delegating to Item.ADAPTER through asRepeated,
 * and on decode appends one Item per tag-1 field in wire order. Item follows the same scheme as a
 * single message: null messages and a false flag are not written, and unread fields are kept in
 * unknownFields. Equality, hashing and copy on both classes include unknownFields.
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
 * items is a plain constructor parameter here; the stored property below is built from it with
 * immutableCopyOf.
 */
public class CheckboxSnippetType1(
  items: List<CheckboxSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckboxSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Declared in the body rather than the constructor so the parameter can pass through
   * immutableCopyOf first; equality, hashing, toString and the adapter all read this property.
   */
  public val items: List<CheckboxSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckboxSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element in order, so the same Items in another order make two
    // snippets unequal.
    if (items != other.items) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field after first use, with a combined 0 recomputed each
    // call; the list's own hashCode folds in each Item.hashCode.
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
    // An empty list prints as CheckboxSnippetType1{}, and unknownFields never appear in the text.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "CheckboxSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<CheckboxSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): CheckboxSnippetType1 = CheckboxSnippetType1(items, unknownFields)

  /**
   * One entry of the list; its first three fields are nested messages and may be null, and
   * is_selected false is the value left off the wire.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 0,
    )
    public val id: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    public val checkbox_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val is_selected: Boolean = false,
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
      if (id != other.id) return false
      if (title != other.title) return false
      if (checkbox_color != other.checkbox_color) return false
      if (is_selected != other.is_selected) return false
      return true
    }

    public override fun hashCode(): Int {
      // Multiplies by 37 before adding each field, with 0 standing for a null message, so field
      // order affects the result.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (checkbox_color?.hashCode() ?: 0)
        result = result * 37 + is_selected.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (title != null) result += """title=$title"""
      if (checkbox_color != null) result += """checkbox_color=$checkbox_color"""
      // is_selected is always printed; the three messages only when non-null.
      result += """is_selected=$is_selected"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: Identity? = this.id,
      title: Text? = this.title,
      checkbox_color: Color? = this.checkbox_color,
      is_selected: Boolean = this.is_selected,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(id, title, checkbox_color, is_selected, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.id != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.id)
          // The Text size includes its key and length prefix through encodedSizeWithTag.
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.checkbox_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.checkbox_color)
          // Only a true flag is counted: 2 bytes, a key byte for tag 4 and a varint 1.
          if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_selected)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.id != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.id)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.checkbox_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.checkbox_color)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.checkbox_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.checkbox_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.id != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.id)
        }

        public override fun decode(reader: ProtoReader): Item {
          var id: Identity? = null
          var title: Text? = null
          var checkbox_color: Color? = null
          var is_selected: Boolean = false
          // Fields outside tags 1 to 4 are kept as raw bytes; a repeated tag overwrites, so two
          // title fields leave only the second.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> checkbox_color = Color.ADAPTER.decode(reader)
              4 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            id = id,
            title = title,
            checkbox_color = checkbox_color,
            is_selected = is_selected,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          id = value.id?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          checkbox_color = value.checkbox_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckboxSnippetType1> = object : ProtoAdapter<CheckboxSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckboxSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: CheckboxSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated sums each Item's tagged size; one Item whose body is 10 bytes gives 1 key
        // byte, 1 length byte and 10 bytes, 12 in all, and an empty list adds 0.
        size += CheckboxSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CheckboxSnippetType1) {
        // Writes one tag-1 field per Item in list order; nothing is written for an empty list.
        CheckboxSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: CheckboxSnippetType1) {
        writer.writeBytes(value.unknownFields)
        CheckboxSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): CheckboxSnippetType1 {
        // Starts empty, so a message with no tag-1 fields decodes to an empty list; each tag-1
        // field is decoded as a full Item and appended, so three Item fields give a three-element
        // list in wire order.
        val items = mutableListOf<CheckboxSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(CheckboxSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckboxSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: CheckboxSnippetType1): CheckboxSnippetType1 = value.copy(
        items = value.items.redactElements(CheckboxSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CheckboxSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
