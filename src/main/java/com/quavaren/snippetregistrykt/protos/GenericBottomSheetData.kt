/*
 * Holds a proto3 bottom sheet payload: an optional header, a list of SnippetResponse results, two
 * optional buttons, a ButtonAxis layout enum, optional API and colour messages, two flags and a
 * postback string. The companion ADAPTER sizes, encodes, decodes and redacts it by delegating each
 * nested message to that type's own ADAPTER, so a change in a nested type's encoding flows through
 * here. Message-typed fields use null for absent, while scalars and the enum use their default
 * (false, empty, UNSPECIFIED) and are then skipped on the wire. Unrecognised tags and unknown axis
 * numbers are kept in unknownFields and re-emitted after the known fields.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Immutable; every field has a default, so GenericBottomSheetData() is the empty message. Nested
 * message fields carry no OMIT_IDENTITY label because null already marks them absent.
 */
public class GenericBottomSheetData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
    schemaIndex = 0,
  )
  public val header_: GenericBottomSheetHeaderData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 2,
  )
  public val primary_button: Button? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 3,
  )
  public val secondary_button: Button? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData${'$'}ButtonAxis#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val button_axis: GenericBottomSheetData.ButtonAxis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    schemaIndex = 5,
  )
  public val api_data: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val should_disable_dimming_view_tap: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 7,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 8,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val has_more: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  // A constructor property cannot transform its argument, so results is declared in the body to
  // pass the incoming list through immutableCopyOf, with "results" naming the field.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Hidden from Kotlin callers; use copy with named arguments.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, since the Nothing builder type leaves no builder to return.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields are compared first, then every field in tag order; nested messages and the
  // results list compare through their own equals, so equality is deep.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericBottomSheetData) return false
    if (unknownFields != other.unknownFields) return false
    if (header_ != other.header_) return false
    // List equality is order-sensitive, so the same snippets in another order are unequal.
    if (results != other.results) return false
    if (primary_button != other.primary_button) return false
    if (secondary_button != other.secondary_button) return false
    if (button_axis != other.button_axis) return false
    if (api_data != other.api_data) return false
    if (should_disable_dimming_view_tap != other.should_disable_dimming_view_tap) return false
    if (bg_color != other.bg_color) return false
    if (api_common_data != other.api_common_data) return false
    if (has_more != other.has_more) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  // Cached in the base class field, with 0 meaning not computed; the fields are vals, so the cache
  // stays valid.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message contributes 0 before the next multiply by 37, so null and a message
      // whose hash is 0 mix the same way.
      result = result * 37 + (header_?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (primary_button?.hashCode() ?: 0)
      result = result * 37 + (secondary_button?.hashCode() ?: 0)
      result = result * 37 + button_axis.hashCode()
      result = result * 37 + (api_data?.hashCode() ?: 0)
      result = result * 37 + should_disable_dimming_view_tap.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + has_more.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null nested messages and an empty results list are left out, but button_axis, both booleans
  // and postback_params always appear, so an empty instance prints only those four.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (header_ != null) result += """header_=$header_"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (primary_button != null) result += """primary_button=$primary_button"""
    if (secondary_button != null) result += """secondary_button=$secondary_button"""
    result += """button_axis=$button_axis"""
    if (api_data != null) result += """api_data=$api_data"""
    result += """should_disable_dimming_view_tap=$should_disable_dimming_view_tap"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    result += """has_more=$has_more"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "GenericBottomSheetData{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep this instance's values; a new results list goes back through the
  // constructor and immutableCopyOf.
  public fun copy(
    header_: GenericBottomSheetHeaderData? = this.header_,
    results: List<SnippetResponse> = this.results,
    primary_button: Button? = this.primary_button,
    secondary_button: Button? = this.secondary_button,
    button_axis: GenericBottomSheetData.ButtonAxis = this.button_axis,
    api_data: ApiCallOnTapActionData? = this.api_data,
    should_disable_dimming_view_tap: Boolean = this.should_disable_dimming_view_tap,
    bg_color: Color? = this.bg_color,
    api_common_data: ApiCommonData? = this.api_common_data,
    has_more: Boolean = this.has_more,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): GenericBottomSheetData = GenericBottomSheetData(header_, results, primary_button, secondary_button, button_axis, api_data, should_disable_dimming_view_tap, bg_color, api_common_data, has_more, postback_params, unknownFields)

  // The wire number lives in value; UNSPECIFIED (0) is the default that encode skips.
  public enum class ButtonAxis(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    HORIZONTAL(1),
    VERTICAL(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ButtonAxis> = object : EnumAdapter<ButtonAxis>(
        ButtonAxis::class, 
        PROTO_3, 
        ButtonAxis.UNSPECIFIED
      ) {
        // Defers to ButtonAxis.fromValue; a null there becomes EnumConstantNotFoundException in
        // decode.
        override fun fromValue(`value`: Int): ButtonAxis? = ButtonAxis.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): ButtonAxis? = when (`value`) {
        0 -> UNSPECIFIED
        1 -> HORIZONTAL
        2 -> VERTICAL
        else -> null
      }
    }
  }

  public companion object {
    /**
     * LENGTH_DELIMITED: when nested, this message is written as one length-prefixed block under
     * the parent's tag.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericBottomSheetData> = object : ProtoAdapter<GenericBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericBottomSheetData::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericBottomSheetData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must add exactly the bytes encode writes, under the same null and default checks, or a
      // parent's length prefix will be wrong.
      public override fun encodedSize(`value`: GenericBottomSheetData): Int {
        var size = value.unknownFields.size
        if (value.header_ != null) size += GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(1, value.header_)
        // No emptiness check is needed because a repeated adapter over an empty list adds nothing;
        // each element gets its own tag 2 key and length prefix.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.primary_button != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.primary_button)
        if (value.secondary_button != null) size += Button.ADAPTER.encodedSizeWithTag(4, value.secondary_button)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) size += GenericBottomSheetData.ButtonAxis.ADAPTER.encodedSizeWithTag(5, value.button_axis)
        if (value.api_data != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(6, value.api_data)
        // A flag is counted only when true, costing 1 key byte + 1 byte = 2; false is the default
        // and adds nothing.
        if (value.should_disable_dimming_view_tap) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.should_disable_dimming_view_tap)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(8, value.bg_color)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(9, value.api_common_data)
        if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.has_more)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.postback_params)
        return size
      }

      // Fields go out in ascending tag order, then the raw unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: GenericBottomSheetData) {
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
        // Writes one tag 2 record per element in list order, and nothing for an empty list.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.primary_button)
        if (value.secondary_button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.secondary_button)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 5, value.button_axis)
        if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 6, value.api_data)
        if (value.should_disable_dimming_view_tap) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_disable_dimming_view_tap)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 9, value.api_common_data)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.has_more)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericBottomSheetData) {
        // Written first into the end-filled buffer, the unknown bytes land after all known fields
        // in the final output, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postback_params)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.has_more)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 9, value.api_common_data)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
        if (value.should_disable_dimming_view_tap) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_disable_dimming_view_tap)
        if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 6, value.api_data)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 5, value.button_axis)
        if (value.secondary_button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.secondary_button)
        if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.primary_button)
        // The repeated adapter keeps list order even though this writer fills its buffer
        // backwards.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
      }

      // Nullable locals start at null and scalars at their defaults, so any tag missing from the
      // input leaves that field absent or default.
      public override fun decode(reader: ProtoReader): GenericBottomSheetData {
        var header_: GenericBottomSheetHeaderData? = null
        // Mutable while reading; the constructor then passes it through immutableCopyOf.
        val results = mutableListOf<SnippetResponse>()
        var primary_button: Button? = null
        var secondary_button: Button? = null
        var button_axis: GenericBottomSheetData.ButtonAxis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED
        var api_data: ApiCallOnTapActionData? = null
        var should_disable_dimming_view_tap: Boolean = false
        var bg_color: Color? = null
        var api_common_data: ApiCommonData? = null
        var has_more: Boolean = false
        var postback_params: String = ""
        // forEachTag loops over every tag until the message ends and returns the bytes gathered
        // for unrecognised or rejected fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the header read earlier wholesale; the same holds for tags
            // 3, 4, 6, 8 and 9.
            1 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
            // Each tag 2 occurrence appends one element, so three tag 2 records give a three-item
            // results list in wire order.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> primary_button = Button.ADAPTER.decode(reader)
            4 -> secondary_button = Button.ADAPTER.decode(reader)
            // An axis number with no ButtonAxis constant, such as 7, throws; the catch stores it
            // as a varint unknown field under tag 5 and button_axis stays UNSPECIFIED.
            5 -> try {
              button_axis = GenericBottomSheetData.ButtonAxis.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
            7 -> should_disable_dimming_view_tap = ProtoAdapter.BOOL.decode(reader)
            8 -> bg_color = Color.ADAPTER.decode(reader)
            9 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            10 -> has_more = ProtoAdapter.BOOL.decode(reader)
            11 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded results list passes through immutableCopyOf in the constructor, so the
        // returned message does not share the list decode filled.
        return GenericBottomSheetData(
          header_ = header_,
          results = results,
          primary_button = primary_button,
          secondary_button = secondary_button,
          button_axis = button_axis,
          api_data = api_data,
          should_disable_dimming_view_tap = should_disable_dimming_view_tap,
          bg_color = bg_color,
          api_common_data = api_common_data,
          has_more = has_more,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: GenericBottomSheetData): GenericBottomSheetData = value.copy(
        header_ = value.header_?.let(GenericBottomSheetHeaderData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        primary_button = value.primary_button?.let(Button.ADAPTER::redact),
        secondary_button = value.secondary_button?.let(Button.ADAPTER::redact),
        api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel reads and writes go through ADAPTER, so a parcel holds the protobuf bytes of the
     * whole tree, nested messages included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericBottomSheetData> = AndroidMessage.newCreator(ADAPTER)
  }
}
