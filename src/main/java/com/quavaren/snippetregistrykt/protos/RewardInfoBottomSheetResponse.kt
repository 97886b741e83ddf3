/*
 * Holds one proto3 message that describes a reward info bottom sheet: an optional top snippet, a
 * list of snippet results, two numbers that place the top snippet, and optional common data, a
 * button and an image. The companion ADAPTER converts between instances and wire bytes, and
 * CREATOR builds on ADAPTER to pass instances through a Parcel. Decoding reads each tag into
 * locals and then builds one immutable instance. Encoding writes the same tags back out, skipping
 * numeric fields at their zero default. Tags that the decoder does not recognize are kept in
 * unknownFields and written out again, so they survive a decode and encode round trip.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Every property is read-only, and unknownFields holds the raw bytes of unrecognized tags. A
 * nullable message field that is null and a numeric field that is zero both mean the field is
 * absent on the wire.
 */
class RewardInfoBottomSheetResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val top_snippet: SnippetResponse? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val top_snippet_width_factor: Float = 0.0f,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val top_snippet_top_offset: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val primary_button: Button? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val dimming_view_image: Image? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RewardInfoBottomSheetResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * results is declared in the body, not as a constructor property, so the list passed to the
   * constructor can be copied before it is stored.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list cannot
   * alter this message or its cached hash code.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  /**
   * Always throws AssertionError, so there is no builder in this form. Use copy to derive a
   * changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardInfoBottomSheetResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (top_snippet != other.top_snippet) return false
    if (results != other.results) return false
    if (top_snippet_width_factor != other.top_snippet_width_factor) return false
    if (top_snippet_top_offset != other.top_snippet_top_offset) return false
    if (api_common_data != other.api_common_data) return false
    if (primary_button != other.primary_button) return false
    if (dimming_view_image != other.dimming_view_image) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really works out to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (top_snippet?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + top_snippet_width_factor.hashCode()
      result = result * 37 + top_snippet_top_offset.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (primary_button?.hashCode() ?: 0)
      result = result * 37 + (dimming_view_image?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, but both numeric fields are always printed. A default
   * instance prints RewardInfoBottomSheetResponse{top_snippet_width_factor=0.0,
   * top_snippet_top_offset=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_snippet != null) result += """top_snippet=$top_snippet"""
    if (results.isNotEmpty()) result += """results=$results"""
    result += """top_snippet_width_factor=$top_snippet_width_factor"""
    result += """top_snippet_top_offset=$top_snippet_top_offset"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (primary_button != null) result += """primary_button=$primary_button"""
    if (dimming_view_image != null) result += """dimming_view_image=$dimming_view_image"""
    return result.joinToString(prefix = "RewardInfoBottomSheetResponse{", separator = ", ", postfix
        = "}")
  }

  /**
   * Each argument defaults to this instance's value, including unknownFields. The new results list
   * goes through the constructor and is copied again there.
   */
  fun copy(
    top_snippet: SnippetResponse? = this.top_snippet,
    results: List<SnippetResponse> = this.results,
    top_snippet_width_factor: Float = this.top_snippet_width_factor,
    top_snippet_top_offset: Int = this.top_snippet_top_offset,
    api_common_data: ApiCommonData? = this.api_common_data,
    primary_button: Button? = this.primary_button,
    dimming_view_image: Image? = this.dimming_view_image,
    unknownFields: ByteString = this.unknownFields,
  ): RewardInfoBottomSheetResponse = RewardInfoBottomSheetResponse(
    top_snippet = top_snippet,
    results = results,
    top_snippet_width_factor = top_snippet_width_factor,
    top_snippet_top_offset = top_snippet_top_offset,
    api_common_data = api_common_data,
    primary_button = primary_button,
    dimming_view_image = dimming_view_image,
    unknownFields = unknownFields
  )

  companion object {
    // The adapter encodes the message as length-delimited proto3. Every other member of the
    // companion that handles bytes goes through this object.
    @JvmField
    val ADAPTER: ProtoAdapter<RewardInfoBottomSheetResponse> = object :
        ProtoAdapter<RewardInfoBottomSheetResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardInfoBottomSheetResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.RewardInfoBottomSheetResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The total must match exactly the bytes that both encode methods write, so the same zero
      // checks appear here. A null nested message adds 0, and an empty results list adds nothing.
      override fun encodedSize(`value`: RewardInfoBottomSheetResponse): Int {
        var size = value.unknownFields.size
        size += SnippetResponse.ADAPTER.encodedSizeWithTag(1, value.top_snippet)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        // equals compares the boxed values, so -0.0f does not count as the default and is still
        // written. A width factor of -0.0f therefore costs 5 bytes: a 1-byte key and a 4-byte
        // float.
        if (!value.top_snippet_width_factor.equals(0.0f))
            size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.top_snippet_width_factor)
        if (value.top_snippet_top_offset != 0)
            size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.top_snippet_top_offset)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
        size += Button.ADAPTER.encodedSizeWithTag(6, value.primary_button)
        size += Image.ADAPTER.encodedSizeWithTag(7, value.dimming_view_image)
        return size
      }

      // Tags are written in ascending order, with the preserved unknown bytes appended at the end.
      override fun encode(writer: ProtoWriter, `value`: RewardInfoBottomSheetResponse) {
        SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.top_snippet)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (!value.top_snippet_width_factor.equals(0.0f))
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.top_snippet_width_factor)
        if (value.top_snippet_top_offset != 0)
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.top_snippet_top_offset)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        Button.ADAPTER.encodeWithTag(writer, 6, value.primary_button)
        Image.ADAPTER.encodeWithTag(writer, 7, value.dimming_view_image)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end toward the front. Writing unknownFields
      // first and tag 1 last produces the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RewardInfoBottomSheetResponse) {
        writer.writeBytes(value.unknownFields)
        Image.ADAPTER.encodeWithTag(writer, 7, value.dimming_view_image)
        Button.ADAPTER.encodeWithTag(writer, 6, value.primary_button)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        if (value.top_snippet_top_offset != 0)
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.top_snippet_top_offset)
        if (!value.top_snippet_width_factor.equals(0.0f))
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.top_snippet_width_factor)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.top_snippet)
      }

      // Each local starts at the proto3 default, so any tag missing from the input leaves that
      // default in the result.
      override fun decode(reader: ProtoReader): RewardInfoBottomSheetResponse {
        var top_snippet: SnippetResponse? = null
        val results = mutableListOf<SnippetResponse>()
        var top_snippet_width_factor: Float = 0.0f
        var top_snippet_top_offset: Int = 0
        var api_common_data: ApiCommonData? = null
        var primary_button: Button? = null
        var dimming_view_image: Image? = null
        // forEachTag runs the block once for each tag in the input and returns the bytes that
        // readUnknownField collected for tags outside 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later value replaces the earlier one. The same
            // holds for tags 3 to 7.
            1 -> top_snippet = SnippetResponse.ADAPTER.decode(reader)
            // Each occurrence of tag 2 appends one element, so the results keep the order in which
            // they arrived.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> top_snippet_width_factor = ProtoAdapter.FLOAT.decode(reader)
            4 -> top_snippet_top_offset = ProtoAdapter.INT32.decode(reader)
            5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            6 -> primary_button = Button.ADAPTER.decode(reader)
            7 -> dimming_view_image = Image.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable results list into an immutable one.
        return RewardInfoBottomSheetResponse(
          top_snippet = top_snippet,
          results = results,
          top_snippet_width_factor = top_snippet_width_factor,
          top_snippet_top_offset = top_snippet_top_offset,
          api_common_data = api_common_data,
          primary_button = primary_button,
          dimming_view_image = dimming_view_image,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and unknownFields is cleared. The
      // two numeric fields are copied unchanged.
      override fun redact(`value`: RewardInfoBottomSheetResponse): RewardInfoBottomSheetResponse =
          value.copy(
        top_snippet = value.top_snippet?.let(SnippetResponse.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        primary_button = value.primary_button?.let(Button.ADAPTER::redact),
        dimming_view_image = value.dimming_view_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Creates Parcelable instances by decoding through ADAPTER, so a parceled message round-trips
    // through the same byte format.
    @JvmField
    val CREATOR: Parcelable.Creator<RewardInfoBottomSheetResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
