/*
 * Describes a pill snippet as a proto3 message holding a repeated list of Item messages. Each Item
 * bundles optional texts, images, an icon, colours, a gradient, a click action, identity and
 * common data, plus a corner_radius string. The outer ADAPTER reads every tag-1 record as one Item
 * through Item.ADAPTER, in wire order, and writes the list back the same way. Item.ADAPTER in turn
 * hands each of its eleven message fields to that type's own ADAPTER. Both adapters keep
 * unrecognised tags in unknownFields and emit them again after the known fields, and redaction
 * reaches into every Item and its nested messages.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * items is a plain constructor parameter so that the body can store it through immutableCopyOf.
 */
public class PillSnippetType1(
  items: List<PillSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * decode passes its mutableListOf here; the stored list keeps the order the items were given in.
   */
  public val items: List<PillSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; use copy to change items.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillSnippetType1) return false
    // Lists compare element by element in order, so the same items in a different order make the
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode and recomputed only while it reads 0. Example: with u
    // as the hash of unknownFields and an empty list, whose List hash is 1, the result is u*37 +
    // 1.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as PillSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "PillSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor again, so a list passed here is also run through
   * immutableCopyOf.
   */
  public fun copy(
    items: List<PillSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): PillSnippetType1 = PillSnippetType1(items, unknownFields)

  /**
   * One pill. Every message field is nullable, with null meaning absent, and corner_radius is a
   * plain string whose empty value is the proto3 default and is never written.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 4,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 5,
    )
    public val top_image: Image? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 6,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 7,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 8,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 9,
    )
    public val border_color: Color? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    public val corner_radius: String = "",
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 11,
    )
    public val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError and is hidden from Kotlin; copy is the way to vary a field.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Fields are compared in tag order after unknownFields; the first difference returns false.
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (left_image != other.left_image) return false
      if (top_image != other.top_image) return false
      if (right_icon != other.right_icon) return false
      if (bg_color != other.bg_color) return false
      if (bg_gradient != other.bg_gradient) return false
      if (border_color != other.border_color) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      // The hash is computed once and cached. Null fields count as 0 and an empty corner_radius
      // hashes to 0, so an Item with nothing set gives u*37^12, where u is the hash of
      // unknownFields; the multiplication wraps on Int overflow.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (top_image?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (border_color?.hashCode() ?: 0)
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
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (left_image != null) result += """left_image=$left_image"""
      if (top_image != null) result += """top_image=$top_image"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (border_color != null) result += """border_color=$border_color"""
      // corner_radius is always printed through sanitize, even when empty; every other field is
      // printed only when it is non-null.
      result += """corner_radius=${sanitize(corner_radius)}"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value; redact uses this to replace the message
    // fields and clear unknownFields while leaving corner_radius as it is.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      left_image: Image? = this.left_image,
      top_image: Image? = this.top_image,
      right_icon: Icon? = this.right_icon,
      bg_color: Color? = this.bg_color,
      bg_gradient: Gradient? = this.bg_gradient,
      border_color: Color? = this.border_color,
      corner_radius: String = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, subtitle1, left_image, top_image, right_icon, bg_color, bg_gradient, border_color, corner_radius, click_action, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.PillSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: Item): Int {
          // The size starts from the raw unknownFields bytes and adds tag, length and body for
          // each present field. It must match encode byte for byte, because PillSnippetType1 uses
          // it as the length prefix of each tag-1 record.
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle1)
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(5, value.left_image)
          if (value.top_image != null) size += Image.ADAPTER.encodedSizeWithTag(6, value.top_image)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(7, value.right_icon)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(8, value.bg_color)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(9, value.bg_gradient)
          if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(10, value.border_color)
          // An empty corner_radius adds nothing, which matches the same check in both encode
          // overloads.
          if (value.corner_radius != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.corner_radius)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(12, value.click_action)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Item) {
          // Fields are written in ascending tag order, and null fields are skipped entirely.
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.left_image)
          if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.top_image)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.right_icon)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 9, value.bg_gradient)
          if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 10, value.border_color)
          if (value.corner_radius != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.corner_radius)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.click_action)
          // Unknown bytes go last, so tags this build does not recognise survive a round trip.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.click_action)
          if (value.corner_radius != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.corner_radius)
          if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 10, value.border_color)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 9, value.bg_gradient)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.right_icon)
          if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.top_image)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.left_image)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        public override fun decode(reader: ProtoReader): Item {
          // Every local starts at the proto3 default, so a tag that never appears leaves its field
          // null, or empty for corner_radius.
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var subtitle1: Text? = null
          var left_image: Image? = null
          var top_image: Image? = null
          var right_icon: Icon? = null
          var bg_color: Color? = null
          var bg_gradient: Gradient? = null
          var border_color: Color? = null
          var corner_radius: String = ""
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Several tags share an adapter (Text for 3 and 4, Image for 5 and 6, Color for 8
              // and 10), so only the tag number decides which slot is filled.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle1 = Text.ADAPTER.decode(reader)
              5 -> left_image = Image.ADAPTER.decode(reader)
              6 -> top_image = Image.ADAPTER.decode(reader)
              7 -> right_icon = Icon.ADAPTER.decode(reader)
              8 -> bg_color = Color.ADAPTER.decode(reader)
              9 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              10 -> border_color = Color.ADAPTER.decode(reader)
              // A repeated tag replaces the earlier value; nested messages here are not merged
              // either.
              11 -> corner_radius = ProtoAdapter.STRING.decode(reader)
              12 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments keep the twelve fields in their proper slots even though several share
          // a type.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle1 = subtitle1,
            left_image = left_image,
            top_image = top_image,
            right_icon = right_icon,
            bg_color = bg_color,
            bg_gradient = bg_gradient,
            border_color = border_color,
            corner_radius = corner_radius,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          top_image = value.top_image?.let(Image.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          border_color = value.border_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed version id for Java serialization.
      private const val serialVersionUID: Long = 0L

      // Parcel support is built on Item.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PillSnippetType1> = object : ProtoAdapter<PillSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      PillSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.PillSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: PillSnippetType1): Int {
        var size = value.unknownFields.size
        // Each item is sized as its own tag-1 record, with the length prefix taken from Item's
        // encodedSize.
        size += PillSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PillSnippetType1) {
        // Items are written as separate tag-1 records in list order, and unknownFields follow
        // them.
        PillSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: PillSnippetType1) {
        writer.writeBytes(value.unknownFields)
        PillSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): PillSnippetType1 {
        // Items are collected in the order their records arrive.
        val items = mutableListOf<PillSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record becomes one appended Item, even when other tags are interleaved
            // between them on the wire.
            1 -> items.add(PillSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores it through immutableCopyOf.
        return PillSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: PillSnippetType1): PillSnippetType1 = value.copy(
        items = value.items.redactElements(PillSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support goes through this message's ADAPTER, including every Item inside it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PillSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
