/*
 * Defines a protocol buffer message for a detail listing response, holding optional header data, a
 * list of snippet results, an optional bottom container, common API data and a status, plus a
 * nested BottomContainer message with a button and a background colour. Each class keeps the bytes
 * of fields it does not recognise so they can be written back out unchanged. A companion
 * ProtoAdapter does all the work on the wire: it sizes, encodes, decodes and redacts the message,
 * and it hands off to each field type's own ADAPTER for nested values. Android Parcelable support
 * goes through a CREATOR built from that same adapter, so parcelling reuses the protobuf encoding.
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
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Instances are immutable value holders. Every property is fixed at construction, and changes are
 * made through copy, which builds a new instance.
 */
class GenericDetailListingResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
        schemaIndex = 0,
        label = OMIT_IDENTITY,
    )
    val header_data: HeaderData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        schemaIndex = 1,
        label = REPEATED,
    )
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse${'$'}BottomContainer#ADAPTER",
        schemaIndex = 2,
        label = OMIT_IDENTITY,
    )
    val bottom_container: BottomContainer? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        schemaIndex = 3,
        label = OMIT_IDENTITY,
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        schemaIndex = 4,
        label = OMIT_IDENTITY,
    )
    val status: ApiStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GenericDetailListingResponse, Nothing>(ADAPTER,
    unknownFields) {
  /**
   * The constructor parameter is copied into an immutable list here, so a caller who later mutates
   * the list it passed in cannot change this message.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the message names Kotlin-only builds. The HIDDEN deprecation
   * keeps Kotlin callers from seeing the method at all.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown field bytes are compared before the declared fields. Two messages that differ only in
   * unrecognised data are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericDetailListingResponse) return false
    if (unknownFields != other.unknownFields) return false
    return header_data == other.header_data && results == other.results && bottom_container ==
        other.bottom_container && api_common_data == other.api_common_data &&
        status == other.status
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means not yet computed. If the
    // computed value happens to be zero, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      // An empty results list contributes List.hashCode of an empty list, which is 1. With all
      // optional fields null and unknown-bytes hash h, the result is
      // ((((h*37+0)*37+1)*37+0)*37+0)*37+0, using Int arithmetic that wraps on overflow.
      result = result * 37 + results.hashCode()
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty results list are left out, so a message with nothing set prints as
   * GenericDetailListingResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (header_data != null) result += """header_data=$header_data"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "GenericDetailListingResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value. Results goes back through the constructor, so
   * it is copied into a new immutable list.
   */
  fun copy(
    header_data: HeaderData? = this.header_data,
    results: List<SnippetResponse> = this.results,
    bottom_container: BottomContainer? = this.bottom_container,
    api_common_data: ApiCommonData? = this.api_common_data,
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields
  ): GenericDetailListingResponse = GenericDetailListingResponse(header_data, results, bottom_container,
      api_common_data, status, unknownFields)

  /**
   * A nested message whose two fields are both optional. It follows the same equality, hashing,
   * copy and adapter scheme as the outer class.
   */
  class BottomContainer(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 0,
        label = OMIT_IDENTITY,
    )
    val button: Button? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 1,
        label = OMIT_IDENTITY,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      return button == other.button && bg_color == other.bg_color
    }

    // Uses the same cached, multiply-by-37 scheme as the outer hashCode. It is seeded with the
    // unknown bytes, and an absent field adds 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only the fields that are present are listed; an empty container prints as BottomContainer{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (button != null) result += """button=$button"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    fun copy(
      button: Button? = this.button,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields
    ): BottomContainer = BottomContainer(button, bg_color, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericDetailListingResponse.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The total must match the bytes that both encode methods write, because callers use it to
        // size the length prefix. It is the unknown bytes plus each present field together with
        // its tag.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        // Fields are written in ascending tag order, and the preserved unknown bytes go last.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end backwards. Writing unknown bytes first
        // and tags in descending order therefore produces the same layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
        }

        // forEachTag reads until the message ends and returns the bytes collected by
        // readUnknownField. If a tag repeats, the last value read replaces earlier ones.
        override fun decode(reader: ProtoReader): BottomContainer {
          var button: Button? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> button = Button.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            button = button,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested value through its own adapter and drops unknown bytes, since their
        // contents cannot be inspected.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          button = value.button?.let(Button.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Top-level adapter for the response. It hands each field to that field type's ADAPTER and
     * keeps unrecognised tags as unknown bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GenericDetailListingResponse> = object :
        ProtoAdapter<GenericDetailListingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericDetailListingResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericDetailListingResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: GenericDetailListingResponse): Int {
        var size = value.unknownFields.size
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_data)
        // The repeated adapter is called even when the list is empty, in which case it adds
        // nothing. Each element is counted with its own tag 2 and length prefix.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GenericDetailListingResponse) {
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
        // Each result is written as a separate tag-2 entry in list order, and decode rebuilds the
        // list in that same order.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode in reverse. Unknown bytes come first, then tags 5 down to
      // 1, so the final bytes match the ProtoWriter output.
      override fun encode(writer: ReverseProtoWriter, value: GenericDetailListingResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
      }

      // The singular fields start as null and stay null if their tag never appears. Results starts
      // empty and grows with every tag-2 entry read.
      override fun decode(reader: ProtoReader): GenericDetailListingResponse {
        var header_data: HeaderData? = null
        val results = mutableListOf<SnippetResponse>()
        var bottom_container: BottomContainer? = null
        var api_common_data: ApiCommonData? = null
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> header_data = HeaderData.ADAPTER.decode(reader)
            // Appending rather than assigning keeps every repeated occurrence. Two tag-2 entries
            // yield a two-element list.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            5 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericDetailListingResponse(
          header_data = header_data,
          results = results,
          bottom_container = bottom_container,
          api_common_data = api_common_data,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Each element of results is redacted with the SnippetResponse adapter, nested optional
      // values are redacted when present, and unknown bytes are cleared.
      override fun redact(value: GenericDetailListingResponse): GenericDetailListingResponse = value.copy(
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the response cross Android process boundaries using its protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GenericDetailListingResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
