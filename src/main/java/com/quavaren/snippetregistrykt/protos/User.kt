/*
 * Carries a user as a proto3 message with three string fields, id, name and phone_number, each
 * defaulting to the empty string, plus any unrecognised tag bytes. The companion ADAPTER treats an
 * empty string as absent: such fields are neither sized nor written, and decode restores them as
 * "". A user whose fields are all empty therefore encodes to just its unknown bytes. toString
 * passes every field through sanitize. redact drops only the unknown bytes and leaves all three
 * strings as they are.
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

public class User(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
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
  public val phone_number: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<User, Nothing>(ADAPTER, unknownFields) {
  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    name: String = this.name,
    phone_number: String = this.phone_number,
    unknownFields: ByteString = this.unknownFields,
  ): User = User(id, name, phone_number, unknownFields)

  /**
   * Unknown bytes count toward equality along with the three strings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is User) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (phone_number != other.phone_number) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 marks "not computed"; the empty strings that
   * stand for unset fields still feed into the hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + phone_number.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are always listed, even when empty, each escaped by sanitize first.
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """phone_number=${sanitize(phone_number)}"""
    return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
      FieldEncoding.LENGTH_DELIMITED, 
      User::class, 
      "type.googleapis.com/zomato.ed_snippets.User", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: User): Int {
        var size = value.unknownFields.size
        // Empty strings are skipped. For example, User(id = "7") costs one key byte, one length
        // byte and one content byte for tag 1, so 3 bytes, plus the unknown bytes.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.phone_number)
        return size
      }

      override fun encode(writer: ProtoWriter, value: User) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front (unknown bytes, then tags 3, 2 and 1) so the finished bytes match
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: User) {
        writer.writeBytes(value.unknownFields)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // A missing tag leaves its field at "", so a user sent with an empty name decodes equal to
      // the original. When a tag repeats, its last value wins.
      override fun decode(reader: ProtoReader): User {
        var id: String = ""
        var name: String = ""
        var phone_number: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> phone_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return User(
          id = id,
          name = name,
          phone_number = phone_number,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; id, name and phone_number are copied unchanged.
      override fun redact(value: User): User = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<User> = AndroidMessage.newCreator(ADAPTER)
  }
}
