/*
 * Holds one country record of four proto3 scalar fields plus any unknown bytes, and converts it to
 * and from the protobuf wire format and an Android Parcel. The companion ADAPTER does the sizing,
 * encoding, decoding and redaction. The class's equals, hashCode, toString and copy work on the
 * same four fields plus unknownFields. CREATOR parcels through ADAPTER. A field holding its
 * default, 0 or the empty string, is neither counted nor written, and decode starts each field at
 * that default, so an absent field and a default field read back the same.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property defaults to its proto3 zero value. unknownFields carries tags this schema does
 * not list, so they survive a decode and encode round trip.
 */
public class Country(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val isd_code: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val flag_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Country, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the HIDDEN level keeps it out of Kotlin code; build instances with the
   * constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Country) return false
    // Unknown bytes count toward equality, so two messages whose four fields match but whose
    // unknownFields differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (isd_code != other.isd_code) return false
    if (flag_url != other.flag_url) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed, so a message whose hash
    // truly is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order matters; for
      // example, swapping the values of name and isd_code generally changes the hash.
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + isd_code.hashCode()
      result = result * 37 + flag_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // Each string goes through sanitize so its characters are not confused with the separators or
    // braces of the output; id is an Int and is printed as is.
    result += """name=${sanitize(name)}"""
    result += """isd_code=${sanitize(isd_code)}"""
    result += """flag_url=${sanitize(flag_url)}"""
    return result.joinToString(prefix = "Country{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(name = "X") changes only name and keeps
   * the other fields and unknownFields.
   */
  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    isd_code: String = this.isd_code,
    flag_url: String = this.flag_url,
    unknownFields: ByteString = this.unknownFields,
  ): Country = Country(id, name, isd_code, flag_url, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means that, when nested in another message, this message is written as a
    // length-prefixed run of bytes; the type URL names it for Any packing.
    @JvmField
    public val ADAPTER: ProtoAdapter<Country> = object : ProtoAdapter<Country>(
      FieldEncoding.LENGTH_DELIMITED,
      Country::class,
      "type.googleapis.com/zomato.ed_snippets.Country",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must match what encode writes byte for byte. For example, id = 5 adds 2 bytes (the
      // tag 1 key plus one varint byte), and name = "India" adds 7 (the key, one length byte and
      // five UTF-8 bytes).
      public override fun encodedSize(`value`: Country): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.isd_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.isd_code)
        if (value.flag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.flag_url)
        return size
      }

      // Tags are written in ascending order, with unknownFields appended last, and defaults are
      // skipped exactly as in encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: Country) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.isd_code)
        if (value.flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.flag_url)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so the steps run in reverse
      // order to produce the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Country) {
        writer.writeBytes(value.unknownFields)
        if (value.flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.flag_url)
        if (value.isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.isd_code)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at their defaults, so a missing tag leaves the proto3 default; if a tag
      // appears twice, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): Country {
        var id: Int = 0
        var name: String = ""
        var isd_code: String = ""
        var flag_url: String = ""
        // forEachTag gathers the bytes of every tag handed to readUnknownField and returns them,
        // so tags other than 1 to 4 are preserved.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> isd_code = ProtoAdapter.STRING.decode(reader)
            4 -> flag_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Country(
          id = id,
          name = name,
          isd_code = isd_code,
          flag_url = flag_url,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; id, name, isd_code and flag_url pass through unchanged.
      public override fun redact(`value`: Country): Country = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The Parcel holds the bytes that ADAPTER encodes, so unparceling a Country runs it back
    // through decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<Country> = AndroidMessage.newCreator(ADAPTER)
  }
}
