/*
 * Models a proto3 message holding one optional nested ClickAction, success_action, under tag 1,
 * and keeps the bytes of tags it does not recognise. Serialisation lives in the companion ADAPTER:
 * encodedSize sizes the output, and the forward and reverse encoders emit success_action followed
 * by the unknown bytes. decode fills a local variable per tag and builds the instance at the end,
 * and redact clears what cannot be inspected. equals and hashCode cover both success_action and
 * unknownFields, and CREATOR reuses ADAPTER for Android parcels.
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

import okio.ByteString

/**
 * A null success_action means tag 1 is absent, and nothing is written for it.
 */
public class EnablePushNotification(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 0,
  )
  public val success_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EnablePushNotification, Nothing>(ADAPTER, unknownFields) {
  /**
   * Kotlin cannot call this at all, and Java callers reach only an AssertionError, so new values
   * come from the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnablePushNotification) return false
    if (unknownFields != other.unknownFields) return false
    if (success_action != other.success_action) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The cached value is filled in on the first call; since no field can change after
    // construction, the cached hash never goes stale.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (success_action != null) result += """success_action=$success_action"""
    return result.joinToString(prefix = "EnablePushNotification{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success_action: ClickAction? = this.success_action,
    unknownFields: ByteString = this.unknownFields,
  ): EnablePushNotification = EnablePushNotification(success_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnablePushNotification> = object : ProtoAdapter<EnablePushNotification>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnablePushNotification::class, 
      "type.googleapis.com/zomato.ed_snippets.EnablePushNotification", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: EnablePushNotification): Int {
        var size = value.unknownFields.size
        // A ClickAction that encodes to 10 bytes adds 1 key byte, 1 length byte and 10 payload
        // bytes, 12 in all; a null action adds nothing.
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.success_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EnablePushNotification) {
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: EnablePushNotification) {
        // Writing the unknown bytes first puts them last in the finished buffer, the same place
        // the forward encoder puts them.
        writer.writeBytes(value.unknownFields)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
      }

      public override fun decode(reader: ProtoReader): EnablePushNotification {
        var success_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Fields are only assigned here, so a message decoded from empty input comes back with
            // success_action null and empty unknownFields.
            1 -> success_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnablePushNotification(
          success_action = success_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: EnablePushNotification): EnablePushNotification = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<EnablePushNotification> = AndroidMessage.newCreator(ADAPTER)
  }
}
