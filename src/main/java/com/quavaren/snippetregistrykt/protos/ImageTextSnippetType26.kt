/*
 * Defines a proto3 message that holds an ordered list of items, and the Wire adapters that move
 * these messages between objects and bytes. Each item has optional top and bottom containers plus
 * identity, click action, common data, border and separator sub-messages. Decoding runs from the
 * outer ADAPTER into Item.ADAPTER, which hands tags 1 and 2 to TopContainer.ADAPTER and
 * BottomContainer.ADAPTER; encoding walks the same tree back out. Every class is changed only
 * through copy, and keeps unrecognised tags in unknownFields so they survive a decode and
 * re-encode. Each companion also exposes a Parcelable CREATOR built from its ADAPTER, so parceling
 * reuses the protobuf encoding.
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
 * Root message whose only field is the repeated items list; unknownFields holds the bytes of tags
 * the decoder did not recognise, and it is passed to the AndroidMessage base together with
 * ADAPTER.
 */
class ImageTextSnippetType26(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType26, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED, so on the wire each element is its own tag-1 record rather than one list
   * value; the adapter string points at the nested Item class's companion ADAPTER.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26${'$'}Item#ADAPTER",
      schemaIndex = 0,
      label = WireField.Label.REPEATED,
  )
  /**
   * The argument goes through Wire's immutableCopyOf under the name items before it is stored;
   * equals, hashCode, toString and the adapter all read this stored property, not the argument.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Builders are not available here, so any call ends in an AssertionError; a changed message is
   * made with copy instead, and the same holds for the nested classes below.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Makes a new message and reuses this one's values for any argument left out; pass unknownFields
   * = ByteString.EMPTY to drop the preserved unknown tags.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType26 = ImageTextSnippetType26(items, unknownFields)

  /**
   * Equal only when both the unknownFields bytes and the items lists match, so two messages that
   * differ only in unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType26) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hashCode field on the base acts as a cache, where 0 means not yet computed, so a message
   * whose hash really comes out as 0 is recomputed on each call. Example: if unknownFields hashes
   * to 1 and items to 2, the result is 1 * 37 + 2 = 39.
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
   * Only non-empty fields are listed, so a message with no items prints as
   * ImageTextSnippetType26{}; unknownFields is never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType26{", separator = ", ", postfix = "}")
  }

  /**
   * Upper part of an item, with tags 1 to 3: an optional image, a title and a background colour,
   * each a nested message that stays null when absent from the wire.
   */
  public class TopContainer(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val image: Image? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val title: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(image, title, bg_color, unknownFields)

    /**
     * unknownFields is compared first, then each field in declaration order, and the first
     * difference returns false; nested messages compare through their own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * Uses the same cached scheme as the root, and a null field adds 0. With unknownFields hash u
     * and all three fields null, the result is ((u * 37) * 37) * 37, with Int overflow wrapping.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so a TopContainer with nothing set prints as TopContainer{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Holds the adapter that the WireField annotations naming TopContainer#ADAPTER refer to, plus
     * the Parcelable creator built from it.
     */
    public companion object {
      /**
       * LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
       * bytes; the type URL and the source path are metadata passed to the base adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Gives the total bytes that encode will produce: the raw unknownFields length plus each
        // field's tag, length prefix and body. encodedSizeWithTag gives 0 for a null field, so
        // absent fields cost nothing.
        public override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        // Writes fields in ascending tag order and appends the preserved unknown bytes last;
        // encodeWithTag skips null fields.
        public override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
        // the opposite order. The resulting bytes match the forward encode: tag 1, 2, 3, then the
        // unknown fields.
        public override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Reads tags until the message ends. Each known tag overwrites its local variable, so a
        // tag that occurs twice keeps the later value. Any other tag is kept by readUnknownField,
        // and forEachTag returns those bytes as unknownFields.
        public override fun decode(reader: ProtoReader): TopContainer {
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
          // Fields never seen stay null, so an empty input yields a TopContainer with every field
          // null and no unknown bytes.
          return TopContainer(
            image = image,
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Each non-null nested message is redacted by its own adapter, a null field stays null
        // because of ?.let, and unknownFields is always set to empty.
        public override fun redact(`value`: TopContainer): TopContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support goes through ADAPTER, so a parceled TopContainer is written and read as
       * its protobuf bytes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Lower part of an item: a title, an image, a separate top-right image and a background colour.
   * Its tags are 1, 3, 5 and 6; tags 2 and 4 have no field here, so decode keeps them in
   * unknownFields if they appear on the wire.
   */
  public class BottomContainer(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val title: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val image: Image? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val top_right_img: Image? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments follow tag order: title, image, top_right_img, bg_color, unknownFields. Positional
     * callers must keep this order, because image and top_right_img share a type and would swap
     * without any error.
     */
    public fun copy(
      title: Text? = this.title,
      image: Image? = this.image,
      top_right_img: Image? = this.top_right_img,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, image, top_right_img, bg_color, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (top_right_img != other.top_right_img) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * Folds four nullable fields in with the factor 37 and uses 0 for null; the result is cached
     * in the base field unless it works out to 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (top_right_img?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (image != null) result += """image=$image"""
      if (top_right_img != null) result += """top_right_img=$top_right_img"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Tags 3 and 5 both use Image.ADAPTER, so the tag number passed in is the only thing that
        // keeps image and top_right_img apart on the wire.
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          size += Image.ADAPTER.encodedSizeWithTag(5, value.top_right_img)
          size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
          return size
        }

        // Writes tags 1, 3, 5 and 6 in ascending order, then unknownFields.
        public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          Image.ADAPTER.encodeWithTag(writer, 5, value.top_right_img)
          Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in the reverse order of the forward encode because ReverseProtoWriter prepends;
        // unknownFields is written first here and so ends up last in the output.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          Image.ADAPTER.encodeWithTag(writer, 5, value.top_right_img)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Tags 3 and 5 decode with the same adapter into different variables; tags 2 and 4 and any
        // other unlisted tag fall through to readUnknownField.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var image: Image? = null
          var top_right_img: Image? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              5 -> top_right_img = Image.ADAPTER.decode(reader)
              6 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            image = image,
            top_right_img = top_right_img,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Each nested message is redacted by its own adapter, including both images, and
        // unknownFields is cleared.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          top_right_img = value.top_right_img?.let(Image.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One entry of the root list, with tags 1 to 7 and no gaps: top and bottom containers plus
   * identity, click action, common snippet data, border and separator, each null when absent.
   */
  public class Item(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26${'$'}TopContainer#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val top_container: TopContainer? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26${'$'}BottomContainer#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val bottom_container: BottomContainer? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val identity: Identity? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val border: Border? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Takes seven fields plus unknownFields and calls the constructor positionally. Adding a field
    // means keeping this argument list and the constructor's parameter order in step.
    public fun copy(
      top_container: TopContainer? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      border: Border? = this.border,
      separator: SeparatorData? = this.separator,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, identity, click_action, snippet_common_data,
        border, separator, unknownFields)

    // Compares unknownFields first, then all seven fields in tag order, and returns false at the
    // first difference.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (border != other.border) return false
      if (separator != other.separator) return false
      return true
    }

    // Folds seven fields into the hash. With unknownFields hash u and every field null, the result
    // is u * 37^7, with Int overflow wrapping; it is computed once and cached unless it is 0.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (separator?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // An Item with every field null prints as Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (border != null) result += """border=$border"""
      if (separator != null) result += """separator=$separator"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each sub-message is sized by its own adapter; for tags 1 and 2 this recurses into the
        // TopContainer and BottomContainer sizing above.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          size += Border.ADAPTER.encodedSizeWithTag(6, value.border)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(7, value.separator)
          return size
        }

        // Writes tags 1 to 7 in order, each nested message with its length prefix, then the
        // preserved unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.separator)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode, running from tag 7 down to 1 after unknownFields, so the
        // ReverseProtoWriter output reads tags 1 to 7 and then the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.separator)
          Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        // Each known tag hands the reader to the matching adapter, which consumes that nested
        // message's bytes, so decoding of both containers happens inside this loop. A repeated tag
        // replaces the earlier value.
        public override fun decode(reader: ProtoReader): Item {
          var top_container: TopContainer? = null
          var bottom_container: BottomContainer? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var border: Border? = null
          var separator: SeparatorData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_container = TopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> border = Border.ADAPTER.decode(reader)
              7 -> separator = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            border = border,
            separator = separator,
            unknownFields = unknownFields
          )
        }

        // Redacts every non-null nested message recursively, including both containers and their
        // images, and drops unknownFields.
        public override fun redact(`value`: Item): Item = value.copy(
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Root adapter; it is the one passed to the base class in the constructor, so both encoding and
   * Parcelable handling of the whole tree start here.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType26> = object :
        ProtoAdapter<ImageTextSnippetType26>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType26::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated turns Item.ADAPTER into a list adapter, so each item adds its own tag, length
      // prefix and body; an empty list adds 0.
      public override fun encodedSize(`value`: ImageTextSnippetType26): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes one tag-1 record per item in list order, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType26) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields goes first because ReverseProtoWriter builds the output back to front; the
      // repeated adapter handles the items so that the final bytes hold them in list order.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType26) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so items come out in wire order and a repeated tag
      // grows the list rather than replacing it. An empty input gives an empty list.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType26 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above goes to the constructor, which stores it through
        // immutableCopyOf.
        return ImageTextSnippetType26(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element, which keeps the list's length
      // and order, and unknownFields is cleared.
      public override fun redact(`value`: ImageTextSnippetType26): ImageTextSnippetType26 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the root message; unparceling runs this adapter's decode on the stored
     * bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType26> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
