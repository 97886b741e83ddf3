/*
 * Holds a proto3 message whose only declared field is a repeated list of Item sub-messages, and
 * the Wire adapters that measure, write, read and redact it. Each Item carries up to twelve
 * optional references to other message types, and each one absent stays null. Decoding reads tag
 * by tag: known tags fill fields, and any other tag is kept as raw bytes in unknownFields.
 * Encoding writes those bytes back, so they survive a decode-encode round trip. Both classes are
 * immutable: copy makes changed versions, and CREATOR lets Android parcel a message by its encoded
 * form.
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

/**
 * Both constructor parameters have defaults, so ImageTextSnippetType6() is an empty message with
 * no items and no unknown bytes.
 */
public class ImageTextSnippetType6(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType6, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each list element is written as its own tag-1 record rather than as one
   * packed block; the dollar sign in the adapter string names the nested Item class.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType6${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument passes through immutableCopyOf under the field name "items", and that
   * result is what equals, hashCode, the adapters and copy see.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Every parameter defaults to the current value, so copy(items = newList) keeps the same
   * unknownFields and leaves this instance unchanged.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType6 = ImageTextSnippetType6(items, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with identical items but different
   * unrecognised bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType6) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
   * that really comes out as 0 is just recomputed on every call. For example, with unknown-field
   * hash u, the value is u * 37 + items.hashCode().
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty items list is left out, so a message with no items prints as ImageTextSnippetType6{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType6{", separator = ", ", postfix = "}")
  }

  /**
   * At ERROR level, Kotlin code that calls newBuilder does not compile; copy is the way to derive
   * a changed message.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Any call that still reaches this, for example from Java, always throws an AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Field tags run 1 to 9 and 11 to 13, with no field for tag 10, so a tag 10 met while decoding
   * is kept in unknownFields. OMIT_IDENTITY means a null field is not written at all.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val left_icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val right_button: Button? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val border_color: Color? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    public val right_button_2: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Every argument defaults to the current value, so copy(title = t) replaces only the title and
    // keeps the other eleven fields and the unknown bytes.
    public fun copy(
      left_image: Image? = this.left_image,
      left_icon: Icon? = this.left_icon,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      right_button: Button? = this.right_button,
      bg_color: Color? = this.bg_color,
      border_color: Color? = this.border_color,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      right_button_2: Button? = this.right_button_2,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, left_icon, title, subtitle, subtitle2, right_button, bg_color,
        border_color, click_action, identity, snippet_common_data, right_button_2, unknownFields)

    // Fields are compared one by one with nullable equality, so two nulls match and null against
    // any value does not; unknownFields are compared too.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (left_icon != other.left_icon) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (right_button != other.right_button) return false
      if (bg_color != other.bg_color) return false
      if (border_color != other.border_color) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (right_button_2 != other.right_button_2) return false
      return true
    }

    // The same cached scheme as the outer class, folding fields in declaration order. A null field
    // adds 0, so for an Item with all twelve fields null the hash is just the unknown-field hash
    // times 37 to the twelfth power, with Int overflow wrapping.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (left_icon?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (border_color?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (right_button_2?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Null fields are skipped, so an Item with only a title prints as Item{title=...}, and one
    // with nothing set prints as Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (left_icon != null) result += """left_icon=$left_icon"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (right_button != null) result += """right_button=$right_button"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (border_color != null) result += """border_color=$border_color"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (right_button_2 != null) result += """right_button_2=$right_button_2"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
    )
    // Always throws; see the outer class for the same rule.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      // Messages of this type are length-delimited on the wire, and the adapter carries the type
      // URL, the proto3 syntax and the source .proto path.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType6.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The total is the raw unknown bytes plus each field's tag, length and body.
        // encodedSizeWithTag gives 0 for a null value, so only fields that are set count. This
        // must agree with both encode methods, because the writer uses it to size nested messages.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += Icon.ADAPTER.encodedSizeWithTag(2, value.left_icon)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
          size += Button.ADAPTER.encodedSizeWithTag(6, value.right_button)
          size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
          size += Color.ADAPTER.encodedSizeWithTag(8, value.border_color)
          size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(11, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
          size += Button.ADAPTER.encodedSizeWithTag(13, value.right_button_2)
          return size
        }

        // Fields are written in ascending tag order, and the saved unknown bytes are appended
        // last. As a result, unknown fields that sat between known fields in the input end up at
        // the end after re-encoding.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          Color.ADAPTER.encodeWithTag(writer, 8, value.border_color)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          Button.ADAPTER.encodeWithTag(writer, 13, value.right_button_2)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the back, so each call lands in front of the
        // previous one. Writing unknownFields first and tags from 13 down to 1 gives the same byte
        // layout as the forward encode. Both methods must be kept as mirror images.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Button.ADAPTER.encodeWithTag(writer, 13, value.right_button_2)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          Color.ADAPTER.encodeWithTag(writer, 8, value.border_color)
          Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Every field starts as null and stays null unless its tag appears. If a tag occurs twice,
        // the later value overwrites the earlier one instead of being merged with it.
        public override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var left_icon: Icon? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var right_button: Button? = null
          var bg_color: Color? = null
          var border_color: Color? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var right_button_2: Button? = null
          // forEachTag loops until the end of this message and returns the bytes gathered by
          // readUnknownField as the new unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> left_icon = Icon.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> subtitle2 = Text.ADAPTER.decode(reader)
              6 -> right_button = Button.ADAPTER.decode(reader)
              7 -> bg_color = Color.ADAPTER.decode(reader)
              8 -> border_color = Color.ADAPTER.decode(reader)
              9 -> click_action = ClickAction.ADAPTER.decode(reader)
              11 -> identity = Identity.ADAPTER.decode(reader)
              12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              13 -> right_button_2 = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_image = left_image,
            left_icon = left_icon,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            right_button = right_button,
            bg_color = bg_color,
            border_color = border_color,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            right_button_2 = right_button_2,
            unknownFields = unknownFields
          )
        }

        // Each non-null nested message goes through its own adapter's redact, and null fields stay
        // null. The unrecognised bytes are always discarded, since nothing is known about what
        // they contain.
        public override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border_color = value.border_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          right_button_2 = value.right_button_2?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelling goes through ADAPTER, so an Item sent through a Parcel is encoded and decoded
      // with the same rules as on the wire.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter and parcel creator for the outer message, built the same way as the ones for
   * Item.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType6> = object :
        ProtoAdapter<ImageTextSnippetType6>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType6::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType6",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // asRepeated sizes each element as a separate tag-1 record, so an empty list adds 0 and
      // three items add three tag-and-length prefixes plus their bodies.
      public override fun encodedSize(`value`: ImageTextSnippetType6): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The items are written first in list order, then the unknown bytes, matching the order used
      // by encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType6) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode for the back-to-front writer, so the unknown bytes written
      // first end up after the items in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType6) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record becomes one appended Item, so items keep their wire order, and a message
      // with no tag 1 decodes to an empty list.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType6 {
        var items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected list and the unknown bytes go through the normal constructor, so a decoded
        // message passes through the same items handling as one built by hand.
        return ImageTextSnippetType6(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item's redact to every element, which in turn clears each item's
      // unknown bytes, and the outer unknown bytes are dropped as well.
      public override fun redact(`value`: ImageTextSnippetType6): ImageTextSnippetType6 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Like Item's CREATOR, this carries the whole message, including every item, through a Parcel
     * in its encoded form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType6> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
