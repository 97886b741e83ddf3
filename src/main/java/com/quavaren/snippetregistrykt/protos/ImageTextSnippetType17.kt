/*
 * Models an immutable proto3 message whose content is an ordered list of Item records. Each Item
 * holds an optional identity, four Text fields, a nested LeftContainer with its own title and
 * subtitle, and a right-hand Button. Every class pairs its value type with a companion ADAPTER:
 * encodedSize predicts the byte count, the forward and reverse encode overloads must produce the
 * same bytes, decode rebuilds a value tag by tag, and redact clears it recursively. The outer
 * adapter hands each list element to Item.ADAPTER, which hands tag 6 to LeftContainer.ADAPTER.
 * Each CREATOR is built from its class's adapter for Android Parcel use.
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
 * Top-level message. items sits at tag 1, and any bytes read for tags this class does not declare
 * are held in unknownFields, so a decode-then-encode round trip keeps them.
 */
public class ImageTextSnippetType17(
  items: List<ImageTextSnippetType17.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType17, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf takes a fresh read-only copy of the argument. A caller mutating the list it
   * passed in, such as the decoder's MutableList, therefore cannot change this message afterwards.
   */
  public val items: List<ImageTextSnippetType17.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and throws on any call; derive changed messages with copy()
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two messages with equal items but different
   * unrecognised bytes are unequal. items is compared element by element through Item.equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType17) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, with 0 meaning not yet computed; this
   * works because every field is immutable. A message whose hash happens to be 0 is simply
   * recomputed on each call. Each step multiplies the running total by 37 before adding the next
   * field's hash, in declaration order.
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
   * An empty items list is left out, so a default message prints as ImageTextSnippetType17{}.
   * unknownFields never appear in the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType17{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value. The result goes back through the
   * constructor, so the list is copied again.
   */
  public fun copy(
    items: List<ImageTextSnippetType17.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType17 = ImageTextSnippetType17(items, unknownFields)

  /**
   * One entry of the list. Every field is an optional nested message left null when its tag is
   * absent, so an unset field differs from a present but empty one and costs no bytes on the wire.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val top_title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val top_subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17${'$'}Item${'$'}LeftContainer#ADAPTER",
      schemaIndex = 5,
    )
    public val left_container: ImageTextSnippetType17.Item.LeftContainer? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 6,
    )
    public val right_button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Follows the same contract as the outer equals: unknownFields first, then each field in tag
    // order, with null equal only to null.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (top_title != other.top_title) return false
      if (top_subtitle != other.top_subtitle) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (left_container != other.left_container) return false
      if (right_button != other.right_button) return false
      return true
    }

    // Absent fields add 0 at their step. For example, an Item with only title set hashes to u*37^7
    // + t*37^3 with Int overflow wrapping, where u is the unknownFields hash and t is the title
    // hash.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (top_title?.hashCode() ?: 0)
        result = result * 37 + (top_subtitle?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in tag order, so an Item with nothing set prints as Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (top_title != null) result += """top_title=$top_title"""
      if (top_subtitle != null) result += """top_subtitle=$top_subtitle"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (left_container != null) result += """left_container=$left_container"""
      if (right_button != null) result += """right_button=$right_button"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Passing null for a field clears it. Omitted arguments keep their current values, including
    // unknownFields.
    public fun copy(
      identity: Identity? = this.identity,
      top_title: Text? = this.top_title,
      top_subtitle: Text? = this.top_subtitle,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      left_container: ImageTextSnippetType17.Item.LeftContainer? = this.left_container,
      right_button: Button? = this.right_button,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, top_title, top_subtitle, title, subtitle, left_container, right_button, unknownFields)

    // Nested two-field message for the left-hand block of an Item. Both Text fields are optional
    // and stay null when their tag is absent.
    public class LeftContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val subtitle: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(title, subtitle, unknownFields)

      // ADAPTER is the one codec for LeftContainer: Item.ADAPTER calls it for tag 6, and CREATOR
      // is built from it. LENGTH_DELIMITED is the wire type for embedded messages, and the type
      // URL names the message as it would appear inside google.protobuf.Any.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          LeftContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType17.Item.LeftContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Must match the bytes either encode overload writes, because an enclosing writer uses
          // this figure as the length prefix. Example: with only title set and a Text that encodes
          // to 5 bytes, the result is 1 key byte + 1 length byte + 5 = 7. With nothing set, it is
          // just the unknownFields size.
          public override fun encodedSize(`value`: LeftContainer): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            return size
          }

          // Known fields go out in ascending tag order. The unknown bytes are then appended
          // untouched, so tags this class cannot parse survive re-encoding.
          public override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
            // Unknown bytes are written first here so that, with the buffer filling from the end,
            // they land after the known fields exactly as in the forward encode.
            writer.writeBytes(value.unknownFields)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // forEachTag walks the tags until this message's length is consumed, then returns the
          // bytes gathered by readUnknownField. If a tag occurs twice, the later value replaces
          // the earlier one rather than merging with it.
          public override fun decode(reader: ProtoReader): LeftContainer {
            var title: Text? = null
            var subtitle: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcel
        // machinery looks for it by name.
        @JvmField
        public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    // Item.ADAPTER is called by the outer adapter once per list element and itself delegates tag 6
    // to LeftContainer.ADAPTER, so the three adapters nest the same way the classes do.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType17.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each present field adds its key, length prefix and body, so size grows only with what is
        // set. Example: right_button alone, encoding to 20 bytes, adds 1 + 1 + 20 = 22 on top of
        // the unknownFields size.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.top_title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.top_title)
          if (value.top_subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.top_subtitle)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
          if (value.left_container != null) size += ImageTextSnippetType17.Item.LeftContainer.ADAPTER.encodedSizeWithTag(6, value.left_container)
          if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(7, value.right_button)
          return size
        }

        // Writes fields in tag order 1 to 7 and unknown bytes last. The reverse overload below has
        // to yield the same final layout.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
          if (value.top_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.top_subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          if (value.left_container != null) ImageTextSnippetType17.Item.LeftContainer.ADAPTER.encodeWithTag(writer, 6, value.left_container)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 7, value.right_button)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Starting with unknown bytes and descending from tag 7 to tag 1 makes the finished
          // buffer read tag 1 first and unknown bytes last, as the forward encode does.
          writer.writeBytes(value.unknownFields)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 7, value.right_button)
          if (value.left_container != null) ImageTextSnippetType17.Item.LeftContainer.ADAPTER.encodeWithTag(writer, 6, value.left_container)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.top_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.top_subtitle)
          if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Every field starts as null, so a tag missing from the input leaves that field null. Each
        // nested message is decoded by its own adapter reading from the same reader.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var top_title: Text? = null
          var top_subtitle: Text? = null
          var title: Text? = null
          var subtitle: Text? = null
          var left_container: ImageTextSnippetType17.Item.LeftContainer? = null
          var right_button: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> top_title = Text.ADAPTER.decode(reader)
              3 -> top_subtitle = Text.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> subtitle = Text.ADAPTER.decode(reader)
              6 -> left_container = ImageTextSnippetType17.Item.LeftContainer.ADAPTER.decode(reader)
              7 -> right_button = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            top_title = top_title,
            top_subtitle = top_subtitle,
            title = title,
            subtitle = subtitle,
            left_container = left_container,
            right_button = right_button,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          top_title = value.top_title?.let(Text.ADAPTER::redact),
          top_subtitle = value.top_subtitle?.let(Text.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          left_container = value.left_container?.let(ImageTextSnippetType17.Item.LeftContainer.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Codec for the whole message. It handles only tag 1 itself and leaves each entry's contents to
   * Item.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType17> = object : ProtoAdapter<ImageTextSnippetType17>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType17::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType17", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each Item as its own tag-1 record with its own length prefix, so an empty
      // list adds 0 bytes. Example: two Items encoding to 3 and 4 bytes give (1+1+3) + (1+1+4) =
      // 11.
      public override fun encodedSize(`value`: ImageTextSnippetType17): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType17.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType17) {
        // Items are written in list order, followed by the unknown bytes.
        ImageTextSnippetType17.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType17) {
        // unknownFields go in first so they end up after the items in the final bytes.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType17.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so entries keep their wire order even when other tags
      // are interleaved between them. The constructor copies this mutable list into a read-only
      // one.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType17 {
        val items = mutableListOf<ImageTextSnippetType17.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType17.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType17(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ImageTextSnippetType17): ImageTextSnippetType17 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType17.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType17> = AndroidMessage.newCreator(ADAPTER)
  }
}
