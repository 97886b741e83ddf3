/*
 * Holds one immutable proto3 message made of an anchor id string and a list of SnippetResponse
 * messages, and converts it to and from the protobuf wire format and Android parcels. The
 * companion ADAPTER does the work: encodedSize and both encode overloads write anchor_id under tag
 * 1 only when it is not empty, then each snippet under tag 2, then any retained unknown bytes.
 * decode reverses this and keeps unrecognised tags as unknownFields, so re-encoding a decoded
 * message carries them through. equals, hashCode and toString all read the same three values, and
 * CREATOR parcels through ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AddSnippetsActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public
  val anchor_id: String = "",
  snippets: List<SnippetResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddSnippetsActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public
  /**
   * The caller's list, such as the mutable list built in decode, is wrapped with immutableCopyOf,
   * so later changes to that list do not change this message.
   */
  val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

  override
  /**
   * This always throws, so changed instances must come from copy.
   */
  fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override
  fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddSnippetsActionData) return false
    // Retained unknown bytes take part in equality, so two messages with equal fields but
    // different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (anchor_id != other.anchor_id) return false
    if (snippets != other.snippets) return false
    return true
  }

  override
  fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a combined result
    // that happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anchor_id.hashCode()
      result = result * 37 + snippets.hashCode()
      super.hashCode = result
    }
    return result
  }

  override
  fun toString(): String {
    val result = mutableListOf<String>()
    // anchor_id is always listed, even when empty, while snippets appear only when the list has
    // elements.
    result += "anchor_id=${sanitize(anchor_id)}"
    if (snippets.isNotEmpty()) result += "snippets=$snippets"
    return result.joinToString(prefix="AddSnippetsActionData{", separator=", ", postfix="}")
  }

  public
  fun copy(
    anchor_id: String = this.anchor_id,
    snippets: List<SnippetResponse> = this.snippets,
    unknownFields: ByteString = this.unknownFields,
  ): AddSnippetsActionData = AddSnippetsActionData(anchor_id, snippets, unknownFields)

  public companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddSnippetsActionData> = object : ProtoAdapter<AddSnippetsActionData>(
        FieldEncoding.LENGTH_DELIMITED,
        AddSnippetsActionData::class,
        "type.googleapis.com/zomato.ed_snippets.AddSnippetsActionData",
        Syntax.PROTO_3,
        null,
        "protos/combined.proto"
      ) {
      override
      fun encodedSize(`value`: AddSnippetsActionData): Int {
        var size = value.unknownFields.size
        // Under proto3 identity rules an empty anchor_id is left off the wire; for example "ab"
        // costs 1 tag byte plus 1 length byte plus 2 data bytes, which is 4.
        if (value.anchor_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.anchor_id)
        // The repeated adapter counts each element with its own tag 2 header, and an empty list
        // adds nothing.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.snippets)
        return size
      }

      override
      fun encode(
        writer: ProtoWriter,
        `value`: AddSnippetsActionData,
      ) {
        if (value.anchor_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anchor_id)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        writer.writeBytes(value.unknownFields)
      }

      override
      fun encode(writer: ReverseProtoWriter, `value`: AddSnippetsActionData) {
        // The reverse writer fills from the end, so fields are written in the opposite order to
        // the forward encode, giving the same bytes.
        writer.writeBytes(value.unknownFields)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        if (value.anchor_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anchor_id)
      }

      override
      fun decode(reader: ProtoReader): AddSnippetsActionData {
        var anchor_id: String = ""
        val snippets = mutableListOf<SnippetResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> anchor_id = ProtoAdapter.STRING.decode(reader)
            // Each tag 2 occurrence appends one element, keeping wire order.
            2 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AddSnippetsActionData(
          anchor_id = anchor_id,
          snippets = snippets,
          unknownFields = unknownFields
        )
      }

      override
      // Each snippet is replaced by its own redacted form and the unknown bytes are dropped, while
      // anchor_id is kept unchanged.
      fun redact(`value`: AddSnippetsActionData): AddSnippetsActionData = value.copy(
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AddSnippetsActionData> = AndroidMessage.newCreator(ADAPTER)
    private
    const val serialVersionUID: Long = 0L
  }
}
