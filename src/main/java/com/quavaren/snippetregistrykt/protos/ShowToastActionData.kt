/*
 * Holds an immutable proto3 message of a toast text, a feedback flag and a Duration, together with
 * the companion ADAPTER that sizes, writes, reads and redacts it. Each field is written only when
 * it differs from its default (empty text, false, DURATION_UNSPECIFIED), so an all-default message
 * encodes to its unknown bytes alone. decode rebuilds the defaults for absent tags and parks
 * unrecognised tags and out-of-range durations in unknownFields, which both encoders write back
 * out. CREATOR routes Android parceling through the same adapter.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

public class ShowToastActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val message: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val should_provide_feedback: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ShowToastActionData${'$'}Duration#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val duration: ShowToastActionData.Duration = ShowToastActionData.Duration.DURATION_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShowToastActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws; use copy to change fields.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShowToastActionData) return false
    // Retained unknown bytes count toward equality and are checked before the known fields.
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (should_provide_feedback != other.should_provide_feedback) return false
    if (duration != other.duration) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not yet computed. should_provide_feedback adds the
    // Boolean hash, 1231 for true and 1237 for false, so flipping the flag changes the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + should_provide_feedback.hashCode()
      result = result * 37 + duration.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The text is sanitized before printing; every field is listed even when it is at its default.
    result += """message=${sanitize(message)}"""
    result += """should_provide_feedback=$should_provide_feedback"""
    result += """duration=$duration"""
    return result.joinToString(prefix = "ShowToastActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    message: String = this.message,
    should_provide_feedback: Boolean = this.should_provide_feedback,
    duration: ShowToastActionData.Duration = this.duration,
    unknownFields: ByteString = this.unknownFields,
  ): ShowToastActionData = ShowToastActionData(message, should_provide_feedback, duration, unknownFields)

  public enum class Duration(
    override val `value`: Int,
  ) : WireEnum {
    // 0 is the proto3 default that the encoders skip and that decode falls back to.
    DURATION_UNSPECIFIED(0),
    DURATION_SHORT(1),
    DURATION_LONG(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Duration> = object : EnumAdapter<Duration>(
        Duration::class, 
        PROTO_3, 
        Duration.DURATION_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Duration? = Duration.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): Duration? = when (`value`) {
        0 -> DURATION_UNSPECIFIED
        1 -> DURATION_SHORT
        2 -> DURATION_LONG
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShowToastActionData> = object : ProtoAdapter<ShowToastActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShowToastActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.ShowToastActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ShowToastActionData): Int {
        var size = value.unknownFields.size
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        // Example: message "hi", the flag true and DURATION_LONG give 4 bytes (key, length, two
        // characters), plus 2 (key, varint 1), plus 2 (key, varint 2), 8 in all; a false flag adds
        // nothing.
        if (value.should_provide_feedback) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_provide_feedback)
        if (value.duration != ShowToastActionData.Duration.DURATION_UNSPECIFIED) size += ShowToastActionData.Duration.ADAPTER.encodedSizeWithTag(3, value.duration)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShowToastActionData) {
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        if (value.should_provide_feedback) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_provide_feedback)
        if (value.duration != ShowToastActionData.Duration.DURATION_UNSPECIFIED) ShowToastActionData.Duration.ADAPTER.encodeWithTag(writer, 3, value.duration)
        // Unknown bytes follow all known tags, mirroring the reverse encoder's layout.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ShowToastActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.duration != ShowToastActionData.Duration.DURATION_UNSPECIFIED) ShowToastActionData.Duration.ADAPTER.encodeWithTag(writer, 3, value.duration)
        if (value.should_provide_feedback) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_provide_feedback)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      public override fun decode(reader: ProtoReader): ShowToastActionData {
        var message: String = ""
        var should_provide_feedback: Boolean = false
        var duration: ShowToastActionData.Duration = ShowToastActionData.Duration.DURATION_UNSPECIFIED
        // Each tag overwrites its variable, so a tag repeated in the input keeps its last value;
        // the returned bytes are those of tags handled by readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            2 -> should_provide_feedback = ProtoAdapter.BOOL.decode(reader)
            3 -> try {
              duration = ShowToastActionData.Duration.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A duration number outside the enum, say 9, keeps duration at its earlier value and
              // is stored as unknown varint field 3, so the 9 survives a re-encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ShowToastActionData(
          message = message,
          should_provide_feedback = should_provide_feedback,
          duration = duration,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ShowToastActionData): ShowToastActionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Unparceling goes through ADAPTER's decode, the same path as bytes from the wire.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ShowToastActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
