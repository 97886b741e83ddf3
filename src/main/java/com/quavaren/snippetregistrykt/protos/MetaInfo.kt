/*
 * Holds a proto3 message with a string, two 32-bit ints and a repeated string list, plus
 * unrecognized wire bytes, and converts it to and from protobuf bytes through the companion
 * ADAPTER. encodedSize and both encode methods apply the same skip rule, leaving out an empty
 * string and zeros. decode restores those defaults for absent tags. equals, hashCode, toString and
 * copy all cover the four fields together with unknownFields, and CREATOR makes the message
 * Parcelable through ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class MetaInfo(
  frontend_version: String = "",
  android_app_version: Int = 0,
  ios_app_version: Int = 0,
  experimentation_flags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MetaInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1; an empty string is not written.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val frontend_version: String = frontend_version

  /**
   * Tag 2 as INT32; 0 is not written, and a negative value takes the full 10-byte varint.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val android_app_version: Int = android_app_version

  /**
   * Tag 3, under the same rules as tag 2.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val ios_app_version: Int = ios_app_version

  /**
   * Tag 4; one tag 4 string per element, in list order, and an empty list writes nothing.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.REPEATED,
  )
  val experimentation_flags: List<String> = immutableCopyOf("experimentation_flags",
      experimentation_flags)

  @Deprecated(message = "Builders are only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part, so equal known fields with different unrecognized bytes still
   * compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MetaInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (frontend_version != other.frontend_version) return false
    if (android_app_version != other.android_app_version) return false
    if (ios_app_version != other.ios_app_version) return false
    if (experimentation_flags != other.experimentation_flags) return false
    return true
  }

  /**
   * Cached in the base hashCode field, with 0 meaning not yet computed, so a hash of exactly 0 is
   * recomputed on each call. The two ints contribute through Int.hashCode, which is the value
   * itself.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + frontend_version.hashCode()
      result = result * 37 + android_app_version.hashCode()
      result = result * 37 + ios_app_version.hashCode()
      result = result * 37 + experimentation_flags.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * frontend_version and both ints always appear, even when empty or 0; the flag list appears only
   * when non-empty, and strings go through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """frontend_version=${sanitize(frontend_version)}"""
    result += """android_app_version=$android_app_version"""
    result += """ios_app_version=$ios_app_version"""
    if (experimentation_flags.isNotEmpty()) result +=
        """experimentation_flags=${sanitize(experimentation_flags)}"""
    return result.joinToString(prefix = "MetaInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and the new instance goes through the constructor
   * again.
   */
  fun copy(
    frontend_version: String = this.frontend_version,
    android_app_version: Int = this.android_app_version,
    ios_app_version: Int = this.ios_app_version,
    experimentation_flags: List<String> = this.experimentation_flags,
    unknownFields: ByteString = this.unknownFields
  ): MetaInfo = MetaInfo(frontend_version, android_app_version, ios_app_version,
      experimentation_flags, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MetaInfo> = object : ProtoAdapter<MetaInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MetaInfo::class, 
      "type.googleapis.com/zomato.ed_snippets.MetaInfo", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match encode field by field. Example: android_app_version 5 adds 2 bytes, key (2 shl
      // 3) = 16 and value 5, while 0 adds none. frontend_version "abc" adds 5 bytes: the key, the
      // length 3 and three data bytes.
      override fun encodedSize(value: MetaInfo): Int {
        var size = value.unknownFields.size
        if (value.frontend_version != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.frontend_version)
        if (value.android_app_version != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.android_app_version)
        if (value.ios_app_version != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(3, value.ios_app_version)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4,
            value.experimentation_flags)
        return size
      }

      // Writes tags in ascending order from 1 to 4, then the saved unknown bytes unchanged.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MetaInfo) {
        if (value.frontend_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.frontend_version)
        if (value.android_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.android_app_version)
        if (value.ios_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.ios_app_version)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.experimentation_flags)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so the calls run in the opposite order
      // to produce the same bytes as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: MetaInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.experimentation_flags)
        if (value.ios_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.ios_app_version)
        if (value.android_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.android_app_version)
        if (value.frontend_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.frontend_version)
      }

      // Fields start at their defaults. A repeated tag 1, 2 or 3 overwrites the earlier value, and
      // each tag 4 appends one flag. Unknown tags pass through readUnknownField and come back from
      // forEachTag as the new unknownFields.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MetaInfo {
        var frontend_version: String = ""
        var android_app_version: Int = 0
        var ios_app_version: Int = 0
        val experimentation_flags = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> frontend_version = ProtoAdapter.STRING.decode(reader)
            2 -> android_app_version = ProtoAdapter.INT32.decode(reader)
            3 -> ios_app_version = ProtoAdapter.INT32.decode(reader)
            4 -> experimentation_flags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MetaInfo(
          frontend_version = frontend_version,
          android_app_version = android_app_version,
          ios_app_version = ios_app_version,
          experimentation_flags = experimentation_flags,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; none of the four fields is marked for redaction, so their
      // values stay.
      override fun redact(value: MetaInfo): MetaInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator built from ADAPTER, so a parcel holds the same encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<MetaInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
