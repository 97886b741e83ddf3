/*
 * Carries two optional ClickAction values, a success action under tag 1 and a failure action under
 * tag 2, as one proto3 message. The companion ADAPTER sizes, writes, reads and redacts it. A null
 * action is skipped on encode, and an action whose tag does not appear in the input stays null on
 * decode. Tags other than 1 and 2 are kept as raw bytes and written back after the known fields.
 * CREATOR parcels the message through ADAPTER, and equals and hashCode cover both actions plus the
 * unknown fields.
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

/**
 * Both actions default to null, meaning absent. Under the OMIT_IDENTITY label a null action is not
 * written at all.
 */
class OpenContactSelectorData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val success_action: ClickAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val failure_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenContactSelectorData, Nothing>(ADAPTER, unknownFields) {
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenContactSelectorData> = object :
        ProtoAdapter<OpenContactSelectorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenContactSelectorData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenContactSelectorData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: OpenContactSelectorData): Int {
        var size = value.unknownFields.size
        // Each present action adds its tag header, a length prefix and its own encoded size. An
        // absent action adds 0, which matches the null checks in both encode methods.
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.success_action)
        if (value.failure_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.failure_action)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OpenContactSelectorData) {
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order because the reverse writer prepends. The output
      // therefore reads tag 1, then tag 2, then the unknown fields, the same as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: OpenContactSelectorData) {
        writer.writeBytes(value.unknownFields)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
      }

      override fun decode(reader: ProtoReader): OpenContactSelectorData {
        var success_action: ClickAction? = null
        var failure_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Plain assignment, so if tag 1 appears more than once only the last occurrence is
            // kept.
            1 -> success_action = ClickAction.ADAPTER.decode(reader)
            2 -> failure_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenContactSelectorData(
          success_action = success_action,
          failure_action = failure_action,
          unknownFields = unknownFields
        )
      }

      // ?.let redacts only an action that is present, so a null action stays null. Unknown fields
      // are cleared.
      override fun redact(value: OpenContactSelectorData): OpenContactSelectorData =
          value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OpenContactSelectorData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Always throws AssertionError; copy is the way to change a field.
   */
  @Deprecated("Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value. For example, copy(failure_action = null) keeps
   * success_action and unknownFields unchanged and removes only the failure action.
   */
  public fun copy(
    success_action: ClickAction? = this.success_action,
    failure_action: ClickAction? = this.failure_action,
    unknownFields: ByteString = this.unknownFields,
  ): OpenContactSelectorData = OpenContactSelectorData(success_action, failure_action,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenContactSelectorData) return false
    if (unknownFields != other.unknownFields) return false
    if (success_action != other.success_action) return false
    if (failure_action != other.failure_action) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero marks the hash as not yet computed, so the result is stored in the inherited field
    // after the first call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's nullable hashCode gives 0 for null. With both actions absent, the result is
      // therefore unknownFields.hashCode() * 37 * 37.
      result = result * 37 + success_action.hashCode()
      result = result * 37 + failure_action.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present actions are listed, so a message with neither action prints
    // OpenContactSelectorData{}.
    if (success_action != null) result += """success_action=$success_action"""
    if (failure_action != null) result += """failure_action=$failure_action"""
    return result.joinToString(prefix = "OpenContactSelectorData{", separator = ", ", postfix = "}")
  }
}
