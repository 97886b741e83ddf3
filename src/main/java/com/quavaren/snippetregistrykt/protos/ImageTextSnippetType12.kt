/*
 * Defines an immutable proto3 message tree for one snippet. The top message holds a repeated list
 * of Item, and each Item bundles optional top, middle, bottom and footer containers plus click and
 * identity data built from sibling types such as Text, Image, Tag, Icon, Button and Color. Every
 * class pairs value methods (equals, hashCode, toString, copy) with a companion ADAPTER that
 * sizes, writes, reads and redacts it, and a CREATOR that carries it through Android parcels using
 * that same adapter. Decoding runs top-down: the outer adapter hands each tag-1 field to
 * Item.ADAPTER, which hands its own fields to the nested adapters. For every adapter, encodedSize
 * must count exactly the bytes encode writes, because a nested message's length prefix is taken
 * from it.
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
 * Top-level message holding a list of items and the raw bytes of any fields not recognised on
 * decode. Both are kept, so a decode followed by an encode does not drop data.
 */
class ImageTextSnippetType12(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType12, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each Item is written as its own length-delimited field with key byte 10
   * ((1 shl 3) or 2). The adapter string names Item's ADAPTER by its binary class name, with $ as
   * the JVM nested-class separator, so it has to change if Item is moved or renamed.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is only a parameter. This property holds it after immutableCopyOf, so
   * the message cannot be changed through the list it exposes, and "items" is the name given in
   * any error that call raises.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, because these messages have no builder; copy is the way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Value equality field by field. unknownFields is compared too, so two messages with equal items
   * but different unread bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType12) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Computes the hash once and stores it in the inherited hashCode field, which starts at 0. A
   * message whose hash happens to be 0 is recomputed on every call. Caching holds because every
   * field is read-only.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: if unknownFields hashes to h and items to k, the result is h * 37 + k, wrapping
      // on Int overflow.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only a non-empty items field, so a message with no items prints as
   * ImageTextSnippetType12{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType12{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance in which any argument left out keeps this message's value. The items
   * list passes through immutableCopyOf again in the constructor.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType12 =
      ImageTextSnippetType12(items, unknownFields)

  /**
   * One entry of items. Every container and data field is null when absent, while
   * middle_container_items is an empty list when absent. No field uses tag 4, so a tag-4 field met
   * during decode is kept in unknownFields.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8${'$'}Item#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val top_container: ImageTextSnippetType8.Item? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bottom_container: BottomContainer? = null,
    middle_container_items: List<MiddleContainerItem> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val container_top: TopContainer? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}FooterContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val footer_container: FooterContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // The annotation sits on this body property because the constructor takes
    // middle_container_items as a plain parameter that must first pass through immutableCopyOf.
    // Its tag is 3 but its schemaIndex is 2, since schemaIndex follows declaration order while the
    // tag is the wire number.
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}MiddleContainerItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    val middle_container_items: List<MiddleContainerItem> =
        immutableCopyOf("middle_container_items", middle_container_items)

    // Always throws; use copy to change an Item.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields and then each field in declaration order, stopping at the first
    // difference. Nested containers are compared with their own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (middle_container_items != other.middle_container_items) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (container_top != other.container_top) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (footer_container != other.footer_container) return false
      return true
    }

    // Uses the same caching as the outer message. unknownFields and then the eight fields are
    // folded with a factor of 37, with a null field counted as 0. With every nullable field null,
    // unknownFields hashing to h and the list hashing to m, the result is (h * 37^3 + m) * 37^5 in
    // wrapped Int arithmetic.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + middle_container_items.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (container_top?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (footer_container?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Skips null fields and an empty middle_container_items, so an Item with nothing set prints as
    // Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (middle_container_items.isNotEmpty()) result += """middle_container_items=$middle_container_items"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (container_top != null) result += """container_top=$container_top"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (footer_container != null) result += """footer_container=$footer_container"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value. For example, item.copy(click_action = null)
    // keeps all other fields and the unknownFields bytes.
    fun copy(
      top_container: ImageTextSnippetType8.Item? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      middle_container_items: List<MiddleContainerItem> = this.middle_container_items,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      container_top: TopContainer? = this.container_top,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      footer_container: FooterContainer? = this.footer_container,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, middle_container_items, click_action, identity,
        container_top, snippet_common_data, footer_container, unknownFields)

    companion object {
      // Fixed serial version used when an Item goes through Java serialization.
      private const val serialVersionUID: Long = 0L

      // Adapter for Item, declared with length-delimited wire type, its type URL, proto3 syntax
      // and the source proto path. The outer adapter and the WireField annotation on items both
      // reach Item through this field.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the raw unknownFields length to the tagged size of each field. encodedSizeWithTag
        // returns 0 for a null value, so an Item with every field null and no unknown bytes has
        // size 0.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += ImageTextSnippetType8.Item.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          // The repeated adapter counts a full key, length and body for every element. For
          // example, two elements of 5 bytes each cost 2 × (1 + 1 + 5) = 14 bytes.
          size += MiddleContainerItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.middle_container_items)
          // Tag 5 directly follows tag 3 because tag 4 is unused.
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          size += TopContainer.ADAPTER.encodedSizeWithTag(7, value.container_top)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          size += FooterContainer.ADAPTER.encodedSizeWithTag(9, value.footer_container)
          return size
        }

        // Writes fields in ascending tag order and appends unknownFields last, so bytes that were
        // not recognised follow all known fields.
        override fun encode(writer: ProtoWriter, value: Item) {
          ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          MiddleContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.middle_container_items)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          TopContainer.ADAPTER.encodeWithTag(writer, 7, value.container_top)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          FooterContainer.ADAPTER.encodeWithTag(writer, 9, value.footer_container)
          // Written without a key of its own, because readUnknownField captured these bytes
          // together with their original keys.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the call order here is the exact
        // reverse of the forward encode. Writing unknownFields first puts them last in the output,
        // and tag 1, written last, ends up first. Both writers must produce the same bytes, so any
        // new field has to be added to both methods in mirrored positions.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          FooterContainer.ADAPTER.encodeWithTag(writer, 9, value.footer_container)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          TopContainer.ADAPTER.encodeWithTag(writer, 7, value.container_top)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          MiddleContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.middle_container_items)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        // Every field starts at its absent value and is overwritten as its tag arrives. Fields
        // missing from the input stay null, and a singular field that occurs more than once keeps
        // its last occurrence.
        override fun decode(reader: ProtoReader): Item {
          var top_container: ImageTextSnippetType8.Item? = null
          var bottom_container: BottomContainer? = null
          // Stays mutable while decoding, and each tag-3 field appends one element. The
          // constructor then passes the list through immutableCopyOf.
          val middle_container_items = mutableListOf<MiddleContainerItem>()
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var container_top: TopContainer? = null
          var snippet_common_data: SnippetCommonData? = null
          var footer_container: FooterContainer? = null
          // forEachTag reads tags until the end of this message and returns the bytes that
          // readUnknownField collected, keys included. This covers tags not listed here, such as 4
          // or any tag above 9.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_container = ImageTextSnippetType8.Item.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              3 -> middle_container_items.add(MiddleContainerItem.ADAPTER.decode(reader))
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> container_top = TopContainer.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              9 -> footer_container = FooterContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments keep each local matched to the right constructor parameter, whatever
          // order the parameters are declared in.
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            middle_container_items = middle_container_items,
            click_action = click_action,
            identity = identity,
            container_top = container_top,
            snippet_common_data = snippet_common_data,
            footer_container = footer_container,
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which each present nested message is passed through its own adapter's
        // redact and the list is redacted element by element. unknownFields is emptied, so a
        // redacted Item carries none of the bytes it could not decode.
        override fun redact(value: Item): Item = value.copy(
          top_container = value.top_container?.let(ImageTextSnippetType8.Item.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          middle_container_items = value.middle_container_items.redactElements(MiddleContainerItem.ADAPTER),
          footer_container = value.footer_container?.let(FooterContainer.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          container_top = value.container_top?.let(TopContainer.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator built from ADAPTER, so an Item sent through a Parcel is rebuilt by the
      // decode above.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Footer of an Item, read by Item.ADAPTER under tag 9. It holds an optional image, title text
   * and background color as nested messages under tags 1 to 3.
   */
  class FooterContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FooterContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; copy is the way to derive a changed footer.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknownFields and all three fields match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FooterContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * With all three fields null and unknownFields hashing to h, the cached result is h * 37^3 = h
     * * 50653, wrapped to Int.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are set, so an empty footer prints as FooterContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "FooterContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new footer; any omitted argument, including unknownFields, keeps this instance's
     * value.
     */
    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): FooterContainer = FooterContainer(image, title, bg_color, unknownFields)

    companion object {
      private const val serialVersionUID: Long = 0L

      // Adapter for FooterContainer; Item.ADAPTER delegates tag 9 to it.
      @JvmField
      val ADAPTER: ProtoAdapter<FooterContainer> = object : ProtoAdapter<FooterContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        FooterContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.FooterContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and the tagged size of each non-null field. For example, a title
        // whose encoding takes 12 bytes adds 1 + 1 + 12 = 14.
        override fun encodedSize(value: FooterContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        // Writes tags 1, 2 and 3 in that order, then the unknown bytes, mirroring the reverse
        // encode below.
        override fun encode(writer: ProtoWriter, value: FooterContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: FooterContainer) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // A repeated tag overwrites the earlier value, and unrecognised tags end up in
        // unknownFields.
        override fun decode(reader: ProtoReader): FooterContainer {
          var image: Image? = null
          var title: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return FooterContainer(
            image = image,
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts the image, title and color through their adapters and drops unknownFields; null
        // fields stay null.
        override fun redact(value: FooterContainer): FooterContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator that decodes through FooterContainer.ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<FooterContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Header block of an Item, read by Item.ADAPTER under tag 7. It holds a right image, four text
   * lines (title, subtitle, subtitle2, subtitle3) and a Tag. subtitle3 takes tag 6, after the Tag
   * at tag 5, and its schemaIndex follows that order.
   */
  class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val right_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val tag: com.quavaren.snippetregistrykt.protos.Tag? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val subtitle3: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; change a TopContainer through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields and all six fields by slot, so the same Text placed in title in one
     * instance and in subtitle in the other makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (right_image != other.right_image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (tag != other.tag) return false
      if (subtitle3 != other.subtitle3) return false
      return true
    }

    /**
     * Folds the six fields in declaration order with a factor of 37, counting null as 0. Each
     * field's position sets its multiplier, so swapping the title and subtitle values generally
     * changes the hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (right_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (tag?.hashCode() ?: 0)
        result = result * 37 + (subtitle3?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are set, in declaration order.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (right_image != null) result += """right_image=$right_image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (tag != null) result += """tag=$tag"""
      if (subtitle3 != null) result += """subtitle3=$subtitle3"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * tag is typed with the fully qualified Tag name, matching the property. A call such as
     * copy(tag = null) clears only that field.
     */
    fun copy(
      right_image: Image? = this.right_image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      tag: com.quavaren.snippetregistrykt.protos.Tag? = this.tag,
      subtitle3: Text? = this.subtitle3,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(right_image, title, subtitle, subtitle2, tag, subtitle3, unknownFields)

    companion object {
      private const val serialVersionUID: Long = 0L

      // Adapter for TopContainer, which Item.ADAPTER uses under tag 7.
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The four Text fields share Text.ADAPTER but are sized under their own tags 2, 3, 4 and
        // 6. Every tag here is below 16, so each key takes one byte.
        override fun encodedSize(value: TopContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.right_image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          size += com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodedSizeWithTag(5, value.tag)
          size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle3)
          return size
        }

        override fun encode(writer: ProtoWriter, value: TopContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.right_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward encode: unknownFields first, then tags 6 down to 1.
        override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.right_image)
        }

        // Locals start as null and each tag sets its own field, so absent fields stay null.
        override fun decode(reader: ProtoReader): TopContainer {
          var right_image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var tag: com.quavaren.snippetregistrykt.protos.Tag? = null
          var subtitle3: Text? = null
          // The lambda parameter is named __tag because a local named tag already holds the
          // decoded Tag field. A parameter called tag would shadow that local, and the assignment
          // on wire tag 5 could not reach it.
          val unknownFields = reader.forEachTag { __tag ->
            when (__tag) {
              1 -> right_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              // Wire tag 5 decodes a Tag message into the local named tag, not the wire number.
              5 -> tag = com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.decode(reader)
              6 -> subtitle3 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(__tag)
            }
          }
          return TopContainer(
            right_image = right_image,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            tag = tag,
            subtitle3 = subtitle3,
            unknownFields = unknownFields
          )
        }

        // Redacts each present field through its adapter and empties unknownFields.
        override fun redact(value: TopContainer): TopContainer = value.copy(
          right_image = value.right_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          tag = value.tag?.let(com.quavaren.snippetregistrykt.protos.Tag.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for TopContainer through its ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * One row of the middle list, read by Item.ADAPTER from each tag-3 field. It holds optional
   * right and left containers, an optional Tag and a separator flag. The flag is a plain Boolean
   * with no absent state, so a missing tag 4 decodes as false.
   */
  class MiddleContainerItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}MiddleContainerItem${'$'}RightContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val right_container: RightContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}MiddleContainerItem${'$'}LeftContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val left_container: LeftContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val tag: com.quavaren.snippetregistrykt.protos.Tag? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val should_show_separator: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MiddleContainerItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares the flag directly along with unknownFields and the three nullable fields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiddleContainerItem) return false
      if (unknownFields != other.unknownFields) return false
      if (right_container != other.right_container) return false
      if (left_container != other.left_container) return false
      if (tag != other.tag) return false
      if (should_show_separator != other.should_show_separator) return false
      return true
    }

    /**
     * The Boolean contributes Java's Boolean hash: 1231 for true, 1237 for false. With all three
     * nullable fields null and the flag false, the result is h * 37^4 + 1237 = h * 1874161 + 1237,
     * wrapped to Int.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (tag?.hashCode() ?: 0)
        result = result * 37 + should_show_separator.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The flag is printed even when false, so a default instance prints as
     * MiddleContainerItem{should_show_separator=false}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (right_container != null) result += """right_container=$right_container"""
      if (left_container != null) result += """left_container=$left_container"""
      if (tag != null) result += """tag=$tag"""
      result += """should_show_separator=$should_show_separator"""
      return result.joinToString(prefix = "MiddleContainerItem{", separator = ", ", postfix = "}")
    }

    /**
     * Any subset of fields can be replaced; unknownFields carries over unless passed.
     */
    fun copy(
      right_container: RightContainer? = this.right_container,
      left_container: LeftContainer? = this.left_container,
      tag: com.quavaren.snippetregistrykt.protos.Tag? = this.tag,
      should_show_separator: Boolean = this.should_show_separator,
      unknownFields: ByteString = this.unknownFields,
    ): MiddleContainerItem = MiddleContainerItem(right_container, left_container, tag, should_show_separator,
        unknownFields)

    /**
     * Right part of a middle row, read by MiddleContainerItem.ADAPTER from its tag 1. It holds an
     * optional title and subtitle, both Text, under tags 1 and 2.
     */
    class RightContainer(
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
      val subtitle: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Equal when unknownFields, title and subtitle all match.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      // With both texts null the cached value is h * 37^2 = h * 1369, wrapped to Int.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // An empty RightContainer prints as RightContainer{}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      // Returns a new instance; omitted arguments keep this one's values.
      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(title, subtitle, unknownFields)

      companion object {
        private const val serialVersionUID: Long = 0L

        // Adapter for RightContainer, whose type URL names it as nested inside
        // MiddleContainerItem.
        @JvmField
        val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          RightContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.MiddleContainerItem.RightContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Example: with no unknown bytes, texts of 3 and 8 encoded bytes give (1 + 1 + 3) + (1 +
          // 1 + 8) = 15.
          override fun encodedSize(value: RightContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            return size
          }

          // Writes title, then subtitle, then the unknown bytes; the reverse encode below mirrors
          // this order.
          override fun encode(writer: ProtoWriter, value: RightContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: RightContainer) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // For a repeated tag 1 or 2 only the last value is kept; other tags go to unknownFields.
          override fun decode(reader: ProtoReader): RightContainer {
            var title: Text? = null
            var subtitle: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Redacts both texts and drops unknownFields.
          override fun redact(value: RightContainer): RightContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel creator for RightContainer through its ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    /**
     * Left part of a middle row, read by MiddleContainerItem.ADAPTER from its tag 2. It holds
     * title and subtitle texts plus right_icon, an Icon, under tags 1 to 3.
     */
    class LeftContainer(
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
      val subtitle: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val right_icon: Icon? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equal when unknownFields and all three fields match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_icon != other.right_icon) return false
        return true
      }

      /**
       * Uses the same 37-fold as the other containers, so three null fields give h * 50653.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (right_icon?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * An empty LeftContainer prints as LeftContainer{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (right_icon != null) result += """right_icon=$right_icon"""
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new instance with any omitted argument kept from this one.
       */
      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_icon: Icon? = this.right_icon,
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(title, subtitle, right_icon, unknownFields)

      companion object {
        private const val serialVersionUID: Long = 0L

        // Adapter for LeftContainer, nested like RightContainer under MiddleContainerItem.
        @JvmField
        val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          LeftContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.MiddleContainerItem.LeftContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // right_icon is sized by Icon.ADAPTER under tag 3, and a null icon adds nothing.
          override fun encodedSize(value: LeftContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
            return size
          }

          override fun encode(writer: ProtoWriter, value: LeftContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encode: unknown bytes, then tags 3, 2, 1.
          override fun encode(writer: ReverseProtoWriter, value: LeftContainer) {
            writer.writeBytes(value.unknownFields)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Absent fields stay null, the last occurrence of a tag wins, and other tags are kept in
          // unknownFields.
          override fun decode(reader: ProtoReader): LeftContainer {
            var title: Text? = null
            var subtitle: Text? = null
            var right_icon: Icon? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> right_icon = Icon.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              title = title,
              subtitle = subtitle,
              right_icon = right_icon,
              unknownFields = unknownFields
            )
          }

          // Redacts the two texts and the icon and drops unknownFields.
          override fun redact(value: LeftContainer): LeftContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel creator for LeftContainer through its ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Adapter for MiddleContainerItem, which Item.ADAPTER applies to each element of its tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MiddleContainerItem> = object : ProtoAdapter<MiddleContainerItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        MiddleContainerItem::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.MiddleContainerItem", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Besides the three nested messages, a true flag adds 2 bytes: key byte 32 for tag 4 as a
        // varint, plus the value 1.
        override fun encodedSize(value: MiddleContainerItem): Int {
          var size = value.unknownFields.size
          size += RightContainer.ADAPTER.encodedSizeWithTag(1, value.right_container)
          size += LeftContainer.ADAPTER.encodedSizeWithTag(2, value.left_container)
          size += com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodedSizeWithTag(3, value.tag)
          // proto3: a false boolean is left out of the wire form
          if (value.should_show_separator) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show_separator)
          return size
        }

        // The separator check here must match the one in encodedSize, or the length prefix written
        // for this message would disagree with its body.
        override fun encode(writer: ProtoWriter, value: MiddleContainerItem) {
          RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 3, value.tag)
          // Writing only true keeps this method in step with encodedSize.
          if (value.should_show_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_separator)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode, with the same true-only check on tag 4.
        override fun encode(writer: ReverseProtoWriter, value: MiddleContainerItem) {
          writer.writeBytes(value.unknownFields)
          if (value.should_show_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_separator)
          com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 3, value.tag)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
        }

        // should_show_separator starts false, so an input without tag 4 yields false, and a tag 4
        // that appears twice keeps its last value.
        override fun decode(reader: ProtoReader): MiddleContainerItem {
          var right_container: RightContainer? = null
          var left_container: LeftContainer? = null
          var tag: com.quavaren.snippetregistrykt.protos.Tag? = null
          var should_show_separator: Boolean = false
          // Named __tag for the same reason as in TopContainer's decode: the local tag holds the
          // decoded Tag.
          val unknownFields = reader.forEachTag { __tag ->
            when (__tag) {
              1 -> right_container = RightContainer.ADAPTER.decode(reader)
              2 -> left_container = LeftContainer.ADAPTER.decode(reader)
              3 -> tag = com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.decode(reader)
              4 -> should_show_separator = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(__tag)
            }
          }
          return MiddleContainerItem(
            right_container = right_container,
            left_container = left_container,
            tag = tag,
            should_show_separator = should_show_separator,
            unknownFields = unknownFields
          )
        }

        // Redacts the three nested messages and empties unknownFields. should_show_separator is
        // not listed, so copy keeps its value.
        override fun redact(value: MiddleContainerItem): MiddleContainerItem = value.copy(
          right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
          left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
          tag = value.tag?.let(com.quavaren.snippetregistrykt.protos.Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator for MiddleContainerItem through its ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<MiddleContainerItem> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Lower block of an Item, read by Item.ADAPTER under tag 2. It holds a left Tag, a right title,
   * image and button, its own click action, and a hide-separator flag that is false when tag 6 is
   * absent.
   */
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val left_tag: com.quavaren.snippetregistrykt.protos.Tag? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val right_title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val right_image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val right_button: Button? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val should_hide_separator: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; derive changed instances with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields, the five nullable fields and the flag.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (left_tag != other.left_tag) return false
      if (right_title != other.right_title) return false
      if (right_image != other.right_image) return false
      if (click_action != other.click_action) return false
      if (right_button != other.right_button) return false
      if (should_hide_separator != other.should_hide_separator) return false
      return true
    }

    /**
     * Folds five nullable fields (null as 0) and then the flag's Boolean hash. With every nullable
     * field null and the flag true, the result is h * 37^6 + 1231 in wrapped Int arithmetic.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_tag?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (right_image?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + should_hide_separator.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The flag is always printed, so a default instance prints as
     * BottomContainer{should_hide_separator=false}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_tag != null) result += """left_tag=$left_tag"""
      if (right_title != null) result += """right_title=$right_title"""
      if (right_image != null) result += """right_image=$right_image"""
      if (click_action != null) result += """click_action=$click_action"""
      if (right_button != null) result += """right_button=$right_button"""
      result += """should_hide_separator=$should_hide_separator"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, unknownFields included.
     */
    fun copy(
      left_tag: com.quavaren.snippetregistrykt.protos.Tag? = this.left_tag,
      right_title: Text? = this.right_title,
      right_image: Image? = this.right_image,
      click_action: ClickAction? = this.click_action,
      right_button: Button? = this.right_button,
      should_hide_separator: Boolean = this.should_hide_separator,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(left_tag, right_title, right_image, click_action, right_button,
        should_hide_separator, unknownFields)

    companion object {
      private const val serialVersionUID: Long = 0L

      // Adapter for BottomContainer, which Item.ADAPTER uses under tag 2.
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A true flag adds 2 bytes for tag 6: key byte 48, then the value 1.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          size += com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodedSizeWithTag(1, value.left_tag)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.right_title)
          size += Image.ADAPTER.encodedSizeWithTag(3, value.right_image)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += Button.ADAPTER.encodedSizeWithTag(5, value.right_button)
          // proto3: a false boolean is left out of the wire form
          if (value.should_hide_separator) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_hide_separator)
          return size
        }

        // Writes tags 1 to 6 in order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 1, value.left_tag)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
          // This check must stay in step with the one in encodedSize so the length prefix matches
          // the body.
          if (value.should_hide_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_hide_separator)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown bytes first, then tags 6 down to 1, so the
        // finished bytes come out in the same order.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.should_hide_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_hide_separator)
          Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 1, value.left_tag)
        }

        // Locals start at null or false and take the last value seen for each tag; other tags are
        // kept in unknownFields.
        override fun decode(reader: ProtoReader): BottomContainer {
          var left_tag: com.quavaren.snippetregistrykt.protos.Tag? = null
          var right_title: Text? = null
          var right_image: Image? = null
          var click_action: ClickAction? = null
          var right_button: Button? = null
          var should_hide_separator: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_tag = com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.decode(reader)
              2 -> right_title = Text.ADAPTER.decode(reader)
              3 -> right_image = Image.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> right_button = Button.ADAPTER.decode(reader)
              6 -> should_hide_separator = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            left_tag = left_tag,
            right_title = right_title,
            right_image = right_image,
            click_action = click_action,
            right_button = right_button,
            should_hide_separator = should_hide_separator,
            unknownFields = unknownFields
          )
        }

        // Redacts the five nested messages and drops unknownFields. should_hide_separator is kept
        // through copy's default.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          left_tag = value.left_tag?.let(com.quavaren.snippetregistrykt.protos.Tag.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          right_image = value.right_image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for BottomContainer through its ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the top-level message; every decode or encode of the whole tree enters here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType12> = object : ProtoAdapter<ImageTextSnippetType12>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType12::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Size is the unknown bytes plus, for every Item, a tag-1 key, a length varint and the
      // item's encoded size. An empty list adds 0.
      override fun encodedSize(value: ImageTextSnippetType12): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each Item is written as a separate tag-1 field, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType12) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields is written first so that, with the reverse writer, it lands after all items
      // in the finished bytes.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType12) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Items are collected in the order their tag-1 fields occur in the input. Fields of other
      // tags between them are gathered separately into unknownFields.
      override fun decode(reader: ProtoReader): ImageTextSnippetType12 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 decodes one whole Item and appends it, so repeated entries
            // accumulate instead of replacing each other.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType12(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each Item through Item.ADAPTER.redact, which recurses into every container, and
      // empties unknownFields here as it does at every nested level.
      override fun redact(value: ImageTextSnippetType12): ImageTextSnippetType12 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the top-level message, decoding through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType12> = AndroidMessage.newCreator(ADAPTER)
  }
}
