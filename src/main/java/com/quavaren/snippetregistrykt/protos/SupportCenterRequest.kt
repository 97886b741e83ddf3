/*
 * An immutable proto3 message carrying a string tab id and a RequestType value, plus the
 * ProtoAdapter that measures, writes, reads and redacts it. Decoding reads each tag into locals
 * and then builds an instance. Encoding skips fields still at their default and appends the
 * preserved unknown bytes. Parcelable support goes through the same adapter.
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

/**
 * Both fields use OMIT_IDENTITY, so an empty tab_id or REQUEST_TYPE_UNSPECIFIED is never written
 * to the wire and reads back as that same default.
 */
public class SupportCenterRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  public val tab_id: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SupportCenterRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; make changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    tab_id: String = this.tab_id,
    request_type: RequestType = this.request_type,
    unknownFields: ByteString = this.unknownFields,
  ): SupportCenterRequest = SupportCenterRequest(tab_id, request_type, unknownFields)

  /**
   * Unknown fields take part in equality, so two messages with equal tab_id and request_type but
   * different preserved bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SupportCenterRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tab_id != other.tab_id) return false
    if (request_type != other.request_type) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed, so a hash that really is
   * 0 is recomputed on every call. It is ((unknownFields*37)+tab_id)*37+request_type.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + request_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // tab_id goes through sanitize before printing, and unknown fields are left out of the text.
    result += """tab_id=${sanitize(tab_id)}"""
    result += """request_type=$request_type"""
    return result.joinToString(prefix = "SupportCenterRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SupportCenterRequest> = object :
        ProtoAdapter<SupportCenterRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SupportCenterRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SupportCenterRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode: default fields add nothing, so a default message
      // with no unknown fields has size 0.
      public override fun encodedSize(`value`: SupportCenterRequest): Int {
        var size = value.unknownFields.size
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tab_id)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
            RequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SupportCenterRequest) {
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) 
            RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing unknown bytes first, then tag 2, then tag 1 yields
      // the same tag-1, tag-2, unknown order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SupportCenterRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
      }

      public override fun decode(reader: ProtoReader): SupportCenterRequest {
        // Locals start at the proto3 defaults so absent tags leave them unchanged; if a tag
        // repeats, the last value read wins.
        var tab_id: String = ""
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tab_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is kept as an unknown varint field
              // instead of failing the decode, so re-encoding still carries it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SupportCenterRequest(
          tab_id = tab_id,
          request_type = request_type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; tab_id and request_type are kept as they are.
      public override fun redact(`value`: SupportCenterRequest): SupportCenterRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0

    /**
     * Parceling writes and reads the message through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SupportCenterRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
