/*
 * Holds a protobuf message made of an ordered list of image-and-text cards and moves it to and
 * from the proto3 wire format through the Wire runtime. The outer message carries only a repeated
 * field 1 of Item, and each Item carries twelve optional nested messages plus a float corner
 * radius. The companion ADAPTER of each type does the byte work: decode fills locals tag by tag
 * and then calls the constructor, while encode and encodedSize must agree field for field, and
 * redact builds a changed instance through copy(). Instances are immutable, hashCode is cached in
 * the base class after the first call, and CREATOR sends Android parcels through the same adapter.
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
 * Top-level message. unknownFields keeps the bytes of tags this schema does not know, and encode
 * writes them back out after the known fields.
 */
class ImageTextSnippetType25(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType25, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field 1 is repeated and is read through the nested Item adapter. The ${'$'} puts a literal
   * dollar sign in the string, so it names the nested class in JVM binary form.
   */
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType25${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The field holds what immutableCopyOf returns, not the constructor argument itself. The "items"
   * string labels the field for that helper.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  // Kotlin messages have no builders.
  @Deprecated(
    message = "Builders are not available for this message",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so no builder path exists. The hidden deprecation keeps Kotlin sources from
   * compiling a call to it, and copy() is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Goes back through the constructor, so a replacement list passes through immutableCopyOf again.
   * unknownFields carry over unless replaced.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType25 = ImageTextSnippetType25(items, unknownFields)

  /**
   * Value equality needs both unknownFields and items to match. Two messages that hold the same
   * known items but kept different unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType25) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode caches the result, and 0 means it has not been computed yet. For example, if
   * unknownFields hashed to 2 and items to 3, the stored value would be 2 * 37 + 3 = 77. A result
   * that happens to be 0 is recomputed on every call.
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
   * Only a non-empty items list is printed, so an empty message renders as
   * ImageTextSnippetType25{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType25{", separator = ", ", postfix = "}")
  }

  /**
   * One card of the snippet. Every nested message field is optional, and null means absent on the
   * wire. corner_radius uses the proto3 default 0.0f in place of null.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val top_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val top_title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val button: Button? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val bottom_button: Button? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val bg_image: Image? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val border: Border? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY
    )
    val corner_radius: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Kotlin messages have no builders.
    @Deprecated(
      message = "Builders are not available for this message",
      level = DeprecationLevel.HIDDEN
    )
    // Same as the outer message: it always throws AssertionError, and copy() stands in for a
    // builder.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so callers name only the fields they change.
    // For example, copy(title = t) keeps the other twelve fields and the unknown bytes.
    fun copy(
      top_image: Image? = this.top_image,
      top_title: Text? = this.top_title,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      button: Button? = this.button,
      bottom_button: Button? = this.bottom_button,
      bg_image: Image? = this.bg_image,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      border: Border? = this.border,
      bg_color: Color? = this.bg_color,
      corner_radius: Float = this.corner_radius,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(
      top_image, top_title, title, subtitle, button, bottom_button, bg_image, identity, click_action,
      snippet_common_data, border, bg_color, corner_radius, unknownFields
    )

    // Compares unknownFields first, then each field in tag order, and the first mismatch returns
    // false. corner_radius is compared with Kotlin's Float != operator.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_image != other.top_image) return false
      if (top_title != other.top_title) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (button != other.button) return false
      if (bottom_button != other.bottom_button) return false
      if (bg_image != other.bg_image) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (border != other.border) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      return true
    }

    // Same caching scheme as the outer hashCode. Each step multiplies by 37 and adds the next
    // field's hash in tag order, using 0 for a null field. An absent field and a present field
    // whose hash is 0 therefore add the same amount at that step.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_image?.hashCode() ?: 0)
        result = result * 37 + (top_title?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (bottom_button?.hashCode() ?: 0)
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Null fields are left out, but corner_radius is always appended. An Item with only a title
    // prints as Item{title=..., corner_radius=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_image != null) result += """top_image=$top_image"""
      if (top_title != null) result += """top_title=$top_title"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (button != null) result += """button=$button"""
      if (bottom_button != null) result += """bottom_button=$bottom_button"""
      if (bg_image != null) result += """bg_image=$bg_image"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (border != null) result += """border=$border"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      result += """corner_radius=$corner_radius"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Holds the Wire adapter and Parcelable creator for Item. CREATOR is built from ADAPTER, and
    // companion properties are initialized in declaration order, so ADAPTER already exists when
    // CREATOR is created.
    companion object {
      /**
       * Adapter arguments, in order: length-delimited encoding because Item is a nested message,
       * the type URL used when packing into Any, proto3 syntax, no identity value, and the schema
       * file path.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType25.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the raw unknown bytes and adds the tag-plus-payload size of each field that
        // encode will write. These conditions must match encode exactly. A length prefix computed
        // from this size that disagrees with the bytes actually written corrupts the enclosing
        // message.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.top_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.top_image)
          if (value.top_title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.top_title)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(5, value.button)
          if (value.bottom_button != null) size +=
              Button.ADAPTER.encodedSizeWithTag(6, value.bottom_button)
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(7, value.bg_image)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(11, value.border)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(12, value.bg_color)
          // equals(0.0f) compares boxed Float values. So 0.0f is skipped as the proto3 default,
          // while -0.0f counts as set and is written.
          if (!value.corner_radius.equals(0.0f)) size +=
              ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.corner_radius)
          return size
        }

        // The forward writer sends fields out in ascending tag order, followed by the unknown
        // bytes kept from decoding.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
          if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.button)
          if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.bg_image)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9,
              value.click_action)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 11, value.border)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 12, value.bg_color)
          if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 13,
              value.corner_radius)
          // Unknown bytes go last, so fields this schema skipped survive a decode-then-encode
          // round trip.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // of the forward encode. Unknown bytes come first, then tags 13 down to 1, and the output
        // has the same byte layout.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 13,
              value.corner_radius)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 12, value.bg_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 11, value.border)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.bg_image)
          if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.button)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
          if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
        }

        // Each field starts at its proto3 default, so tags missing from the input leave null or
        // 0.0f.
        override fun decode(reader: ProtoReader): Item {
          var top_image: Image? = null
          var top_title: Text? = null
          var title: Text? = null
          var subtitle: Text? = null
          var button: Button? = null
          var bottom_button: Button? = null
          var bg_image: Image? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var border: Border? = null
          var bg_color: Color? = null
          var corner_radius: Float = 0.0f
          // forEachTag reads tags until this message's bytes end and returns whatever
          // readUnknownField gathered. A tag seen twice overwrites the earlier value here; for
          // example, two title entries leave the second one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_image = Image.ADAPTER.decode(reader)
              2 -> top_title = Text.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> button = Button.ADAPTER.decode(reader)
              6 -> bottom_button = Button.ADAPTER.decode(reader)
              7 -> bg_image = Image.ADAPTER.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> click_action = ClickAction.ADAPTER.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              11 -> border = Border.ADAPTER.decode(reader)
              12 -> bg_color = Color.ADAPTER.decode(reader)
              13 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments pass the locals through. The collected unknown bytes let a message
          // from a newer schema re-encode its extra fields.
          return Item(
            top_image = top_image,
            top_title = top_title,
            title = title,
            subtitle = subtitle,
            button = button,
            bottom_button = bottom_button,
            bg_image = bg_image,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            border = border,
            bg_color = bg_color,
            corner_radius = corner_radius,
            unknownFields = unknownFields
          )
        }

        // Runs each present nested message through its own adapter's redact and keeps
        // corner_radius as it is. unknownFields are replaced with an empty ByteString.
        override fun redact(value: Item): Item = value.copy(
          top_image = value.top_image?.let(Image.ADAPTER::redact),
          top_title = value.top_title?.let(Text.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Android parcel support: the creator rebuilds an Item through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixes the Java serialization version of the message at zero.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter and creator for the outer message, built the same way as Item's.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType25> = object : ProtoAdapter<ImageTextSnippetType25>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType25::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType25", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes every list element as its own tag-1 record. An empty list adds 0, so an
      // empty message with no unknown bytes encodes to 0 bytes.
      override fun encodedSize(value: ImageTextSnippetType25): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items go out in list order as one tagged record each, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType25) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse. Because the buffer fills from the end, the items
      // still come before the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType25) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag-1 record appends one Item, so the list order follows the order in the input. The
      // constructor passes the list through immutableCopyOf.
      override fun decode(reader: ProtoReader): ImageTextSnippetType25 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType25(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element, and unknown bytes are cleared
      // as in Item.
      override fun redact(value: ImageTextSnippetType25): ImageTextSnippetType25 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message travel in Android parcels, encoded and decoded by ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType25> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version of the outer message at zero.
     */
    private const val serialVersionUID: Long = 0L
  }
}
