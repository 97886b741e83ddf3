/*
 * Holds a single proto3 string, postback_params, as an immutable Android-parcelable message, and
 * supplies the ProtoAdapter that sizes, encodes, decodes and redacts it. All serialization goes
 * through ADAPTER. encodedSize and both encode overloads skip the field when it is empty. decode
 * rebuilds an instance and keeps unrecognized tags as unknownFields. CREATOR reuses ADAPTER for
 * Parcelable.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

public class SendCallbackWebview(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendCallbackWebview, Nothing>(ADAPTER, unknownFields) {
  /**
   * @deprecated Builders are deprecated and only available in a javaInterop build; see
   * https://square.github.io/wire/wire_compiler/#kotlin
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two messages with the same postback_params but
   * different preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendCallbackWebview) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means it has not been computed yet.
   * A message whose hash really works out to 0 is therefore recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the known field is printed, after sanitize escapes it. unknownFields never appear in the
   * text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "SendCallbackWebview{", separator = ", ", postfix = "}")
  }

  /**
   * By default the copy keeps unknownFields, so re-encoding it still emits the unrecognized tags.
   */
  public fun copy(postback_params: String = this.postback_params, unknownFields: ByteString =
      this.unknownFields): SendCallbackWebview = SendCallbackWebview(postback_params,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendCallbackWebview> = object :
        ProtoAdapter<SendCallbackWebview>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendCallbackWebview::class, 
      "type.googleapis.com/zomato.ed_snippets.SendCallbackWebview", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto",
    ) {
      public override fun encodedSize(`value`: SendCallbackWebview): Int {
        var size = value.unknownFields.size
        // The empty string is the proto3 default and costs nothing on the wire. For "ab" the size
        // adds 4 bytes: one tag byte for tag 1, one length byte, and two content bytes.
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendCallbackWebview): Unit {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        // Unknown bytes are appended after the known field, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so unknownFields go first here to land
      // last. The output matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SendCallbackWebview): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      public override fun decode(reader: ProtoReader): SendCallbackWebview {
        // The value starts at "", so a message without tag 1 decodes to the same value that encode
        // left out.
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the previous one and the last
            // value wins.
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendCallbackWebview(
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields. postback_params is returned unchanged.
      public override fun redact(`value`: SendCallbackWebview): SendCallbackWebview =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support reuses ADAPTER, so a parcelled instance carries the same bytes that encode
    // produces.
    @JvmField
    public val CREATOR: android.os.Parcelable.Creator<SendCallbackWebview> = AndroidMessage.newCreator(ADAPTER)
  }
}
