/*
 * Bundles a regex string with an optional Text named error_text as a proto3 message handled by
 * Wire. regex behaves like a scalar: the empty string is its default and is never written.
 * error_text is a nested message that is written whenever it is non-null and is read through
 * Text.ADAPTER. The companion ADAPTER keeps sizing, forward and reverse encoding, and decoding in
 * step by using the same defaults. redact cleans only the nested Text and the unknown bytes, and
 * CREATOR reuses the adapter for Android parcels.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

public class RegexValidationData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val regex: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val error_text: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RegexValidationData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegexValidationData) return false
    if (unknownFields != other.unknownFields) return false
    if (regex != other.regex) return false
    if (error_text != other.error_text) return false
    return true
  }

  /**
   * The result is cached in super.hashCode. An empty regex with no error_text still mixes in the
   * empty string's hash, which is 0, and 0 for the null Text.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + regex.hashCode()
      result = result * 37 + (error_text?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // regex is always printed, even when empty, and passes through sanitize first. error_text
    // appears only when it is set.
    result += """regex=${sanitize(regex)}"""
    if (error_text != null) result += """error_text=$error_text"""
    return result.joinToString(prefix = "RegexValidationData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    regex: String = this.regex,
    error_text: Text? = this.error_text,
    unknownFields: ByteString = this.unknownFields,
  ): RegexValidationData = RegexValidationData(regex, error_text, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegexValidationData> = object : ProtoAdapter<RegexValidationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegexValidationData::class, 
      "type.googleapis.com/zomato.ed_snippets.RegexValidationData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: RegexValidationData): Int {
        var size = value.unknownFields.size
        // Example: regex "a+" with no error_text costs one key byte, one length byte and two
        // payload bytes, 4 in total. An empty regex adds nothing.
        if (value.regex != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.regex)
        if (value.error_text != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.error_text)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RegexValidationData) {
        // Fields go out in ascending tag order, followed by the unknown bytes kept from decoding.
        if (value.regex != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.regex)
        if (value.error_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.error_text)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: RegexValidationData) {
        writer.writeBytes(value.unknownFields)
        if (value.error_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.error_text)
        if (value.regex != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.regex)
      }

      public override fun decode(reader: ProtoReader): RegexValidationData {
        // Start values match the constructor defaults, so an input without tag 1 decodes to an
        // empty regex and one without tag 2 to a null error_text.
        var regex: String = ""
        var error_text: Text? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> regex = ProtoAdapter.STRING.decode(reader)
            2 -> error_text = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown tags read above come back as bytes handed to the new instance, so
        // re-encoding keeps them.
        return RegexValidationData(
          regex = regex,
          error_text = error_text,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: RegexValidationData): RegexValidationData = value.copy(
        error_text = value.error_text?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<RegexValidationData> = AndroidMessage.newCreator(ADAPTER)
  }
}
