/*
 * Holds an ordered list of string identifiers as an immutable proto3 message that the Wire library
 * can encode, decode and pass through Android parcels. The companion ADAPTER writes each element
 * as its own tag-1 record, followed by any preserved unknown bytes. decode appends one element for
 * each tag-1 record it meets. equals, hashCode and toString all work from the stored list and the
 * unknown fields.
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
import com.squareup.wire.internal.*

import okio.ByteString

public class RemoveSnippetActionData(
  remove_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RemoveSnippetActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The field holds what immutableCopyOf returns for the argument, not the argument itself, which
   * may be the decoder's mutable list.
   */
  public val remove_ids: List<String> = immutableCopyOf("remove_ids", remove_ids)

  public fun copy(remove_ids: List<String> = this.remove_ids, unknownFields: ByteString =
      this.unknownFields): RemoveSnippetActionData = RemoveSnippetActionData(remove_ids,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveSnippetActionData) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is order-sensitive and counts duplicates, so ["a","b"] and ["b","a"] are
    // different messages.
    if (remove_ids != other.remove_ids) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + remove_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so an empty message prints as RemoveSnippetActionData{}.
    if (remove_ids.isNotEmpty()) result += """remove_ids=${sanitize(remove_ids)}"""
    return result.joinToString(prefix = "RemoveSnippetActionData{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveSnippetActionData> = object : ProtoAdapter<RemoveSnippetActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveSnippetActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.RemoveSnippetActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: RemoveSnippetActionData): Int {
        var size = value.unknownFields.size
        // Strings cannot be packed, so each element pays its own key and length: ["a","bc"] costs
        // (1+1+1)+(1+1+2) = 7 bytes, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.remove_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemoveSnippetActionData) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.remove_ids)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RemoveSnippetActionData) {
        // Unknown bytes go first here because the reverse writer fills from the end, so they still
        // land after the list, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.remove_ids)
      }

      override fun decode(reader: ProtoReader): RemoveSnippetActionData {
        val remove_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one element in arrival order, so duplicates and records split
            // around unknown tags are all kept.
            1 -> remove_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveSnippetActionData(
          remove_ids = remove_ids,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the identifiers are kept because the field is not marked
      // for redaction.
      override fun redact(`value`: RemoveSnippetActionData): RemoveSnippetActionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<RemoveSnippetActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
