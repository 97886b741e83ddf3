/*
 * Carries a proto3 request with a string postback_params, a string-to-string post_body map and any
 * fields the reader did not recognize, and moves it between protobuf bytes, Kotlin objects and
 * Android Parcels. The ADAPTER in the companion is the single codec. encodedSize must match what
 * either encode overload writes: field 1 only when non-empty, then the map entries, then the
 * leftover unknown bytes. decode reverses this and keeps unknown tags for later re-encoding.
 * CREATOR is built from ADAPTER and so is declared after it.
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

class GenericFormListingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormListingsRequest, Nothing>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * The constructor argument is passed through immutableCopyOf before being stored. decode
   * supplies a mutable map here, and every other member reads this property rather than the
   * argument.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Not callable from Kotlin; use copy to derive changed instances, since this method only throws
   * AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; "
      + "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormListingsRequest) return false
    // Kept unknown bytes must match too, so messages decoded from different wire data can differ
    // even with equal known fields.
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache starts at 0 and is filled on first use. A message whose combined hash is really 0
    // never caches and recomputes each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    // An empty map is omitted from the text, but postback_params appears even when it is empty.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "GenericFormListingsRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormListingsRequest = GenericFormListingsRequest(postback_params, post_body,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericFormListingsRequest> = object :
        ProtoAdapter<GenericFormListingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericFormListingsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericFormListingsRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use and reused by encodedSize, both encode paths and decode.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy  {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(`value`: GenericFormListingsRequest): Int {
        var size = value.unknownFields.size
        // An empty postback_params costs nothing. A 3-character ASCII value adds 5 bytes: tag,
        // length and three data bytes.
        if (value.postback_params != POSTBACK_PARAMS_DEFAULT) size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericFormListingsRequest): Unit {
        if (value.postback_params != POSTBACK_PARAMS_DEFAULT) ProtoAdapter.STRING.encodeWithTag(
            writer, 1, value.postback_params)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        // Unknown bytes are appended after the known fields, matching the total that encodedSize
        // counted.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GenericFormListingsRequest):
          Unit {
        // Written back to front, so this order still yields field 1, field 2 and then unknown
        // bytes in the final output.
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != POSTBACK_PARAMS_DEFAULT) ProtoAdapter.STRING.encodeWithTag(
            writer, 1, value.postback_params)
      }

      public override fun decode(reader: ProtoReader): GenericFormListingsRequest {
        var postback_params: String = POSTBACK_PARAMS_DEFAULT
        val post_body = mutableMapOf<String, String>()
        // Any tag other than 1 or 2 goes to readUnknownField, and forEachTag returns those bytes
        // once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Map entries can be spread across many tag-2 records; merging with putAll lets a
            // later duplicate key overwrite an earlier one.
            2 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericFormListingsRequest(
          postback_params = postback_params,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: GenericFormListingsRequest): GenericFormListingsRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The proto3 identity value for field 1, checked before sizing or writing it.
    private const val POSTBACK_PARAMS_DEFAULT: String = ""

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericFormListingsRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
