/*
 * Holds a proto3 message made of a string postback_params, a string-to-string post_body map and
 * any unrecognized fields, and converts it to and from protobuf bytes and Android Parcels. The
 * companion ADAPTER does all the byte work. encodedSize and both encode overloads write field 1
 * only when it is not empty, then the map, then the kept unknown bytes, and decode rebuilds an
 * instance from a ProtoReader. CREATOR goes through that same ADAPTER, which is declared before it
 * so it is set when CREATOR is built.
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

class GenericFormListingRefreshData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormListingRefreshData,
    Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Declared in the body so the constructor argument passes through immutableCopyOf first. decode
   * hands in a mutable map, and equals, hashCode, toString and the adapter all read this property.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy instead; any call that reaches it throws
   * AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; "
      + "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormListingRefreshData) return false
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // kept unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode slot comes from the message base class and caches the result; 0 means not yet
    // computed, so a hash that truly works out to 0 is recomputed on every call.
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
    // postback_params is always printed, even when empty, while an empty map is left out entirely.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "GenericFormListingRefreshData{", separator = ", ", postfix
        = "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormListingRefreshData = GenericFormListingRefreshData(postback_params, post_body,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericFormListingRefreshData> = object :
        ProtoAdapter<GenericFormListingRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericFormListingRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericFormListingRefreshData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy  {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(`value`: GenericFormListingRefreshData): Int {
        var size = value.unknownFields.size
        // Field 1 is skipped at its empty default, as proto3 omits identity values. For "ab" it
        // adds 4 bytes: one tag byte, one length byte and two data bytes.
        if (value.postback_params != POSTBACK_PARAMS_DEFAULT) size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericFormListingRefreshData): Unit
          {
        if (value.postback_params != POSTBACK_PARAMS_DEFAULT) ProtoAdapter.STRING.encodeWithTag(
            writer, 1, value.postback_params)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: GenericFormListingRefreshData): Unit {
        // The reverse writer fills its output from the back. Writing unknown bytes first and field
        // 1 last therefore gives the same byte order as the forward encode: field 1, field 2, then
        // unknown fields.
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != POSTBACK_PARAMS_DEFAULT) ProtoAdapter.STRING.encodeWithTag(
            writer, 1, value.postback_params)
      }

      public override fun decode(reader: ProtoReader): GenericFormListingRefreshData {
        var postback_params: String = POSTBACK_PARAMS_DEFAULT
        val post_body = mutableMapOf<String, String>()
        // forEachTag gathers the bytes of every tag passed to readUnknownField and returns them,
        // so unrecognized fields survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each map entry arrives as its own tag-2 record; putAll merges them in, so a repeated
            // key keeps the value seen last.
            2 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericFormListingRefreshData(
          postback_params = postback_params,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: GenericFormListingRefreshData):
          GenericFormListingRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The adapter compares field 1 against this empty string to decide whether to size and write
    // it.
    private const val POSTBACK_PARAMS_DEFAULT: String = ""

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericFormListingRefreshData> = AndroidMessage.newCreator(ADAPTER)
  }
}
