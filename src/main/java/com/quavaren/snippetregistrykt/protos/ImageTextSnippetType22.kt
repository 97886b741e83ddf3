/*
 * Models a list of image-and-text snippet items as immutable protobuf messages and converts them
 * to and from the protobuf wire format and Android parcels. The outer message holds a repeated
 * Item. Each Item holds an optional top container, bottom container, Identity and
 * SnippetCommonData. The top container holds an image, a title and a subtitle, and the bottom
 * container holds a button, a separator and a bottom title. Every type's companion ADAPTER decodes
 * fields by tag into constructor arguments, keeps unrecognised tags as raw unknownFields bytes,
 * and writes known fields by ascending tag followed by those bytes, recursing into each nested
 * type's own adapter. CREATOR parcels each type through that same adapter.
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
 * Every property is a val and the list comes from immutableCopyOf, so once an instance is built
 * its contents are fixed; copy is the way to get a changed version.
 */
class ImageTextSnippetType22(
  items: List<ImageTextSnippetType22.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType22, Nothing>(ADAPTER, unknownFields) {

  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is not stored as passed; it goes through Wire's immutableCopyOf, and
   * "items" is the field name that call uses when it reports a problem with the list.
   */
  val items: List<ImageTextSnippetType22.Item> = immutableCopyOf("items", items)

  /**
   * Any argument left out keeps this instance's value, so copy(items = emptyList()) keeps the same
   * unknownFields and drops only the items.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType22 = ImageTextSnippetType22(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType22) return false
    // Unknown bytes are compared first, so two messages with equal items but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value held by the message base class, where 0 means not yet computed;
    // caching is valid only because every field is immutable.
    var result = hashCode
    // A hash that really comes out as 0 is just recomputed on each call, which gives the same
    // result each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a message with no items prints as
    // ImageTextSnippetType22{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType22{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * The ERROR deprecation level rejects Kotlin call sites, and any call that still reaches this
   * method throws instead of returning a builder; use copy for changes.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // The adapter is declared LENGTH_DELIMITED, so when this message is nested in another it is
    // written as a length prefix followed by its bytes; the other arguments give its type URL,
    // proto3 syntax and source file.
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType22> = object : ProtoAdapter<ImageTextSnippetType22>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType22::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType22): Int {
        // The size has to match exactly what encode writes, because a parent message uses it as
        // this message's length prefix.
        var size = value.unknownFields.size
        // asRepeated adds the tag and length prefix once per element, so an empty list adds 0
        // bytes and no tag-1 entries are written.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType22) {
        // Known fields go out first, then the preserved unknown bytes are appended unchanged, so
        // fields this code does not recognise survive a decode and re-encode.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType22) {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // to the forward encode; this yields the same byte layout, and the two methods must stay
        // mirror images.
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType22 {
        val items = mutableListOf<Item>()
        // forEachTag reads tags until this message's bytes run out, and returns whatever
        // readUnknownField gathered as the unknownFields ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one Item, so a stream with two tag-1 entries gives a list
            // of two items in stream order; no entries gives an empty list.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType22(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted by Item.ADAPTER and all unknown bytes are dropped, because redaction
      // cannot tell which unrecognised fields are sensitive.
      override fun redact(`value`: ImageTextSnippetType22): ImageTextSnippetType22 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parcelled instance is written and read as the same
    // protobuf bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType22> = AndroidMessage.newCreator(ADAPTER)

    // Fixed Java serialization version identifier for this message class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * One snippet entry; each of its four fields is optional, and null means the field is absent and
   * is not written.
   */
  class Item(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22${'$'}Item${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val top_container: ImageTextSnippetType22.Item.TopContainer? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22${'$'}Item${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bottom_container: ImageTextSnippetType22.Item.BottomContainer? = null,
    @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val identity: Identity? = null,
    @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

    /**
     * copy builds a new Item, and nested messages are shared with the original rather than copied,
     * which works because they are immutable as well.
     */
    fun copy(
      top_container: TopContainer? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, identity, snippet_common_data, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // As in the outer class, unknown bytes take part in equality, so a decoded Item that carried
      // unrecognised fields will not equal one built directly with the same known fields.
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Absent fields count as 0, so an Item with all four fields null and no unknown bytes hashes
     * to the hash of the empty unknownFields times 37 four times, which is that hash times
     * 1874161.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only fields that are present are listed, so an Item holding just a top container prints as
      // Item{top_container=...}.
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      // Item uses the same adapter layout as the outer message; each nested field is written
      // through its own type's adapter under tags 1 to 4.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing, and an
        // empty Item with no unknown bytes has size 0.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          // Each present nested message adds its tag, its length prefix and its own encoded size,
          // as worked out by that type's adapter.
          size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          // Unknown bytes are written last, after tags 1 to 4 in ascending order.
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Reverse order, unknown bytes first and then tags 4 down to 1, produces the same bytes
          // as the forward encode.
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        override fun decode(reader: ProtoReader): Item {
          var top_container: TopContainer? = null
          var bottom_container: BottomContainer? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          // Fields start as null, so any tag missing from the stream leaves that field absent in
          // the result.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each decode overwrites the previous value, so the
              // last occurrence in the stream wins.
              1 -> top_container = TopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Null fields stay null, each present nested message is redacted by its own adapter, and
        // unknown bytes are cleared at this level as well as below it.
        override fun redact(`value`: Item): Item = value.copy(
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Upper part of an Item: an optional image and two optional Text values, under tags 1, 2 and
     * 3.
     */
    class TopContainer(
      @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val left_image: Image? = null,
      @WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val title: Text? = null,
      @WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val subtitle: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {

      /**
       * Omitted arguments keep the current values, for example copy(title = null) removes only the
       * title.
       */
      fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): TopContainer = TopContainer(left_image, title, subtitle, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      /**
       * The hash folds unknownFields, then left_image, title and subtitle, multiplying by 37 at
       * each step, with null counting as 0; this must stay consistent with equals, which compares
       * the same four values.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (left_image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (left_image != null) result += """left_image=$left_image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
      }

      @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see " +
            "https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          TopContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22.Item.TopContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // title and subtitle share Text.ADAPTER but differ by tag, 2 and 3, which is what keeps
          // them apart on the wire.
          override fun encodedSize(`value`: TopContainer): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: TopContainer) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // Mirrors the forward encode in reverse: unknown bytes, then subtitle, title and image,
          // in that order.
          override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          override fun decode(reader: ProtoReader): TopContainer {
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            // Tags are matched by number rather than position, so fields may arrive in any order;
            // tags other than 1, 2 and 3 are kept in unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TopContainer(
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Each present value goes through its own adapter's redact, and unknown bytes are
          // dropped.
          override fun redact(`value`: TopContainer): TopContainer = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Lower part of an Item: an optional Button, SeparatorData and bottom title Text, under tags
     * 1, 2 and 3.
     */
    class BottomContainer(
      @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val button: Button? = null,
      @WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val separator: SeparatorData? = null,
      @WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val bottom_title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {

      fun copy(
        button: Button? = this.button,
        separator: SeparatorData? = this.separator,
        bottom_title: Text? = this.bottom_title,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(button, separator, bottom_title, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (button != other.button) return false
        if (separator != other.separator) return false
        if (bottom_title != other.bottom_title) return false
        return true
      }

      /**
       * Same scheme as the other types: the cached hash in the base field is rebuilt from
       * unknownFields and the three fields only while it is still 0.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (button?.hashCode() ?: 0)
          result = result * 37 + (separator?.hashCode() ?: 0)
          result = result * 37 + (bottom_title?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (button != null) result += """button=$button"""
        if (separator != null) result += """separator=$separator"""
        if (bottom_title != null) result += """bottom_title=$bottom_title"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see " +
            "https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22.Item.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // A BottomContainer with all three fields null and no unknown bytes encodes to 0 bytes;
          // as a nested field its parent still writes the tag and a zero length.
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
            size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.separator)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.bottom_title)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            Button.ADAPTER.encodeWithTag(writer, 1, value.button)
            SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
            Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_title)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            // Unknown bytes come first here because the reverse writer places them at the end of
            // the finished output, matching the forward encode.
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_title)
            SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
            Button.ADAPTER.encodeWithTag(writer, 1, value.button)
          }

          override fun decode(reader: ProtoReader): BottomContainer {
            var button: Button? = null
            var separator: SeparatorData? = null
            var bottom_title: Text? = null
            // A repeated tag overwrites the earlier value, and an unrecognised tag is read by
            // readUnknownField and kept for re-encoding.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> button = Button.ADAPTER.decode(reader)
                2 -> separator = SeparatorData.ADAPTER.decode(reader)
                3 -> bottom_title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              button = button,
              separator = separator,
              bottom_title = bottom_title,
              unknownFields = unknownFields
            )
          }

          // Redacting returns a new BottomContainer; the original value is left unchanged because
          // copy builds a fresh instance.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            button = value.button?.let(Button.ADAPTER::redact),
            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
            bottom_title = value.bottom_title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // As with the other types, the Parcelable creator is built from ADAPTER, so parcels hold
        // this message's protobuf encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
