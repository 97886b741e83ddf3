/*
 * Holds an ordered list of OnboardingSectionData as one proto3 message and converts it to and from
 * the protobuf wire format through the companion ADAPTER. Encoding writes each element under tag 1
 * and then appends the preserved unknown-field bytes. Decoding collects the tag 1 elements in
 * arrival order and keeps every other tag as raw bytes, so those fields survive a decode and
 * re-encode round trip. CREATOR parcels the message through the same adapter. equals, hashCode and
 * toString all work from the list plus the unknown fields, and hashCode caches its result.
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

class OnboardingSectionDataList(
  section_data: List<OnboardingSectionData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnboardingSectionDataList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.OnboardingSectionData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Built through immutableCopyOf, so the message keeps a read-only list of its own rather than
   * the caller's list.
   */
  val section_data: List<OnboardingSectionData> = immutableCopyOf("section_data", section_data)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnboardingSectionDataList> = object :
        ProtoAdapter<OnboardingSectionDataList>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnboardingSectionDataList::class, 
      "type.googleapis.com/zomato.ed_snippets.OnboardingSectionDataList", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: OnboardingSectionDataList): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every element with its own tag 1 header and length prefix, so an empty
        // list adds nothing beyond the unknown-field bytes.
        size += OnboardingSectionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.section_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnboardingSectionDataList) {
        OnboardingSectionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.section_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown fields written first here
      // still come last in the output, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OnboardingSectionDataList) {
        writer.writeBytes(value.unknownFields)
        OnboardingSectionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.section_data)
      }

      override fun decode(reader: ProtoReader): OnboardingSectionDataList {
        // Each tag 1 occurrence appends another element, so repeated entries accumulate in wire
        // order rather than replacing one another.
        val section_data = mutableListOf<OnboardingSectionData>()
        // forEachTag returns the bytes of every field handed to readUnknownField; the constructor
        // keeps them as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> section_data.add(OnboardingSectionData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OnboardingSectionDataList(
          section_data = section_data,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through its own adapter, and the unknown fields are dropped
      // because their contents cannot be inspected.
      override fun redact(value: OnboardingSectionDataList): OnboardingSectionDataList = value.copy(
        section_data = value.section_data.redactElements(OnboardingSectionData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnboardingSectionDataList> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Always throws AssertionError; use copy to derive a changed message.
   */
  @Deprecated("Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(section_data: List<OnboardingSectionData> = this.section_data, unknownFields: ByteString = this.unknownFields): OnboardingSectionDataList = OnboardingSectionDataList(section_data, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnboardingSectionDataList) return false
    if (unknownFields != other.unknownFields) return false
    if (section_data != other.section_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash is not yet computed, so a hash that really equals 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + section_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds no entry, so an empty message prints as OnboardingSectionDataList{}.
    if (section_data.isNotEmpty()) result += """section_data=$section_data"""
    return result.joinToString(prefix = "OnboardingSectionDataList{", separator = ", ", 
        postfix = "}")
  }
}
