/*
 * Describes a list of entries, each holding a top container, a bottom container and a gradient,
 * and converts it to and from the protobuf wire format through the Wire runtime. The outer message
 * repeats Item under tag 1. Item nests an ImageTextSnippetType8.Item as top_container and its own
 * BottomContainer as bottom_container, each with its own ADAPTER. Sizing, encoding, decoding and
 * redaction recurse down this chain, each layer calling the adapter of the layer below, so the
 * outer byte count depends on every inner encodedSize matching its encode. Each class keeps
 * immutable fields plus unknownFields, and CREATOR ties Android parcels to the same adapters.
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
 * Top-level message; unknownFields keeps bytes from tags outside this schema, so a decode followed
 * by an encode passes them through.
 */
public class ImageTextSnippetType11(
  items: List<ImageTextSnippetType11.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType11, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Repeated tag 1 with one record per element in list order; the list passes through
   * immutableCopyOf before it is stored.
   */
  public val items: List<ImageTextSnippetType11.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, where copy takes the place of
   * builders.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared as well, so equal item lists with different unrecognized bytes are
   * not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType11) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in super.hashCode, with 0 meaning not computed. The result is u * 37 + i for
   * unknownFields hash u and list hash i, and the list hash depends on every Item's hashCode, so a
   * long list is hashed once and then reused.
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
   * An empty list is left out, so a default instance prints as ImageTextSnippetType11{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType11{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance, keeping any argument not given from this one.
   */
  public fun copy(
    items: List<ImageTextSnippetType11.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType11 = ImageTextSnippetType11(items, unknownFields)

  /**
   * All five fields are nullable messages with no scalar, so an Item with nothing set encodes to
   * zero bytes apart from unknownFields, and the outer list writes only a key and a zero length
   * for it. top_container reuses the Item type of ImageTextSnippetType8, so any change to that
   * message changes what tag 3 carries here.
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
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8${'$'}Item#ADAPTER",
      schemaIndex = 2,
    )
    public val top_container: ImageTextSnippetType8.Item? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11${'$'}Item${'$'}BottomContainer#ADAPTER",
      schemaIndex = 3,
    )
    public val bottom_container: ImageTextSnippetType11.Item.BottomContainer? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 4,
    )
    public val gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every field and unknownFields must match; nested values are compared through their own
    // equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (gradient != other.gradient) return false
      return true
    }

    // Folds fields in declaration order, each step taking the running value times 37 plus the
    // field hash, or 0 for null. Example: with every field null and unknownFields hash u, the
    // result is u * 37^5, wrapping on overflow.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (gradient?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // No field is printed unconditionally, so an Item with nothing set shows as Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (gradient != null) result += """gradient=$gradient"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Returns a new Item; nested messages are passed along as they are, not rebuilt.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      top_container: ImageTextSnippetType8.Item? = this.top_container,
      bottom_container: ImageTextSnippetType11.Item.BottomContainer? = this.bottom_container,
      gradient: Gradient? = this.gradient,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, top_container, bottom_container, gradient, unknownFields)

    // Nested message carried by Item at tag 4, with four optional message fields under its own
    // tags 1 to 4. Tag numbers are local to each message, so its tag 1 does not clash with Item's
    // tag 1.
    public class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 0,
      )
      public val left_image: Image? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 2,
      )
      public val right_icon: Icon? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        schemaIndex = 3,
      )
      public val right_tag: Tag? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // All four fields and unknownFields must match for two containers to be equal.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (right_icon != other.right_icon) return false
        if (right_tag != other.right_tag) return false
        return true
      }

      // Same caching scheme as Item: with every field null and unknownFields hash u the result is
      // u * 37^4.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (left_image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (right_icon?.hashCode() ?: 0)
          result = result * 37 + (right_tag?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Only non-null fields appear, so an empty container prints BottomContainer{}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (left_image != null) result += """left_image=$left_image"""
        if (title != null) result += """title=$title"""
        if (right_icon != null) result += """right_icon=$right_icon"""
        if (right_tag != null) result += """right_tag=$right_tag"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        right_icon: Icon? = this.right_icon,
        right_tag: Tag? = this.right_tag,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(left_image, title, right_icon, right_tag, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType11.Item.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Sums unknownFields plus the key, length and body of each present field. It must agree
          // with both encode overloads, because Item sizes its tag 4 record from this value.
          public override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
            if (value.right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(4, value.right_tag)
            return size
          }

          // Ascending tag order with unknownFields appended last, matching the order that
          // encodedSize counts.
          public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 4, value.right_tag)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            // Unknown fields go in first so they end up after every known field, as in the forward
            // encode.
            writer.writeBytes(value.unknownFields)
            if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 4, value.right_tag)
            if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          // Fields start as null and are assigned as their tags arrive; a repeated tag replaces
          // the earlier value instead of merging.
          public override fun decode(reader: ProtoReader): BottomContainer {
            var left_image: Image? = null
            var title: Text? = null
            var right_icon: Icon? = null
            var right_tag: Tag? = null
            // Unmatched tags are kept by readUnknownField and returned here as the container's
            // unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> right_icon = Icon.ADAPTER.decode(reader)
                4 -> right_tag = Tag.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              left_image = left_image,
              title = title,
              right_icon = right_icon,
              right_tag = right_tag,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
            right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        // Parcel support for the container, backed by its ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType11.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Hands tag 3 to ImageTextSnippetType8.Item.ADAPTER and tag 4 to BottomContainer.ADAPTER,
        // each adding its own key and length prefix. Example: a top_container whose body is 5
        // bytes costs 7, one key byte for tag 3, one length byte and the 5 bytes.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.top_container != null) size += ImageTextSnippetType8.Item.ADAPTER.encodedSizeWithTag(3, value.top_container)
          if (value.bottom_container != null) size += ImageTextSnippetType11.Item.BottomContainer.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
          if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(5, value.gradient)
          return size
        }

        // Writes present fields in ascending tag order and appends unknownFields last, so the
        // bytes written match what encodedSize counted.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.top_container != null) ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 3, value.top_container)
          if (value.bottom_container != null) ImageTextSnippetType11.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // unknownFields are written first so that, once the buffer is read from the front, they
          // follow the gradient and every other known field.
          writer.writeBytes(value.unknownFields)
          if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
          if (value.bottom_container != null) ImageTextSnippetType11.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          if (value.top_container != null) ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 3, value.top_container)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each nested field is decoded by its own adapter from the bytes of its record; a later
        // record with the same tag replaces the earlier value.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var top_container: ImageTextSnippetType8.Item? = null
          var bottom_container: ImageTextSnippetType11.Item.BottomContainer? = null
          var gradient: Gradient? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> top_container = ImageTextSnippetType8.Item.ADAPTER.decode(reader)
              4 -> bottom_container = ImageTextSnippetType11.Item.BottomContainer.ADAPTER.decode(reader)
              5 -> gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields whose tags never appeared stay null, so decoding an empty record yields an Item
          // equal to Item().
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            top_container = top_container,
            bottom_container = bottom_container,
            gradient = gradient,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          top_container = value.top_container?.let(ImageTextSnippetType8.Item.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ImageTextSnippetType11.Item.BottomContainer.ADAPTER::redact),
          gradient = value.gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support for Item, backed by its ADAPTER, so parcel reads go through the same decode
       * path.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType11> = object : ProtoAdapter<ImageTextSnippetType11>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType11::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType11", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Counts one tag-1 record per Item, each with a key and a length prefix taken from
      // Item.ADAPTER's size; an empty list adds nothing beyond unknownFields.
      public override fun encodedSize(`value`: ImageTextSnippetType11): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType11.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType11) {
        // Writes the items in list order, then unknownFields.
        ImageTextSnippetType11.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType11) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType11.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so the list keeps wire order; tags other than 1 are
      // kept as unknownFields.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType11 {
        val items = mutableListOf<ImageTextSnippetType11.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType11.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType11(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ImageTextSnippetType11): ImageTextSnippetType11 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType11.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for the outer message, backed by the same ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType11> = AndroidMessage.newCreator(ADAPTER)
  }
}
