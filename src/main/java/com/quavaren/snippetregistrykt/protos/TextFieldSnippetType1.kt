/*
 * Defines a proto3 message holding an ordered list of Item entries, each combining an identity, a
 * text field, common snippet data and a border flag, and makes both types Parcelable on Android
 * through Wire's AndroidMessage. The companion ADAPTER of each class does the real work:
 * encodedSize and encode write only fields that differ from their defaults, followed by the
 * preserved unknown bytes, and decode rebuilds an instance tag by tag. redact strips unknown bytes
 * and redacts nested messages. Properties are read-only vals, so copy produces altered versions,
 * and equals, hashCode and toString all take unknown bytes into account.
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
 * unknownFields keeps the raw bytes of any tags this class does not recognise, so they survive a
 * decode followed by an encode.
 */
class TextFieldSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextFieldSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * As a repeated message field, each element is written as its own length-delimited record under
   * tag 1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list passed in is copied, so later changes to a caller's mutable list do not reach this
   * message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * OMIT_IDENTITY means a field holding its default (null message or false) is not written at all,
   * so after decoding, an absent field and a default field look the same.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val text_field: TextField? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val should_add_border: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * @deprecated Builders are deprecated and only available in a javaInterop build; see
     * <a href="https://square.github.io/wire/wire_compiler/#kotlin">
     * https://square.github.io/wire/wire_compiler/#kotlin</a>
     */
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR
    )
    // This always throws, and the ERROR deprecation level stops Kotlin callers from compiling a
    // call; use copy instead.
    override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // Each parameter defaults to the current value, so arguments that are not passed keep their
    // existing objects by reference.
    fun copy(
      identity: Identity? = this.identity,
      text_field: TextField? = this.text_field,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      should_add_border: Boolean = this.should_add_border,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, text_field, snippet_common_data, should_add_border, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Two Items with equal fields but different preserved unknown bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (text_field != other.text_field) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (should_add_border != other.should_add_border) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
      // hash that really is 0 is simply recomputed on each call.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null message contributes 0, and multiplying by 37 before each addition makes field
        // order matter.
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (text_field?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        // Boolean hash codes are 1231 for true and 1237 for false.
        result = result * 37 + should_add_border.hashCode()
        hashCode = result
      }
      return result
    }

    // Only non-null message fields are listed, should_add_border is always listed, and unknown
    // bytes never are; an Item with only the flag set prints "Item{should_add_border=true}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (text_field != null) result += """text_field=$text_field"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      result += """should_add_border=$should_add_border"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The result must match what encode writes, because an enclosing message uses it as this
        // Item's length prefix; unknown bytes count at their raw size.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.text_field != null) size += TextField.ADAPTER.encodedSizeWithTag(2,
              value.text_field)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          // A false flag adds nothing, while true adds 2 bytes: one tag byte and one value byte.
          if (value.should_add_border != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_add_border)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.text_field != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.should_add_border != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.should_add_border)
          // Unknown bytes go after all known fields.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from back to front, so the steps run in reverse to
        // produce the same byte order as the forward encode: tags 1 to 4, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.should_add_border != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.should_add_border)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.text_field != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var text_field: TextField? = null
          var snippet_common_data: SnippetCommonData? = null
          var should_add_border: Boolean = false
          // forEachTag reads to the end of this message and returns the bytes gathered by
          // readUnknownField; if a known tag appears twice, the later value replaces the earlier
          // one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> text_field = TextField.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              4 -> should_add_border = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            text_field = text_field,
            snippet_common_data = snippet_common_data,
            should_add_border = should_add_border,
            unknownFields = unknownFields
          )
        }

        // should_add_border is kept unchanged, each present nested message is replaced by its
        // redacted form, and unknown bytes are dropped.
        override fun redact(value: Item): Item {
          return value.copy(
            identity = value.identity?.let(Identity.ADAPTER::redact),
            text_field = value.text_field?.let(TextField.ADAPTER::redact),
            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }
      }

      private const val serialVersionUID: Long = 0L

      /**
       * The Creator rebuilds Items from parcels through ADAPTER, so parcel contents follow the
       * same encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * @deprecated Builders are deprecated and only available in a javaInterop build; see
   * <a href="https://square.github.io/wire/wire_compiler/#kotlin">
   * https://square.github.io/wire/wire_compiler/#kotlin</a>
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /**
   * Passing no arguments yields an equal but separate message.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextFieldSnippetType1 = TextFieldSnippetType1(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextFieldSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    // List equality requires the same length, the same order and element-wise Item equality.
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on element order, matching equals.
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints "TextFieldSnippetType1{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextFieldSnippetType1{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextFieldSnippetType1> = object :
        ProtoAdapter<TextFieldSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextFieldSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: TextFieldSnippetType1): Int {
        var size = value.unknownFields.size
        // Each element is sized with its own tag and length prefix, and an empty list adds 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TextFieldSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first here so that they end up last, matching the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: TextFieldSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): TextFieldSnippetType1 {
        // This mutable list is given to the constructor, which copies it.
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item, so the wire order of the elements is kept even
            // when unknown tags are interleaved between them.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextFieldSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item redact on every element, and the outer unknown bytes are
      // discarded as well.
      override fun redact(value: TextFieldSnippetType1): TextFieldSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling the outer message goes through the same ADAPTER, including every nested Item.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextFieldSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
