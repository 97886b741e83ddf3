/*
 * Holds a tab id, a layout type and a string-to-string body map as an immutable proto3 message for
 * the Wire library and Android parcels. The companion ADAPTER does all of the byte work.
 * encodedSize and both encode methods handle the same fields and skip empty strings. decode
 * rebuilds an instance tag by tag and keeps any tag it does not recognize as unknownFields.
 * equals, hashCode, copy and CREATOR all go through the same three fields plus unknownFields, so a
 * new field has to be added to each of them and to the adapter.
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

/**
 * Empty strings and an empty map are the proto3 defaults, so an instance built with no arguments
 * encodes to nothing but its unknown bytes.
 */
public class SwitchTabActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tab_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val layout_type: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SwitchTabActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  /**
   * The map is copied into an immutable one at construction, so later changes to the map passed in
   * do not show through this message.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers, so a changed instance is made with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwitchTabActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (tab_id != other.tab_id) return false
    if (layout_type != other.layout_type) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * The hash is kept in the base class field, where 0 means not yet computed. A hash that works
   * out to exactly 0 is therefore recomputed on each call, which gives the same answer because the
   * message is immutable.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + layout_type.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both strings are always shown, even when empty, while the map is left out when it has no
   * entries.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tab_id=${sanitize(tab_id)}"""
    result += """layout_type=${sanitize(layout_type)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "SwitchTabActionData{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance, and any argument left out keeps this message's value, unknown bytes
   * included.
   */
  public fun copy(
    tab_id: String = this.tab_id,
    layout_type: String = this.layout_type,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): SwitchTabActionData = SwitchTabActionData(tab_id, layout_type, post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SwitchTabActionData> = object : ProtoAdapter<SwitchTabActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SwitchTabActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.SwitchTabActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use and then shared by the size, encode and decode methods. Each map
      // entry travels as its own tag-3 record.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Must agree byte for byte with what encode writes. For example, tab_id "home" adds 1 tag
      // byte, 1 length byte and 4 text bytes, 6 in all, while an empty tab_id adds nothing.
      public override fun encodedSize(`value`: SwitchTabActionData): Int {
        var size = value.unknownFields.size
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tab_id)
        if (value.layout_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.layout_type)
        size += post_bodyAdapter.encodedSizeWithTag(3, value.post_body)
        return size
      }

      // Known fields go out in tag order, and then the kept unknown bytes are appended unchanged.
      public override fun encode(writer: ProtoWriter, `value`: SwitchTabActionData) {
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
        if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.layout_type)
        post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: SwitchTabActionData) {
        writer.writeBytes(value.unknownFields)
        post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
        if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.layout_type)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
      }

      // A tag missing from the input leaves its string as "", so an absent field and an empty one
      // decode to the same value.
      public override fun decode(reader: ProtoReader): SwitchTabActionData {
        var tab_id: String = ""
        var layout_type: String = ""
        val post_body = mutableMapOf<String, String>()
        // forEachTag runs the block once per field read and returns the bytes of the tags that the
        // else branch hands to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tab_id = ProtoAdapter.STRING.decode(reader)
            2 -> layout_type = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 record carries one entry and putAll merges it in, so if a key repeats,
            // the later value replaces the earlier one.
            3 -> post_body.putAll(post_bodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SwitchTabActionData(
          tab_id = tab_id,
          layout_type = layout_type,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: SwitchTabActionData): SwitchTabActionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of this class.
    private const val serialVersionUID: Long = 0L

    // Lets Android rebuild instances from a Parcel through ADAPTER, so a parcel carries the same
    // encoding that ADAPTER writes.
    @JvmField
    public val CREATOR: Parcelable.Creator<SwitchTabActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
