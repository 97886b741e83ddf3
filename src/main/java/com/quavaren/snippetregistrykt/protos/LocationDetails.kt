/*
 * Holds two string identifiers, city_key as field 1 and city_id as field 2, in a proto3 message
 * that is also an Android Parcelable. The ADAPTER skips a field whose value is the empty string,
 * so an empty string and a missing field decode to the same object. Forward and reverse encoding
 * produce the same byte order: field 1, then field 2, then any preserved unknown bytes. Decoding
 * starts both fields at "" and stores every other tag in unknownFields. Equality, the cached hash
 * and redaction all treat those unknown bytes as part of the message.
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

class LocationDetails(
  city_key: String = "",
  city_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LocationDetails, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  /**
   * Empty string is the proto3 default, so this field is neither counted nor written when it is
   * "".
   */
  val city_key: String = city_key

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val city_id: String = city_id

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    city_key: String = this.city_key,
    city_id: String = this.city_id,
    unknownFields: ByteString = this.unknownFields
  ): LocationDetails = LocationDetails(city_key, city_id, unknownFields)

  /**
   * Field order in this check does not matter for the result; unknownFields must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (city_key != other.city_key) return false
    if (city_id != other.city_id) return false
    return true
  }

  /**
   * The hash is cached in the base class field with 0 meaning unset; it folds in unknownFields,
   * then city_key, then city_id, each step multiplying by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + city_key.hashCode()
      result = result * 37 + city_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields always appear, even when empty, giving "LocationDetails{city_key=, city_id=}"
    // for a default instance.
    result += """city_key=${sanitize(city_key)}"""
    result += """city_id=${sanitize(city_id)}"""
    return result.joinToString(prefix = "LocationDetails{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LocationDetails> = object : ProtoAdapter<LocationDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.LocationDetails", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // These size checks must mirror the skip rules in both encode methods, or a length prefix
      // written from this size would not match the bytes.
      override fun encodedSize(`value`: LocationDetails): Int {
        var size = value.unknownFields.size
        if (value.city_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.city_key)
        if (value.city_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.city_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LocationDetails) {
        if (value.city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.city_key)
        if (value.city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer places output from the end, so this runs unknownFields, then field 2,
      // then field 1 to get field 1 first in the final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: LocationDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city_id)
        if (value.city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.city_key)
      }

      override fun decode(reader: ProtoReader): LocationDetails {
        var city_key: String = ""
        var city_id: String = ""
        // If a tag appears more than once, the last value read wins because each record overwrites
        // the local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> city_key = ProtoAdapter.STRING.decode(reader)
            2 -> city_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocationDetails(
          city_key = city_key,
          city_id = city_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both strings and drops only the preserved unknown bytes.
      override fun redact(`value`: LocationDetails): LocationDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LocationDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
