/*
 * Models a proto3 request with three fields, an enum request_type, a string-to-string map
 * post_body and a string postback_params, as an immutable Wire message that can also be parcelled.
 * The companion ADAPTER sizes, encodes and decodes these fields. It leaves out request_type when
 * it is REQUEST_TYPE_UNSPECIFIED and postback_params when it is empty, and it writes the map one
 * entry at a time. Any tags it does not know, and enum numbers RequestType cannot map, are kept in
 * unknownFields so they survive re-encoding. equals, hashCode, toString and copy all cover the
 * same three fields plus unknownFields.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

class RemindMeBottomSheetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemindMeBottomSheetRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * Wrapped with immutableCopyOf so that later changes to the map handed in, such as the mutable
   * map built by decode, cannot alter this message.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated("Builders are not supported")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemindMeBottomSheetRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (request_type != other.request_type) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  /**
   * Computed once and cached in the base message's hashCode field; 0 means it has not been
   * computed yet.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """request_type=$request_type"""
    // An empty map is left out of the text entirely, while the other two fields always appear,
    // even at their defaults.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "RemindMeBottomSheetRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    request_type: RequestType = this.request_type,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields
  ): RemindMeBottomSheetRequest = RemindMeBottomSheetRequest(
    request_type,
    post_body,
    postback_params,
    unknownFields
  )

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemindMeBottomSheetRequest> = object :
        ProtoAdapter<RemindMeBottomSheetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemindMeBottomSheetRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.RemindMeBottomSheetRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built lazily on first use. It writes each map entry as its own tag-2 record holding the
      // key and the value as inner fields 1 and 2.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      public override fun encodedSize(value: RemindMeBottomSheetRequest): Int {
        var size = value.unknownFields.size
        // Proto3 omits the default enum value, so an unspecified type adds no bytes. Any other
        // value costs one key byte plus the varint size of its number.
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
        // Not guarded, because an empty map yields no entries and therefore no bytes.
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(3, value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RemindMeBottomSheetRequest) {
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order, with unknownFields first, because the reverse writer
      // builds its output from the end. The result matches the forward encode's order of tag 1,
      // then 2, then 3, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: RemindMeBottomSheetRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
      }

      public override fun decode(reader: ProtoReader): RemindMeBottomSheetRequest {
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        // Entries collect here across repeated tag-2 records. The constructor then copies the map
        // into an immutable one.
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // A number with no RequestType constant is stored as an unknown varint field instead
              // of failing the decode. request_type stays at its prior value, and the raw number
              // is written back out on re-encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each record carries one entry. putAll merges it, so a later record with the same key
            // replaces the earlier value.
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            3 -> postback_params = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemindMeBottomSheetRequest(
          request_type = request_type,
          post_body = post_body,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared. The map and both other fields keep their values.
      public override fun redact(value: RemindMeBottomSheetRequest): RemindMeBottomSheetRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds instances from a Parcel by decoding through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<RemindMeBottomSheetRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
