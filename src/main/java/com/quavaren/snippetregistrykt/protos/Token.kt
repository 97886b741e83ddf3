/*
 * Holds one proto3 message of seven scalar fields (two unsigned 64-bit numbers and five strings)
 * and converts it to and from the protobuf wire format through the ADAPTER in its companion. Size
 * calculation and both encode paths skip any field still at its default of 0 or the empty string,
 * and they emit tags 1 to 7 in ascending order followed by any preserved unknown bytes. Decoding
 * starts every field at its default, overwrites it for each tag read, and keeps unrecognized tags
 * as raw bytes in unknownFields, which equals, hashCode and copy all carry along. On Android,
 * CREATOR parcels instances through the same ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable value: each field is a val, and a changed instance comes only from copy. The two
 * UINT64 fields sit in a signed Long, so a wire value at or above 2^63 reads back as a negative
 * number.
 */
class Token(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val expires_at: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val access_token: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val refresh_token: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val updates_at: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val guest_token: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val p_secret: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val p_key: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Token, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; callers use copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    expires_at: Long = this.expires_at,
    access_token: String = this.access_token,
    refresh_token: String = this.refresh_token,
    updates_at: Long = this.updates_at,
    guest_token: String = this.guest_token,
    p_secret: String = this.p_secret,
    p_key: String = this.p_key,
    unknownFields: ByteString = this.unknownFields,
  ): Token =
      Token(expires_at, access_token, refresh_token, updates_at, guest_token, p_secret, p_key,
          unknownFields)


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Token) return false
    // Unknown bytes are compared first, so two tokens with identical fields but different
    // preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (expires_at != other.expires_at) return false
    if (access_token != other.access_token) return false
    if (refresh_token != other.refresh_token) return false
    if (updates_at != other.updates_at) return false
    if (guest_token != other.guest_token) return false
    if (p_secret != other.p_secret) return false
    if (p_key != other.p_key) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so field order matters. With a
      // starting value of 1 and field hashes 2 and 3, the first two steps give 39 and then 1446.
      result = result * 37 + expires_at.hashCode()
      result = result * 37 + access_token.hashCode()
      result = result * 37 + refresh_token.hashCode()
      result = result * 37 + updates_at.hashCode()
      result = result * 37 + guest_token.hashCode()
      result = result * 37 + p_secret.hashCode()
      result = result * 37 + p_key.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """expires_at=$expires_at"""
    // String fields pass through sanitize while the two numbers print as they are; every field is
    // listed, including empty ones.
    result += """access_token=${sanitize(access_token)}"""
    result += """refresh_token=${sanitize(refresh_token)}"""
    result += """updates_at=$updates_at"""
    result += """guest_token=${sanitize(guest_token)}"""
    result += """p_secret=${sanitize(p_secret)}"""
    result += """p_key=${sanitize(p_key)}"""
    return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Token> = object : ProtoAdapter<Token>(
      FieldEncoding.LENGTH_DELIMITED, 
      Token::class, 
      "type.googleapis.com/zomato.ed_snippets.Token", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: Token): Int {
        // Must count exactly the bytes the encode methods write. Starting from the unknown bytes,
        // each non-default field adds its tag plus its value. An expires_at of 300 adds 3 bytes
        // (one tag byte and a two-byte varint), and an access_token of "abc" adds 5 (tag, length
        // and three bytes).
        var size = value.unknownFields.size
        if (value.expires_at != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1,
            value.expires_at)
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.access_token)
        if (value.refresh_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.refresh_token)
        if (value.updates_at != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4,
            value.updates_at)
        if (value.guest_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.guest_token)
        if (value.p_secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.p_secret)
        if (value.p_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.p_key)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Token) {
        // Fields go out in tag order with the unknown bytes appended last. A field equal to its
        // default writes nothing, so it decodes back as that default.
        if (value.expires_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.expires_at)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.access_token)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.refresh_token)
        if (value.updates_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.updates_at)
        if (value.guest_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guest_token)
        if (value.p_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.p_secret)
        if (value.p_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.p_key)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Token) {
        // The reverse writer builds the output from the end backward, so writing the unknown bytes
        // first and then tags 7 down to 1 yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.p_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.p_key)
        if (value.p_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.p_secret)
        if (value.guest_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guest_token)
        if (value.updates_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.updates_at)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.refresh_token)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.access_token)
        if (value.expires_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.expires_at)
      }

      override fun decode(reader: ProtoReader): Token {
        var expires_at: Long = 0L
        var access_token: String = ""
        var refresh_token: String = ""
        var updates_at: Long = 0L
        var guest_token: String = ""
        var p_secret: String = ""
        var p_key: String = ""
        // forEachTag visits every tag in the message and returns the bytes gathered by
        // readUnknownField for tags outside 1 to 7. A tag seen twice keeps its last value, and an
        // absent tag leaves its default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> expires_at = ProtoAdapter.UINT64.decode(reader)
            2 -> access_token = ProtoAdapter.STRING.decode(reader)
            3 -> refresh_token = ProtoAdapter.STRING.decode(reader)
            4 -> updates_at = ProtoAdapter.UINT64.decode(reader)
            5 -> guest_token = ProtoAdapter.STRING.decode(reader)
            6 -> p_secret = ProtoAdapter.STRING.decode(reader)
            7 -> p_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Token(
          expires_at = expires_at,
          access_token = access_token,
          refresh_token = refresh_token,
          updates_at = updates_at,
          guest_token = guest_token,
          p_secret = p_secret,
          p_key = p_key,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; all seven declared fields, the token strings included, are
      // kept unchanged.
      override fun redact(value: Token): Token = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator built from ADAPTER, so unparceling decodes with the same rules as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)
  }
}
