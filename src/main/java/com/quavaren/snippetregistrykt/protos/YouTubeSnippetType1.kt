/*
 * Defines a proto3 message, serialized with Wire, that holds an ordered list of Item entries. Each
 * Item bundles optional nested messages (identity, common data, three texts, an image, a
 * YouTubeData, a button, a tag, a click action and a toggle button) plus a float corner radius.
 * Each class pairs immutable fields with a companion ADAPTER that sizes, writes with a forward or
 * reverse writer, decodes and redacts, and the outer adapter hands every list element to
 * Item.ADAPTER through asRepeated. Tags this build does not know are kept in unknownFields and
 * written back after the known fields. Both classes become Parcelable through a CREATOR built from
 * their adapter.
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
 * The only known field is tag 1, a repeated Item; an empty list is the default and adds nothing to
 * the encoding beyond any unknown fields.
 */
public class YouTubeSnippetType1(
  items: List<YouTubeSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<YouTubeSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list passes through Wire's immutableCopyOf, so the message holds its own read-only list
   * rather than the caller's.
   */
  public val items: List<YouTubeSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are hidden from Kotlin and calling this always throws AssertionError; build instances
   * with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the retained unknown-field bytes are identical and the item lists match
   * element by element, so messages differing only in unknown data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YouTubeSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. It starts from the
   * unknown-field bytes and folds in the list as result*37 + hash. A result that is itself 0
   * cannot be told apart from the unset marker, so it is recomputed on each call.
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
   * Prints items only when the list is non-empty, so an empty message shows as
   * YouTubeSnippetType1{}; unknown fields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "YouTubeSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message; any argument left out takes this message's value, including its unknown
   * fields.
   */
  public fun copy(
    items: List<YouTubeSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): YouTubeSnippetType1 = YouTubeSnippetType1(items, unknownFields)

  /**
   * One list entry. Every nested field is nullable, and null means absent and not written.
   * corner_radius uses 0f as its absent value because a proto3 scalar carries no presence.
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
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val subtitle_2: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 5,
    )
    public val thumbnail_image: Image? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.YouTubeData#ADAPTER",
      schemaIndex = 6,
    )
    public val yt_data: YouTubeData? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 7,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 8,
    )
    public val bottom_left_tag: Tag? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val corner_radius: Float = 0f,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 10,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 11,
    )
    public val toggle_button: ToggleButton? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // As on the outer class, builders are unavailable and the call always throws.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes first, then each of the twelve fields in tag order, so nested
    // messages compare through their own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle_2 != other.subtitle_2) return false
      if (thumbnail_image != other.thumbnail_image) return false
      if (yt_data != other.yt_data) return false
      if (button != other.button) return false
      if (bottom_left_tag != other.bottom_left_tag) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      if (toggle_button != other.toggle_button) return false
      return true
    }

    // Cached the same way as the outer hash: the unknown bytes first, then each field in tag order
    // folded in as result*37 + hash, with an absent message contributing 0. Each later field
    // multiplies the earlier terms by 37 again, so the same Text placed in title gives a different
    // hash than in subtitle.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle_2?.hashCode() ?: 0)
        result = result * 37 + (thumbnail_image?.hashCode() ?: 0)
        result = result * 37 + (yt_data?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (bottom_left_tag?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (toggle_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Skips absent nested fields but always prints corner_radius, so an Item with nothing set
    // still shows as Item{corner_radius=0.0}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle_2 != null) result += """subtitle_2=$subtitle_2"""
      if (thumbnail_image != null) result += """thumbnail_image=$thumbnail_image"""
      if (yt_data != null) result += """yt_data=$yt_data"""
      if (button != null) result += """button=$button"""
      if (bottom_left_tag != null) result += """bottom_left_tag=$bottom_left_tag"""
      result += """corner_radius=$corner_radius"""
      if (click_action != null) result += """click_action=$click_action"""
      if (toggle_button != null) result += """toggle_button=$toggle_button"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Builds a new Item. Pass unknownFields = ByteString.EMPTY to drop retained unknown data.
    // redact relies on the defaults here, so corner_radius keeps its current value when redacted.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle_2: Text? = this.subtitle_2,
      thumbnail_image: Image? = this.thumbnail_image,
      yt_data: YouTubeData? = this.yt_data,
      button: Button? = this.button,
      bottom_left_tag: Tag? = this.bottom_left_tag,
      corner_radius: Float = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      toggle_button: ToggleButton? = this.toggle_button,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, subtitle, subtitle_2, thumbnail_image, yt_data, button, bottom_left_tag, corner_radius, click_action, toggle_button, unknownFields)

    public companion object {
      // Length-delimited because an Item is embedded as tag, length prefix and bytes. The type URL
      // names the proto type, for example when packed into Any, and the last argument records the
      // source .proto path.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with both encode overloads, because this size becomes the
        // length prefix when the Item is nested. Each present field adds its tag, any length
        // prefix and its payload, as measured by that field's adapter. For corner_radius 8f the
        // field costs 5 bytes: one tag byte, since (10 << 3) | 5 = 85 fits in one varint byte,
        // plus four bytes of float. At 0f it adds nothing.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          if (value.subtitle_2 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle_2)
          if (value.thumbnail_image != null) size += Image.ADAPTER.encodedSizeWithTag(6, value.thumbnail_image)
          if (value.yt_data != null) size += YouTubeData.ADAPTER.encodedSizeWithTag(7, value.yt_data)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(8, value.button)
          if (value.bottom_left_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(9, value.bottom_left_tag)
          // Float.equals treats -0f as different from 0f, so a negative-zero radius is still
          // written while positive zero is skipped; encode uses the same test.
          if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.corner_radius)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(11, value.click_action)
          if (value.toggle_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(12, value.toggle_button)
          return size
        }

        // Writes present fields in ascending tag order and appends retained unknown fields last. A
        // decode-then-encode round trip therefore keeps data this build does not understand.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.subtitle_2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle_2)
          if (value.thumbnail_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.thumbnail_image)
          if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 7, value.yt_data)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.button)
          if (value.bottom_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 9, value.bottom_left_tag)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.corner_radius)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 11, value.click_action)
          if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 12, value.toggle_button)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Written first so that, as the buffer fills from the end, the unknown bytes still land
          // after every known field, as in the forward writer's output.
          writer.writeBytes(value.unknownFields)
          if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 12, value.toggle_button)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 11, value.click_action)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.corner_radius)
          if (value.bottom_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 9, value.bottom_left_tag)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.button)
          if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 7, value.yt_data)
          if (value.thumbnail_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.thumbnail_image)
          if (value.subtitle_2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle_2)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Starts every field at its absent value and fills it as tags arrive, in any order. A
        // singular tag seen twice keeps only its last value, because each branch assigns rather
        // than merges.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle_2: Text? = null
          var thumbnail_image: Image? = null
          var yt_data: YouTubeData? = null
          var button: Button? = null
          var bottom_left_tag: Tag? = null
          var corner_radius: Float = 0f
          var click_action: ClickAction? = null
          var toggle_button: ToggleButton? = null
          // forEachTag reads until the message ends and returns the bytes that readUnknownField
          // captured for any tag outside 1 to 12.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> subtitle_2 = Text.ADAPTER.decode(reader)
              6 -> thumbnail_image = Image.ADAPTER.decode(reader)
              7 -> yt_data = YouTubeData.ADAPTER.decode(reader)
              8 -> button = Button.ADAPTER.decode(reader)
              9 -> bottom_left_tag = Tag.ADAPTER.decode(reader)
              // A radius of 0f read from the wire yields the same Item as an absent field, since
              // both end at 0f.
              10 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              11 -> click_action = ClickAction.ADAPTER.decode(reader)
              12 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle = subtitle,
            subtitle_2 = subtitle_2,
            thumbnail_image = thumbnail_image,
            yt_data = yt_data,
            button = button,
            bottom_left_tag = bottom_left_tag,
            corner_radius = corner_radius,
            click_action = click_action,
            toggle_button = toggle_button,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle_2 = value.subtitle_2?.let(Text.ADAPTER::redact),
          thumbnail_image = value.thumbnail_image?.let(Image.ADAPTER::redact),
          yt_data = value.yt_data?.let(YouTubeData.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          bottom_left_tag = value.bottom_left_tag?.let(Tag.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed at 0 for Java serialization of the message.
      private const val serialVersionUID: Long = 0L

      // Lets Android rebuild an Item from a Parcel by decoding with ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Same layout as Item's adapter, except the only known field is the repeated list.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<YouTubeSnippetType1> = object : ProtoAdapter<YouTubeSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      YouTubeSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated treats tag 1 as a repeated message field, so each element pays its own tag and
      // length prefix and an empty list adds 0. For example, two items that each encode to 3 bytes
      // add (1 tag byte + 1 length byte + 3) × 2 = 10 bytes.
      public override fun encodedSize(`value`: YouTubeSnippetType1): Int {
        var size = value.unknownFields.size
        size += YouTubeSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: YouTubeSnippetType1) {
        // Elements go out in list order, each as a separate tag-1 record, before the unknown
        // fields.
        YouTubeSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: YouTubeSnippetType1) {
        // Unknown fields go first so they end up after the items once the reverse-filled buffer is
        // read from the front.
        writer.writeBytes(value.unknownFields)
        YouTubeSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, so list order follows wire order, and tag-1
      // records separated by other tags still collect into one list. Any other tag becomes an
      // unknown field.
      public override fun decode(reader: ProtoReader): YouTubeSnippetType1 {
        val items = mutableListOf<YouTubeSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(YouTubeSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above goes straight to the constructor, which stores it through
        // immutableCopyOf.
        return YouTubeSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: YouTubeSnippetType1): YouTubeSnippetType1 = value.copy(
        items = value.items.redactElements(YouTubeSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for the whole message, decoding with the outer ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<YouTubeSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
