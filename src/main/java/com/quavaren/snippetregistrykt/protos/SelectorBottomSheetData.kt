/*
 * Holds the data for a selector bottom sheet as an immutable protobuf message: an optional header,
 * a repeated list of Item entries and an optional search bar. Each message also keeps the bytes of
 * any fields it did not recognize. The companion ADAPTER does all the wire work. Its decode method
 * walks the tags into locals and then builds the object, and its two encode methods write the same
 * fields forward or in reverse. Its encodedSize method adds up those same pieces. Item follows the
 * same pattern for title, bottom separator and identity, and each CREATOR lets the type travel as
 * an Android Parcelable through its adapter.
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
 * The items argument is a plain constructor parameter rather than a property, so the class body
 * can store a copy of it instead of the caller's list. The header property carries a trailing
 * underscore, but it is declared on the wire as header.
 */
class SelectorBottomSheetData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "header",
        schemaIndex = 0,
    )
    @JvmField
    val header_: GenericBottomSheetHeaderData? = null,
    items: List<Item> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val search_bar: SearchBar? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SelectorBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SelectorBottomSheetData${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
  )
  /**
   * immutableCopyOf copies the list, so later changes to the caller's list cannot alter this
   * message, including the mutable list that decode fills.
   */
  @JvmField
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * This always throws, so callers must use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectorBottomSheetData) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (header_ != other.header_) return false
    if (items != other.items) return false
    if (search_bar != other.search_bar) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A hash that really works out to 0 is therefore recomputed on every call, which is
    // harmless because the message is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null adding 0, so the result is
      // ((u*37 + h)*37 + i)*37 + s.
      result = result * 37 + (header_?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      result = result * 37 + (search_bar?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty items list are left out, so a message with nothing set prints as
    // SelectorBottomSheetData{}.
    if (header_ != null) result += """header_=$header_"""
    if (items.isNotEmpty()) result += """items=$items"""
    if (search_bar != null) result += """search_bar=$search_bar"""
    return result.joinToString(prefix = "SelectorBottomSheetData{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps the current value. Nested messages are shared rather than copied,
   * and items is copied again by the constructor.
   */
  fun copy(
    header_: GenericBottomSheetHeaderData? = this.header_,
    items: List<Item> = this.items,
    search_bar: SearchBar? = this.search_bar,
    unknownFields: ByteString = this.unknownFields
  ): SelectorBottomSheetData = SelectorBottomSheetData(header_, items, search_bar, unknownFields)

  /**
   * Item is one selectable row, and every field of it is optional.
   */
  class Item(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    @JvmField
    val bottom_separator: SeparatorData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // As in the outer class, retained unknown bytes make otherwise identical items unequal.
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bottom_separator != other.bottom_separator) return false
      if (identity != other.identity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      // The cache works like the outer hashCode: 0 triggers a recompute, and null fields
      // contribute 0 to the running 37-multiplier sum.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bottom_separator?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bottom_separator != null) result += """bottom_separator=$bottom_separator"""
      if (identity != null) result += """identity=$identity"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    fun copy(
      title: Text? = this.title,
      bottom_separator: SeparatorData? = this.bottom_separator,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(title, bottom_separator, identity, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.SelectorBottomSheetData.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // This must agree byte for byte with encode. The unknown bytes count toward the size, and
        // absent fields add nothing because encodeWithTag writes nothing for null.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.bottom_separator)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.bottom_separator)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds its output back to front, so writing the unknown bytes first
        // and tag 1 last produces the same layout as the forward encode: tags 1, 2, 3, then the
        // unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.bottom_separator)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var bottom_separator: SeparatorData? = null
          var identity: Identity? = null
          // forEachTag returns the bytes gathered by readUnknownField for tags outside 1 to 3. Any
          // field that never appears stays null.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bottom_separator = SeparatorData.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            bottom_separator = bottom_separator,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted recursively, and the unknown bytes are dropped because
        // their content cannot be inspected.
        override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bottom_separator = value.bottom_separator?.let(SeparatorData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Parcelable creator rebuilds an Item by decoding it through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SelectorBottomSheetData> = object :
        ProtoAdapter<SelectorBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelectorBottomSheetData::class, 
      "type.googleapis.com/zomato.ed_snippets.SelectorBottomSheetData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SelectorBottomSheetData): Int {
        var size = value.unknownFields.size
        size += GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(1, value.header_)
        // asRepeated gives each item its own tag-2 record, so a list of two items adds two tagged,
        // length-prefixed entries, and an empty list adds nothing.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        size += SearchBar.ADAPTER.encodedSizeWithTag(3, value.search_bar)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SelectorBottomSheetData) {
        GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
        writer.writeBytes(value.unknownFields)
      }

      // The fields go in reverse tag order so the back-to-front writer ends up matching the
      // forward layout.
      override fun encode(writer: ReverseProtoWriter, value: SelectorBottomSheetData) {
        writer.writeBytes(value.unknownFields)
        SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
      }

      override fun decode(reader: ProtoReader): SelectorBottomSheetData {
        var header_: GenericBottomSheetHeaderData? = null
        // Each tag-2 occurrence is appended in the order it arrives on the wire. The constructor
        // then stores its own copy of this list.
        val items = mutableListOf<Item>()
        var search_bar: SearchBar? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
            2 -> items.add(Item.ADAPTER.decode(reader))
            3 -> search_bar = SearchBar.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectorBottomSheetData(
          header_ = header_,
          items = items,
          search_bar = search_bar,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item's redact on every element, and the unknown bytes are cleared here
      // just as they are in Item.
      override fun redact(value: SelectorBottomSheetData): SelectorBottomSheetData = value.copy(
        header_ = value.header_?.let(GenericBottomSheetHeaderData.ADAPTER::redact),
        items = value.items.redactElements(Item.ADAPTER),
        search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator rebuilds the whole message, items included, by decoding it through
     * ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SelectorBottomSheetData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
