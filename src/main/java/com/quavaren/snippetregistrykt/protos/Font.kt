/*
 * Holds a proto3 font description made of two strings and three Token enum values, and moves it
 * between Kotlin objects, the protobuf wire format and Android Parcels. The companion ADAPTER is
 * the one codec: encodedSize, both encode overloads and decode all key the fields by the same tags
 * 1 to 5, and CREATOR routes Parcel work through that same adapter. A field equal to its default
 * (empty string or TOKEN_TYPE_UNSPECIFIED) is never written, so a default value and an absent
 * field decode alike. Unrecognised tags and enum numbers that Token.fromValue does not know are
 * kept in unknownFields and written back after the known fields, so they survive a decode and
 * re-encode.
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

/**
 * Immutable value whose fields all default to their proto3 identity, so Font() encodes to no bytes
 * beyond whatever unknownFields holds.
 */
public class Font(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val size: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val weight: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Font${'$'}Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val token: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Font${'$'}Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val type: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Font${'$'}Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val font_token_data: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Font, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers; derive a changed message with copy and named arguments instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, because the Nothing builder type leaves no builder that could be returned.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first and then each declared field in tag order, so two fonts that
   * differ only in bytes kept from unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Font) return false
    if (unknownFields != other.unknownFields) return false
    if (size != other.size) return false
    if (weight != other.weight) return false
    if (token != other.token) return false
    if (type != other.type) return false
    if (font_token_data != other.font_token_data) return false
    return true
  }

  /**
   * Caches the hash in the base class field, with 0 meaning not yet computed, so a message whose
   * hash really is 0 is recomputed on every call. Each step is result * 37 + next field hash,
   * starting from the unknownFields hash; Int overflow wraps silently.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + size.hashCode()
      result = result * 37 + weight.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + font_token_data.hashCode()
      // All fields are vals, so the cached value stays valid for the life of the instance.
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is printed even when it holds its default; strings pass through sanitize while the
   * tokens print by constant name, for example token=TOKEN_TYPE_UNSPECIFIED.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """size=${sanitize(size)}"""
    result += """weight=${sanitize(weight)}"""
    result += """token=$token"""
    result += """type=$type"""
    result += """font_token_data=$font_token_data"""
    return result.joinToString(prefix = "Font{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, unknownFields included, so the copy
   * re-encodes the same unknown bytes.
   */
  public fun copy(
    size: String = this.size,
    weight: String = this.weight,
    token: Font.Token = this.token,
    type: Font.Token = this.type,
    font_token_data: Font.Token = this.font_token_data,
    unknownFields: ByteString = this.unknownFields,
  ): Font = Font(size, weight, token, type, font_token_data, unknownFields)

  /**
   * Each constant carries its wire number in value; 0 must stay TOKEN_TYPE_UNSPECIFIED because
   * encode skips that constant and decode starts every token field from it.
   */
  public enum class Token(
    override val `value`: Int,
  ) : WireEnum {
    TOKEN_TYPE_UNSPECIFIED(0),
    TOKEN_TYPE_DISPLAY_1(1),
    TOKEN_TYPE_DISPLAY_2(2),
    TOKEN_TYPE_DISPLAY_3(3),
    TOKEN_TYPE_HEADLINE_1(4),
    TOKEN_TYPE_HEADLINE_2(5),
    TOKEN_TYPE_HEADLINE_3(6),
    TOKEN_TYPE_TITLE_1(7),
    TOKEN_TYPE_TITLE_2(8),
    TOKEN_TYPE_TITLE_3(9),
    TOKEN_TYPE_TITLE_4(10),
    TOKEN_TYPE_BODY_1(11),
    TOKEN_TYPE_BODY_2(12),
    TOKEN_TYPE_BODY_3(13),
    TOKEN_TYPE_LABEL_1(14),
    TOKEN_TYPE_LABEL_2(15),
    TOKEN_TYPE_LABEL_3(16),
    TOKEN_TYPE_CAPS_TITLE_1(17);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Token> = object : EnumAdapter<Token>(
        Token::class, 
        PROTO_3, 
        Token.TOKEN_TYPE_UNSPECIFIED
      ) {
        // Delegates to Token.fromValue so the number mapping lives in one place; a null there
        // surfaces in decode as EnumConstantNotFoundException.
        override fun fromValue(`value`: Int): Token? = Token.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): Token? = when (`value`) {
        0 -> TOKEN_TYPE_UNSPECIFIED
        1 -> TOKEN_TYPE_DISPLAY_1
        2 -> TOKEN_TYPE_DISPLAY_2
        3 -> TOKEN_TYPE_DISPLAY_3
        4 -> TOKEN_TYPE_HEADLINE_1
        5 -> TOKEN_TYPE_HEADLINE_2
        6 -> TOKEN_TYPE_HEADLINE_3
        7 -> TOKEN_TYPE_TITLE_1
        8 -> TOKEN_TYPE_TITLE_2
        9 -> TOKEN_TYPE_TITLE_3
        10 -> TOKEN_TYPE_TITLE_4
        11 -> TOKEN_TYPE_BODY_1
        12 -> TOKEN_TYPE_BODY_2
        13 -> TOKEN_TYPE_BODY_3
        14 -> TOKEN_TYPE_LABEL_1
        15 -> TOKEN_TYPE_LABEL_2
        16 -> TOKEN_TYPE_LABEL_3
        // 17 is the highest number mapped here; 18 or any negative number takes the else branch.
        17 -> TOKEN_TYPE_CAPS_TITLE_1
        else -> null
      }
    }
  }

  public companion object {
    /**
     * LENGTH_DELIMITED means a Font nested inside another message is written as one
     * length-prefixed block under the parent's tag.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Font> = object : ProtoAdapter<Font>(
      FieldEncoding.LENGTH_DELIMITED, 
      Font::class, 
      "type.googleapis.com/zomato.ed_snippets.Font", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must count exactly what encode writes, under the same default checks, or a parent's length
      // prefix will not match the bytes. For example size "12" at tag 1 costs 1 key byte + 1
      // length byte + 2 bytes = 4.
      public override fun encodedSize(`value`: Font): Int {
        var size = value.unknownFields.size
        if (value.size != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.size)
        if (value.weight != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.weight)
        // A token such as TOKEN_TYPE_TITLE_1 (7) costs 1 key byte + 1 varint byte = 2.
        if (value.token != Font.Token.TOKEN_TYPE_UNSPECIFIED) size += Font.Token.ADAPTER.encodedSizeWithTag(3, value.token)
        if (value.type != Font.Token.TOKEN_TYPE_UNSPECIFIED) size += Font.Token.ADAPTER.encodedSizeWithTag(4, value.type)
        if (value.font_token_data != Font.Token.TOKEN_TYPE_UNSPECIFIED) size += Font.Token.ADAPTER.encodedSizeWithTag(5, value.font_token_data)
        return size
      }

      // Writes known fields in ascending tag order and then the raw unknown bytes, so retained
      // fields follow the known ones.
      public override fun encode(writer: ProtoWriter, `value`: Font) {
        if (value.size != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.size)
        if (value.weight != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.weight)
        if (value.token != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 3, value.token)
        if (value.type != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 4, value.type)
        if (value.font_token_data != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 5, value.font_token_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Font) {
        // Written first here, the unknown bytes end up at the end of the finished output, giving
        // the same layout as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.font_token_data != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 5, value.font_token_data)
        if (value.type != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 4, value.type)
        if (value.token != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 3, value.token)
        if (value.weight != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.weight)
        if (value.size != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.size)
      }

      // Each local starts at its proto3 default, so a tag missing from the input leaves the
      // default, and a tag seen twice keeps the last value read.
      public override fun decode(reader: ProtoReader): Font {
        var size: String = ""
        var weight: String = ""
        var token: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED
        var type: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED
        var font_token_data: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED
        // forEachTag runs the block once per tag until the message ends and returns the bytes
        // gathered by readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> size = ProtoAdapter.STRING.decode(reader)
            2 -> weight = ProtoAdapter.STRING.decode(reader)
            // A number with no Token constant throws; the catch stores it as a varint unknown
            // field under tag 3 and token keeps its default, so a value of 42 is written back out
            // unchanged on re-encode.
            3 -> try {
              token = Font.Token.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              type = Font.Token.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              font_token_data = Font.Token.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Font(
          size = size,
          weight = weight,
          token = token,
          type = type,
          font_token_data = font_token_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Font): Font = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android locates this Parcelable factory by name; it reads and writes Parcels through
     * ADAPTER, so the parcel carries the same protobuf bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Font> = AndroidMessage.newCreator(ADAPTER)
  }
}
