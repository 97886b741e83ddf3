/*
 * Models a section as a proto3 message holding an id, an optional Header, a list of Items and
 * three scalar values, with Header and Item as nested messages. Each class pairs immutable fields
 * with a companion ADAPTER. The Section adapter writes and reads its own scalars directly and
 * hands each header and item to Section.Header.ADAPTER and Section.Item.ADAPTER, which in turn
 * delegate to the Text, Image and EntityData adapters. Scalars equal to their defaults are skipped
 * when writing and restored from the same defaults when reading, so an unset value and an explicit
 * zero, false or empty string cannot be told apart after a round trip. CREATOR objects expose each
 * class to Android parcels.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * items is a plain constructor parameter rather than a property so it can be stored through
 * immutableCopyOf below. Every other field is stored as given.
 */
public class Section(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Section${'$'}Header#ADAPTER",
    schemaIndex = 1,
  )
  public val header_: Section.Header? = null,
  items: List<Section.Item> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val is_expandable: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val width: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val height: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Section, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Section${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Keeps the list through Wire's immutableCopyOf, so the message holds an unmodifiable list of
   * its own. The name "items" labels the error raised if the list holds a null.
   */
  public val items: List<Section.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Section, Header and Item are changed only through copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Section) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (header_ != other.header_) return false
    // List equality compares items pair by pair in order, so the same items in a different order
    // make the sections unequal.
    if (items != other.items) return false
    if (is_expandable != other.is_expandable) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  /**
   * The hash mixes all six fields in declaration order, multiplying by 37 between them, and Int
   * overflow simply wraps.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (header_?.hashCode() ?: 0)
      // The list hash depends on element order and on each Item's own cached hash.
      result = result * 37 + items.hashCode()
      result = result * 37 + is_expandable.hashCode()
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (header_ != null) result += """header_=$header_"""
    // An empty items list is left out of the text, whereas id, is_expandable, width and height are
    // always printed, even at their defaults.
    if (items.isNotEmpty()) result += """items=$items"""
    result += """is_expandable=$is_expandable"""
    result += """width=$width"""
    result += """height=$height"""
    return result.joinToString(prefix = "Section{", separator = ", ", postfix = "}")
  }

  /**
   * Passing the current items back sends them through immutableCopyOf again in the constructor.
   */
  public fun copy(
    id: String = this.id,
    header_: Section.Header? = this.header_,
    items: List<Section.Item> = this.items,
    is_expandable: Boolean = this.is_expandable,
    width: Int = this.width,
    height: Int = this.height,
    unknownFields: ByteString = this.unknownFields,
  ): Section = Section(id, header_, items, is_expandable, width, height, unknownFields)

  /**
   * Header groups an optional Text title and an optional Image. With both null it is a valid,
   * empty header that adds no bytes of its own beyond unknown ones.
   */
  public class Header(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Header, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Header) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (image != other.image) return false
      return true
    }

    // Cached after the first call in super.hashCode, with 0 standing for not yet computed.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      // With both parts absent this prints Header{}.
      if (image != null) result += """image=$image"""
      return result.joinToString(prefix = "Header{", separator = ", ", postfix = "}")
    }

    // Pass title = null to clear the title while keeping image and the unknown bytes.
    public fun copy(
      title: Text? = this.title,
      image: Image? = this.image,
      unknownFields: ByteString = this.unknownFields,
    ): Header = Header(title, image, unknownFields)

    public companion object {
      // Sizes, writes and reads a Header, handing title to Text.ADAPTER and image to
      // Image.ADAPTER.
      @JvmField
      public val ADAPTER: ProtoAdapter<Header> = object : ProtoAdapter<Header>(
        FieldEncoding.LENGTH_DELIMITED, 
        Header::class, 
        "type.googleapis.com/zomato.ed_snippets.Section.Header", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Only non-null parts cost bytes, so a Header with neither part sizes to just its unknown
        // bytes.
        public override fun encodedSize(`value`: Header): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          return size
        }

        // Title goes first, then image, then the unknown bytes, keeping ascending tag order.
        public override fun encode(writer: ProtoWriter, `value`: Header) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Header) {
          // Unknown bytes go first so they end up last, behind the title.
          writer.writeBytes(value.unknownFields)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Missing tags leave null, and a repeated tag replaces the earlier nested value instead of
        // merging with it.
        public override fun decode(reader: ProtoReader): Header {
          var title: Text? = null
          var image: Image? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Header(
            title = title,
            image = image,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Header): Header = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<Header> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Item carries an id, an optional title, image and entity_data, and two flags. The flags follow
   * proto3 rules, so false is never written and true costs two bytes each.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 2,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val is_hidden: Boolean = false,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER",
      schemaIndex = 5,
    )
    public val entity_data: EntityData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (is_selected != other.is_selected) return false
      if (is_hidden != other.is_hidden) return false
      if (entity_data != other.entity_data) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        // Booleans hash as 1231 for true and 1237 for false, so flipping is_selected changes the
        // result.
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + is_hidden.hashCode()
        result = result * 37 + (entity_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      if (title != null) result += """title=$title"""
      if (image != null) result += """image=$image"""
      // Both flags are printed even when false, unlike the nullable parts.
      result += """is_selected=$is_selected"""
      result += """is_hidden=$is_hidden"""
      if (entity_data != null) result += """entity_data=$entity_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so passing only is_hidden = true gives an
     * otherwise identical item.
     */
    public fun copy(
      id: String = this.id,
      title: Text? = this.title,
      image: Image? = this.image,
      is_selected: Boolean = this.is_selected,
      is_hidden: Boolean = this.is_hidden,
      entity_data: EntityData? = this.entity_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(id, title, image, is_selected, is_hidden, entity_data, unknownFields)

    public companion object {
      // Item's adapter. Section's adapter calls it once for each element of items.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.Section.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          // Example: is_selected true adds 2 bytes, key 32 and value 1, and false adds none.
          // encode below uses the same conditions, so the sizes agree.
          if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_selected)
          if (value.is_hidden) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_hidden)
          if (value.entity_data != null) size += EntityData.ADAPTER.encodedSizeWithTag(6, value.entity_data)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.is_hidden) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_hidden)
          if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 6, value.entity_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Unknown bytes are written first so they land at the end of the output.
          writer.writeBytes(value.unknownFields)
          if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 6, value.entity_data)
          if (value.is_hidden) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_hidden)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        public override fun decode(reader: ProtoReader): Item {
          var id: String = ""
          var title: Text? = null
          var image: Image? = null
          var is_selected: Boolean = false
          var is_hidden: Boolean = false
          var entity_data: EntityData? = null
          // forEachTag drives the loop over every record and returns the unknown ones collected by
          // readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              // A false on the wire is read as false, the same as an absent tag.
              4 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              5 -> is_hidden = ProtoAdapter.BOOL.decode(reader)
              6 -> entity_data = EntityData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments rebuild the item, so an empty input yields an item with all defaults.
          return Item(
            id = id,
            title = title,
            image = image,
            is_selected = is_selected,
            is_hidden = is_hidden,
            entity_data = entity_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          entity_data = value.entity_data?.let(EntityData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Entry point for encoding a whole Section. Nested headers and items reach their own adapters
     * from here.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Section> = object : ProtoAdapter<Section>(
      FieldEncoding.LENGTH_DELIMITED, 
      Section::class, 
      "type.googleapis.com/zomato.ed_snippets.Section", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Example: id "s1", no header, no items, width 300 and height 0. The id costs 1 + 1 + 2 = 4
      // bytes, and width costs key byte 40 plus a two-byte varint for 300, 3 bytes, so the size is
      // 7 plus any unknown bytes.
      public override fun encodedSize(`value`: Section): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.header_ != null) size += Section.Header.ADAPTER.encodedSizeWithTag(2, value.header_)
        // No guard is needed for items: the repeated adapter sizes each item with its own tag-3
        // key and length, and an empty list adds 0.
        size += Section.Item.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
        if (value.is_expandable) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_expandable)
        // INT32 is written as a varint, so a negative width or height takes ten bytes, while small
        // positive values take one or two.
        if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.width)
        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.height)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Section) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.header_ != null) Section.Header.ADAPTER.encodeWithTag(writer, 2, value.header_)
        // Each item becomes its own tag-3 record in list order, and an empty list writes nothing.
        Section.Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        if (value.is_expandable) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_expandable)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.width)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.height)
        // Unknown bytes kept from decoding are appended after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Section) {
        // Unknown bytes go first so they finish up last, after the tag-1 id that is written last
        // here.
        writer.writeBytes(value.unknownFields)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.height)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.width)
        if (value.is_expandable) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_expandable)
        // The repeated adapter handles the list in this reverse pass too, so the items still come
        // out in their original order.
        Section.Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        if (value.header_ != null) Section.Header.ADAPTER.encodeWithTag(writer, 2, value.header_)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Reads records until the message ends, dispatching on the tag. Tags other than 1 to 6 are
      // kept as unknown bytes rather than dropped.
      public override fun decode(reader: ProtoReader): Section {
        var id: String = ""
        var header_: Section.Header? = null
        // Items collect in a mutable list, and the constructor then stores an immutable copy of
        // it.
        val items = mutableListOf<Section.Item>()
        var is_expandable: Boolean = false
        var width: Int = 0
        var height: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> header_ = Section.Header.ADAPTER.decode(reader)
            // Each tag-3 record appends one Item, so records spread between other fields still
            // join the list in the order read.
            3 -> items.add(Section.Item.ADAPTER.decode(reader))
            4 -> is_expandable = ProtoAdapter.BOOL.decode(reader)
            // Later values for tags 4, 5 and 6 overwrite earlier ones.
            5 -> width = ProtoAdapter.INT32.decode(reader)
            6 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input keep the start values above, which equal the constructor
        // defaults.
        return Section(
          id = id,
          header_ = header_,
          items = items,
          is_expandable = is_expandable,
          width = width,
          height = height,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Section): Section = value.copy(
        header_ = value.header_?.let(Section.Header.ADAPTER::redact),
        items = value.items.redactElements(Section.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator built from ADAPTER. Header and Item have their own creators, so each can
     * be parceled alone.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Section> = AndroidMessage.newCreator(ADAPTER)
  }
}
