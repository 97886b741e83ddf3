/*
 * Holds a proto3 message with a string under tag 1 and a string-to-string map under tag 2, and
 * converts it to and from protobuf bytes and Android parcels. The fields sit in the reverse order
 * of the business-details bottom sheet message, and that order runs through equals, hashCode,
 * toString, copy and the adapter. Construction freezes the map in an immutable copy. ADAPTER
 * sizes, encodes and decodes instances, and CREATOR parcels them through the same adapter. Tags
 * that decode does not recognise are stored in unknownFields and appended again on encode.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class OpenZFEGenericBottomSheetData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenZFEGenericBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * The map is copied at construction, so a caller that mutates its own map afterwards leaves this
   * message unchanged.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenZFEGenericBottomSheetData) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and stored in super.hashCode; a stored 0 is treated as "not
    // computed", so that case is recalculated each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are mixed in declaration order with multiplier 37. For example, with unknownFields
      // hash u, the string part gives u*37 + postback_params.hashCode(), and the map hash is then
      // added after a further multiply by 37.
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    // An empty map is omitted from the text, while postback_params is always shown in sanitized
    // form.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "OpenZFEGenericBottomSheetData{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): OpenZFEGenericBottomSheetData = OpenZFEGenericBottomSheetData(postback_params, post_body,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenZFEGenericBottomSheetData> = object :
        ProtoAdapter<OpenZFEGenericBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenZFEGenericBottomSheetData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenZFEGenericBottomSheetData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      public override fun encodedSize(`value`: OpenZFEGenericBottomSheetData): Int {
        var size = value.unknownFields.size
        // An empty postback_params matches the proto3 default, so it adds no bytes here, and
        // neither encode method writes it.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.postback_params)
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OpenZFEGenericBottomSheetData) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OpenZFEGenericBottomSheetData) {
        // The reverse writer fills its buffer backwards, so unknown fields are written first and
        // tag 1 last. The result matches the byte order of the forward encode above.
        writer.writeBytes(value.unknownFields)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      public override fun decode(reader: ProtoReader): OpenZFEGenericBottomSheetData {
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> postback_params = ProtoAdapter.STRING.decode(reader)
          // Every map entry comes as a separate tag-2 record, and putAll merges them in order. A
          // duplicated key keeps the value read last.
          2 -> post_body.putAll(post_bodyAdapter.decode(reader))
          else -> reader.readUnknownField(tag)
        } }
        return OpenZFEGenericBottomSheetData(
          postback_params = postback_params,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; postback_params and post_body pass through the redacted
      // copy as they are.
      public override fun redact(`value`: OpenZFEGenericBottomSheetData):
          OpenZFEGenericBottomSheetData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OpenZFEGenericBottomSheetData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
