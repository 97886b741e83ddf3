/*
 * Defines protocol buffer messages for an image snippet: an outer message holding a repeated list
 * of Item, where each Item has optional identity, image, overlay container, click action and
 * common-data sub-messages, and an OverlayContainer has an optional title and background color.
 * Each class pairs an immutable value type with a companion ProtoAdapter that sizes, encodes
 * forward or in reverse, decodes by tag and redacts. The outer adapter hands each list element to
 * Item.ADAPTER, which hands tag 3 to OverlayContainer.ADAPTER, so encoding walks down the tree and
 * decoding rebuilds it from the leaves up. Unrecognized tags are kept as raw unknownFields bytes
 * and written back after the known fields, so a decode and re-encode keeps them.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Immutable top-level message; its only known field is the ordered items list, and any other
 * decoded tags survive in unknownFields.
 */
class ImageSnippetType3(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageSnippetType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType3${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy, so later changes to the caller's list do not alter this message or
   * its cached hash.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.WARNING,
  )
  /**
   * Calling this always throws AssertionError; use copy to derive a changed instance instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageSnippetType3 = ImageSnippetType3(items, unknownFields)

  /**
   * Equality is structural, and unknownFields take part, so two messages with equal items but
   * different unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means not yet computed, so the hash is built once and cached; a message
    // whose computed hash happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // List hashing folds element hashes in order, so the same Items in a different order usually
      // hash differently.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as "ImageSnippetType3{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * Nested message placing an optional title and background color over an Item's image; either
   * field may be null.
   */
  public class OverlayContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OverlayContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.WARNING,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): OverlayContainer = OverlayContainer(title, bg_color, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OverlayContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * Same lazy caching as the outer hashCode; each null field adds 0 before the next multiply by
     * 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Example: with only bg_color set, result is (h(unknownFields) * 37 + 0) * 37 +
        // h(bg_color).
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields print, so an OverlayContainer with neither field set prints as
      // "OverlayContainer{}".
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "OverlayContainer{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for OverlayContainer, registered as a length-delimited proto3 message under its
       * type URL.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OverlayContainer> = object :
          ProtoAdapter<OverlayContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        OverlayContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageSnippetType3.OverlayContainer", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: OverlayContainer): Int {
          var size = value.unknownFields.size
          // A null field contributes 0 here and is skipped by encode, so absent fields cost no
          // bytes.
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: OverlayContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          // Unknown bytes are written last, after the known fields in tag order.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so steps run in the opposite order to
        // produce the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: OverlayContainer) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): OverlayContainer {
          var title: Text? = null
          var bg_color: Color? = null
          // forEachTag reads fields until the message ends and returns every field passed to
          // readUnknownField as one ByteString.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, the later decoded value replaces the earlier one.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OverlayContainer(
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into both sub-messages through their own adapters and drops all
        // unknown bytes.
        override fun redact(`value`: OverlayContainer): OverlayContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support: the creator rebuilds instances through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<OverlayContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One entry in the snippet list; all five sub-messages are optional and default to null.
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
      adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType3${'$'}OverlayContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val overlay_container: OverlayContainer? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.WARNING,
    )
    /**
     * Always throws, as in the outer class; copy is the way to change fields.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps the current value, so copy(image = x) changes only the image.
     */
    public fun copy(
      identity: Identity? = this.identity,
      image: Image? = this.image,
      overlay_container: OverlayContainer? = this.overlay_container,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, image, overlay_container, click_action, snippet_common_data,
        unknownFields)

    /**
     * All five fields and unknownFields must match for two Items to be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (image != other.image) return false
      if (overlay_container != other.overlay_container) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Cached like the outer hash; example: with only image set, result is (((h(u) * 37 + 0) * 37 +
     * h(image)) * 37 + 0) * 37 + 0) * 37 + 0, where h(u) is the unknownFields hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (overlay_container?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are skipped, so the output lists only the sub-messages that are set, in tag
     * order.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (image != null) result += """image=$image"""
      if (overlay_container != null) result += """overlay_container=$overlay_container"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for Item; each sub-message is sized, written and read through its own type's
       * adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageSnippetType3.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The total matches what encode writes: unknown bytes plus, for each non-null field, its
        // tag, length prefix and body.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          size += OverlayContainer.ADAPTER.encodedSizeWithTag(3, value.overlay_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          return size
        }

        // Fields go out in tag order 1 to 5, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          OverlayContainer.ADAPTER.encodeWithTag(writer, 3, value.overlay_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Exact reverse of the forward encode, tag 5 down to 1 after the unknown bytes, so the
        // finished buffer reads in the same order.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          OverlayContainer.ADAPTER.encodeWithTag(writer, 3, value.overlay_container)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Every field starts as null; tags missing from the input stay null in the result.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var image: Image? = null
          var overlay_container: OverlayContainer? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          // Tags 1 to 5 are decoded by their adapters; any other tag is captured into the returned
          // unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            image = image,
            overlay_container = overlay_container,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each non-null sub-message is redacted by its own adapter, null fields stay null, and
        // unknownFields are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator for Item, built on ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the outer message's adapter and Parcel creator.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageSnippetType3> = object : ProtoAdapter<ImageSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageSnippetType3::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageSnippetType3", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageSnippetType3): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each Item as its own tag-1 record; an empty list adds 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageSnippetType3) {
        // Each Item is written as a separate tag-1 record, in list order.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first here because the reverse writer places them last in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageSnippetType3) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageSnippetType3 {
        // Mutable accumulator; the constructor then stores an immutable copy of it.
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item, so the list keeps the order of the input, and
            // repeated tags add items rather than replace them.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, keeping list length and order.
      override fun redact(`value`: ImageSnippetType3): ImageSnippetType3 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the outer message, decoding through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
