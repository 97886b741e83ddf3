/*
 * Immutable proto3 message carrying a single searched_text string together with the bytes of any
 * fields it does not recognize. The companion ADAPTER sizes, encodes, decodes and redacts it. Both
 * encoders and the size method omit the text when it is empty, so a default instance encodes to
 * only its unknown bytes, zero bytes when there are none. CREATOR reuses ADAPTER to move instances
 * through Android Parcels.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class SearchLocationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val searched_text: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchLocationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to get a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(searched_text: String = this.searched_text, unknownFields: ByteString =
      this.unknownFields): SearchLocationRequest = SearchLocationRequest(searched_text,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchLocationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (searched_text != other.searched_text) return false
    return true
  }

  /**
   * The hash is computed once and stored in super.hashCode. Zero marks it as not yet computed, so
   * a true hash of 0 is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + searched_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The text is always included, even when empty, and passes through sanitize first.
    result += """searched_text=${sanitize(searched_text)}"""
    return result.joinToString(prefix = "SearchLocationRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchLocationRequest> = object : ProtoAdapter<SearchLocationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchLocationRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SearchLocationRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: SearchLocationRequest): Int {
        var size = value.unknownFields.size
        // An empty searched_text adds no bytes, matching the skip in both encode methods.
        if (value.searched_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.searched_text)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SearchLocationRequest) {
        if (value.searched_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.searched_text)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because this writer fills from the end. They land after
      // field 1, as in the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchLocationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.searched_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.searched_text)
      }

      public override fun decode(reader: ProtoReader): SearchLocationRequest {
        var searched_text: String = ""
        // Unrecognized tags are read into the returned unknown bytes. A repeated tag 1 keeps only
        // its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> searched_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchLocationRequest(searched_text = searched_text, unknownFields = unknownFields)
      }

      // Only the unknown bytes are cleared; searched_text is kept as is.
      public override fun redact(`value`: SearchLocationRequest): SearchLocationRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Creator for Parcel transport, backed by ADAPTER encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchLocationRequest> =
        AndroidMessage.newCreator<SearchLocationRequest>(ADAPTER)
  }
}
