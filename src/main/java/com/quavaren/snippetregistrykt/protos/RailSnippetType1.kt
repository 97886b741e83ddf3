/*
 * Defines an immutable protocol-buffer message that holds a list of rail items, where each item
 * carries optional nested messages. Wire adapters size, encode, decode and redact both types.
 * Decoding loops over the tags in the input, builds each item field by field and keeps any
 * unrecognised fields as raw bytes so they survive a later re-encode. Encoding writes fields in
 * ascending tag order with those unknown bytes last, and the reverse writer calls the same steps
 * in mirror order. Equality and hashing include the unknown bytes, and the hash is cached in the
 * base class after its first computation.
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
 * The constructor takes the items and any leftover unknown bytes, and the message never changes
 * after it is built, so the way to get a changed value is `copy`.
 */
class RailSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RailSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element goes on the wire as its own tag-1 record. The adapter is
   * named by a string made of the nested class name and its ADAPTER field; the `${'$'}` yields a
   * literal dollar sign, which is the JVM separator for nested classes.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The list is stored through Wire's `immutableCopyOf`, so the message exposes a read-only list.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws `AssertionError` and is hidden from Kotlin callers, so new values must come
   * from the constructor or from `copy`.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * `unknownFields` is compared along with `items`, so two messages with equal items but different
   * retained unknown bytes are not equal. The list comparison is element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RailSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * `super.hashCode` is a cache in the base message, and 0 means the hash is not yet computed.
   * With an unknown-bytes hash `u` and a list hash `h`, the result is `u*37 + h`. If that result
   * happens to be 0, the hash is recomputed on every call but stays correct.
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
   * Items are printed only when the list is non-empty, so an empty message prints
   * "RailSnippetType1{}".
   */
  override fun toString(): String {
    val orderedArguments = mutableListOf<String>()
    if (items.isNotEmpty()) orderedArguments +="items=$items"
    return orderedArguments.joinToString(prefix = "RailSnippetType1{", separator = ", ", postfix
        = "}")
  }

  /**
   * Any argument that is left out keeps this message's current value, and the result is a new
   * instance.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      RailSnippetType1 = RailSnippetType1(items, unknownFields)

  /**
   * Every field is nullable and defaults to null, and the tags run 1 to 11 and then 13 to 15, with
   * 12 unused. A tag-12 field in the input therefore ends up in `unknownFields`. The OMIT_IDENTITY
   * label means that a field left at null is not written to the wire.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val media: Media? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val subtitle3: Text? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    val right_title: Text? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
    )
    val right_subtitle: Text? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9
    )
    val border: Border? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 12
    )
    val toggle_button: ToggleButton? = null,
    @field:WireField(
      tag = 15,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // This always throws `AssertionError` and is hidden from Kotlin, exactly as on the outer
    // message.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The method checks `unknownFields` first and then all fourteen fields in tag order, returning
    // false at the first mismatch. Nested messages are compared through their own `equals`.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (subtitle3 != other.subtitle3) return false
      if (right_title != other.right_title) return false
      if (right_subtitle != other.right_subtitle) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (toggle_button != other.toggle_button) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Each null field adds 0 before the next multiply, so the position of a set field changes the
    // hash. For example, a title alone and a subtitle alone with the same value give different
    // results. Int overflow simply wraps, which is harmless for hashing.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (media?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (subtitle3?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (right_subtitle?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (toggle_button?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only the non-null fields are listed, in tag order, so an item with every field null prints
    // "Item{}".
    override fun toString(): String {
      val orderedArguments = mutableListOf<String>()
      if (media != null) orderedArguments +="media=$media"
      if (title != null) orderedArguments +="title=$title"
      if (image != null) orderedArguments +="image=$image"
      if (subtitle != null) orderedArguments +="subtitle=$subtitle"
      if (subtitle2 != null) orderedArguments +="subtitle2=$subtitle2"
      if (subtitle3 != null) orderedArguments +="subtitle3=$subtitle3"
      if (right_title != null) orderedArguments +="right_title=$right_title"
      if (right_subtitle != null) orderedArguments +="right_subtitle=$right_subtitle"
      if (bg_color != null) orderedArguments +="bg_color=$bg_color"
      if (border != null) orderedArguments +="border=$border"
      if (click_action != null) orderedArguments +="click_action=$click_action"
      if (identity != null) orderedArguments +="identity=$identity"
      if (toggle_button != null) orderedArguments +="toggle_button=$toggle_button"
      if (snippet_common_data != null) orderedArguments += "snippet_common_data=$snippet_common_data"
      return orderedArguments.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Parameters that are omitted keep their current values, while passing null explicitly clears
    // that field in the new item.
    fun copy(
      media: Media? = this.media,
      title: Text? = this.title,
      image: Image? = this.image,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      subtitle3: Text? = this.subtitle3,
      right_title: Text? = this.right_title,
      right_subtitle: Text? = this.right_subtitle,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      toggle_button: ToggleButton? = this.toggle_button,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(media, title, image, subtitle, subtitle2, subtitle3, right_title, right_subtitle,
        bg_color, border, click_action, identity, toggle_button, snippet_common_data, unknownFields)

    companion object {
      // The adapter uses LENGTH_DELIMITED encoding because an item is embedded as a
      // length-prefixed byte block. The string is the type URL used when the message is packed
      // into Any, and the adapter also records proto3 syntax and its source proto path.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.RailSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The total is the size of the unknown bytes plus, for each field, its tag, length prefix
        // and body, and a null field adds 0. This must match exactly what `encode` writes, because
        // a parent message writes this number as the item's length prefix.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
          size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle3)
          size += Text.ADAPTER.encodedSizeWithTag(7, value.right_title)
          size += Text.ADAPTER.encodedSizeWithTag(8, value.right_subtitle)
          size += Color.ADAPTER.encodedSizeWithTag(9, value.bg_color)
          size += Border.ADAPTER.encodedSizeWithTag(10, value.border)
          size += ClickAction.ADAPTER.encodedSizeWithTag(11, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(13, value.identity)
          size += ToggleButton.ADAPTER.encodedSizeWithTag(14, value.toggle_button)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(15, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order, null ones are skipped, and the preserved
        // unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, value: Item) {
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Text.ADAPTER.encodeWithTag(writer, 7, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 8, value.right_subtitle)
          Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          Border.ADAPTER.encodeWithTag(writer, 10, value.border)
          ClickAction.ADAPTER.encodeWithTag(writer, 11, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 13, value.identity)
          ToggleButton.ADAPTER.encodeWithTag(writer, 14, value.toggle_button)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 15, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // `ReverseProtoWriter` builds its output from the end backwards, so these calls run in
        // mirror order with the unknown bytes first. The final byte layout is then the same as the
        // forward `encode`: tags 1 to 15, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 15, value.snippet_common_data)
          ToggleButton.ADAPTER.encodeWithTag(writer, 14, value.toggle_button)
          Identity.ADAPTER.encodeWithTag(writer, 13, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 11, value.click_action)
          Border.ADAPTER.encodeWithTag(writer, 10, value.border)
          Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 8, value.right_subtitle)
          Text.ADAPTER.encodeWithTag(writer, 7, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // `forEachTag` visits each field in the input and returns the bytes of those that fell
        // through to `readUnknownField`. If a tag appears twice, the later value replaces the
        // earlier one, and any tag that is missing leaves its field at null.
        override fun decode(reader: ProtoReader): Item {
          var media: Media? = null
          var title: Text? = null
          var image: Image? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var subtitle3: Text? = null
          var right_title: Text? = null
          var right_subtitle: Text? = null
          var bg_color: Color? = null
          var border: Border? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var toggle_button: ToggleButton? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media = Media.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> subtitle2 = Text.ADAPTER.decode(reader)
              6 -> subtitle3 = Text.ADAPTER.decode(reader)
              7 -> right_title = Text.ADAPTER.decode(reader)
              8 -> right_subtitle = Text.ADAPTER.decode(reader)
              9 -> bg_color = Color.ADAPTER.decode(reader)
              10 -> border = Border.ADAPTER.decode(reader)
              11 -> click_action = ClickAction.ADAPTER.decode(reader)
              13 -> identity = Identity.ADAPTER.decode(reader)
              14 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              15 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The unknown bytes collected by `forEachTag` are attached here, so re-encoding this
          // item writes them back out.
          return Item(
            media = media,
            title = title,
            image = image,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            subtitle3 = subtitle3,
            right_title = right_title,
            right_subtitle = right_subtitle,
            bg_color = bg_color,
            border = border,
            click_action = click_action,
            identity = identity,
            toggle_button = toggle_button,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is replaced by its own adapter's redaction, null fields stay
        // null, and the unknown bytes are dropped, since their contents cannot be inspected.
        override fun redact(value: Item): Item = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          right_subtitle = value.right_subtitle?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // This creator lets an item travel through an Android Parcel; it goes through ADAPTER, so an
      // item parcels as its encoded bytes.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.Companion.newCreator(ADAPTER)

      // The serial version is fixed at 0 so the serialized form stays compatible across builds.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * This is the adapter for the outer message, with the same encoding, syntax and source path as
     * the item adapter but the outer type URL.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RailSnippetType1> = object :
        ProtoAdapter<RailSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      RailSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.RailSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // `asRepeated` sizes each item as a separate tag-1 record, because message fields are never
      // packed. For example, two items whose bodies are 3 and 5 bytes cost (1+1+3) + (1+1+5) = 12
      // bytes, plus the unknown bytes.
      override fun encodedSize(value: RailSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The items are written in list order, followed by the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: RailSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer writes the unknown bytes first so that they end up after the items in
      // the final output.
      override fun encode(writer: ReverseProtoWriter, value: RailSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record decodes one item and appends it, so the list keeps the order of the
      // input. When no tag 1 appears, the list is empty.
      override fun decode(reader: ProtoReader): RailSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RailSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // `redactElements` applies the item adapter's redaction to every element, and the outer
      // message's unknown bytes are dropped as well.
      override fun redact(value: RailSnippetType1): RailSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This creator parcels the whole rail through its encoded form, built with the same ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RailSnippetType1> =
        AndroidMessage.Companion.newCreator(ADAPTER)

    /**
     * The serial version is pinned at 0, matching the nested item.
     */
    private const val serialVersionUID: Long = 0L
  }
}
