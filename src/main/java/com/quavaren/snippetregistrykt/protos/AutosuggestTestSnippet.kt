/*
 * Defines a protobuf message that holds a list of autosuggest items, each with an optional title,
 * subtitle and image, along with the Wire adapters that turn both types into wire bytes and back.
 * Decoding goes through each companion ADAPTER, which builds the immutable message objects.
 * Encoding reads their fields back out, and CREATOR reuses the same adapter to pass messages
 * through an Android Parcel. Unknown tags met while decoding are kept as raw bytes and written
 * back on encode, so fields this schema lacks survive a round trip. Nested Text and Image values
 * are handled by their own adapters.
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

public class AutosuggestTestSnippet(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AutosuggestTestSnippet, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AutosuggestTestSnippet${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The caller's list is copied into an immutable list, so changing that list after construction
   * does not change this message.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two messages with equal items but different preserved
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AutosuggestTestSnippet) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means not yet computed. A hash that really is 0 is
   * recomputed on every call. The value is unknownFields hash times 37 plus the items hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so an empty message prints as AutosuggestTestSnippet{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "AutosuggestTestSnippet{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields are kept unless replaced, and the items list is copied again by the constructor.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      AutosuggestTestSnippet = AutosuggestTestSnippet(items, unknownFields)

  /**
   * Each field is null when absent, and OMIT_IDENTITY means an absent field is not written to the
   * wire at all.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (image != other.image) return false
      return true
    }

    // Null fields add 0 before the next multiply by 37. With only image set, the result is
    // ((u*37+0)*37+0)*37+imageHash, where u is the unknownFields hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are printed, for example Item{title=...} when just title is set.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (image != null) result += """image=$image"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      image: Image? = this.image,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, image, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.AutosuggestTestSnippet.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The total is the preserved unknown bytes plus each present field with its tag and length
        // prefix. An Item with no fields and 5 unknown bytes sizes to 5.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          return size
        }

        // Fields are written in ascending tag order, and the preserved unknown bytes go at the
        // end.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer places later writes in front of earlier ones, so writing unknown
        // bytes first and tags 3, 2, 1 after yields the same byte layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // If a singular tag occurs more than once, the last decoded value wins. Tags other than 1
        // to 3 are gathered into unknownFields instead of failing.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var image: Image? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            image = image,
            unknownFields = unknownFields
          )
        }

        // Nested values are redacted through their own adapters and unknown bytes are dropped.
        // Null fields stay null.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support writes and reads the message through ADAPTER, so parcel contents follow the
      // protobuf encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AutosuggestTestSnippet> = object :
        ProtoAdapter<AutosuggestTestSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      AutosuggestTestSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.AutosuggestTestSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter sums each item with its own tag 1 and length prefix, so an empty list
      // adds 0.
      public override fun encodedSize(`value`: AutosuggestTestSnippet): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AutosuggestTestSnippet) {
        // Each item is written as a separate tag 1 record in list order, followed by the preserved
        // unknown bytes.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AutosuggestTestSnippet) {
        writer.writeBytes(value.unknownFields)
        // Items are written after the unknown bytes because the reverse writer prepends, which
        // puts them first in the final output.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 record appends one item, so the order on the wire becomes list order. Records
      // for other tags are kept in unknownFields.
      public override fun decode(reader: ProtoReader): AutosuggestTestSnippet {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AutosuggestTestSnippet(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every item is redacted through Item.ADAPTER, and this message's own unknown bytes are
      // dropped.
      public override fun redact(`value`: AutosuggestTestSnippet): AutosuggestTestSnippet =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Uses the same adapter-based parceling as Item.CREATOR, so nested items travel inside the
     * encoded bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AutosuggestTestSnippet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
