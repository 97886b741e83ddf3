/*
 * Holds a protobuf message whose single repeated field is a list of Item messages. Each Item
 * carries a repeated Text title list and optional Identity and SnippetCommonData sub-messages.
 * Each class's companion ADAPTER does the binary work: decode walks tags into locals and then
 * builds an instance, encode writes each field with its tag number, and encodedSize must sum the
 * same bytes that encode emits. The outer adapter hands each list element to Item.ADAPTER, which
 * in turn delegates to the Text, Identity and SnippetCommonData adapters. Instances are immutable,
 * so copy builds changed versions, and CREATOR lets them be passed as Android Parcelables through
 * the same adapter.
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
 * unknownFields keeps the bytes of tags this schema does not know, and encode writes them back, so
 * they survive a decode and re-encode round trip.
 */
class StarSnippetType1(

  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StarSnippetType1, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType1${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
  )
  /**
   * Stores an immutable copy of the argument, so later changes to the caller's list, such as the
   * mutable list built in decode, do not reach the message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws, and the ERROR-level deprecation also rejects Kotlin callers at compile time, so
   * copy is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Any parameter left out keeps this message's current value, including the unknown bytes.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      StarSnippetType1 {
    return StarSnippetType1(items, unknownFields)
  }

  /**
   * Unknown bytes take part in equality, so two messages with equal items but different
   * unrecognized fields compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StarSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed, so a
   * message whose combined hash is exactly zero recomputes on every call. Example: an
   * unknownFields hash of 2 and an items hash of 5 give 2 * 37 + 5 = 79.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with no items prints as StarSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "StarSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * One list entry in which every field is optional, so an empty Item encodes to no bytes apart
   * from any unknown fields.
   */
  class Item(
    title_array: List<Text> = emptyList(),
    identity: Identity? = null,
    snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val title_array: List<Text> = immutableCopyOf("title_array", title_array)

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    /**
     * Null means absent on the wire, and encode and encodedSize skip it rather than writing an
     * empty sub-message.
     */
    val identity: Identity? = identity

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val snippet_common_data: SnippetCommonData? = snippet_common_data

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    fun copy(
      title_array: List<Text> = this.title_array,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item {
      return Item(title_array, identity, snippet_common_data, unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title_array != other.title_array) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Uses the same zero-means-uncomputed caching as the outer hashCode, and null sub-messages
     * contribute 0 before the next multiply by 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title_array.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title_array.isNotEmpty()) result += """title_array=$title_array"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.StarSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must equal the bytes encode writes exactly, because an enclosing length-delimited field
        // uses this size as its length prefix.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.asRepeated().encodedSizeWithTag(1, value.title_array)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          return size
        }

        // The forward writer emits fields in tag order 1, 2, 3, followed by the preserved unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: Item) {
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.title_array)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the steps run opposite to the
        // forward encode, and the finished bytes still come out with tag 1 first and unknown
        // fields last.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.title_array)
        }

        // Fields may arrive in any order and may repeat: each tag 1 appends one Text, while a
        // repeated tag 2 or 3 overwrites the earlier value, so the last one wins. Any other tag
        // goes to readUnknownField, and forEachTag returns those raw bytes.
        override fun decode(reader: ProtoReader): Item {
          val title_array = mutableListOf<Text>()
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title_array.add(Text.ADAPTER.decode(reader))
              2 -> identity = Identity.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title_array = title_array,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested value through its own adapter and drops all unknown bytes.
        override fun redact(value: Item): Item = value.copy(
          title_array = value.title_array.redactElements(Text.ADAPTER),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling goes through ADAPTER, so writing a parcel costs a full encode and reading one
       * costs a full decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StarSnippetType1> = object : ProtoAdapter<StarSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      StarSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.StarSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is the unknown bytes plus each Item's tagged, length-prefixed encoding, and an
      // empty items list adds 0.
      override fun encodedSize(value: StarSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StarSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first here, so they end up after the items in the output.
      override fun encode(writer: ReverseProtoWriter, value: StarSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 record decodes one Item and appends it, so items keeps wire order, and other
      // tags go into unknownFields.
      override fun decode(reader: ProtoReader): StarSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StarSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Applies Item.ADAPTER.redact to every element, so unknown bytes are dropped at both levels.
      override fun redact(value: StarSnippetType1): StarSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<StarSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
