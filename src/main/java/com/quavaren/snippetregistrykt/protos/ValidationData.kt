/*
 * Models a message that holds a validation type plus at most one of two payloads, a date payload
 * or a regex payload, which share the validation_data oneof. The companion ADAPTER computes the
 * encoded size, encodes, decodes and redacts instances, and CREATOR lets Android parcel them
 * through that adapter. Decode, copy and redact all build instances through the constructor, so
 * they all pass the same oneof check. Tags the adapter does not recognise are kept in
 * unknownFields and written back on encode, so a decode-then-encode round trip keeps them.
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
import com.squareup.wire.internal.countNonNull
import java.io.IOException
import okio.ByteString

class ValidationData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ValidationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: ValidationType = ValidationType.VALIDATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.DateValidationData#ADAPTER",
    oneofName = "validation_data",
    schemaIndex = 1
  )
  val date_validation_data: DateValidationData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.RegexValidationData#ADAPTER",
    oneofName = "validation_data",
    schemaIndex = 2
  )
  val regex_validation_data: RegexValidationData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ValidationData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers use copy instead, because every call to this throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  init {
    // Zero or one payload passes this check; passing both date_validation_data and
    // regex_validation_data throws IllegalArgumentException.
    require(countNonNull(date_validation_data, regex_validation_data) <= 1) {
      "At most one of date_validation_data, regex_validation_data may be non-null"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidationData) return false
    // unknownFields counts toward equality, so two messages with equal declared fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (date_validation_data != other.date_validation_data) return false
    if (regex_validation_data != other.regex_validation_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed, so a hash that really
    // is 0 is recomputed on every call; the cache stays valid because every field is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (date_validation_data?.hashCode() ?: 0)
      result = result * 37 + (regex_validation_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // type is always printed, but a null payload is left out, so at most one payload appears in
    // the output.
    if (date_validation_data != null) result += """date_validation_data=$date_validation_data"""
    if (regex_validation_data != null) result += """regex_validation_data=$regex_validation_data"""
    return result.joinToString(prefix = "ValidationData{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor, so setting one payload while the other is still set throws;
   * to switch payloads, pass null for the old one.
   */
  fun copy(
    type: ValidationType = this.type,
    date_validation_data: DateValidationData? = this.date_validation_data,
    regex_validation_data: RegexValidationData? = this.regex_validation_data,
    unknownFields: ByteString = this.unknownFields
  ): ValidationData = ValidationData(type, date_validation_data, regex_validation_data, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ValidationData> = object : ProtoAdapter<ValidationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ValidationData::class, 
      "type.googleapis.com/zomato.ed_snippets.ValidationData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ValidationData): Int {
        var size = value.unknownFields.size
        // The default enum value is not counted and is not written, so a message with only the
        // default type and no payloads encodes to just its unknown fields.
        if (value.type != ValidationType.VALIDATION_TYPE_UNSPECIFIED) size += ValidationType.ADAPTER.encodedSizeWithTag(1, value.type)
        // A null payload adds no bytes here, and encode skips it in the same way, so size and
        // encode stay in step.
        size += DateValidationData.ADAPTER.encodedSizeWithTag(2, value.date_validation_data)
        size += RegexValidationData.ADAPTER.encodedSizeWithTag(3, value.regex_validation_data)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ValidationData) {
        if (value.type != ValidationType.VALIDATION_TYPE_UNSPECIFIED) ValidationType.ADAPTER.encodeWithTag(writer, 1, value.type)
        DateValidationData.ADAPTER.encodeWithTag(writer, 2, value.date_validation_data)
        RegexValidationData.ADAPTER.encodeWithTag(writer, 3, value.regex_validation_data)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ValidationData) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first, then
        // tags 3, 2 and 1, gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        RegexValidationData.ADAPTER.encodeWithTag(writer, 3, value.regex_validation_data)
        DateValidationData.ADAPTER.encodeWithTag(writer, 2, value.date_validation_data)
        if (value.type != ValidationType.VALIDATION_TYPE_UNSPECIFIED) ValidationType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ValidationData {
        var type: ValidationType = ValidationType.VALIDATION_TYPE_UNSPECIFIED
        var date_validation_data: DateValidationData? = null
        var regex_validation_data: RegexValidationData? = null
        // forEachTag runs this block for each tag in the input and returns the unknown fields
        // collected by readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = ValidationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number that ValidationType does not define is kept as an unknown varint
              // under tag 1, and type keeps its default value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, the value read last replaces the earlier ones.
            2 -> date_validation_data = DateValidationData.ADAPTER.decode(reader)
            3 -> regex_validation_data = RegexValidationData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ValidationData(
          type = type,
          date_validation_data = date_validation_data,
          regex_validation_data = regex_validation_data,
          unknownFields = unknownFields
        )
      }

      // Each payload is passed through its own adapter's redact and unknown fields are dropped,
      // while type is copied unchanged.
      override fun redact(value: ValidationData): ValidationData = value.copy(
        date_validation_data = value.date_validation_data?.let(DateValidationData.ADAPTER::redact),
        regex_validation_data = value.regex_validation_data?.let(RegexValidationData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so a parcel carries the same bytes as encode.
    @JvmField
    val CREATOR: Parcelable.Creator<ValidationData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
