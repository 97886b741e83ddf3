/*
 * Defines an immutable, Android-parcelable protobuf message with three fields: a url string, a
 * ShimmerType enum and an optional nested ClickAction. It also defines the Wire ProtoAdapter that
 * sizes, writes, reads and redacts the message. Encoding skips any field still at its proto3
 * default (empty url, SHIMMER_TYPE_UNSPECIFIED, null action) and appends the retained
 * unknown-field bytes, so a round trip keeps data this schema does not recognise. The Parcelable
 * CREATOR is built from the same ADAPTER, so parceling goes through this protobuf encoding.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DeeplinkActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ShimmerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val shimmer_type: ShimmerType = ShimmerType.SHIMMER_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val page_open_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeeplinkActionData, Nothing>(ADAPTER, unknownFields) {

  /**
   * Builders are not supported. Please use the constructor to create a new instance.
   */
  @Deprecated(message = "Builders are only available in a javaInterop build")
  override fun newBuilder(): Nothing =
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares the unknown-field bytes first, then each declared field, so two messages that differ
   * only in fields this schema doesn't know still compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeeplinkActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (shimmer_type != other.shimmer_type) return false
    if (page_open_action != other.page_open_action) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a message
   * whose real hash is 0 is simply recomputed on each call. Fields are folded in the same order as
   * equals with multiplier 37, and a null page_open_action contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + shimmer_type.hashCode()
      result = result * 37 + (page_open_action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The url passes through sanitize before joining, so separator characters in it don't break
    // the comma-joined output; shimmer_type is always printed, while page_open_action appears only
    // when present.
    result += """url=${sanitize(url)}"""
    result += """shimmer_type=$shimmer_type"""
    page_open_action?.let { result += """page_open_action=$it""" }
    return result.joinToString(prefix = "DeeplinkActionData{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance rather than mutating; unknownFields carry over by default, so a copy
   * re-encodes the same unrecognised data.
   */
  fun copy(
    url: String = this.url,
    shimmer_type: ShimmerType = this.shimmer_type,
    page_open_action: ClickAction? = this.page_open_action,
    unknownFields: ByteString = this.unknownFields,
  ): DeeplinkActionData = DeeplinkActionData(url, shimmer_type, page_open_action, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeeplinkActionData> = object : ProtoAdapter<DeeplinkActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeeplinkActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.DeeplinkActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must mirror both encode overloads: the same default checks decide which fields count, and
      // unknown bytes are added raw. Example: url "ab" alone costs one tag byte, one length byte
      // and two bytes of text, 4 bytes in total.
      override fun encodedSize(value: DeeplinkActionData): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.shimmer_type != ShimmerType.SHIMMER_TYPE_UNSPECIFIED) size +=
            ShimmerType.ADAPTER.encodedSizeWithTag(2, value.shimmer_type)
        if (value.page_open_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(3, value.page_open_action)
        return size
      }

      // Writes fields in ascending tag order and the unknown bytes last, so a message with all
      // defaults and no unknown fields encodes to zero bytes.
      override fun encode(writer: ProtoWriter, value: DeeplinkActionData) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.shimmer_type != ShimmerType.SHIMMER_TYPE_UNSPECIFIED)
            ShimmerType.ADAPTER.encodeWithTag(writer, 2, value.shimmer_type)
        if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.page_open_action)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output back to front, so these steps run in exactly the reverse
      // order of the forward encode to produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: DeeplinkActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.page_open_action)
        if (value.shimmer_type != ShimmerType.SHIMMER_TYPE_UNSPECIFIED)
            ShimmerType.ADAPTER.encodeWithTag(writer, 2, value.shimmer_type)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      // Each local starts at its proto3 default, so an absent tag leaves that default; if a tag
      // appears more than once, the last value read replaces earlier ones for all three fields.
      override fun decode(reader: ProtoReader): DeeplinkActionData {
        var url: String = ""
        var shimmer_type: ShimmerType = ShimmerType.SHIMMER_TYPE_UNSPECIFIED
        var page_open_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            // An enum number this build doesn't know is kept as a varint unknown field under tag
            // 2, so shimmer_type stays UNSPECIFIED but re-encoding still emits the original
            // number.
            2 -> try {
              shimmer_type = ShimmerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> page_open_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeeplinkActionData(
          url = url,
          shimmer_type = shimmer_type,
          page_open_action = page_open_action,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes and redacts the nested action through its own adapter; url and
      // shimmer_type are kept unchanged.
      override fun redact(value: DeeplinkActionData): DeeplinkActionData = value.copy(
        page_open_action = value.page_open_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels by encoding the message through ADAPTER and rebuilds it by decoding through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<DeeplinkActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
