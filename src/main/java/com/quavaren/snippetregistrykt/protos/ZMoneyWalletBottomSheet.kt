/*
 * Holds a proto3 message with a string postback_params and an optional ClickAction update_action,
 * and converts it to and from the wire format and Android parcels. ADAPTER does all encoding and
 * decoding, and CREATOR builds parcel instances through it. equals, hashCode and toString read the
 * same two fields, and equals and hashCode also read unknownFields. Fields equal to their defaults
 * (the empty string or null) are left out of the encoding, so they decode back as defaults. Tags
 * the decoder does not recognise are kept in unknownFields and written back out on encode.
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
import com.squareup.wire.internal.*

import okio.ByteString

class ZMoneyWalletBottomSheet(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val postback_params: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val update_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZMoneyWalletBottomSheet, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so a changed instance is made through copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(postback_params: String = this.postback_params, update_action: ClickAction? =
      this.update_action, unknownFields: ByteString = this.unknownFields): ZMoneyWalletBottomSheet
      = ZMoneyWalletBottomSheet(postback_params, update_action, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyWalletBottomSheet) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (update_action != other.update_action) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a hash that really
   * works out to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (update_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // postback_params is listed even when it is empty, while update_action appears only when it is
    // non-null.
    result += """postback_params=${sanitize(postback_params)}"""
    if (update_action != null) result += """update_action=$update_action"""
    return result.joinToString(prefix = "ZMoneyWalletBottomSheet{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZMoneyWalletBottomSheet> = object :
        ProtoAdapter<ZMoneyWalletBottomSheet>(
      FieldEncoding.LENGTH_DELIMITED,
      ZMoneyWalletBottomSheet::class,
      "type.googleapis.com/zomato.ed_snippets.ZMoneyWalletBottomSheet",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must agree with both encode methods: it counts the same fields under the same empty
      // and null skips, plus the raw unknownFields bytes.
      override fun encodedSize(value: ZMoneyWalletBottomSheet): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        if (value.update_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(2, value.update_action)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ZMoneyWalletBottomSheet): Unit {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        if (value.update_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.update_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written as unknownFields,
      // tag 2, tag 1. They then come out in the same order as the forward encoder: tag 1, tag 2,
      // unknownFields.
      override fun encode(writer: ReverseProtoWriter, value: ZMoneyWalletBottomSheet): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.update_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.update_action)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      // Locals start at the defaults, so absent fields stay empty or null. If a tag appears more
      // than once, the last value read replaces the earlier ones.
      override fun decode(reader: ProtoReader): ZMoneyWalletBottomSheet {
        var postback_params: String = ""
        var update_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            2 -> update_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZMoneyWalletBottomSheet(
          postback_params = postback_params,
          update_action = update_action,
          unknownFields = unknownFields
        )
      }

      // The nested ClickAction is redacted through its own adapter and unknownFields are dropped,
      // while postback_params is kept unchanged.
      override fun redact(value: ZMoneyWalletBottomSheet): ZMoneyWalletBottomSheet =
          value.copy(update_action = value.update_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Builds instances from parcels by decoding with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ZMoneyWalletBottomSheet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
