/*
 * Models a list of image-and-text cards as immutable proto3 messages for the Wire runtime on
 * Android. The outer message holds only a repeated Item list under tag 1. Each Item carries
 * optional images, texts, tags, a button, media, actions, a background colour, a float corner
 * radius, a border and three nested container messages declared alongside it. Each message type
 * pairs a value class with a companion ProtoAdapter that sizes, writes (forward or in reverse),
 * reads tag by tag and redacts, so decoding the outer message recursively builds items and their
 * containers. Tags the reader does not know are kept as raw bytes in unknownFields and written
 * back after the known fields, so a decode-then-encode round trip preserves them.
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
 * Both constructor arguments default to empty, so ImageTextSnippetType19() is a valid message that
 * encodes to zero bytes.
 */
class ImageTextSnippetType19(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType19, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter string is resolved by name at runtime. The ${'$'} template inserts a literal
   * dollar sign, giving the JVM binary name of the nested Item class, and REPEATED means each list
   * element is its own tag-1 record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy rather than the caller's list, so later changes to the passed-in list
   * cannot alter this message or its cached hash.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Optional bottom section of an item: three texts and a left image under tags 1 to 4. A null
   * field is simply absent on the wire, because OMIT_IDENTITY writes nothing for the default.
   */
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle1: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val left_image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; instances are built through the constructor or copy, never
    // through a builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Field-by-field value equality. Two containers with identical known fields but different
    // retained unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      // Comparing unknownFields first makes a message decoded from bytes with an extra unknown tag
      // differ from one built in code with the same visible fields.
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (left_image != other.left_image) return false
      return true
    }

    // The inherited hashCode field caches the result, which is valid only because every field is
    // immutable. A value of 0 means not yet computed, so a hash that happens to be 0 is recomputed
    // on each call.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
        // null. With only title set, the result is u*37*37*37*37 + t*37*37*37, where u is the
        // unknown-fields hash and t is the title hash.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (left_image?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields appear, so a container with just subtitle1 set prints as
    // BottomContainer{subtitle1=...}, and an empty one prints as BottomContainer{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (left_image != null) result += """left_image=$left_image"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(title = null) clears just the title
    // and keeps the other fields and the unknown bytes.
    fun copy(
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      left_image: Image? = this.left_image,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, subtitle1, subtitle2, left_image, unknownFields)

    companion object {
      // @JvmField exposes ADAPTER as a plain static field, which the adapter strings in WireField
      // annotations and AndroidMessage.newCreator look up. The constructor arguments declare
      // length-delimited framing, the type URL, proto3 syntax and the schema file.
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the retained unknown bytes and each field's tagged size. A null field adds nothing,
        // so an empty container measures 0 bytes.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          // For tag 1 the key takes one byte, and a length varint and the Text body follow; tags
          // up to 15 always fit in a single key byte.
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
          size += Image.ADAPTER.encodedSizeWithTag(4, value.left_image)
          return size
        }

        // Writes fields in ascending tag order, then appends the unknown bytes unchanged, matching
        // the byte count from encodedSize.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so fields are written in the
        // opposite order. The unknown bytes come first here so they land last, giving the same
        // layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Starts every field at null and overwrites it as its tag is read. Fields never seen stay
        // null, which is the same as absent.
        override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var left_image: Image? = null
          // forEachTag loops until the end of this message's length-delimited bytes and returns,
          // as a ByteString, everything captured by readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats in the input, the later Text replaces the earlier one rather than
              // being merged into it.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle1 = Text.ADAPTER.decode(reader)
              3 -> subtitle2 = Text.ADAPTER.decode(reader)
              4 -> left_image = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments keep the mapping explicit, so reordering the constructor parameters
          // cannot silently swap values.
          return BottomContainer(
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            left_image = left_image,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message through its own adapter and drops the unknown bytes. Null
        // fields stay null because let runs only on non-null values.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Rebuilds BottomContainer instances from a Parcel by decoding with ADAPTER, so parcel round
      // trips follow the same wire rules as byte round trips.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0 so Java serialization treats every build of this class as compatible.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One card in the list. Tags 1 to 15 and 17 to 19 are used, and 16 is not. Media is tag 12 but
   * is declared ninth, and schemaIndex follows the declaration order rather than the tag order.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      jsonName = "leftImage",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val left_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val subtitle1: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      jsonName = "topRightTag",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val top_right_tag: Tag? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      jsonName = "bottomTag",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val bottom_tag: Tag? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      jsonName = "bottomButton",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val bottom_button: Button? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val media: Media? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 12,
    )
    val top_container: TopContainer? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}MiddleContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13,
    )
    val middle_container: MiddleContainer? = null,
    @field:WireField(
      tag = 15,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 14,
    )
    val bottom_container: BottomContainer? = null,
    @field:WireField(
      tag = 17,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 15,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 16,
    )
    val corner_radius: Float = 0.0f,
    @field:WireField(
      tag = 19,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 17,
    )
    val border: Border? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws; use the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknown bytes first, then all eighteen fields in declaration order, stopping at the
    // first difference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (top_right_tag != other.top_right_tag) return false
      if (bottom_tag != other.bottom_tag) return false
      if (bottom_button != other.bottom_button) return false
      if (media != other.media) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (identity != other.identity) return false
      if (top_container != other.top_container) return false
      if (middle_container != other.middle_container) return false
      if (bottom_container != other.bottom_container) return false
      if (bg_color != other.bg_color) return false
      // corner_radius is a non-null Float, so it is compared directly with no null handling.
      if (corner_radius != other.corner_radius) return false
      if (border != other.border) return false
      return true
    }

    // Same lazy caching as the containers: the hash is computed once, stored in the inherited
    // field, and recomputed only while it is 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (top_right_tag?.hashCode() ?: 0)
        result = result * 37 + (bottom_tag?.hashCode() ?: 0)
        result = result * 37 + (bottom_button?.hashCode() ?: 0)
        result = result * 37 + (media?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (middle_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        // corner_radius contributes its Float hash directly. 0.0f is folded in like any other
        // value, unlike the nullable fields, which add 0 when missing.
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (border?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Lists only the non-null message fields, except corner_radius, which is always printed. An
    // Item with only a 0 radius prints as Item{corner_radius=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (left_image != null) result += """left_image=$left_image"""
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (top_right_tag != null) result += """top_right_tag=$top_right_tag"""
      if (bottom_tag != null) result += """bottom_tag=$bottom_tag"""
      if (bottom_button != null) result += """bottom_button=$bottom_button"""
      if (media != null) result += """media=$media"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (identity != null) result += """identity=$identity"""
      if (top_container != null) result += """top_container=$top_container"""
      if (middle_container != null) result += """middle_container=$middle_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      // Printed unconditionally, so even a default Item shows its radius in the output.
      result += """corner_radius=$corner_radius"""
      if (border != null) result += """border=$border"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value. Passing a different nested container replaces
    // it whole, so changing one text inside bottom_container means copying that container first
    // and passing it here.
    fun copy(
      image: Image? = this.image,
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      top_right_tag: Tag? = this.top_right_tag,
      bottom_tag: Tag? = this.bottom_tag,
      bottom_button: Button? = this.bottom_button,
      media: Media? = this.media,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      identity: Identity? = this.identity,
      top_container: TopContainer? = this.top_container,
      middle_container: MiddleContainer? = this.middle_container,
      bottom_container: BottomContainer? = this.bottom_container,
      bg_color: Color? = this.bg_color,
      corner_radius: Float = this.corner_radius,
      border: Border? = this.border,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, left_image, title, subtitle1, subtitle2, top_right_tag, bottom_tag,
        bottom_button, media, click_action, snippet_common_data, identity, top_container,
        middle_container, bottom_container, bg_color, corner_radius, border, unknownFields)

    companion object {
      // Static adapter for Item. Its type URL nests under the outer message's URL, and it shares
      // the same schema file and proto3 syntax.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the unknown bytes and each field's tagged size, in the same order the encoders use.
        // Null message fields contribute 0.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
          size += Tag.ADAPTER.encodedSizeWithTag(6, value.top_right_tag)
          size += Tag.ADAPTER.encodedSizeWithTag(7, value.bottom_tag)
          size += Button.ADAPTER.encodedSizeWithTag(8, value.bottom_button)
          // Media, tag 12, is sized between tags 8 and 9 because this code follows declaration
          // order. Only the total matters here, so the position is harmless.
          size += Media.ADAPTER.encodedSizeWithTag(12, value.media)
          size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          size += Identity.ADAPTER.encodedSizeWithTag(11, value.identity)
          size += TopContainer.ADAPTER.encodedSizeWithTag(13, value.top_container)
          size += MiddleContainer.ADAPTER.encodedSizeWithTag(14, value.middle_container)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(15, value.bottom_container)
          size += Color.ADAPTER.encodedSizeWithTag(17, value.bg_color)
          // proto3 omits a scalar at its zero default, so a radius of 0.0f adds no bytes and is
          // skipped by both encoders as well.
          if (!value.corner_radius.equals(0.0f)) {
            // Tag 18 with the 32-bit fixed wire type gives the key (18 shl 3) or 5 = 149, which
            // needs two varint bytes; with the 4-byte float that makes 6 bytes.
            size += FLOAT.encodedSizeWithTag(18, value.corner_radius)
          }
          // Tag 19's key, (19 shl 3) or 2 = 154, exceeds 127, so it takes two key bytes before the
          // length and body.
          size += Border.ADAPTER.encodedSizeWithTag(19, value.border)
          return size
        }

        // Emits fields in declaration order and then the unknown bytes. The byte total must match
        // encodedSize, because the writer was sized from it.
        override fun encode(writer: ProtoWriter, value: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Tag.ADAPTER.encodeWithTag(writer, 6, value.top_right_tag)
          Tag.ADAPTER.encodeWithTag(writer, 7, value.bottom_tag)
          Button.ADAPTER.encodeWithTag(writer, 8, value.bottom_button)
          // Because media is written between tags 8 and 9, the output is not in strict tag order.
          // Decoders that read by tag, including this one, accept that.
          Media.ADAPTER.encodeWithTag(writer, 12, value.media)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          TopContainer.ADAPTER.encodeWithTag(writer, 13, value.top_container)
          MiddleContainer.ADAPTER.encodeWithTag(writer, 14, value.middle_container)
          BottomContainer.ADAPTER.encodeWithTag(writer, 15, value.bottom_container)
          Color.ADAPTER.encodeWithTag(writer, 17, value.bg_color)
          // Must mirror the check in encodedSize; writing the radius here without counting it
          // there would make the declared length wrong.
          if (!value.corner_radius.equals(0.0f)) {
            FLOAT.encodeWithTag(writer, 18, value.corner_radius)
          }
          Border.ADAPTER.encodeWithTag(writer, 19, value.border)
          writer.writeBytes(value.unknownFields)
        }

        // Exact reverse of the forward encode, including media before tag 8 and the unknown bytes
        // first, so the final buffer matches the forward layout byte for byte.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          Border.ADAPTER.encodeWithTag(writer, 19, value.border)
          // Same zero-skip as the forward path, keeping both encoders and encodedSize in
          // agreement.
          if (!value.corner_radius.equals(0.0f)) {
            FLOAT.encodeWithTag(writer, 18, value.corner_radius)
          }
          Color.ADAPTER.encodeWithTag(writer, 17, value.bg_color)
          BottomContainer.ADAPTER.encodeWithTag(writer, 15, value.bottom_container)
          MiddleContainer.ADAPTER.encodeWithTag(writer, 14, value.middle_container)
          TopContainer.ADAPTER.encodeWithTag(writer, 13, value.top_container)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          // Media is written after tag 9 here because this list reverses declaration order; once
          // reversed, it sits between tags 8 and 9 as in the forward output.
          Media.ADAPTER.encodeWithTag(writer, 12, value.media)
          Button.ADAPTER.encodeWithTag(writer, 8, value.bottom_button)
          Tag.ADAPTER.encodeWithTag(writer, 7, value.bottom_tag)
          Tag.ADAPTER.encodeWithTag(writer, 6, value.top_right_tag)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Starts each field at its default and fills it from whatever tags arrive, in any order.
        // Fields never seen keep their defaults.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var left_image: Image? = null
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var top_right_tag: Tag? = null
          var bottom_tag: Tag? = null
          var bottom_button: Button? = null
          var media: Media? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var identity: Identity? = null
          var top_container: TopContainer? = null
          var middle_container: MiddleContainer? = null
          var bottom_container: BottomContainer? = null
          var bg_color: Color? = null
          // The 0.0f default matches what the encoders omit, so an Item with radius 0 comes back
          // with radius 0 after a round trip.
          var corner_radius: Float = 0.0f
          var border: Border? = null
          // Any tag outside the handled set, such as 16 or 20, goes to readUnknownField, and its
          // raw bytes end up in the returned unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> left_image = Image.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle1 = Text.ADAPTER.decode(reader)
              5 -> subtitle2 = Text.ADAPTER.decode(reader)
              6 -> top_right_tag = Tag.ADAPTER.decode(reader)
              7 -> bottom_tag = Tag.ADAPTER.decode(reader)
              8 -> bottom_button = Button.ADAPTER.decode(reader)
              // Tag order in the input does not matter: the when branch is chosen by tag value, so
              // media is picked up wherever it appears.
              12 -> media = Media.ADAPTER.decode(reader)
              9 -> click_action = ClickAction.ADAPTER.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              11 -> identity = Identity.ADAPTER.decode(reader)
              13 -> top_container = TopContainer.ADAPTER.decode(reader)
              14 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
              15 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              17 -> bg_color = Color.ADAPTER.decode(reader)
              // Reads the 4-byte fixed-width float. A repeated tag 18 keeps the last value read.
              18 -> corner_radius = FLOAT.decode(reader)
              19 -> border = Border.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the immutable Item from the collected locals and the captured unknown bytes.
          return Item(
            image = image,
            left_image = left_image,
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            top_right_tag = top_right_tag,
            bottom_tag = bottom_tag,
            bottom_button = bottom_button,
            media = media,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            identity = identity,
            top_container = top_container,
            middle_container = middle_container,
            bottom_container = bottom_container,
            bg_color = bg_color,
            corner_radius = corner_radius,
            border = border,
            unknownFields = unknownFields
          )
        }

        // Redacts every nested message through its own adapter and clears the unknown bytes.
        // corner_radius is not named, so copy keeps its current value.
        override fun redact(value: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          top_right_tag = value.top_right_tag?.let(Tag.ADAPTER::redact),
          bottom_tag = value.bottom_tag?.let(Tag.ADAPTER::redact),
          bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
          media = value.media?.let(Media.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support for Item, delegating to ADAPTER for encoding and decoding.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Optional middle section: a title, a background colour and a gradient under tags 1 to 3, each
   * nullable and absent when null.
   */
  class MiddleContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build instances through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Value equality over the unknown bytes and the three fields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiddleContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      if (gradient != other.gradient) return false
      return true
    }

    /**
     * Cached hash over the unknown bytes, title, bg_color and gradient, recomputed only while the
     * stored value is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (gradient?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits null fields, so only set fields appear between MiddleContainer{ and }.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (gradient != null) result += """gradient=$gradient"""
      return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces only the named fields; the rest, including the unknown bytes, carry over.
     */
    fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      gradient: Gradient? = this.gradient,
      unknownFields: ByteString = this.unknownFields,
    ): MiddleContainer = MiddleContainer(title, bg_color, gradient, unknownFields)

    companion object {
      // Static adapter looked up by the middle_container WireField annotation in Item.
      @JvmField
      val ADAPTER: ProtoAdapter<MiddleContainer> = object : ProtoAdapter<MiddleContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        MiddleContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.MiddleContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Total equals the unknown bytes plus the tagged size of each present field. An all-null
        // container measures 0.
        override fun encodedSize(value: MiddleContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          size += Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient)
          return size
        }

        // Ascending tag order, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, value: MiddleContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order so that, after back-to-front writing, tags 1 to 3 precede the unknown
        // bytes.
        override fun encode(writer: ReverseProtoWriter, value: MiddleContainer) {
          writer.writeBytes(value.unknownFields)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // A later occurrence of the same tag overwrites the earlier value; unrecognised tags are
        // kept as raw bytes.
        override fun decode(reader: ProtoReader): MiddleContainer {
          var title: Text? = null
          var bg_color: Color? = null
          var gradient: Gradient? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Assembles the container from the decoded locals and the captured unknown bytes.
          return MiddleContainer(
            title = title,
            bg_color = bg_color,
            gradient = gradient,
            unknownFields = unknownFields
          )
        }

        // Recursively redacts the three nested messages and discards the unknown bytes.
        override fun redact(value: MiddleContainer): MiddleContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          gradient = value.gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator backed by ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Optional top section holding a single Media under tag 1. An instance with media null encodes
   * to no bytes beyond any unknown bytes it keeps.
   */
  class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val media: Media? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when both the media and the retained unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      return true
    }

    /**
     * With media null, the cached hash is u*37, where u is the unknown-fields hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (media?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints TopContainer{} when media is null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (media != null) result += """media=$media"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * copy() with no arguments yields an equal but distinct instance.
     */
    fun copy(
      media: Media? = this.media,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(media, unknownFields)

    companion object {
      // Static adapter referenced by the top_container annotation in Item.
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Zero for an empty container, otherwise the tagged Media size plus any unknown bytes.
        override fun encodedSize(value: TopContainer): Int {
          var size = value.unknownFields.size
          size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          return size
        }

        // Writes media then the unknown bytes; writeBytes with an empty ByteString adds nothing.
        override fun encode(writer: ProtoWriter, value: TopContainer) {
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, because the reverse writer places them after media in the final
        // output.
        override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
          writer.writeBytes(value.unknownFields)
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // Only tag 1 is understood; everything else is kept as raw bytes in unknownFields.
        override fun decode(reader: ProtoReader): TopContainer {
          var media: Media? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media = Media.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Result carries the last media read, or null if tag 1 never appeared.
          return TopContainer(
            media = media,
            unknownFields = unknownFields
          )
        }

        // Redacts the media through its adapter and drops the unknown bytes.
        override fun redact(value: TopContainer): TopContainer = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for TopContainer built on ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      // Serialization version kept at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Item list equality is element by element in order, using Item.equals. The same items in a
   * different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType19) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * List hashing combines each Item's own cached hash, so a snippet's first hash computes every
   * item's hash too.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty item list prints as ImageTextSnippetType19{}; otherwise the whole list is rendered
   * through each Item's toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType19{", separator = ", ", postfix = "}")
  }

  /**
   * The constructor copies the given list again, so passing a mutable list here is also isolated
   * from later changes.
   */
  fun copy(
    items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType19 = ImageTextSnippetType19(items, unknownFields)

  companion object {
    // Top-level adapter for the message, used by callers and by CREATOR.
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType19> =
        object : ProtoAdapter<ImageTextSnippetType19>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType19::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes every item as its own tag-1 record. With three items that is three keys
      // of one byte each, plus each item's length varint and body, and an empty list adds 0.
      override fun encodedSize(value: ImageTextSnippetType19): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each item as a separate tag-1 record in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType19) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first for the back-to-front writer. The repeated adapter writes the items so
      // that the final buffer keeps them in list order.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType19) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects items into a growing mutable list, since each tag-1 record holds exactly one
      // Item.
      override fun decode(reader: ProtoReader): ImageTextSnippetType19 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Appends rather than overwrites, so the decoded order matches the record order and
            // duplicates are kept.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable list is fine because the constructor takes an immutable copy via
        // immutableCopyOf.
        return ImageTextSnippetType19(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item in the list with Item.ADAPTER, which cascades into every nested message,
      // and drops the top-level unknown bytes.
      override fun redact(value: ImageTextSnippetType19): ImageTextSnippetType19 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creator for the whole snippet; it encodes and decodes through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType19> = AndroidMessage.newCreator(ADAPTER)

    // Serialization version kept at 0.
    private const val serialVersionUID: Long = 0L
  }
}
