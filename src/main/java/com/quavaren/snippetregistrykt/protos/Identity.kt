/*
 * Holds a proto3 message with a string id, an optional nested EntityData, a string parent id, and
 * the bytes of any fields it did not recognise. The companion ADAPTER converts instances to and
 * from protobuf wire bytes. Its size and encode methods skip fields left at their defaults. Decode
 * fills locals tag by tag and builds one instance at the end. CREATOR parcels instances through
 * the same adapter, and equals, hashCode and toString all read the same four values.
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

class Identity(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val entity_data: EntityData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val parent_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Identity, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so callers change values with copy instead.
   */
  @Deprecated("Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    entity_data: EntityData? = this.entity_data,
    parent_id: String = this.parent_id,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(id, entity_data, parent_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unread fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (entity_data != other.entity_data) return false
    if (parent_id != other.parent_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in an inherited field where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call; the fields are vals, so a cached value stays valid.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (entity_data?.hashCode() ?: 0)
      result = result * 37 + parent_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    // A null entity_data is left out of the text entirely, while both strings always appear, even
    // when empty; unknown fields are never shown.
    if (entity_data != null) result += """entity_data=$entity_data"""
    result += """parent_id=${sanitize(parent_id)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/zomato.ed_snippets.Identity", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: Identity): Int {
        // This must add up to exactly what encode writes. Empty strings and a null entity_data add
        // nothing, so a default message with no unknown bytes measures 0.
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.entity_data != null) size += EntityData.ADAPTER.encodedSizeWithTag(2, value.entity_data)
        if (value.parent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.parent_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Identity) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 2, value.entity_data)
        if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_id)
        // Unknown bytes are written after the known fields, so a decode and re-encode keeps them.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Identity) {
        // The reverse writer fills its buffer from the end, so fields go in backwards (unknown
        // bytes, then 3, 2, 1) to give the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_id)
        if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 2, value.entity_data)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Identity {
        var id: String = ""
        var entity_data: EntityData? = null
        var parent_id: String = ""
        // Missing tags keep the defaults "" and null. A repeated tag makes the last occurrence
        // win, and a later entity_data replaces an earlier one rather than merging. Unrecognised
        // tags are collected into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> entity_data = EntityData.ADAPTER.decode(reader)
            3 -> parent_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Identity(
          id = id,
          entity_data = entity_data,
          parent_id = parent_id,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into entity_data when present, drops all unknown bytes, and leaves id
      // and parent_id as they are.
      override fun redact(`value`: Identity): Identity = value.copy(
        entity_data = value.entity_data?.let(EntityData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so parcels carry the same bytes as encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Identity> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
