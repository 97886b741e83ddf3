/*
 * Describes a list of image-and-text entries and converts it to and from the protobuf wire format
 * through the Wire runtime. The outer message holds only a repeated field of Item records under
 * tag 1, and each Item holds optional nested messages plus one int under tags 1 to 8. Each class
 * pairs immutable fields with equals, a cached hashCode, toString and copy. Its companion ADAPTER
 * does sizing, forward and reverse encoding, decoding and redaction, and CREATOR lets Android
 * parcels reuse that adapter. The outer adapter hands every element to Item.ADAPTER, so Item's
 * encodedSize and encode must stay in step for the outer length prefixes to be right.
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
 * Top-level message with a single list field; unknownFields keeps bytes from tags this schema does
 * not define, so a decode followed by an encode passes them through.
 */
public class ImageTextSnippetType10(
  items: List<ImageTextSnippetType10.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType10, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType10${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Repeated field at tag 1: each element goes on the wire as its own tag-1 record rather than
   * packed, and list order is wire order. The list passes through immutableCopyOf before it is
   * stored.
   */
  public val items: List<ImageTextSnippetType10.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN deprecation keeps it out of reach of Kotlin
   * callers, who change a value with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields before items, so two messages with equal lists still differ when one of
   * them carried unrecognized tags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType10) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Computes once and caches in super.hashCode, treating 0 as not yet computed. With unknownFields
   * hash u and items hash i the result is u * 37 + i, wrapping on Int overflow; a result that
   * happens to be 0 is recomputed on every call.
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
   * Leaves out an empty list, so a default instance prints as ImageTextSnippetType10{};
   * unknownFields never appear in this text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType10{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance and leaves this one as it is; calling it with no arguments yields an
   * equal message.
   */
  public fun copy(
    items: List<ImageTextSnippetType10.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType10 = ImageTextSnippetType10(items, unknownFields)

  /**
   * One entry of the list. Every message field is nullable and null means absent. corner_radius
   * uses OMIT_IDENTITY, so 0 is never written and a missing tag 7 decodes back as 0, which leaves
   * 0 and unset indistinguishable.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 3,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 4,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 5,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val corner_radius: Int = 0,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 7,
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

    // All eight fields and unknownFields must match; nested messages are compared through their
    // own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (left_image != other.left_image) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      return true
    }

    // Uses the same caching scheme as the outer hashCode and folds fields in declaration order:
    // each step multiplies by 37 and adds the field's hash, or 0 for a null field. Reordering
    // these lines changes hash values but not equality.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // corner_radius is listed even when 0 while null fields are skipped, so an Item with nothing
    // set prints Item{corner_radius=0}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (left_image != null) result += """left_image=$left_image"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (border != null) result += """border=$border"""
      result += """corner_radius=$corner_radius"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      left_image: Image? = this.left_image,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      corner_radius: Int = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, left_image, bg_color, border, corner_radius, click_action, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType10.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with both encode overloads, since the outer adapter uses it for
        // each element's length prefix. Example: corner_radius = 12 adds 2 bytes, one for the key
        // of tag 7 and one for the varint 12; a negative radius takes 10 varint bytes plus the
        // key.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.left_image)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(6, value.border)
          if (value.corner_radius != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.corner_radius)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
          return size
        }

        // Writes set fields in ascending tag order and appends unknownFields last, so bytes that
        // came in under unrecognized tags go back out unchanged.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.corner_radius)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Written first here so that they land after every known field, giving the same layout
          // as the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.corner_radius)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Starts from the defaults and assigns values as tags arrive, in any order. When a tag
        // appears twice, the later value replaces the earlier one rather than merging with it.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var left_image: Image? = null
          var bg_color: Color? = null
          var border: Border? = null
          var corner_radius: Int = 0
          var click_action: ClickAction? = null
          // forEachTag loops until this message's bytes end and returns the bytes that
          // readUnknownField gathered for unmatched tags.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> left_image = Image.ADAPTER.decode(reader)
              5 -> bg_color = Color.ADAPTER.decode(reader)
              6 -> border = Border.ADAPTER.decode(reader)
              7 -> corner_radius = ProtoAdapter.INT32.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            left_image = left_image,
            bg_color = bg_color,
            border = border,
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
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Builds the Parcelable.Creator from ADAPTER, so an Item read from a Parcel goes through the
      // same decode as one read from the wire.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType10> = object : ProtoAdapter<ImageTextSnippetType10>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType10::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType10", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds one tag-1 record per element, each with its own key and length prefix; an empty list
      // adds 0. Example: two Items with no fields set cost 2 bytes each, a key byte and a zero
      // length, so 4 in all.
      public override fun encodedSize(`value`: ImageTextSnippetType10): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType10.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType10) {
        // Elements go out in list order, and unknownFields follow the known field.
        ImageTextSnippetType10.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType10) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType10.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so list order follows wire order and records separated
      // by other tags are still all collected. A message with no tag-1 records gives an empty
      // list.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType10 {
        val items = mutableListOf<ImageTextSnippetType10.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType10.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType10(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ImageTextSnippetType10): ImageTextSnippetType10 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType10.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for the outer message, backed by the same ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType10> = AndroidMessage.newCreator(ADAPTER)
  }
}
