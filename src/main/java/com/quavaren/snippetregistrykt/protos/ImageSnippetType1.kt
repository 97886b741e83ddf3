/*
 * Defines a protobuf message that holds an ordered list of image entries, where each entry bundles
 * an optional identity, image, click action and common snippet data sub-message. Each class has a
 * companion ADAPTER that sizes, encodes, decodes and redacts it. The outer adapter hands every
 * list element to Item.ADAPTER, which in turn hands each sub-message to that type's own ADAPTER.
 * Tags the decoders don't recognise are kept as raw bytes in unknownFields and written back after
 * the known fields, so a round trip preserves them. Both classes are immutable: changes go through
 * copy, and hash codes are cached after first use.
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
 * Outer message whose only known field is the repeated items list under tag 1.
 */
class ImageSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Held as a read-only list built through immutableCopyOf, and its order is the order of the tag
   * 1 records on the wire.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Calling this always throws AssertionError, so build instances with the constructor or with
   * copy.
   */
  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageSnippetType1) return false
    // Unknown fields take part in equality, so two messages with the same items but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not yet computed, so a message whose real hash is 0 recomputes it on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Uses a multiplier of 37: for an unknown-field hash u and a list hash h, the result is
      // u*37+h.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as ImageSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance, and any argument not passed keeps this message's value.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageSnippetType1 = ImageSnippetType1(items, unknownFields)

  /**
   * One list entry whose fields are all nullable and default to null, and a null field is absent
   * on the wire. Tag 4 is not declared here, so a tag 4 arriving on the wire lands in
   * unknownFields and is written back on encode.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Preserved unknown bytes count toward equality just as in the outer message.
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (image != other.image) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0, so a field left unset and an empty hash contribute the same amount
        // at this step.
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are printed, in tag order, so an entry with nothing set prints as
      // Item{}.
      if (identity != null) result += """identity=$identity"""
      if (image != null) result += """image=$image"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    fun copy(
      identity: Identity? = this.identity,
      image: Image? = this.image,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, image, click_action, snippet_common_data, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A null field adds nothing to the size, and unknownFields adds its raw byte length. This
        // total must match what encode writes.
        override fun encodedSize(value: Item): Int = 
          Identity.ADAPTER.encodedSizeWithTag(1, value.identity) +
          Image.ADAPTER.encodedSizeWithTag(2, value.image) +
          ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action) +
          SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data) +
          value.unknownFields.size

        // Writes the fields in ascending tag order 1, 2, 3, 5 and then appends the preserved
        // unknown bytes.
        override fun encode(writer: ProtoWriter, value: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so the steps run in the
        // opposite order to give the same byte layout as the forward encoder, with tag 1 first and
        // the unknown bytes last.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var image: Image? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag walks every field of this message and returns the bytes of the fields
          // passed to readUnknownField, which become unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats, the later value replaces the earlier one instead of being merged
              // with it.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            image = image,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each present sub-message through its own adapter and drops unknownFields, whose
        // contents can't be inspected.
        override fun redact(value: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable support built from ADAPTER, so parcels are read and written with the same
      // protobuf encoding.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageSnippetType1> = object : ProtoAdapter<ImageSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each Item as its own tag 1 record, so two items give two records and an
      // empty list adds 0.
      override fun encodedSize(value: ImageSnippetType1): Int = 
        Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ImageSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse of the forward encoder's order: the unknown bytes are written first
      // here so that they end up after the items.
      override fun encode(writer: ReverseProtoWriter, value: ImageSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record appends one Item, so the list keeps wire order and keeps
            // duplicates.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER.redact and discards the outer unknown bytes.
      override fun redact(value: ImageSnippetType1): ImageSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the outer message, using the same ADAPTER as protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
