/*
 * Holds a proto3 message with an optional overlay container and a string-to-string map of deeplink
 * parameters, along with the Wire adapter that converts it to and from protobuf bytes and an
 * Android Parcelable creator built on that adapter. ADAPTER.decode reads fields by tag and keeps
 * unrecognised tags as unknownFields, so encoding the message again writes them back out.
 * encodedSize, both encode overloads and decode must agree on tag 1 for the overlay and tag 2 for
 * the map. equals, hashCode and toString all cover the same two fields, and equality and hashing
 * also include the preserved unknown bytes.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class OpenCrystalFromCartData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.OverlayContainer#ADAPTER",
    schemaIndex = 0,
    label = OMIT_IDENTITY
  )
  val overlay_container: OverlayContainer? = null,
  deeplink_params: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenCrystalFromCartData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * The constructor argument is passed through Wire's immutableCopyOf, so the stored map is
   * read-only and later changes to the mutable map that decode builds do not show through.
   */
  val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  /**
   * Always throws, so instances come only from the constructor, copy or the adapter.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenCrystalFromCartData) return false
    // Preserved unknown bytes are part of equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (overlay_container != other.overlay_container) return false
    if (deeplink_params != other.deeplink_params) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result; 0 means not yet computed, and the value is
    // built as ((unknown * 37) + overlay) * 37 + map, with a null overlay counted as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (overlay_container?.hashCode() ?: 0)
      result = result * 37 + deeplink_params.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null overlay and an empty map are both left out, so a message with default values prints
    // as OpenCrystalFromCartData{}.
    if (overlay_container != null) result += """overlay_container=$overlay_container"""
    if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
    return result.joinToString(prefix = "OpenCrystalFromCartData{", separator = ", ", postfix = "}")
  }

  fun copy(
    overlay_container: OverlayContainer? = this.overlay_container,
    deeplink_params: Map<String, String> = this.deeplink_params,
    unknownFields: ByteString = this.unknownFields
  ): OpenCrystalFromCartData = OpenCrystalFromCartData(overlay_container, deeplink_params,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpenCrystalFromCartData> = object :
        ProtoAdapter<OpenCrystalFromCartData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenCrystalFromCartData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenCrystalFromCartData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The map adapter is built on first use and then shared by encodedSize, both encode
      // overloads and decode.
      private val deeplinkParamsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(`value`: OpenCrystalFromCartData): Int {
        var size = value.unknownFields.size
        if (value.overlay_container != null) size +=
            OverlayContainer.ADAPTER.encodedSizeWithTag(1, value.overlay_container)
        // The map is measured even when empty, because it contributes one entry per key and an
        // empty map therefore adds nothing.
        size += deeplinkParamsAdapter.encodedSizeWithTag(2, value.deeplink_params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OpenCrystalFromCartData) {
        if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 1,
            value.overlay_container)
        deeplinkParamsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        // The forward writer emits known fields in tag order and then appends the preserved
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: OpenCrystalFromCartData) {
        // ReverseProtoWriter fills its output from the end backwards, so these steps run in the
        // opposite order to the forward encode and yield the same byte layout.
        writer.writeBytes(value.unknownFields)
        deeplinkParamsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 1,
            value.overlay_container)
      }

      override fun decode(reader: ProtoReader): OpenCrystalFromCartData {
        var overlay_container: OverlayContainer? = null
        val deeplink_params = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
            // Each map entry arrives as a separate tag-2 field, so entries are accumulated with
            // putAll, and a repeated key takes the value read last.
            2 -> deeplink_params.putAll(deeplinkParamsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenCrystalFromCartData(
          overlay_container = overlay_container,
          deeplink_params = deeplink_params,
          unknownFields = unknownFields
        )
      }

      // The overlay is redacted with its own adapter, unknown bytes are dropped and
      // deeplink_params is kept unchanged.
      override fun redact(`value`: OpenCrystalFromCartData): OpenCrystalFromCartData =
          value.copy(
        overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator reads and writes parcels through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<OpenCrystalFromCartData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
