/*
 * Defines a protobuf message that holds a repeated list of Item entries, each with up to four
 * optional nested messages, along with the Wire adapters that size, encode, decode and redact
 * them. The outer ADAPTER loops over tags and hands each tag-1 payload to Item.ADAPTER, which in
 * turn hands each field to the nested type's own ADAPTER. Encoding follows the same path downward.
 * Both classes are immutable: changes go through copy, and newBuilder always throws. Unrecognised
 * tags are kept as unknownFields bytes and written back after the known fields, so they survive a
 * decode and re-encode; redact is the one path here that drops them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

public class ImageSnippetType2(
  items: List<ImageSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED, so each element is written as its own tag-1 record, and decode appends one
   * Item for every tag-1 record it reads.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<ImageSnippetType2.Item> = immutableCopyOf("items", items)

  /**
   * Every field is nullable and OMIT_IDENTITY, so a null field writes no bytes, and a field
   * missing from the input decodes to null.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val `click_action`: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val `snippet_common_data`: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Builders aren't available in this form, so calling newBuilder always fails with an
    // AssertionError; use copy to derive a changed Item.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The parameters action and data map to click_action and snippet_common_data; redact below
    // passes them by these names, so renaming them means updating redact too.
    public fun copy(
      identity: Identity? = this.identity,
      image: Image? = this.image,
      action: ClickAction? = this.`click_action`,
      data: SnippetCommonData? = this.`snippet_common_data`,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, image, action, data, unknownFields)

    // unknownFields are compared before the known fields, so two Items decoded from bytes that
    // differ only in an unrecognised tag are not equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (image != other.image) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call. Null fields add 0 through
    // Kotlin's nullable hashCode, and each step multiplies by 37 before adding the next field.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + identity.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + click_action.hashCode()
        result = result * 37 + snippet_common_data.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, so an Item with every field null prints as Item{};
    // unknownFields are never shown.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (image != null) result += """image=$image"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the tagged size of each non-null field to the raw unknownFields length. For
        // example, an Item with only an image whose body is 10 bytes adds one key byte, one length
        // byte and 10, giving 12 plus the unknownFields size.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Writes the fields in ascending tag order, then appends unknownFields unchanged.
        public override fun encode(writer: ProtoWriter, `value`: Item): Unit {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds its output from the end backwards, so this method emits in the
        // opposite order to the forward encode: unknownFields first, then tags 4 down to 1. The
        // result is the same byte layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // forEachTag consumes the message body and returns the bytes of every tag not handled
        // here. If a tag repeats, the later value replaces the earlier one, because each branch
        // simply reassigns its variable.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var image: Image? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> image = Image.ADAPTER.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return Item(
            identity = identity,
            image = image,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each non-null nested message through its own adapter and clears unknownFields,
        // because their contents can't be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          action = value.click_action?.let(ClickAction.ADAPTER::redact),
          data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The creator is built from ADAPTER, so an Item restored from a Parcel is decoded by the
       * same decode logic shown above.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both parameters default to the current values; the constructor runs items through
   * immutableCopyOf again.
   */
  public fun copy(items: List<ImageSnippetType2.Item> = this.items, unknownFields: ByteString =
      this.unknownFields): ImageSnippetType2 = ImageSnippetType2(items, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Uses the same caching scheme as Item.hashCode; items adds the list's hash, which combines the
   * hash of each Item.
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
    // An empty items list is left out, so a message with no items prints as ImageSnippetType2{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageSnippetType2{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageSnippetType2> = object :
        ProtoAdapter<ImageSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes every element with its own tag-1 key and length prefix. An empty list
      // adds nothing, so a message with no items and no unknown fields has size 0.
      public override fun encodedSize(`value`: ImageSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ImageSnippetType2): Unit {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields come first here because the reverse writer emits from the end, which matches
      // the forward encode where they come last.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageSnippetType2): Unit {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // items starts empty and grows by one entry per tag-1 record, in input order; input with no
      // tag-1 records yields an empty list.
      public override fun decode(reader: ProtoReader): ImageSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> items.add(Item.ADAPTER.decode(reader))
          else -> reader.readUnknownField(tag)
        } }
        return ImageSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, and unknownFields are dropped,
      // as in Item.redact.
      public override fun redact(`value`: ImageSnippetType2): ImageSnippetType2 =
          value.copy(items = value.items.redactElements(Item.ADAPTER), unknownFields =
          ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
