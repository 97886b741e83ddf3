/*
 * Models an immutable proto3 message with a request-type enum, a string-to-string map and a
 * postback string. It also holds the Wire ProtoAdapter that sizes, encodes, decodes and redacts
 * the message, and a Parcelable creator built on that adapter. Encoding skips the enum when it is
 * REQUEST_TYPE_UNSPECIFIED and the string when it is empty, and hands the map to a shared map
 * adapter. Decoding starts from those defaults and applies tags as they arrive. Unrecognized tags
 * and unknown enum numbers are kept as unknown fields, and equality and hashing include those
 * bytes.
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

public class GenericBottomSheetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericBottomSheetRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Holds an immutable copy of the constructor argument, so later changes to a mutable map the
   * caller passed in cannot change the message. The decoder relies on this when it passes in its
   * working map.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so build instances with the
   * constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericBottomSheetRequest) return false
    // Unknown fields take part in equality, so a decoded message that carried extra tags is not
    // equal to one built with the same known fields.
    if (unknownFields != other.unknownFields) return false
    if (request_type != other.request_type) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode slot caches the result, with 0 meaning not yet computed. A message
    // whose hash really is 0 is recomputed on every call.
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
    // An empty map is left out of the text, while request_type and the sanitized postback_params
    // are always printed.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "GenericBottomSheetRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    request_type: RequestType = this.request_type,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): GenericBottomSheetRequest = GenericBottomSheetRequest(request_type, post_body,
      postback_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericBottomSheetRequest> = object : ProtoAdapter<GenericBottomSheetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericBottomSheetRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericBottomSheetRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use and then shared by encodedSize, both encode overloads and decode.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(
              ProtoAdapter.STRING,
              ProtoAdapter.STRING
            )
            }

      // Must follow the same skip conditions as encode, because the size sets the length prefix an
      // enclosing message writes. For example, a postback_params of "xy" adds 4 bytes: one key
      // byte, one length byte and two data bytes.
      public override fun encodedSize(`value`: GenericBottomSheetRequest): Int {
        var size = value.unknownFields.size
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
            RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
        size += postBodyAdapter.value.encodedSizeWithTag(2, value.post_body)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericBottomSheetRequest): Unit {
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
        postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so this writes unknown fields first and the fields
      // in falling tag order. The result has the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericBottomSheetRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
        postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
      }

      public override fun decode(reader: ProtoReader): GenericBottomSheetRequest {
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that RequestType does not define throws. It is then stored as a varint
            // unknown field, and request_type keeps its default or the value from an earlier tag
            // 1.
            1 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Merges entries into the working map, so a later entry with the same key replaces the
            // earlier value.
            2 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            3 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericBottomSheetRequest(
          request_type = request_type,
          post_body = post_body,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; request_type, post_body and postback_params are all
      // kept.
      public override fun redact(`value`: GenericBottomSheetRequest): GenericBottomSheetRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericBottomSheetRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
