/*
 * Defines an immutable proto3 message with a string-to-string map post_body under tag 1 and an
 * optional ApiCallOnTapActionData under tag 2, plus a ProtoAdapter that sizes, encodes, decodes
 * and redacts it. The map goes through a lazily built map adapter shared by the size method, both
 * encode paths and decode. Unknown tags are kept as raw bytes and written after the known fields.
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

import okio.ByteString

public class OpenGenericListingsData(
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    schemaIndex = 1,
  )
  public val api_call_on_tap_action_data: ApiCallOnTapActionData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenGenericListingsData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * The property holds the result of immutableCopyOf on the constructor argument rather than the
   * caller's map. An absent tag 1 leaves it empty.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Map equality is by entries, so key order in post_body does not affect equality. unknownFields
   * must also match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenGenericListingsData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    if (api_call_on_tap_action_data != other.api_call_on_tap_action_data) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not computed. A map's hash is the sum of
   * its entry hashes, so it also ignores key order.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + (api_call_on_tap_action_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty map and a null nested message are left out, so an empty message prints as
   * OpenGenericListingsData{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (api_call_on_tap_action_data != null) result += """api_call_on_tap_action_data=$api_call_on_tap_action_data"""
    return result.joinToString(prefix = "OpenGenericListingsData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    api_call_on_tap_action_data: ApiCallOnTapActionData? = this.api_call_on_tap_action_data,
    unknownFields: ByteString = this.unknownFields,
  ): OpenGenericListingsData = OpenGenericListingsData(post_body, api_call_on_tap_action_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenGenericListingsData> = object : ProtoAdapter<OpenGenericListingsData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenGenericListingsData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenGenericListingsData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use and then reused. Each map entry is encoded as its own tag-1 record
      // holding a string key and a string value.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(`value`: OpenGenericListingsData): Int {
        var size = value.unknownFields.size
        // Called without an emptiness check, since an empty map contributes 0 bytes.
        size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
        if (value.api_call_on_tap_action_data != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(2, value.api_call_on_tap_action_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OpenGenericListingsData) {
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
        if (value.api_call_on_tap_action_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 2, value.api_call_on_tap_action_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: OpenGenericListingsData) {
        writer.writeBytes(value.unknownFields)
        if (value.api_call_on_tap_action_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 2, value.api_call_on_tap_action_data)
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      public override fun decode(reader: ProtoReader): OpenGenericListingsData {
        val post_body = mutableMapOf<String, String>()
        var api_call_on_tap_action_data: ApiCallOnTapActionData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a map that is merged in, so entries spread over many
            // records all end up in post_body. A key seen twice keeps its later value.
            1 -> post_body.putAll(post_bodyAdapter.decode(reader))
            2 -> api_call_on_tap_action_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map is handed to the constructor, which runs it through immutableCopyOf for
        // the post_body property.
        return OpenGenericListingsData(
          post_body = post_body,
          api_call_on_tap_action_data = api_call_on_tap_action_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: OpenGenericListingsData): OpenGenericListingsData = value.copy(
        api_call_on_tap_action_data = value.api_call_on_tap_action_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parceling uses ADAPTER's encoding, so post_body and the unknown fields survive a round trip
    // through a Parcel.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenGenericListingsData> = AndroidMessage.newCreator(ADAPTER)
  }
}
