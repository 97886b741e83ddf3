/*
 * Holds two string identifiers, id and snippet_id, as an immutable proto3 message that the Wire
 * library can encode, decode and pass through Android parcels. The companion ADAPTER does all the
 * wire-format work. encodedSize and both encode variants write only non-empty strings plus any
 * preserved unknown bytes. decode rebuilds an instance, using empty strings for missing tags.
 * equals and hashCode cover the unknown fields as well as both strings, and CREATOR sends
 * parceling through the same ADAPTER.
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

/**
 * Both strings default to empty, which proto3 treats as unset, so an instance built with no
 * arguments and no unknown fields encodes to zero bytes.
 */
public class RemoveSearchSnippetActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val snippet_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RemoveSearchSnippetActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * This is the only way to derive a changed value, since newBuilder always throws; omitted
   * arguments keep this instance's values, including its unknown fields.
   */
  public fun copy(
    id: String = this.id,
    snippet_id: String = this.snippet_id,
    unknownFields: ByteString = this.unknownFields,
  ): RemoveSearchSnippetActionData = RemoveSearchSnippetActionData(id, snippet_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveSearchSnippetActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (snippet_id != other.snippet_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; caching holds only because every
    // field is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + snippet_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """snippet_id=${sanitize(snippet_id)}"""
    return result.joinToString(prefix = "RemoveSearchSnippetActionData{", separator = ", ",
        postfix = "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveSearchSnippetActionData> = object :
        ProtoAdapter<RemoveSearchSnippetActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveSearchSnippetActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.RemoveSearchSnippetActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Example: id "ab" costs one key byte, one length byte and two data bytes, 4 in all, while
      // an empty snippet_id adds nothing.
      override fun encodedSize(`value`: RemoveSearchSnippetActionData): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.snippet_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.snippet_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemoveSearchSnippetActionData) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.snippet_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.snippet_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown fields first and tag
      // 2 before tag 1 gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RemoveSearchSnippetActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.snippet_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.snippet_id)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): RemoveSearchSnippetActionData {
        var id: String = ""
        var snippet_id: String = ""
        // readUnknownField keeps tags this class does not know and forEachTag returns them, so
        // such fields survive a decode-then-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> snippet_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveSearchSnippetActionData(
          id = id,
          snippet_id = snippet_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; both strings are kept because neither field is marked for
      // redaction.
      override fun redact(`value`: RemoveSearchSnippetActionData): RemoveSearchSnippetActionData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<RemoveSearchSnippetActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
