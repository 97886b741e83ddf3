/*
 * Models a proto3 message that holds a list of Item entries, each pairing an optional Button with
 * optional SnippetCommonData, and converts it to and from protobuf bytes through Wire ProtoAdapter
 * objects. The outer ADAPTER reads or writes each tag-1 record by handing it to Item.ADAPTER,
 * which in turn delegates to the Button and SnippetCommonData adapters. Both classes keep tags
 * they do not recognize in unknownFields, so those bytes survive a decode-then-encode round trip.
 * The CREATOR fields let either message pass through an Android Parcel by way of its adapter.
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

class ButtonSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ButtonSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stored as an immutable copy, so the message stays fixed even if the caller later changes the
   * list it passed in.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; in Kotlin, use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ButtonSnippetType2) return false
    // Preserved unknown bytes take part in equality, so two messages with equal items but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed; a message whose real
    // hash is 0 is recomputed on every call. The formula is unknownFields hash × 37 + items hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as "ButtonSnippetType2{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ButtonSnippetType2{", separator = ", ", postfix = "}")
  }

  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ButtonSnippetType2 =
      ButtonSnippetType2(items, unknownFields)

  /**
   * Both fields use OMIT_IDENTITY: null means the field is absent, and it is not written to the
   * wire.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val button: Button? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (button != other.button) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The null-safe Kotlin hashCode gives 0 for a null field, so an absent button or
        // snippet_common_data still yields a stable hash.
        result = result * 37 + button.hashCode()
        result = result * 37 + snippet_common_data.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only fields that are present are listed, so an Item with neither field prints as "Item{}".
      if (button != null) result += """button=$button"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    fun copy(
      button: Button? = this.button,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(button, snippet_common_data, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A null field adds no bytes, so the size is the unknown bytes plus the tag, length and
        // body of each field that is present.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          return size
        }

        // The forward writer emits fields in tag order and then the preserved unknown bytes; the
        // total must match what encodedSize reports.
        override fun encode(writer: ProtoWriter, value: Item) {
          Button.ADAPTER.encodeWithTag(writer, 1, value.button)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // (unknown bytes, tag 2, tag 1) to produce the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          Button.ADAPTER.encodeWithTag(writer, 1, value.button)
        }

        override fun decode(reader: ProtoReader): Item {
          var button: Button? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag walks every tag up to the end of this message and returns the bytes
          // gathered by readUnknownField; if tag 1 or tag 2 appears twice, the later value
          // replaces the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> button = Button.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            button = button,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters, and unknownFields is cleared
        // because its contents cannot be inspected.
        override fun redact(value: Item): Item = value.copy(
          button = value.button?.let(Button.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // A Parcel stores the bytes produced by ADAPTER, and the Parcel is decoded back with the
      // same adapter.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ButtonSnippetType2> = object : ProtoAdapter<ButtonSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      ButtonSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ButtonSnippetType2): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each item as its own length-delimited tag-1 record; an empty list adds
        // 0 bytes.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ButtonSnippetType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ButtonSnippetType2) {
        writer.writeBytes(value.unknownFields)
        // Unknown bytes are written first here because the reverse writer places them last in the
        // output.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ButtonSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is appended, so list order follows stream order, even when other
            // tags appear between the items.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ButtonSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item redaction on every entry, which also clears the unknown bytes of
      // each item.
      override fun redact(value: ButtonSnippetType2): ButtonSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ButtonSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
