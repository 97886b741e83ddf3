/*
 * Models a proto3 snippet message as a list of items, where each item holds optional left and
 * right containers, a center image, identity, common data and a click action, and each container
 * holds an optional image, title and subtitle. Each of the three classes pairs immutable fields
 * with a companion ProtoAdapter that sizes, encodes, decodes and redacts values, and hands nested
 * fields to the adapters of the referenced types. Decoding gathers fields into locals and builds
 * the object once the message ends. Unrecognized tags are kept as raw bytes in unknownFields and
 * written back on encode, and each CREATOR builds Parcelable support from that class's ADAPTER.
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
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Top-level message whose only known field is the repeated items list, which defaults to empty.
 * unknownFields keeps the bytes of unrecognized tags so a decode followed by an encode does not
 * drop them.
 */
class ImageTextSnippetType23(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType23, Nothing>(ADAPTER, unknownFields) {
  /**
   * One entry of the list. Every field is nullable and null means absent; with the OMIT_IDENTITY
   * label, a null field is not written at all.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23${'$'}Item${'$'}Container#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_container: Container? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val center_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23${'$'}Item${'$'}Container#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val right_container: Container? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Builders are not supported here and this always throws, so new values come from the
    // constructor or from copy.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so naming one argument changes only that
    // field. The same nested message objects are handed to the new Item.
    public fun copy(
      left_container: Container? = this.left_container,
      center_image: Image? = this.center_image,
      right_container: Container? = this.right_container,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_container, center_image, right_container, identity, snippet_common_data,
        click_action, unknownFields)

    // unknownFields is compared first, so two Items with identical known fields are still unequal
    // if they carry different unrecognized bytes.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_container != other.left_container) return false
      if (center_image != other.center_image) return false
      if (right_container != other.right_container) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      return true
    }

    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on every call. With unknown-field hash h and only
    // center_image set (hash c), the steps give h*37^6 + c*37^4, and Int overflow simply wraps.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (center_image?.hashCode() ?: 0)
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields appear and unknownFields is never printed, so an Item with just
    // identity set prints as Item{identity=...} and an empty one prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_container != null) result += """left_container=$left_container"""
      if (center_image != null) result += """center_image=$center_image"""
      if (right_container != null) result += """right_container=$right_container"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Holds the optional image, title and subtitle. One type serves both the left (tag 1) and the
    // right (tag 3) container of Item.
    public class Container(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val image: Image? = null,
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
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws, as in Item; use the constructor or copy.
       */
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public fun copy(
        image: Image? = this.image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): Container = Container(image, title, subtitle, unknownFields)

      /**
       * Same order as Item.equals: unknown bytes first, then image, title and subtitle.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Container) return false
        if (unknownFields != other.unknownFields) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      /**
       * Cached the same way as Item.hashCode. With unknown-field hash h and only title set (hash
       * t), the result is h*37^3 + t*37.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Null fields are skipped, so a container with nothing set prints as Container{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (image != null) result += """image=$image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
      }

      public companion object {
        /**
         * LENGTH_DELIMITED because a container is embedded in Item as a length-prefixed byte run.
         * The type URL, the proto3 syntax and the schema path identify the message for Any packing
         * and for reflection.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
          FieldEncoding.LENGTH_DELIMITED, 
          Container::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23.Item.Container", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds the size of the unknown bytes to each field's tagged size, and a null field adds
          // nothing. This must match exactly what encode writes, because the enclosing message
          // uses it as the length prefix.
          override fun encodedSize(`value`: Container): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            return size
          }

          // Writes fields in tag order, 1 to 3, with the preserved unknown bytes appended last.
          override fun encode(writer: ProtoWriter, `value`: Container) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so the steps run backwards (unknown
          // bytes first, then tag 3 down to 1) and the output bytes match the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: Container) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          }

          // forEachTag reads until this message's bytes are used up and returns whatever
          // readUnknownField captured. A tag seen twice is overwritten by its last value, and a
          // tag never seen stays null.
          override fun decode(reader: ProtoReader): Container {
            var image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Container(
              image = image,
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Redacts each present nested message through its own adapter and drops the unknown
          // bytes. Null fields stay null.
          override fun redact(`value`: Container): Container = value.copy(
            image = value.image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcelable creator that reads and writes through ADAPTER, so parcels use the protobuf
         * form.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    public companion object {
      /**
       * Adapter for one Item. Tags 1 and 3 both use Container.ADAPTER, so only the tag number
       * tells the left container from the right.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and the six tagged fields. Absent fields add nothing, so an Item
        // with only click_action set costs just that field plus its tag and length.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Container.ADAPTER.encodedSizeWithTag(1, value.left_container)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.center_image)
          size += Container.ADAPTER.encodedSizeWithTag(3, value.right_container)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          return size
        }

        // Fields go out in ascending tag order, followed by the unknown bytes, matching
        // Container's layout.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Container.ADAPTER.encodeWithTag(writer, 1, value.left_container)
          Image.ADAPTER.encodeWithTag(writer, 2, value.center_image)
          Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse of the forward steps, from tag 6 down to 1 after the unknown bytes, so the
        // final byte order matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          Image.ADAPTER.encodeWithTag(writer, 2, value.center_image)
          Container.ADAPTER.encodeWithTag(writer, 1, value.left_container)
        }

        // Each tag maps to one local. Swapping the targets of cases 1 and 3 would silently
        // exchange the left and right containers, because both decode the same type.
        override fun decode(reader: ProtoReader): Item {
          var left_container: Container? = null
          var center_image: Image? = null
          var right_container: Container? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_container = Container.ADAPTER.decode(reader)
              2 -> center_image = Image.ADAPTER.decode(reader)
              3 -> right_container = Container.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_container = left_container,
            center_image = center_image,
            right_container = right_container,
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Recursively redacts all six nested messages where present and clears the unknown bytes.
        override fun redact(`value`: Item): Item = value.copy(
          left_container = value.left_container?.let(Container.ADAPTER::redact),
          center_image = value.center_image?.let(Image.ADAPTER::redact),
          right_container = value.right_container?.let(Container.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcelable creator for Item, driven by ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Always throws; build values through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Passes the given list reference straight to the new object. Pass a new list to change the
   * items.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType23 = ImageTextSnippetType23(items, unknownFields)

  /**
   * List equality compares the items pairwise in order, so the same items in a different order are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType23) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Uses the same caching as Item. The result is h*37 + items.hashCode(), and the list hash
   * depends on each element's cached Item hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, which gives ImageTextSnippetType23{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType23{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Adapter for the top-level message. Item.ADAPTER.asRepeated() handles the list, and this
     * adapter owns the handling of unknown bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType23> = object :
        ProtoAdapter<ImageTextSnippetType23>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType23::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter adds one tagged, length-prefixed entry per item. An empty list
      // contributes 0, leaving only the size of the unknown bytes.
      override fun encodedSize(`value`: ImageTextSnippetType23): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each item is written as a separate tag-1 field in list order, and the unknown bytes
      // follow.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType23) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer prepends. The repeated adapter keeps
      // the items in list order.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType23) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence appends one decoded Item, so the list follows the order on the wire.
      // Two tag-1 entries yield two items, not a merge.
      override fun decode(reader: ProtoReader): ImageTextSnippetType23 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType23(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element and keeps the count and order;
      // the unknown bytes are cleared.
      override fun redact(`value`: ImageTextSnippetType23): ImageTextSnippetType23 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator for the whole message, built from ADAPTER like the nested ones.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType23> = AndroidMessage.newCreator(ADAPTER)
  }
}
