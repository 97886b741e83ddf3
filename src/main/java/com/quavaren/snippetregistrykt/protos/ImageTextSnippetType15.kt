/*
 * Defines an immutable protobuf message, built on Wire's AndroidMessage, that holds a list of Item
 * entries. Each Item carries an optional left container, right container, click action, identity
 * and shared snippet data. Each message class pairs with a companion ADAPTER and a CREATOR: the
 * adapter measures, encodes in forward and reverse order, decodes and redacts the message, and the
 * creator parcels it through that adapter. Encoding walks from the outer list into Item and then
 * into LeftContainer, RightContainer and BottomContainer, handing leaf types such as Color, Image
 * and Text to their own adapters. Unrecognised tags are kept as raw bytes, so they survive a
 * decode followed by a re-encode.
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
 * Top-level message whose only known field is the repeated items list. Any other tag read during
 * decode ends up in unknownFields, which the AndroidMessage base holds and which equals, hashCode
 * and the adapters all use.
 */
public class ImageTextSnippetType15(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType15, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each Item is written as its own tag-1 record and an empty list writes
   * nothing. The adapter string contains a literal dollar sign because Item is a nested class and
   * the string uses its binary class name.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy. Later changes to the list a caller passed in do not reach the
   * message, and callers cannot mutate the list through this property.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError; to change a field, call copy with the new value instead.
   */
  @Deprecated(message = "Builders are not supported")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance in which every omitted argument keeps this instance's value, so copy()
   * with no arguments yields an equal message.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType15 = ImageTextSnippetType15(items, unknownFields)

  /**
   * Equal only when both the unknown bytes and the items list match. Lists holding the same Items
   * in a different order are not equal, because List equality is ordered.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType15) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, where 0 means not yet computed; a message whose
   * computed hash happens to be 0 is recomputed on every call. With unknown-bytes hash u and list
   * hash l, the result is u * 37 + l, wrapping on Int overflow.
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
   * Lists only non-empty fields, so a message with no items prints as ImageTextSnippetType15{};
   * unknown bytes never appear in the output.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType15{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the snippet list; all five fields are optional messages that stay null when
   * absent. Tag 4 is not assigned here, so a tag-4 field read by decode is kept in unknownFields
   * rather than dropped.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15${'$'}Item${'$'}LeftContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_container: LeftContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15${'$'}Item${'$'}RightContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val right_container: RightContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws like the outer newBuilder; copy is the way to derive a changed Item.
     */
    @Deprecated(message = "Builders are not supported")
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps its current value, so item.copy(identity = null) clears only
     * identity and keeps the other fields and the unknown bytes.
     */
    public fun copy(
      left_container: LeftContainer? = this.left_container,
      right_container: RightContainer? = this.right_container,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_container, right_container, click_action, identity, snippet_common_data,
        unknownFields)

    /**
     * Compares unknown bytes first, then each field in tag order; a field that is null on both
     * sides counts as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_container != other.left_container) return false
      if (right_container != other.right_container) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Cached like the outer hashCode. Each null field contributes 0 before the next multiply by
     * 37, so an Item with every field null and unknown-bytes hash u hashes to u * 37^5, wrapping
     * on Int overflow.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear, in tag order; for example, Item{identity=...,
     * snippet_common_data=...} when just those two are set. Unknown bytes are never printed.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_container != null) result += """left_container=$left_container"""
      if (right_container != null) result += """right_container=$right_container"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Nested message holding a single optional background colour at tag 1.
     */
    public class LeftContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val bg_color: Color? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(message = "Builders are not supported")
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Omitted arguments keep the current values; passing bg_color = null removes the colour from
       * later encodings.
       */
      public fun copy(bg_color: Color? = this.bg_color, unknownFields: ByteString =
          this.unknownFields): LeftContainer = LeftContainer(bg_color, unknownFields)

      /**
       * Equal when the unknown bytes and bg_color both match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (bg_color != other.bg_color) return false
        return true
      }

      /**
       * Same caching scheme as Item.hashCode; with bg_color null, the result is the unknown-bytes
       * hash times 37.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints LeftContainer{} when bg_color is null.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (bg_color != null) result += """bg_color=$bg_color"""
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Holds the adapter that every LeftContainer constructor passes to its base class, plus the
       * parcel creator.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LeftContainer> = object :
            ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          LeftContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item.LeftContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Size is the raw unknown bytes plus, when bg_color is set, its tag, length prefix and
          // body as computed by Color.ADAPTER. A LeftContainer with nothing set and no unknown
          // bytes measures 0.
          public override fun encodedSize(`value`: LeftContainer): Int {
            var size = value.unknownFields.size
            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
            return size
          }

          // Writes the known field first and appends the unknown bytes last, matching what
          // encodedSize counted.
          public override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so the steps run opposite to the
          // forward encoder. Unknown bytes go first and then fields from the highest tag down,
          // which yields the same byte layout.
          public override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          }

          // Reads every tag until the end of this message. Tag 1 decodes a Color; any other tag is
          // captured by readUnknownField and returned by forEachTag as unknownFields. If tag 1
          // appears twice, the later Color replaces the earlier one.
          public override fun decode(reader: ProtoReader): LeftContainer {
            var bg_color: Color? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> bg_color = Color.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              bg_color = bg_color,
              unknownFields = unknownFields
            )
          }

          // Keeps bg_color, passing it through Color.ADAPTER.redact, and drops all unknown bytes;
          // a null colour stays null.
          public override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable creator backed by ADAPTER, so a parcelled LeftContainer is rebuilt through
         * the same decode path.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version number for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Nested message with an image, two Text fields, a colour and a BottomContainer. Title and
     * subtitle share Text.ADAPTER but differ by tag (2 and 3), so swapping those tags would swap
     * what readers see.
     */
    public class RightContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val left_image: Image? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      public val bg_color: Color? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15${'$'}Item${'$'}BottomContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      public val bottom_container: BottomContainer? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; use copy instead.
       */
      @Deprecated(message = "Builders are not supported")
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Omitted arguments keep their current values; passing bottom_container = null removes that
       * nested message from later encodings.
       */
      public fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        bg_color: Color? = this.bg_color,
        bottom_container: BottomContainer? = this.bottom_container,
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(left_image, title, subtitle, bg_color, bottom_container,
          unknownFields)

      /**
       * Equal only when the unknown bytes and all five fields match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (bg_color != other.bg_color) return false
        if (bottom_container != other.bottom_container) return false
        return true
      }

      /**
       * Cached hash built from the unknown bytes and then from each field in tag order (0 for
       * null), multiplying by 37 before each term.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (left_image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          result = result * 37 + (bottom_container?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints only the fields that are set, so a container with just a title shows
       * RightContainer{title=...}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (left_image != null) result += """left_image=$left_image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RightContainer> = object :
            ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          RightContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item.RightContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds each present field's tagged size to the unknown-byte count, and absent fields add
          // nothing. Setting only title adds just Text.ADAPTER's size for tag 2.
          public override fun encodedSize(`value`: RightContainer): Int {
            var size = value.unknownFields.size
            if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
            if (value.bottom_container != null) size +=
                BottomContainer.ADAPTER.encodedSizeWithTag(5, value.bottom_container)
            return size
          }

          // Fields go out in ascending tag order, 1 to 5, followed by the unknown bytes;
          // encodedSize counts exactly these writes.
          public override fun encode(writer: ProtoWriter, `value`: RightContainer) {
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 5,
                value.bottom_container)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encoder for a back-to-front writer: unknown bytes first, then
          // tags 5 down to 1. The finished buffer therefore reads tags 1 to 5 followed by the
          // unknown bytes.
          public override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 5,
                value.bottom_container)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          // Every field starts null and is set only when its tag appears, and tags outside 1 to 5
          // become unknown bytes. A repeated tag overwrites the earlier value rather than merging
          // with it.
          public override fun decode(reader: ProtoReader): RightContainer {
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var bg_color: Color? = null
            var bottom_container: BottomContainer? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                4 -> bg_color = Color.ADAPTER.decode(reader)
                5 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              bg_color = bg_color,
              bottom_container = bottom_container,
              unknownFields = unknownFields
            )
          }

          // Redacts each present nested value through its own adapter and clears the unknown bytes
          // at this level; no known field is dropped here.
          public override fun redact(`value`: RightContainer): RightContainer = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel creator built from this class's ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Nested message holding only an optional title Text at tag 1; RightContainer carries it at
     * its own tag 5.
     */
    public class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; copy replaces it.
       */
      @Deprecated(message = "Builders are not supported")
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public fun copy(title: Text? = this.title, unknownFields: ByteString = this.unknownFields):
          BottomContainer = BottomContainer(title, unknownFields)

      /**
       * Equal when the unknown bytes and title match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        return true
      }

      /**
       * Cached; with title null, the value is the unknown-bytes hash times 37.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Shows BottomContainer{} when title is null.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      public companion object {
        /**
         * Adapter for BottomContainer, laid out like the LeftContainer adapter but carrying a Text
         * at tag 1.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object :
            ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Unknown bytes plus the tagged size of title when it is present.
          public override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            return size
          }

          // Title first, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            writer.writeBytes(value.unknownFields)
          }

          // Reversed order for the back-to-front writer, giving the same final bytes as the
          // forward encoder.
          public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Tag 1 becomes title and anything else is kept as unknown bytes; a second tag 1
          // replaces the first.
          public override fun decode(reader: ProtoReader): BottomContainer {
            var title: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              title = title,
              unknownFields = unknownFields
            )
          }

          // Keeps title, passing it through Text.ADAPTER.redact, and drops the unknown bytes.
          public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      /**
       * Adapter for Item, whose known tags are 1, 2, 3, 5 and 6; every method below must agree on
       * that set.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and each present nested message's tagged size. For example, an
        // Item with only left_container set adds LeftContainer.ADAPTER's size for tag 1 on top of
        // the unknown bytes.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.left_container != null) size +=
              LeftContainer.ADAPTER.encodedSizeWithTag(1, value.left_container)
          if (value.right_container != null) size +=
              RightContainer.ADAPTER.encodedSizeWithTag(2, value.right_container)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Writes tags 1, 2, 3, 5 and 6 in order, skipping nulls, and appends the unknown bytes
        // after them.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 1,
              value.left_container)
          if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 2,
              value.right_container)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer gets the unknown bytes first and then tags 6, 5, 3, 2 and 1, so its
        // output matches the forward encoder's order.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
              value.click_action)
          if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 2,
              value.right_container)
          if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 1,
              value.left_container)
        }

        // Stores each known tag in its variable and routes anything else, including tag 4, through
        // readUnknownField into unknownFields. If a nested-message tag appears twice, only the
        // last decoded value is kept.
        public override fun decode(reader: ProtoReader): Item {
          var left_container: LeftContainer? = null
          var right_container: RightContainer? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_container = LeftContainer.ADAPTER.decode(reader)
              2 -> right_container = RightContainer.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_container = left_container,
            right_container = right_container,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every present nested message through its own adapter and replaces the unknown
        // bytes with ByteString.EMPTY; null fields stay null.
        public override fun redact(`value`: Item): Item = value.copy(
          left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
          right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator routed through Item.ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Adapter for the top-level message, which encodes the list through Item.ADAPTER.asRepeated().
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType15> = object : ProtoAdapter<ImageTextSnippetType15>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType15::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Unknown bytes plus the repeated size, where each Item contributes its own tag-1 key,
      // length prefix and body. An empty list adds 0, so a fresh ImageTextSnippetType15() measures
      // 0 bytes.
      public override fun encodedSize(`value`: ImageTextSnippetType15): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each Item is written as a separate tag-1 record in list order, followed by the unknown
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType15) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first to the back-to-front writer, then the repeated adapter writes the
      // list, so the final bytes place the items ahead of the unknown data.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType15) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item in the order read, so records interleaved with unknown
      // tags keep their relative order. The constructor then copies this mutable list into an
      // immutable one.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType15 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType15(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every Item through Item.ADAPTER and drops the outer unknown bytes; the list keeps
      // its length and order.
      public override fun redact(`value`: ImageTextSnippetType15): ImageTextSnippetType15 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the top-level message, backed by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType15> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
