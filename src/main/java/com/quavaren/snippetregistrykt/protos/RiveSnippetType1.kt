/*
 * Holds a protobuf message with five optional nested messages under tags 1 to 5, and converts it
 * to and from wire bytes and Android parcels. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction, handing each field to that nested type's own ADAPTER. CREATOR parcels an
 * instance by running it through the same ADAPTER. Instances are immutable, so changed versions
 * come from copy. equals, hashCode and toString all read the five fields plus any unknown fields
 * kept from decoding.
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
import okio.ByteString

/**
 * A null field is absent, and under OMIT_IDENTITY it writes no bytes, so an all-null instance with
 * no unknown fields encodes to zero bytes. unknownFields keeps tags this class does not know, so
 * re-encoding does not lose them.
 */
class RiveSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Rive#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val rive_data: Rive? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val fallback_snippet: SnippetResponse? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RiveSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so build instances with the constructor or with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RiveSnippetType1) return false
    // Preserved unknown tags count, so two instances with equal known fields but different unknown
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (rive_data != other.rive_data) return false
    if (fallback_snippet != other.fallback_snippet) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (click_action != other.click_action) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash here, and 0 means not yet computed, so a hash that really is
    // 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null value gives 0, so an instance with only unknownFields u hashes
      // to u times 37 to the fifth power, wrapping on Int overflow.
      result = result * 37 + identity.hashCode()
      result = result * 37 + rive_data.hashCode()
      result = result * 37 + fallback_snippet.hashCode()
      result = result * 37 + snippet_common_data.hashCode()
      result = result * 37 + click_action.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so an all-null instance prints RiveSnippetType1{}.
    if (identity != null) result += """identity=$identity"""
    if (rive_data != null) result += """rive_data=$rive_data"""
    if (fallback_snippet != null) result += """fallback_snippet=$fallback_snippet"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "RiveSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, and passing null clears that field in the new
   * instance.
   */
  public fun copy(
    identity: Identity? = this.identity,
    rive_data: Rive? = this.rive_data,
    fallback_snippet: SnippetResponse? = this.fallback_snippet,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields
  ): RiveSnippetType1 = RiveSnippetType1(identity, rive_data, fallback_snippet,
      snippet_common_data, click_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RiveSnippetType1> =
        object : ProtoAdapter<RiveSnippetType1>(
          FieldEncoding.LENGTH_DELIMITED, 
          RiveSnippetType1::class, 
          "type.googleapis.com/zomato.ed_snippets.RiveSnippetType1", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Starts from the raw length of unknownFields and adds each present field's tag, length
          // prefix and body size; it must match what encode writes.
          public override fun encodedSize(value: RiveSnippetType1): Int {
            var size = value.unknownFields.size
            if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
            if (value.rive_data != null) size += Rive.ADAPTER.encodedSizeWithTag(2, value.rive_data)
            if (value.fallback_snippet != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(3, value.fallback_snippet)
            if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
            if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
            return size
          }

          // Writes present fields in ascending tag order, then appends the unknown bytes
          // unchanged.
          public override fun encode(writer: ProtoWriter, value: RiveSnippetType1) {
            if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
            if (value.rive_data != null) Rive.ADAPTER.encodeWithTag(writer, 2, value.rive_data)
            if (value.fallback_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.fallback_snippet)
            if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
            if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
          // forward encode and the bytes still come out as fields 1 to 5 followed by the unknown
          // fields.
          public override fun encode(writer: ReverseProtoWriter, value: RiveSnippetType1) {
            writer.writeBytes(value.unknownFields)
            if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
            if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
            if (value.fallback_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.fallback_snippet)
            if (value.rive_data != null) Rive.ADAPTER.encodeWithTag(writer, 2, value.rive_data)
            if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          }

          public override fun decode(reader: ProtoReader): RiveSnippetType1 {
            var identity: Identity? = null
            var rive_data: Rive? = null
            var fallback_snippet: SnippetResponse? = null
            var snippet_common_data: SnippetCommonData? = null
            var click_action: ClickAction? = null
            // forEachTag walks every field header to the end of the message and returns the bytes
            // passed to readUnknownField as a ByteString.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A repeated tag replaces the earlier value, so the last occurrence wins, and tags
                // never seen stay null.
                1 -> identity = Identity.ADAPTER.decode(reader)
                2 -> rive_data = Rive.ADAPTER.decode(reader)
                3 -> fallback_snippet = SnippetResponse.ADAPTER.decode(reader)
                4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                5 -> click_action = ClickAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RiveSnippetType1(
              identity = identity,
              rive_data = rive_data,
              fallback_snippet = fallback_snippet,
              snippet_common_data = snippet_common_data,
              click_action = click_action,
              unknownFields = unknownFields
            )
          }

          // Redacts each present nested message through its own adapter and clears unknown fields;
          // null fields stay null.
          public override fun redact(value: RiveSnippetType1): RiveSnippetType1 = value.copy(
            identity = value.identity?.let(Identity.ADAPTER::redact),
            rive_data = value.rive_data?.let(Rive.ADAPTER::redact),
            fallback_snippet = value.fallback_snippet?.let(SnippetResponse.ADAPTER::redact),
            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    // Parceling encodes with ADAPTER and unparceling decodes, so both follow the same rules as
    // encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<RiveSnippetType1> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
