/*
 * Defines a proto3 message holding one optional nested ClickAction, with a ProtoAdapter that
 * sizes, writes, reads and redacts it and a Parcelable creator built on that adapter. A null
 * action is never written and decodes back to null. Unrecognised tags are kept in unknownFields
 * and written back, after the action in forward encoding and before it in reverse encoding, so
 * they survive re-encoding.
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

class ZMoneyOpenOnboarding(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val page_open_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ZMoneyOpenOnboarding, Nothing>(ADAPTER, unknownFields) {
  /**
   * Both arguments default to the current values. redact uses this to replace the action and clear
   * unknownFields.
   */
  fun copy(page_open_action: ClickAction? = this.page_open_action, unknownFields: ByteString =
      this.unknownFields): ZMoneyOpenOnboarding = ZMoneyOpenOnboarding(page_open_action,
      unknownFields)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyOpenOnboarding) return false
    // Preserved unknown bytes count toward equality, not just page_open_action.
    if (unknownFields != other.unknownFields) return false
    if (page_open_action != other.page_open_action) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, with 0 meaning not yet cached.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page_open_action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With a null action this prints only the braces, and unknownFields is never included.
    if (page_open_action != null) result += """page_open_action=$page_open_action"""
    return result.joinToString(prefix = "ZMoneyOpenOnboarding{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZMoneyOpenOnboarding> = object : ProtoAdapter<ZMoneyOpenOnboarding>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyOpenOnboarding::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyOpenOnboarding", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must equal what encode writes: the tagged action when non-null, plus the unknownFields
      // length. The enclosing message depends on this when it sizes this one as field 5.
      public override fun encodedSize(`value`: ZMoneyOpenOnboarding): Int {
        var size = value.unknownFields.size
        if (value.page_open_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(1, value.page_open_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZMoneyOpenOnboarding) {
        if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
            value.page_open_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknownFields goes in first in order to end up
      // after the action.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZMoneyOpenOnboarding) {
        writer.writeBytes(value.unknownFields)
        if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
            value.page_open_action)
      }

      // A repeated tag 1 keeps the last action read, and every other tag is stored in
      // unknownFields.
      public override fun decode(reader: ProtoReader): ZMoneyOpenOnboarding {
        var page_open_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page_open_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZMoneyOpenOnboarding(
          page_open_action = page_open_action,
          unknownFields = unknownFields
        )
      }

      // Delegates the action to ClickAction's redact and discards unknownFields, so the result
      // carries no unrecognised bytes.
      public override fun redact(`value`: ZMoneyOpenOnboarding): ZMoneyOpenOnboarding =
          value.copy(page_open_action = value.page_open_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Reads and writes parcels through ADAPTER's protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ZMoneyOpenOnboarding> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
