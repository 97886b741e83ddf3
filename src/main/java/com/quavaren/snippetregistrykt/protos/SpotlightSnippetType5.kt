/*
 * Holds one proto3 message with four optional nested messages, a double and a repeated list of
 * SnippetResponse, together with the Wire ProtoAdapter that sizes, writes, reads and redacts it.
 * Reading goes through ADAPTER.decode, which gathers fields by tag and then calls the constructor.
 * Writing calls encodedSize and then one of the two encode methods, and both skip null messages
 * and a positive-zero double. Tags the class does not know are kept as raw bytes in unknownFields
 * and written back out, so a decode-then-encode keeps them. CREATOR parcels the message through
 * the same ADAPTER.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Fields use tags 1 and 3 to 7 and none uses tag 2, so a tag-2 field read from the wire goes into
 * unknownFields.
 */
class SpotlightSnippetType5(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val media: Media? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val top_offset_factor: Double = 0.0,
  container_items: List<SnippetResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType5, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * The constructor argument is copied into an immutable list, so a caller's later change to its
   * own mutable list does not reach the message.
   */
  val container_items: List<SnippetResponse> = immutableCopyOf("container_items", container_items)

  @Deprecated(
    message = "Builders are not available in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and it is hidden from Kotlin callers, so copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The field checks must stay in step with hashCode, so two equal messages also give equal hash
   * codes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType5) return false
    if (unknownFields != other.unknownFields) return false
    if (media != other.media) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (identity != other.identity) return false
    if (top_offset_factor != other.top_offset_factor) return false
    if (container_items != other.container_items) return false
    return true
  }

  /**
   * The base class keeps the computed hash in super.hashCode, with 0 meaning not yet computed. A
   * message whose combined hash is exactly 0 is therefore recomputed on every call. Each field is
   * folded in as result * 37 + fieldHash, and a null message counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + top_offset_factor.hashCode()
      result = result * 37 + container_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null messages and an empty list are left out, but top_offset_factor is always printed, even at
   * 0.0. unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (media != null) result += "media=$media"
    if (click_action != null) result += "click_action=$click_action"
    if (snippet_common_data != null) result += "snippet_common_data=$snippet_common_data"
    if (identity != null) result += "identity=$identity"
    result += "top_offset_factor=$top_offset_factor"
    if (container_items.isNotEmpty()) result += "container_items=$container_items"
    return result.joinToString(prefix = "SpotlightSnippetType5{", separator = ", ", postfix = "}")
  }

  /**
   * Builds the result through the primary constructor, so container_items is copied into an
   * immutable list again.
   */
  fun copy(
    media: Media? = this.media,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    identity: Identity? = this.identity,
    top_offset_factor: Double = this.top_offset_factor,
    container_items: List<SnippetResponse> = this.container_items,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType5 = SpotlightSnippetType5(media, click_action, snippet_common_data, identity,
      top_offset_factor, container_items, unknownFields)

  public companion object {
    // LENGTH_DELIMITED is how the message is framed when it is nested inside another message. The
    // type URL and proto file path are metadata only and play no part in encoding.
    @JvmField public val ADAPTER: ProtoAdapter<SpotlightSnippetType5> = object :
        ProtoAdapter<SpotlightSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpotlightSnippetType5::class, 
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType5", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must give exactly the byte count that encode writes, including unknownFields. The repeated
      // adapter adds nothing for an empty list.
      override fun encodedSize(value: SpotlightSnippetType5): Int {
        var size = value.unknownFields.size
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
        // Double.equals uses boxed semantics, so only +0.0 is skipped, while -0.0 and NaN are
        // still sized and written. The same test in both encode methods keeps them consistent with
        // this size.
        if (!value.top_offset_factor.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.top_offset_factor)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(7, value.container_items)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown-field bytes after the known
      // ones.
      override fun encode(writer: ProtoWriter, value: SpotlightSnippetType5) {
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        if (!value.top_offset_factor.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.top_offset_factor)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.container_items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in reverse
      // tag order. That makes the final bytes match the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: SpotlightSnippetType5) {
        writer.writeBytes(value.unknownFields)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.container_items)
        if (!value.top_offset_factor.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.top_offset_factor)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
      }

      // The local defaults match proto3 defaults, so absent fields decode to null, 0.0 or an empty
      // list.
      override fun decode(reader: ProtoReader): SpotlightSnippetType5 {
        var media: Media? = null
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        var identity: Identity? = null
        var top_offset_factor: Double = 0.0
        val container_items: MutableList<SnippetResponse> = mutableListOf()
        // forEachTag returns the bytes that readUnknownField collected for unrecognised tags.
        // Those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, each assignment replaces the earlier one,
            // so the last occurrence wins.
            1 -> media = Media.ADAPTER.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            5 -> identity = Identity.ADAPTER.decode(reader)
            6 -> top_offset_factor = ProtoAdapter.DOUBLE.decode(reader)
            // Each tag-7 entry appends one element, so list order follows wire order.
            7 -> container_items.add(SnippetResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable list into an immutable one.
        return SpotlightSnippetType5(
          media = media,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          identity = identity,
          top_offset_factor = top_offset_factor,
          container_items = container_items,
          unknownFields = unknownFields
        )
      }

      // Each nested message and list element is redacted by its own adapter, while
      // top_offset_factor passes through unchanged. The unknown fields are dropped because their
      // contents cannot be checked.
      override fun redact(value: SpotlightSnippetType5): SpotlightSnippetType5 = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        container_items = value.container_items.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message by encoding it with ADAPTER and rebuilds it by decoding with ADAPTER, so
    // a parcelled message keeps its unknown fields.
    @JvmField public val CREATOR: Parcelable.Creator<SpotlightSnippetType5> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
