/*
 * Holds a proto3 message with four fields and converts it to and from protobuf bytes through the
 * companion ADAPTER: a string, a string-to-string map, a RequestType enum and a repeated string
 * list, plus any unrecognized wire bytes. The constructor stores the values, and ADAPTER reads
 * them back out. Its encodedSize and both encode methods must agree on which fields they write,
 * and decode builds a new instance from a ProtoReader. A field at its default value is left off
 * the wire and comes back as that default on decode. The same ADAPTER also backs redact and the
 * Android Parcelable CREATOR.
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
import java.io.IOException

class MembershipPageRequest(
  postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_filters: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MembershipPageRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 with OMIT_IDENTITY: an empty string is never written, so an absent field and an empty
   * one decode alike.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val postback_params: String = postback_params

  /**
   * Tag 2 map; on the wire each key-value pair is a separate tag 2 record, and an empty map writes
   * nothing.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Tag 3; REQUEST_TYPE_UNSPECIFIED is the identity value and is skipped on encode.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val request_type: RequestType = request_type

  /**
   * Tag 4; each element is written as its own tag 4 string, in list order, and an empty list
   * writes nothing.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.REPEATED,
  )
  val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

  /**
   * Always throws AssertionError; make new values with the constructor or copy instead.
   */
  @Deprecated(message = "Builders are only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part, so two messages with equal known fields but different unrecognized
   * bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MembershipPageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    if (request_type != other.request_type) return false
    if (post_filters != other.post_filters) return false
    return true
  }

  /**
   * Caches the result in the base class hashCode field, where 0 means not yet computed, so a hash
   * that itself comes out as 0 is recomputed on every call. Each field folds in as result * 37 +
   * its hash, starting from unknownFields.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_filters.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The string and enum always appear, while the map and list appear only when non-empty; string
   * values go through sanitize, but the map is printed as is.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """request_type=$request_type"""
    if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
    return result.joinToString(prefix = "MembershipPageRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and the result goes through the constructor
   * again.
   */
  fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    request_type: RequestType = this.request_type,
    post_filters: List<String> = this.post_filters,
    unknownFields: ByteString = this.unknownFields
  ): MembershipPageRequest = MembershipPageRequest(postback_params, post_body, request_type,
      post_filters, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MembershipPageRequest> = object :
        ProtoAdapter<MembershipPageRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MembershipPageRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.MembershipPageRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use and then reused; it writes every map entry as its own tag 2 record,
      // and on decode it reads one entry per record.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(
          ProtoAdapter.STRING,
          ProtoAdapter.STRING
        ) }

      // Must count exactly what encode writes, using the same skip tests for tags 1 and 3; an
      // empty map or list adds nothing. Example: postback_params "abc" alone adds 1 key byte, 1
      // length byte and 3 data bytes, 5 in total, on top of unknownFields.size.
      override fun encodedSize(value: MembershipPageRequest): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
            RequestType.ADAPTER.encodedSizeWithTag(3, value.request_type)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.post_filters)
        return size
      }

      // Writes tags in ascending order from 1 to 4, then appends the saved unknown bytes
      // unchanged.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MembershipPageRequest) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order,
      // unknown bytes first and tag 1 last. This gives the same byte layout as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: MembershipPageRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      // Every field starts at its default, so a missing tag leaves it there. A repeated tag 1 or 3
      // overwrites the earlier value, while tags 2 and 4 accumulate.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MembershipPageRequest {
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_filters = mutableListOf<String>()
        // forEachTag returns the bytes of every tag passed to readUnknownField or addUnknownField,
        // and these become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // putAll merges each decoded entry, so a later entry with an existing key replaces the
            // earlier value.
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            // An enum number unknown to RequestType is kept as a varint unknown field instead of
            // failing, and request_type keeps its previous value. Re-encoding writes that number
            // back after the known fields.
            3 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MembershipPageRequest(
          postback_params = postback_params,
          post_body = post_body,
          request_type = request_type,
          post_filters = post_filters,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; no field here is marked for redaction, so all four known values
      // stay.
      override fun redact(value: MembershipPageRequest): MembershipPageRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support is built from ADAPTER, so parceling goes through the same encode and
    // decode.
    @JvmField
    val CREATOR: Parcelable.Creator<MembershipPageRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
