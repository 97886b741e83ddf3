/*
 * Models an immutable proto3 message that holds an optional title, optional entity data and a
 * should_hide_icon flag, along with any wire bytes the decoder did not recognise. No field uses
 * tag 2, so a tag-2 record read from the wire is kept in unknownFields. The companion ADAPTER
 * sizes, encodes, decodes and redacts the message and also backs CREATOR for Parcel transfer. The
 * flag is written only when true, so a missing tag 4 and an explicit false both decode to false.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

/**
 * Both message fields default to null and the flag defaults to false, so calling the constructor
 * with no arguments gives the same value as decoding empty bytes.
 */
public class OnboardingSectionData(
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
  )
  public val title: Text? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
  )
  public val entity_data: EntityData? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
  )
  public val should_hide_icon: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnboardingSectionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unrecognised bytes take part in equality along with the three declared fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnboardingSectionData) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (entity_data != other.entity_data) return false
    return should_hide_icon == other.should_hide_icon
  }

  /**
   * Boolean.hashCode is 1231 for true and 1237 for false, so the flag always changes the mix. The
   * cached value 0 is treated as "not yet computed".
   */
  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (entity_data?.hashCode() ?: 0)
      result = result * 37 + should_hide_icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike the nullable fields, the flag is always printed, so an empty message shows as
   * OnboardingSectionData{should_hide_icon=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (entity_data != null) result += """entity_data=$entity_data"""
    result += """should_hide_icon=$should_hide_icon"""
    return result.joinToString(prefix = "OnboardingSectionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: Text? = this.title,
    entity_data: EntityData? = this.entity_data,
    should_hide_icon: Boolean = this.should_hide_icon,
    unknownFields: ByteString = this.unknownFields,
  ): OnboardingSectionData = OnboardingSectionData(title, entity_data, should_hide_icon,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnboardingSectionData> = object :
        ProtoAdapter<OnboardingSectionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnboardingSectionData::class, 
      "type.googleapis.com/zomato.ed_snippets.OnboardingSectionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: OnboardingSectionData): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.entity_data != null) size += EntityData.ADAPTER.encodedSizeWithTag(3,
            value.entity_data)
        // Only true is counted, because false is the proto3 default and encode skips it; size and
        // encode have to agree on this.
        if (value.should_hide_icon != false)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_hide_icon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnboardingSectionData) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 3,
            value.entity_data)
        if (value.should_hide_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.should_hide_icon)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse tag order (unknown bytes, then tags 4, 3, 1) because this writer prepends,
      // which leaves the output in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: OnboardingSectionData) {
        writer.writeBytes(value.unknownFields)
        if (value.should_hide_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.should_hide_icon)
        if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 3,
            value.entity_data)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): OnboardingSectionData {
        var title: Text? = null
        var entity_data: EntityData? = null
        var should_hide_icon: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            3 -> entity_data = EntityData.ADAPTER.decode(reader)
            // If tag 4 appears more than once, the last value read is the one kept.
            4 -> should_hide_icon = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnboardingSectionData(
          title = title,
          entity_data = entity_data,
          should_hide_icon = should_hide_icon,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages are redacted; should_hide_icon is kept as it is and unknownFields
      // is cleared.
      override fun redact(`value`: OnboardingSectionData): OnboardingSectionData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        entity_data = value.entity_data?.let(EntityData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds messages from a Parcel by decoding the bytes with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<OnboardingSectionData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
