/*
 * Models one search-results request as an immutable proto3 message and turns it to and from wire
 * bytes through the ADAPTER in its companion. Callers build instances with the constructor or
 * copy. encode and encodedSize leave out every string and enum field still at its default, and
 * decode starts from those same defaults, so an omitted field and a default field read back alike.
 * Enum numbers that match no constant are kept in unknownFields, so they survive a decode and
 * re-encode. CREATOR moves the message through an Android Parcel using the same ADAPTER.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every argument has a proto3 default, so GetSearchResultsRequest() is a valid empty request.
 * Bytes under tags this class does not know are kept in unknownFields, and encode writes them back
 * out unchanged.
 */
public class GetSearchResultsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val keyword: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val tab_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest${'$'}RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val request_type: GetSearchResultsRequest.RequestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsRequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val get_search_results_request_type: GetSearchResultsRequestType = GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED,
  post_body_params: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val nextPageIdentifier: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetSearchResultsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The map is annotated here, not on the constructor parameter, because the stored property is an
   * immutable copy of the argument. It has no label because each entry is written as its own tag-5
   * record, so an empty map writes nothing.
   */
  @field:WireField(
    tag = 5,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  public val post_body_params: Map<String, String> = immutableCopyOf("post_body_params", post_body_params)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws, and it is hidden from Kotlin; use copy to derive changed
   * instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two requests with equal known fields still differ if one
   * carries extra unrecognized bytes. Maps compare by content, whatever their insertion order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSearchResultsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (keyword != other.keyword) return false
    if (tab_id != other.tab_id) return false
    if (request_type != other.request_type) return false
    if (get_search_results_request_type != other.get_search_results_request_type) return false
    if (post_body_params != other.post_body_params) return false
    if (nextPageIdentifier != other.nextPageIdentifier) return false
    return true
  }

  /**
   * The hash is cached in the superclass field, with 0 meaning not yet computed, so a request
   * whose real hash is 0 is recomputed on each call. Each step is result * 37 + fieldHash with Int
   * overflow wrapping; for example, a running value of 2 and a field hash of 5 give 79. All fields
   * are immutable, so the cache cannot go stale.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + keyword.hashCode()
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + get_search_results_request_type.hashCode()
      result = result * 37 + post_body_params.hashCode()
      result = result * 37 + nextPageIdentifier.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize. The map is left out when empty, but every other field is
   * printed even at its default.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """keyword=${sanitize(keyword)}"""
    result += """tab_id=${sanitize(tab_id)}"""
    result += """request_type=$request_type"""
    result += """get_search_results_request_type=$get_search_results_request_type"""
    if (post_body_params.isNotEmpty()) result += """post_body_params=$post_body_params"""
    result += """nextPageIdentifier=${sanitize(nextPageIdentifier)}"""
    return result.joinToString(prefix = "GetSearchResultsRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Going through the constructor makes a fresh immutable copy of whatever map is passed in.
   */
  public fun copy(
    keyword: String = this.keyword,
    tab_id: String = this.tab_id,
    request_type: GetSearchResultsRequest.RequestType = this.request_type,
    get_search_results_request_type: GetSearchResultsRequestType = this.get_search_results_request_type,
    post_body_params: Map<String, String> = this.post_body_params,
    nextPageIdentifier: String = this.nextPageIdentifier,
    unknownFields: ByteString = this.unknownFields,
  ): GetSearchResultsRequest = GetSearchResultsRequest(keyword, tab_id, request_type, get_search_results_request_type, post_body_params, nextPageIdentifier, unknownFields)

  public enum class RequestType(
    override val `value`: Int,
  ) : WireEnum {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_INITIAL(1),
    REQUEST_TYPE_DEFAULT(2);

    public companion object {
      /**
       * Its identity constant is REQUEST_TYPE_UNSPECIFIED, and fromValue delegates to the
       * companion lookup below. A new constant must therefore be added both to the entry list and
       * to that when.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
        RequestType::class, 
        PROTO_3, 
        RequestType.REQUEST_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): RequestType? = when (`value`) {
        0 -> REQUEST_TYPE_UNSPECIFIED
        1 -> REQUEST_TYPE_INITIAL
        2 -> REQUEST_TYPE_DEFAULT
        else -> null
      }
    }
  }

  public companion object {
    /**
     * This one adapter is shared by the superclass constructor, CREATOR and all encoding and
     * decoding. LENGTH_DELIMITED is how the message is framed when nested, and the type URL and
     * source path name its schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSearchResultsRequest> = object : ProtoAdapter<GetSearchResultsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSearchResultsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetSearchResultsRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use and reused after that. It handles each map entry as a key/value record
      // under tag 5.
      private val post_body_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // This must count exactly the bytes encode writes, with the same default checks, because the
      // size becomes the length prefix when the message is nested. A field added to encode but not
      // here would corrupt that prefix.
      public override fun encodedSize(`value`: GetSearchResultsRequest): Int {
        var size = value.unknownFields.size
        if (value.keyword != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword)
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tab_id)
        if (value.request_type != GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED) size += GetSearchResultsRequest.RequestType.ADAPTER.encodedSizeWithTag(3, value.request_type)
        if (value.get_search_results_request_type != GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED) size += GetSearchResultsRequestType.ADAPTER.encodedSizeWithTag(4, value.get_search_results_request_type)
        size += post_body_paramsAdapter.encodedSizeWithTag(5, value.post_body_params)
        if (value.nextPageIdentifier != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.nextPageIdentifier)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetSearchResultsRequest) {
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tab_id)
        if (value.request_type != GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequest.RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        if (value.get_search_results_request_type != GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequestType.ADAPTER.encodeWithTag(writer, 4, value.get_search_results_request_type)
        post_body_paramsAdapter.encodeWithTag(writer, 5, value.post_body_params)
        if (value.nextPageIdentifier != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nextPageIdentifier)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetSearchResultsRequest) {
        // The unknown bytes are written first here, so they land last in the output, as in the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.nextPageIdentifier != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nextPageIdentifier)
        post_body_paramsAdapter.encodeWithTag(writer, 5, value.post_body_params)
        if (value.get_search_results_request_type != GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequestType.ADAPTER.encodeWithTag(writer, 4, value.get_search_results_request_type)
        if (value.request_type != GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequest.RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tab_id)
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
      }

      // Each field starts at its default and is overwritten for every tag the reader yields. A
      // repeated string or enum tag keeps its last value, while repeated map records pile up.
      public override fun decode(reader: ProtoReader): GetSearchResultsRequest {
        var keyword: String = ""
        var tab_id: String = ""
        var request_type: GetSearchResultsRequest.RequestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED
        var get_search_results_request_type: GetSearchResultsRequestType = GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED
        val post_body_params = mutableMapOf<String, String>()
        var nextPageIdentifier: String = ""
        // forEachTag returns the bytes of every tag routed to readUnknownField or addUnknownField
        // during the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> keyword = ProtoAdapter.STRING.decode(reader)
            2 -> tab_id = ProtoAdapter.STRING.decode(reader)
            3 -> try {
              request_type = GetSearchResultsRequest.RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unmatched number leaves request_type at its default but is stored again as a
              // varint under tag 3, so encoding this request emits the same number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              get_search_results_request_type = GetSearchResultsRequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // putAll merges each decoded entry, so a key seen twice keeps its later value.
            5 -> post_body_params.putAll(post_body_paramsAdapter.decode(reader))
            6 -> nextPageIdentifier = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSearchResultsRequest(
          keyword = keyword,
          tab_id = tab_id,
          request_type = request_type,
          get_search_results_request_type = get_search_results_request_type,
          post_body_params = post_body_params,
          nextPageIdentifier = nextPageIdentifier,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: GetSearchResultsRequest): GetSearchResultsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GetSearchResultsRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
