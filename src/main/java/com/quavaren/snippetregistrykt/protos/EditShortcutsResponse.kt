/*
 * Bundles an API response as a proto3 message made of a status, header data, a search bar, a list
 * of sections, a bottom button and common API data, all of them other messages. The companion
 * ADAPTER sizes, writes and reads each field by tags 1 to 6, calling each field type's own
 * ADAPTER, and writes sections as one tag-4 record per element. Null fields and an empty section
 * list produce no bytes; decoding starts from those same defaults and then replaces single fields
 * or appends sections as tags arrive. Redaction rebuilds the whole tree through the field adapters
 * and drops unknown bytes at this level, while CREATOR lets the response travel in an Android
 * Parcel.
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
 * sections is a plain constructor parameter rather than a property so the body can store a frozen
 * copy of it; all other fields are stored exactly as passed.
 */
public class EditShortcutsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 1,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
    schemaIndex = 2,
  )
  public val search_bar: SearchBar? = null,
  sections: List<Section> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 4,
  )
  public val bottom_button: Button? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 5,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EditShortcutsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Section#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Keeps an immutable copy, so the decoder's mutable list or a caller's list cannot change the
   * response afterwards.
   */
  public val sections: List<Section> = immutableCopyOf("sections", sections)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, where copy takes its place; any call, for example from Java, throws
   * AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditShortcutsResponse) return false
    // Unknown bytes take part in equality, so a decoded response carrying extra tags differs from
    // one built with the same fields alone.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (header_data != other.header_data) return false
    if (search_bar != other.search_bar) return false
    // List equality is ordered, so the same sections in a different order make two responses
    // unequal.
    if (sections != other.sections) return false
    if (bottom_button != other.bottom_button) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (search_bar?.hashCode() ?: 0)
      // The list hash depends on order as well, matching the ordered comparison in equals.
      result = result * 37 + sections.hashCode()
      // Each null message field adds 0 here, in step with equals treating two nulls as equal.
      result = result * 37 + (bottom_button?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (header_data != null) result += """header_data=$header_data"""
    if (search_bar != null) result += """search_bar=$search_bar"""
    // An empty section list is left out of the printed form, as are all null fields.
    if (sections.isNotEmpty()) result += """sections=$sections"""
    if (bottom_button != null) result += """bottom_button=$bottom_button"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "EditShortcutsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so a sections list passed here is frozen the same way as at
   * first construction.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    header_data: HeaderData? = this.header_data,
    search_bar: SearchBar? = this.search_bar,
    sections: List<Section> = this.sections,
    bottom_button: Button? = this.bottom_button,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): EditShortcutsResponse = EditShortcutsResponse(status, header_data, search_bar, sections, bottom_button, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EditShortcutsResponse> = object : ProtoAdapter<EditShortcutsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditShortcutsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.EditShortcutsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: EditShortcutsResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
        if (value.search_bar != null) size += SearchBar.ADAPTER.encodedSizeWithTag(3, value.search_bar)
        // Each section is sized as its own tag-4 record with its own key and length prefix, so
        // three sections cost three keys and three lengths plus their bodies, while an empty list
        // adds 0.
        size += Section.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sections)
        if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(5, value.bottom_button)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(6, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EditShortcutsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
        // Sections are written in list order, one tag-4 record each, and the decoder rebuilds them
        // in that order.
        Section.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sections)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.bottom_button)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
        // Unknown bytes follow all known fields, keeping tags the decoder did not recognise when
        // the response is written out again.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: EditShortcutsResponse) {
        // Written first so that, with the buffer filled from the end, the unknown bytes land after
        // all known fields, the same layout the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.bottom_button)
        Section.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sections)
        if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): EditShortcutsResponse {
        var status: ApiStatus? = null
        var header_data: HeaderData? = null
        var search_bar: SearchBar? = null
        // Starts empty, so a response with no tag-4 records decodes to an empty list rather than
        // null.
        val sections = mutableListOf<Section>()
        var bottom_button: Button? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the status read last replaces the earlier one
            // instead of being merged with it; tags 2, 3, 5 and 6 behave the same.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> header_data = HeaderData.ADAPTER.decode(reader)
            3 -> search_bar = SearchBar.ADAPTER.decode(reader)
            // Each tag-4 record appends one section, so the list follows the order of records on
            // the wire, and sections need not arrive next to each other.
            4 -> sections.add(Section.ADAPTER.decode(reader))
            5 -> bottom_button = Button.ADAPTER.decode(reader)
            6 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above is handed to the constructor, which stores a frozen copy of
        // it.
        return EditShortcutsResponse(
          status = status,
          header_data = header_data,
          search_bar = search_bar,
          sections = sections,
          bottom_button = bottom_button,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: EditShortcutsResponse): EditShortcutsResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
        sections = value.sections.redactElements(Section.ADAPTER),
        bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<EditShortcutsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
