/*
 * Holds an immutable protobuf message with a repeated list of nested Item entries; each Item has
 * an optional title Text and an optional Identity. Each class has a companion ADAPTER that sizes,
 * encodes, decodes and redacts instances, and the CREATOR built from that adapter lets them be
 * sent as Android Parcelables. Decoding walks the tags: tag 1 fills items (or title in Item, with
 * identity at tag 2), and any other tag is kept as unknown-field bytes. Encoding writes those
 * bytes back, so data this code does not recognize survives a round trip. Equality and hashing
 * cover both the known fields and those unknown bytes.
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

class DropDownInputData(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DropDownInputData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.DropDownInputData${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is stored as an immutable copy, so later changes to the list the
   * caller passed in do not alter this message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps its current value, including unknownFields, so a modified copy
   * still carries the unrecognized data.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): DropDownInputData = DropDownInputData(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DropDownInputData) return false
    // Unknown bytes are part of equality, so two messages with equal items but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed; a message whose combined
    // hash is exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded with a factor of 37; for example, an unknown-bytes hash of 5 and an
      // items hash of 2 give 5*37+2 = 187.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty items list is left out, so a message with no items prints as DropDownInputData{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "DropDownInputData{", separator = ", ", postfix = "}")
  }

  /**
   * Either field may be null, and a null field is skipped by encoding, sizing, printing and
   * redaction.
   */
  class Item(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      title: Text? = this.title,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, identity, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (identity != other.identity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null title adds 0, so an Item with only an identity hashes to
        // (u*37+0)*37+identityHash, where u is the unknown-bytes hash.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (identity != null) result += """identity=$identity"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.DropDownInputData.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          // Unknown bytes go after the known fields, so re-encoding a decoded Item keeps the data
          // it did not understand.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields are written in the opposite
        // order (unknown bytes, then identity, then title) to give the same byte layout as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var identity: Identity? = null
          // forEachTag reads until the message ends and returns the bytes of every tag passed to
          // readUnknownField; if tag 1 or 2 appears twice, the later value replaces the earlier
          // one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Title and identity are redacted by their own adapters, and unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DropDownInputData> = object : ProtoAdapter<DropDownInputData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DropDownInputData::class, 
      "type.googleapis.com/zomato.ed_snippets.DropDownInputData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: DropDownInputData): Int {
        var size = value.unknownFields.size
        // Each item adds its own tagged, length-delimited record to the size; an empty list adds 0
        // bytes.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DropDownInputData) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Only unknown bytes and one repeated field are written here, so the order is just the
      // reverse of the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DropDownInputData) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): DropDownInputData {
        // Each tag-1 record appends one Item in wire order; the constructor then turns this
        // mutable list into an immutable copy.
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DropDownInputData(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every element goes through Item.ADAPTER.redact, and unknown bytes are cleared.
      override fun redact(`value`: DropDownInputData): DropDownInputData = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DropDownInputData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
