/*
 * Holds a proto3 request message and converts it to and from protobuf bytes and Android parcels.
 * Its contents are a postback parameter string, two string-to-string maps and two flags. The
 * constructor turns both maps into read-only copies. The companion ADAPTER does all sizing,
 * writing in both directions, reading and redaction, and CREATOR sends parceling through ADAPTER.
 * Fields still at their default value are left out of the output. Tags this class does not
 * recognise are kept in unknownFields, so they are written back out when the message is encoded
 * again.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CrystalRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val postback_params: String = "",
  deeplink_params: kotlin.collections.Map<String, String> = emptyMap(),
  post_body: kotlin.collections.Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val can_ask_app_rating: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val can_show_rating_popup: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CrystalRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * Stored as a read-only copy of the constructor argument, so later changes to the caller's map
   * never reach this message. This includes the mutable maps that decode builds.
   */
  val deeplink_params: Map<String, String> =
      immutableCopyOf("deeplink_params", deeplink_params)

  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  /**
   * Copied the same way as deeplink_params; postBodyAdapter writes its entries under tag 3.
   */
  val post_body: Map<String, String> =
      immutableCopyOf("post_body", post_body)

  /**
   * Returns a new instance instead of changing this one, and any map passed in goes through the
   * same read-only copy in the constructor.
   */
  fun copy(
    postback_params: String = this.postback_params,
    deeplink_params: Map<String, String> = this.deeplink_params,
    post_body: Map<String, String> = this.post_body,
    can_ask_app_rating: Boolean = this.can_ask_app_rating,
    can_show_rating_popup: Boolean = this.can_show_rating_popup,
    unknownFields: ByteString = this.unknownFields
  ): CrystalRequest = CrystalRequest(postback_params, deeplink_params, post_body, can_ask_app_rating,
      can_show_rating_popup, unknownFields)

  /**
   * Unknown fields count toward equality, so two messages with the same known values but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrystalRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (deeplink_params != other.deeplink_params) return false
    if (post_body != other.post_body) return false
    if (can_ask_app_rating != other.can_ask_app_rating) return false
    if (can_show_rating_popup != other.can_show_rating_popup) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A
   * combination that really works out to 0 is recomputed on every call. The multiply-by-37 chain
   * covers the same fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + deeplink_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + can_ask_app_rating.hashCode()
      result = result * 37 + can_show_rating_popup.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Passes the string through sanitize and lists each map only when it is non-empty. Both flags
   * are always shown, so a default instance prints postback_params and the two flags but no maps.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    if (deeplink_params.isNotEmpty()) result +=
        """deeplink_params=$deeplink_params"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """can_ask_app_rating=$can_ask_app_rating"""
    result += """can_show_rating_popup=$can_show_rating_popup"""
    return result.joinToString(prefix = "CrystalRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, because this type has no builder; create instances with the constructor or
   * copy, and note the annotation hides this method from Kotlin callers.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    // Single codec for this type, declared length-delimited under proto3. encodedSize and both
    // encode methods must write the same fields under the same default-skipping checks, or the
    // lengths of enclosing messages come out wrong.
    @JvmField
    val ADAPTER: ProtoAdapter<CrystalRequest> = object : ProtoAdapter<CrystalRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrystalRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.CrystalRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use, and both map fields share this construction pattern; the map adapter
      // writes each key/value pair as its own tagged entry.
      private val deeplinkParamsAdapter: ProtoAdapter<kotlin.collections.Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      private val postBodyAdapter: ProtoAdapter<kotlin.collections.Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // A default instance with no unknown fields sizes to 0, because the empty string and false
      // are skipped and empty maps add no entries.
      override fun encodedSize(value: CrystalRequest): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.postback_params)
        size += deeplinkParamsAdapter.encodedSizeWithTag(2, value.deeplink_params)
        size += postBodyAdapter.encodedSizeWithTag(3, value.post_body)
        if (value.can_ask_app_rating != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.can_ask_app_rating)
        if (value.can_show_rating_popup != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.can_show_rating_popup)
        return size
      }

      // Writes fields in tag order 1 to 5 and appends the kept unknown bytes last.
      override fun encode(writer: ProtoWriter, value: CrystalRequest) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        deeplinkParamsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        postBodyAdapter.encodeWithTag(writer, 3, value.post_body)
        if (value.can_ask_app_rating != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.can_ask_app_rating)
        if (value.can_show_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.can_show_rating_popup)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order.
      // The final bytes then match the forward encode, with tag 1 first and the unknown bytes
      // last.
      override fun encode(writer: ReverseProtoWriter, value: CrystalRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.can_show_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.can_show_rating_popup)
        if (value.can_ask_app_rating != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.can_ask_app_rating)
        postBodyAdapter.encodeWithTag(writer, 3, value.post_body)
        deeplinkParamsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      // Every field starts at its proto3 default, so an absent tag decodes to the same value the
      // constructor would use.
      override fun decode(reader: ProtoReader): CrystalRequest {
        var postback_params: String = ""
        val deeplink_params = mutableMapOf<String, String>()
        val post_body = mutableMapOf<String, String>()
        var can_ask_app_rating: Boolean = false
        var can_show_rating_popup: Boolean = false
        // forEachTag collects the bytes of every tag sent to readUnknownField and returns them
        // once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record carries one map entry, and putAll merges them, so a repeated key
            // keeps the later value.
            2 -> deeplink_params.putAll(deeplinkParamsAdapter.decode(reader))
            3 -> post_body.putAll(postBodyAdapter.decode(reader))
            4 -> can_ask_app_rating = ProtoAdapter.BOOL.decode(reader)
            5 -> can_show_rating_popup = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CrystalRequest(
          postback_params = postback_params,
          deeplink_params = deeplink_params,
          post_body = post_body,
          can_ask_app_rating = can_ask_app_rating,
          can_show_rating_popup = can_show_rating_popup,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only unknownFields is dropped and every known value
      // survives.
      override fun redact(value: CrystalRequest): CrystalRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read as the ADAPTER's protobuf bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<CrystalRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
