/*
 * Defines an immutable protobuf message made of a list of items, each item holding optional image,
 * text, identity, click-action, common-data and two tag-container sub-messages, with Android
 * Parcelable support. Each of the three types keeps an adapter in its companion object, and all
 * reading and writing goes through those adapters: the outer adapter delegates each list element
 * to the item adapter, which delegates its ninth and tenth fields to the tag-container adapter.
 * Field bytes that decoding does not recognise are kept in unknownFields and written back out
 * unchanged when the message is encoded, so they survive a read-modify-write through copy.
 * Instances never change after construction, which lets each one cache its hash code.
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
 * Top-level message whose only field is the repeated items list under tag 1; everything else it
 * carries from the wire sits in unknownFields.
 */
public class ImageTextSnippetType20(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType20, Nothing>(ADAPTER, unknownFields) {
  @WireField(
     tag =  1,
     adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20${'$'}Item#ADAPTER",
     label = WireField.Label.REPEATED,
     schemaIndex = 0
  )
  /**
   * Stored as an immutable copy, so later changes to the list that was passed in (such as the
   * mutable list that decode builds) cannot alter this message afterwards.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(message = "Builders are not supported in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(items = newList) swaps the list and keeps
   * the retained unknownFields bytes.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString =
      this.unknownFields): ImageTextSnippetType20 = ImageTextSnippetType20(items, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with equal items but different retained
   * unrecognised bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType20) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The inherited hashCode field works as a cache where 0 means not yet computed; the value is 37
   * times the hash of unknownFields plus the list hash, and a result that happens to be 0 is just
   * recomputed on each call.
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
   * An empty items list is left out, so a message with no items prints as
   * ImageTextSnippetType20{}; unknownFields are never printed.
   */
  override fun toString(): String = ArrayList<String>().apply {
    if (items.isNotEmpty()) add("items=$items")
  }.joinToString(prefix = "ImageTextSnippetType20{", separator = ", ", postfix = "}")

  /**
   * One entry of the list, with ten nullable sub-message fields under tags 1 and 3 to 11. No field
   * uses tag 2, so a tag 2 met while decoding falls to the unknown-field branch and is kept in
   * unknownFields.
   */
  public class Item(
    @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val image: Image? = null,
    @WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val title: Text? = null,
    @WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    public val subtitle1: Text? = null,
    @WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    public val subtitle2: Text? = null,
    @WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    public val subtitle3: Text? = null,
    @WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    public val identity: Identity? = null,
    @WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    public val click_action: ClickAction? = null,
    @WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20${'$'}Item${'$'}TagContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    public val tags1: TagContainer? = null,
    @WireField(
        tag = 11,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20${'$'}Item${'$'}TagContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    public val tags2: TagContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws; use copy to derive a changed Item.
    @Deprecated(message = "Builders are not supported in Kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any field not named keeps its current value, so for example copy(title = t) changes only the
    // title and keeps the other nine fields and unknownFields.
    public fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      subtitle3: Text? = this.subtitle3,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      tags1: TagContainer? = this.tags1,
      tags2: TagContainer? = this.tags2,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(image, title, subtitle1, subtitle2, subtitle3, identity, click_action, snippet_common_data, tags1,
        tags2, unknownFields)

    // Compares unknownFields first and then the ten fields in declaration order, stopping at the
    // first difference; a field is equal when both sides are null or both sub-messages are equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (subtitle3 != other.subtitle3) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (tags1 != other.tags1) return false
      if (tags2 != other.tags2) return false
      return true
    }

    // Same cached 37-multiplier scheme as the outer message, starting from unknownFields and
    // folding in the fields in declaration order; a null field contributes 0, so an Item with no
    // fields set hashes from unknownFields alone.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (subtitle3?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (tags1?.hashCode() ?: 0)
        result = result * 37 + (tags2?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields appear, in declaration order, so an Item with just a title prints as
    // Item{title=...}.
    override fun toString(): String = ArrayList<String>().apply {
      if (image != null) add("image=$image")
      if (title != null) add("title=$title")
      if (subtitle1 != null) add("subtitle1=$subtitle1")
      if (subtitle2 != null) add("subtitle2=$subtitle2")
      if (subtitle3 != null) add("subtitle3=$subtitle3")
      if (identity != null) add("identity=$identity")
      if (click_action != null) add("click_action=$click_action")
      if (snippet_common_data != null) add("snippet_common_data=$snippet_common_data")
      if (tags1 != null) add("tags1=$tags1")
      if (tags2 != null) add("tags2=$tags2")
    }.joinToString(prefix = "Item{", separator = ", ", postfix = "}")

    // Groups a repeated list of tags under tag 1 with an optional separator under tag 2; Item uses
    // this type for both tags1 and tags2.
    public class TagContainer(
      tags: List<Tag> = emptyList(),
      @WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1
      )
      public val separator: SeparatorData? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TagContainer, Nothing>(ADAPTER, unknownFields) {
      @WireField(
         tag = 1,
         adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
         label = WireField.Label.REPEATED,
         schemaIndex = 0
      )
      // Immutable copy, as with items, so the mutable list built in decode is not exposed through
      // the message.
      public val tags: List<Tag> = immutableCopyOf("tags", tags)

      @Deprecated(message = "Builders are not supported in Kotlin")
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public fun copy(
        tags: List<Tag> = this.tags,
        separator: SeparatorData? = this.separator,
        unknownFields: ByteString = this.unknownFields
      ): TagContainer = TagContainer(tags, separator, unknownFields)

      // Equal only when unknownFields, the tag list (compared element by element in order) and the
      // separator all match.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TagContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (tags != other.tags) return false
        if (separator != other.separator) return false
        return true
      }

      // Cached hash starting from unknownFields, then the list hash, then the separator hash or 0
      // when it is null.
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + tags.hashCode()
          result = result * 37 + (separator?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      // An empty tag list and a null separator are both omitted, giving TagContainer{} when
      // neither is set.
      override fun toString(): String = ArrayList<String>().apply {
        if (tags.isNotEmpty()) add("tags=$tags")
        if (separator != null) add("separator=$separator")
      }.joinToString(prefix = "TagContainer{", separator = ", ", postfix = "}")

      // The adapter is created once per class and shared; its LENGTH_DELIMITED encoding means an
      // enclosing message writes a TagContainer as a length prefix followed by its bytes.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TagContainer> = object :
            ProtoAdapter<TagContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          TagContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType20.Item.TagContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Must count exactly the bytes the encode methods write: each tag with its
          // length-prefixed element, the separator only when it is non-null, plus the raw
          // unknownFields bytes.
          override fun encodedSize(`value`: TagContainer): Int {
            var size = value.unknownFields.size
            size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
            size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.separator)
            return size
          }

          // Writes fields in ascending tag order and appends the unrecognised bytes last, so
          // decoding and then re-encoding keeps data the schema does not describe.
          override fun encode(writer: ProtoWriter, `value`: TagContainer) {
            Tag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags)
            SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
            writer.writeBytes(value.unknownFields)
          }

          // A ReverseProtoWriter builds its output from the end backwards, so the steps run in the
          // opposite order to the forward encode; the finished bytes come out in the same order,
          // tags first and unknownFields last.
          override fun encode(writer: ReverseProtoWriter, `value`: TagContainer) {
            writer.writeBytes(value.unknownFields)
            SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
            Tag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags)
          }

          // Each tag 1 occurrence appends one element, so repeated entries keep their wire order;
          // a second tag 2 replaces the earlier separator; any other tag is read into the bytes
          // that forEachTag returns as unknownFields.
          override fun decode(reader: ProtoReader): TagContainer {
            val tags = mutableListOf<Tag>()
            var separator: SeparatorData? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> tags.add(Tag.ADAPTER.decode(reader))
                2 -> separator = SeparatorData.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TagContainer(
              tags = tags,
              separator = separator,
              unknownFields = unknownFields
            )
          }

          // Redacts each tag and the separator through their own adapters and drops unknownFields
          // entirely, since their contents cannot be inspected field by field.
          override fun redact(`value`: TagContainer): TagContainer = value.copy(
            tags = value.tags.redactElements(Tag.ADAPTER),
            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable creator built on ADAPTER, so parceling a TagContainer goes through the same
        // protobuf encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<TagContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // Adapter for Item, used both directly and by the outer message for each list element.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType20.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds up the size of each non-null field with its tag and length prefix, plus the
        // unknownFields bytes; null fields add nothing. The result must match what encode writes,
        // because it is used to size the length prefix when an Item is nested inside another
        // message.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
          size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle3)
          size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          size += TagContainer.ADAPTER.encodedSizeWithTag(10, value.tags1)
          size += TagContainer.ADAPTER.encodedSizeWithTag(11, value.tags2)
          return size
        }

        // Writes the non-null fields in ascending tag order (1, then 3 through 11) and finishes
        // with the retained unrecognised bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          TagContainer.ADAPTER.encodeWithTag(writer, 10, value.tags1)
          TagContainer.ADAPTER.encodeWithTag(writer, 11, value.tags2)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror image of the forward encode: unknownFields first, then tags 11 down to 1, because
        // the reverse writer prepends, so the final bytes still run 1, 3 to 11, then unknown.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          TagContainer.ADAPTER.encodeWithTag(writer, 11, value.tags2)
          TagContainer.ADAPTER.encodeWithTag(writer, 10, value.tags1)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Each field starts as null and keeps null unless its tag appears; when a tag appears more
        // than once, the last value read wins. Unrecognised tags, including 2, are gathered into
        // unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var subtitle3: Text? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var tags1: TagContainer? = null
          var tags2: TagContainer? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle1 = Text.ADAPTER.decode(reader)
              5 -> subtitle2 = Text.ADAPTER.decode(reader)
              6 -> subtitle3 = Text.ADAPTER.decode(reader)
              7 -> identity = Identity.ADAPTER.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              10 -> tags1 = TagContainer.ADAPTER.decode(reader)
              11 -> tags2 = TagContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            subtitle3 = subtitle3,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            tags1 = tags1,
            tags2 = tags2,
            unknownFields = unknownFields
          )
        }

        // Each present field is replaced by its adapter's redacted form, null fields stay null,
        // and unknownFields is cleared.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          tags1 = value.tags1?.let(TagContainer.ADAPTER::redact),
          tags2 = value.tags2?.let(TagContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator that rebuilds an Item from a Parcel by decoding it with ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Adapter for the top-level message; it handles only the list and passes each element to
     * Item.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType20> = object :
        ProtoAdapter<ImageTextSnippetType20>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType20::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType20", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Counts each item as its own tagged, length-prefixed entry plus the unknownFields bytes;
      // with no items and no unknown fields the size is 0.
      override fun encodedSize(`value`: ImageTextSnippetType20): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes one tag 1 entry per item, in list order, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType20) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets unknownFields first and the items after, so the finished output
      // matches the forward encode: items followed by unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType20) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Appends one Item for each tag 1 it meets, so list order matches wire order; other tags are
      // kept as unknownFields. Input with no fields decodes to an empty list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType20 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType20(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and drops unknownFields.
      override fun redact(`value`: ImageTextSnippetType20): ImageTextSnippetType20 =
          value.copy(items = value.items.redactElements(Item.ADAPTER), unknownFields =
          ByteString.EMPTY)
    }

    /**
     * Parcelable entry point; writing and reading a parcel both go through ADAPTER, so the parcel
     * carries the protobuf bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType20> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
