/*
 * Holds a proto3 message made of a string-to-string map under tag 1 and a string under tag 2, and
 * turns it into protobuf bytes or an Android parcel and back. Construction copies the map into an
 * immutable one, so an instance never changes after it is built. ADAPTER does every conversion:
 * encodedSize and both encode methods write the fields, and decode rebuilds an instance from a
 * reader. CREATOR sends parceling through that same adapter. Bytes under tags the adapter does not
 * know are kept in unknownFields and written out again, so a decode followed by an encode keeps
 * them.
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

public class OpenZFEBusinessDetailsBottomSheetData(
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenZFEBusinessDetailsBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * The constructor argument is copied into an immutable map, so later changes to the caller's map
   * do not reach this message.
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
    if (other !is OpenZFEBusinessDetailsBottomSheetData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the hash, and 0 means it has not been computed yet. A message whose
    // hash really comes out as 0 therefore recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out of the text, but postback_params always appears, even when it is
    // empty.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "OpenZFEBusinessDetailsBottomSheetData{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): OpenZFEBusinessDetailsBottomSheetData = OpenZFEBusinessDetailsBottomSheetData(post_body,
      postback_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenZFEBusinessDetailsBottomSheetData> = object :
        ProtoAdapter<OpenZFEBusinessDetailsBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenZFEBusinessDetailsBottomSheetData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenZFEBusinessDetailsBottomSheetData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      public override fun encodedSize(`value`: OpenZFEBusinessDetailsBottomSheetData): Int {
        var size = value.unknownFields.size
        size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
        // Proto3 leaves out a string equal to its default, so an empty postback_params adds 0
        // bytes here and is not written by either encode method.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OpenZFEBusinessDetailsBottomSheetData) {
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OpenZFEBusinessDetailsBottomSheetData) {
        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // to the forward encode. Unknown fields come first and tag 1 comes last, which gives the
        // same byte layout.
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      public override fun decode(reader: ProtoReader): OpenZFEBusinessDetailsBottomSheetData {
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // Each map entry arrives as its own tag-1 record, so putAll merges them one at a time.
          // When a key repeats, the value read last wins.
          1 -> post_body.putAll(post_bodyAdapter.decode(reader))
          // If tag 2 appears more than once, each read overwrites the previous one, so the last
          // value wins.
          2 -> postback_params = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return OpenZFEBusinessDetailsBottomSheetData(
          post_body = post_body,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; both declared fields are copied through unchanged.
      public override fun redact(`value`: OpenZFEBusinessDetailsBottomSheetData):
          OpenZFEBusinessDetailsBottomSheetData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OpenZFEBusinessDetailsBottomSheetData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
