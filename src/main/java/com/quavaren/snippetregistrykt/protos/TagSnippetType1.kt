/*
 * Defines an immutable proto3 message that holds an ordered list of items, where each item carries
 * up to three optional nested messages, together with the adapters that size, encode, decode and
 * redact both types. The outer adapter hands every field-1 entry to the item adapter, and the item
 * adapter in turn hands each of its fields to the nested message adapters. Bytes under
 * unrecognized tags are gathered into unknownFields on decode and written back on encode, so they
 * survive a round trip. New values come only from the constructor or copy, because newBuilder
 * throws. The Parcelable creators reuse the same adapters.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class TagSnippetType1(
  items: List<TagSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TagSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TagSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument, including the mutable list that decode builds, is passed through
   * immutableCopyOf rather than stored directly.
   */
  val items: List<TagSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(items: List<TagSnippetType1.Item> = this.items, unknownFields: ByteString =
      this.unknownFields): TagSnippetType1 = TagSnippetType1(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TagSnippetType1) return false
    // Unknown bytes take part in equality, so two messages with equal items but different
    // unrecognized fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed, so a message whose hash
    // really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as TagSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TagSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Each field is nullable; a null field is skipped on encode. Tags 1, 3 and 4 are decoded; any
   * other tag, such as 2, is kept in unknownFields.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val tag_data: Tag? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      identity: Identity? = this.identity,
      tag_data: Tag? = this.tag_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, tag_data, snippet_common_data, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (tag_data != other.tag_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0, so with all three null the result is ((u*37)*37)*37, where u is the
        // unknown-fields hash.
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (tag_data?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (tag_data != null) result += """tag_data=$tag_data"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TagSnippetType1.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(value: Item): Int {
          // The size starts from the raw unknown bytes and adds the tagged size of each present
          // field only, matching what both encode methods write.
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.tag_data != null) size += Tag.ADAPTER.encodedSizeWithTag(3, value.tag_data)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Item) {
          // Fields are written in ascending tag order, then the unknown bytes are appended.
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.tag_data != null) Tag.ADAPTER.encodeWithTag(writer, 3, value.tag_data)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Item) {
          // The reverse writer fills its buffer from the end, so the steps run backwards (unknown
          // bytes, then 4, 3, 1) to give the same byte layout as the forward writer.
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
              value.snippet_common_data)
          if (value.tag_data != null) Tag.ADAPTER.encodeWithTag(writer, 3, value.tag_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var tag_data: Tag? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag visits each tag in the input and returns the bytes of the tags passed to
          // readUnknownField. A repeated tag here is a plain assignment, so the last occurrence
          // wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              3 -> tag_data = Tag.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            tag_data = tag_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        @Suppress("DEPRECATION")
        override fun redact(value: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          tag_data = value.tag_data?.let(Tag.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels are read by decoding with ADAPTER, so parcel and wire formats share one code path.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<TagSnippetType1> = object : ProtoAdapter<TagSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TagSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TagSnippetType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: TagSnippetType1): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes each item as its own tag-1 length-delimited entry; an empty
        // list adds 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TagSnippetType1) {
        // Items are written in list order, and then the unknown bytes are written.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TagSnippetType1) {
        writer.writeBytes(value.unknownFields)
        // Here the unknown bytes go first because the reverse writer builds the output from the
        // end backwards.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): TagSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence is appended, so the decoded list keeps the order of the input;
            // with no entries, the list stays empty.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TagSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      @Suppress("DEPRECATION")
      override fun redact(value: TagSnippetType1): TagSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TagSnippetType1> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
