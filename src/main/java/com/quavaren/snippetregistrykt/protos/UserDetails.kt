/*
 * Defines a proto3 message with one 64-bit user id, plus the Wire adapter that sizes, writes,
 * reads and redacts it, and an Android Parcelable creator built on that adapter. Decoding collects
 * the id and keeps any unrecognised tags as unknownFields, which equals, hashCode, copy and both
 * encoders carry along. The id is written only when non-zero, so a zero id and an absent id
 * produce the same bytes.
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
import okio.ByteString

public class UserDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ed_user_id: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserDetails, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (ed_user_id != other.ed_user_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field; a computed value of exactly 0 cannot
    // be told apart from not yet computed, so it is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ed_user_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ed_user_id=$ed_user_id"""
    return result.joinToString(prefix = "UserDetails{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws; the ERROR-level deprecation stops Kotlin code from compiling a call at all.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(ed_user_id: Long = this.ed_user_id, unknownFields: ByteString = this.unknownFields):
      UserDetails = UserDetails(ed_user_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserDetails> = object : ProtoAdapter<UserDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.UserDetails", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UserDetails): Int {
        var size = value.unknownFields.size
        // Example: ed_user_id = 5 adds 2 bytes, one key byte for tag 1 and one varint byte; any
        // negative id takes 10 varint bytes plus the key.
        if (value.ed_user_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.ed_user_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserDetails) {
        if (value.ed_user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ed_user_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknownFields go first here to land last in the
      // output, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: UserDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.ed_user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ed_user_id)
      }

      override fun decode(reader: ProtoReader): UserDetails {
        var ed_user_id: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> ed_user_id = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserDetails(
          ed_user_id = ed_user_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the id is kept as is.
      override fun redact(`value`: UserDetails): UserDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UserDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
