/*
 * Models a request to make on tap: a URL, a request kind, postback parameters and a
 * string-to-string body map, plus ClickAction messages for success and failure. The companion
 * ADAPTER converts it to and from protobuf bytes. The three scalars follow proto3 defaults: an
 * empty string or REQUEST_TYPE_UNSPECIFIED is never written, and the default is what decode yields
 * when the tag is missing. The nested RequestType enum has its own adapter, and decode keeps enum
 * numbers it cannot map as unknown fields. redact rewrites only the two ClickAction fields and
 * unknownFields, so url, request_type, postback_params and post_body pass through unchanged.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Tag 4 is missing from these parameter annotations because post_body is a plain parameter stored
 * by a body property. The OMIT_IDENTITY label marks the three scalars whose default value is left
 * off the wire.
 */
public class ApiCallOnTapActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData${'$'}RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val request_type: ApiCallOnTapActionData.RequestType = ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  public val success_action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  public val failure_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApiCallOnTapActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation sits here rather than on the constructor parameter because only this property
   * holds the stored map; both keyAdapter and adapter name STRING, for the keys and for the
   * values.
   */
  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  /**
   * Every instance stores post_body through this initializer, including those built by copy and by
   * decode.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Hidden from Kotlin callers; a Java call to newBuilder always throws AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * post_body compares as a map, so the order of its entries does not matter; unknownFields are
   * checked before the named fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCallOnTapActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (request_type != other.request_type) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    if (success_action != other.success_action) return false
    if (failure_action != other.failure_action) return false
    return true
  }

  /**
   * Uses the same cache as the other messages, where 0 in super.hashCode means not computed. The
   * strings, the enum and the map always contribute, while only the two ClickAction fields can add
   * 0 for null.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + (failure_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The three scalars are always listed, even at their defaults, and the strings go through
   * sanitize first; post_body appears only when non-empty, and the actions only when non-null.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """request_type=$request_type"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (success_action != null) result += """success_action=$success_action"""
    if (failure_action != null) result += """failure_action=$failure_action"""
    return result.joinToString(prefix = "ApiCallOnTapActionData{", separator = ", ", postfix = "}")
  }

  /**
   * A post_body passed here goes through the constructor's immutableCopyOf like any other.
   */
  public fun copy(
    url: String = this.url,
    request_type: ApiCallOnTapActionData.RequestType = this.request_type,
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    success_action: ClickAction? = this.success_action,
    failure_action: ClickAction? = this.failure_action,
    unknownFields: ByteString = this.unknownFields,
  ): ApiCallOnTapActionData = ApiCallOnTapActionData(url, request_type, postback_params, post_body, success_action, failure_action, unknownFields)

  /**
   * value is the wire number. REQUEST_TYPE_UNSPECIFIED holds 0, the proto3 default, so it is also
   * what a message without tag 2 decodes to.
   */
  public enum class RequestType(
    override val `value`: Int,
  ) : WireEnum {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_GET(1),
    REQUEST_TYPE_POST(2);

    public companion object {
      /**
       * REQUEST_TYPE_UNSPECIFIED is passed as the identity, the constant that an omitted tag
       * stands for. When the companion fromValue returns null, EnumAdapter's decode throws
       * EnumConstantNotFoundException, which the message decode catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
        RequestType::class, 
        PROTO_3, 
        RequestType.REQUEST_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): RequestType? = when (`value`) {
        // Keep these arms in step with the constants above; a constant missing here could still be
        // encoded but would fail to decode.
        0 -> REQUEST_TYPE_UNSPECIFIED
        1 -> REQUEST_TYPE_GET
        2 -> REQUEST_TYPE_POST
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCallOnTapActionData> = object : ProtoAdapter<ApiCallOnTapActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCallOnTapActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.ApiCallOnTapActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use by encodedSize, encode or decode; it handles each map entry as a
      // STRING key and a STRING value under tag 4.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Scalars count only when they differ from their default; for example, url "ab" adds 1 key
      // byte, 1 length byte and 2 data bytes, 4 in total, and REQUEST_TYPE_POST adds 1 key byte
      // plus 1 varint byte. post_body needs no check because an empty map adds nothing, while each
      // entry is sized as its own tag-4 record.
      public override fun encodedSize(`value`: ApiCallOnTapActionData): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.request_type != ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED) size += ApiCallOnTapActionData.RequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.postback_params)
        size += post_bodyAdapter.encodedSizeWithTag(4, value.post_body)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.success_action)
        if (value.failure_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.failure_action)
        return size
      }

      // These conditions must match encodedSize exactly; writing a default that encodedSize
      // skipped would make a parent's length prefix wrong.
      public override fun encode(writer: ProtoWriter, `value`: ApiCallOnTapActionData) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.request_type != ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED) ApiCallOnTapActionData.RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.success_action)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.failure_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiCallOnTapActionData) {
        // Written first so the unknown bytes end up last, matching the output of the forward
        // writer.
        writer.writeBytes(value.unknownFields)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.failure_action)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.success_action)
        post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
        if (value.request_type != ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED) ApiCallOnTapActionData.RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      // Locals start at the proto3 defaults so that a missing tag leaves its default; post_body is
      // a mutable map that gathers entries as they arrive.
      public override fun decode(reader: ProtoReader): ApiCallOnTapActionData {
        var url: String = ""
        var request_type: ApiCallOnTapActionData.RequestType = ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        var success_action: ClickAction? = null
        var failure_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            // An unmapped number such as 3 leaves request_type at REQUEST_TYPE_UNSPECIFIED and is
            // stored as a tag-2 varint in unknownFields, so re-encoding the message writes the 3
            // back after the known fields.
            2 -> try {
              request_type = ApiCallOnTapActionData.RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each tag-4 occurrence carries one entry, and putAll merges them, so a key seen twice
            // keeps its later value: a=1 followed by a=2 gives a=2.
            4 -> post_body.putAll(post_bodyAdapter.decode(reader))
            5 -> success_action = ClickAction.ADAPTER.decode(reader)
            6 -> failure_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map is handed to the constructor, which stores it through immutableCopyOf.
        return ApiCallOnTapActionData(
          url = url,
          request_type = request_type,
          postback_params = postback_params,
          post_body = post_body,
          success_action = success_action,
          failure_action = failure_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ApiCallOnTapActionData): ApiCallOnTapActionData = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Sets the Java serialization version ID to 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Built from ADAPTER, which must already be initialised; declaring it first in this companion
     * ensures that.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ApiCallOnTapActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
