/*
 * Models an immutable proto3 message holding an ordered list of Item cards. Each Item has optional
 * nested messages for identity, common snippet data, image, bottom subtitle, gradient, container,
 * background colour and click action, plus a plain float corner_radius. The companion ADAPTER of
 * each class is its codec: encodedSize, the forward and reverse encode overloads and decode must
 * agree on one byte layout, and redact strips nested content. The outer adapter sends each list
 * element through Item.ADAPTER, and each CREATOR is built from its class's adapter for Android
 * Parcel use. corner_radius alone has a non-null default, so each stage treats it separately.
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
 * Top-level message. items sits at tag 1, and unrecognised tags are preserved in unknownFields
 * across a decode and re-encode.
 */
public class ImageTextSnippetType5(
  items: List<ImageTextSnippetType5.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType5, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType5${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Holds a read-only copy of the constructor argument, so the decoder's MutableList or any
   * caller's list can change later without affecting this message.
   */
  public val items: List<ImageTextSnippetType5.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and throws on every call; copy() is the way to derive a modified message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields count toward equality, so otherwise identical messages with different
   * unrecognised bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType5) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 as the not-yet-computed marker. Example: with
   * unknownFields hash u and items hash i, the result is u*37 + i, with Int overflow wrapping.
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
   * An empty list is omitted, so a default message prints as ImageTextSnippetType5{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType5{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep current values; the constructor then copies the list again.
   */
  public fun copy(
    items: List<ImageTextSnippetType5.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType5 = ImageTextSnippetType5(items, unknownFields)

  /**
   * One card in the list. Every field except corner_radius is a nullable nested message left null
   * when absent. corner_radius is a plain Float whose 0f default also means not sent, since a
   * proto3 scalar has no presence of its own.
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
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 1,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 2,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val bottom_subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 4,
    )
    public val bottom_gradient: Gradient? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      schemaIndex = 5,
    )
    public val bottom_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 6,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val corner_radius: Float = 0f,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 8,
    )
    public val click_action: ClickAction? = null,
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
      if (snippet_common_data != other.snippet_common_data) return false
      if (image != other.image) return false
      if (bottom_subtitle != other.bottom_subtitle) return false
      if (bottom_gradient != other.bottom_gradient) return false
      if (bottom_container != other.bottom_container) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (bottom_subtitle?.hashCode() ?: 0)
        result = result * 37 + (bottom_gradient?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        // corner_radius cannot be null, so it always adds its Float hash, even at 0f, while each
        // absent message adds 0.
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (image != null) result += """image=$image"""
      if (bottom_subtitle != null) result += """bottom_subtitle=$bottom_subtitle"""
      if (bottom_gradient != null) result += """bottom_gradient=$bottom_gradient"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      // corner_radius is printed even at 0f because it is never null, so a bare Item prints as
      // Item{corner_radius=0.0}.
      result += """corner_radius=$corner_radius"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Passing null clears a message field. Omitted arguments, including unknownFields, keep their
    // current values.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      image: Image? = this.image,
      bottom_subtitle: Text? = this.bottom_subtitle,
      bottom_gradient: Gradient? = this.bottom_gradient,
      bottom_container: ContainerSnippetType1? = this.bottom_container,
      bg_color: Color? = this.bg_color,
      corner_radius: Float = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, image, bottom_subtitle, bottom_gradient, bottom_container, bg_color, corner_radius, click_action, unknownFields)

    // Codec for Item, called once per list element by the outer adapter. LENGTH_DELIMITED is the
    // wire type of an embedded message. redact passes no new corner_radius to copy, so that scalar
    // keeps its value while nested messages are redacted and unknownFields emptied.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType5.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Has to agree with both encode overloads, because an enclosing writer uses it as the
        // length prefix.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          if (value.bottom_subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.bottom_subtitle)
          if (value.bottom_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(5, value.bottom_gradient)
          if (value.bottom_container != null) size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(6, value.bottom_container)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
          // FLOAT is written as a fixed 4-byte value, so a non-zero radius adds 1 key byte + 4 = 5
          // bytes. equals(0f) tells signed zeros apart, so -0f is not taken as the default and is
          // still counted; NaN is counted too.
          if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.corner_radius)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          if (value.bottom_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.bottom_subtitle)
          if (value.bottom_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.bottom_gradient)
          if (value.bottom_container != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          // Uses the same equals(0f) test as encodedSize, so the two stay in step. A radius of
          // exactly 0f is left off the wire and decodes back to 0f.
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.corner_radius)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Unknown bytes go first here so they finish last in the buffer, matching the forward
          // layout.
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.corner_radius)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          if (value.bottom_container != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
          if (value.bottom_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.bottom_gradient)
          if (value.bottom_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.bottom_subtitle)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each message field starts as null and corner_radius starts at 0f, so a tag missing from
        // the input yields the same defaults as the constructor.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var image: Image? = null
          var bottom_subtitle: Text? = null
          var bottom_gradient: Gradient? = null
          var bottom_container: ContainerSnippetType1? = null
          var bg_color: Color? = null
          var corner_radius: Float = 0f
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              4 -> bottom_subtitle = Text.ADAPTER.decode(reader)
              5 -> bottom_gradient = Gradient.ADAPTER.decode(reader)
              6 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)
              7 -> bg_color = Color.ADAPTER.decode(reader)
              // Reads a fixed 4-byte float. A later tag 8 replaces an earlier one, as with every
              // field in this loop.
              8 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              9 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            image = image,
            bottom_subtitle = bottom_subtitle,
            bottom_gradient = bottom_gradient,
            bottom_container = bottom_container,
            bg_color = bg_color,
            corner_radius = corner_radius,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          bottom_subtitle = value.bottom_subtitle?.let(Text.ADAPTER::redact),
          bottom_gradient = value.bottom_gradient?.let(Gradient.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Static Parcelable.Creator built from ADAPTER, exposed through @JvmField so Android can
      // find it by name.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Codec for the whole message. It handles only tag 1 itself and leaves each card's contents to
   * Item.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType5> = object : ProtoAdapter<ImageTextSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType5::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType5", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated gives each Item its own key and length prefix, and an empty list adds nothing.
      // Example: one Item of 30 bytes adds 1 + 1 + 30 = 32.
      public override fun encodedSize(`value`: ImageTextSnippetType5): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType5.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType5) {
        // List order is kept on the wire, and the unknown bytes follow the items.
        ImageTextSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType5) {
        // unknownFields go first so they end up after the items, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so the list follows wire order and other tags between
      // items do not break it up.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType5 {
        val items = mutableListOf<ImageTextSnippetType5.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType5.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType5(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ImageTextSnippetType5): ImageTextSnippetType5 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType5.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType5> = AndroidMessage.newCreator(ADAPTER)
  }
}
