/*
 * Defines a request message with no declared fields, so its whole content is the unknownFields
 * bytes. Its ADAPTER passes these bytes through unchanged: decode keeps every field it reads as
 * unknown, and both encode overloads write the bytes back as they are. Redaction clears them.
 * Equality, hashing and size all depend only on those bytes, while toString ignores them.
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

import okio.ByteString

public class GetCountriesRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCountriesRequest, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: ByteString = this.unknownFields): GetCountriesRequest =
      GetCountriesRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCountriesRequest) return false
    // The only state is unknownFields, so this comparison alone decides equality.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on every call with no cache; equal unknown bytes give equal hashes, which matches
   * equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Constant text: any preserved unknown bytes are never shown.
   */
  public override fun toString(): String = "GetCountriesRequest{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCountriesRequest> = object :
        ProtoAdapter<GetCountriesRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetCountriesRequest::class,
      "type.googleapis.com/zomato.ed_snippets.GetCountriesRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The size is just the unknown bytes' length, so a request without them encodes to zero
      // bytes.
      public override fun encodedSize(`value`: GetCountriesRequest): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: GetCountriesRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetCountriesRequest): Unit {
        // Only one write happens here, so the reverse writer yields the same bytes as the forward
        // one.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetCountriesRequest {
        // Every tag goes to readUnknownField, so any field in the input is kept and re-encoded
        // unchanged.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetCountriesRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves a request with no content.
      public override fun redact(`value`: GetCountriesRequest): GetCountriesRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are written and read through ADAPTER, so a parcel holds exactly the unknown bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetCountriesRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
