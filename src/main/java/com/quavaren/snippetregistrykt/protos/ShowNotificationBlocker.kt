/*
 * Holds an immutable proto3 message of three fields (a source string, a Priority and an optional
 * ClickAction) and its companion ADAPTER, which sizes, writes, reads and redacts it. Fields left
 * at their default (empty string, PRIORITY_TYPE_UNSPECIFIED, null) are never put on the wire, and
 * decoding restores those same defaults, so a default field and an absent one look the same after
 * a round trip. Tags the decoder does not know, and priority numbers outside the enum, are carried
 * in unknownFields and written back out after the known fields. CREATOR lets the same adapter back
 * Android parceling.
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

public class ShowNotificationBlocker(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val source: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker${'$'}Priority#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val priority: ShowNotificationBlocker.Priority = ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  public val success_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShowNotificationBlocker, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws; build changed instances with copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShowNotificationBlocker) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (priority != other.priority) return false
    if (success_action != other.success_action) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result; 0 means not yet computed, so a message whose hash really
    // is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + priority.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The string goes through sanitize before output; priority is always listed, while
    // success_action is listed only when set.
    result += """source=${sanitize(source)}"""
    result += """priority=$priority"""
    if (success_action != null) result += """success_action=$success_action"""
    return result.joinToString(prefix = "ShowNotificationBlocker{", separator = ", ", postfix = "}")
  }

  public fun copy(
    source: String = this.source,
    priority: ShowNotificationBlocker.Priority = this.priority,
    success_action: ClickAction? = this.success_action,
    unknownFields: ByteString = this.unknownFields,
  ): ShowNotificationBlocker = ShowNotificationBlocker(source, priority, success_action, unknownFields)

  public enum class Priority(
    override val `value`: Int,
  ) : WireEnum {
    // Value 0 is the proto3 default: the adapter skips it when writing, and decode falls back to
    // it when tag 2 is absent.
    PRIORITY_TYPE_UNSPECIFIED(0),
    PRIORITY_TYPE_LOW(1),
    PRIORITY_TYPE_HIGH(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Priority> = object : EnumAdapter<Priority>(
        Priority::class, 
        PROTO_3, 
        Priority.PRIORITY_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Priority? = Priority.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): Priority? = when (`value`) {
        0 -> PRIORITY_TYPE_UNSPECIFIED
        1 -> PRIORITY_TYPE_LOW
        2 -> PRIORITY_TYPE_HIGH
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShowNotificationBlocker> = object : ProtoAdapter<ShowNotificationBlocker>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShowNotificationBlocker::class, 
      "type.googleapis.com/zomato.ed_snippets.ShowNotificationBlocker", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ShowNotificationBlocker): Int {
        var size = value.unknownFields.size
        // Must add up to the same bytes that encode writes. For example, source "ab" costs one key
        // byte, one length byte and two data bytes, 4 in all. PRIORITY_TYPE_HIGH costs a key byte
        // plus a one-byte varint, 2, giving 6 with no unknown fields.
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
        if (value.priority != ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED) size += ShowNotificationBlocker.Priority.ADAPTER.encodedSizeWithTag(2, value.priority)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.success_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShowNotificationBlocker) {
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
        if (value.priority != ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED) ShowNotificationBlocker.Priority.ADAPTER.encodeWithTag(writer, 2, value.priority)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.success_action)
        // Retained unknown bytes go last, after every known tag.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ShowNotificationBlocker) {
        writer.writeBytes(value.unknownFields)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.success_action)
        if (value.priority != ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED) ShowNotificationBlocker.Priority.ADAPTER.encodeWithTag(writer, 2, value.priority)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
      }

      public override fun decode(reader: ProtoReader): ShowNotificationBlocker {
        var source: String = ""
        var priority: ShowNotificationBlocker.Priority = ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED
        var success_action: ClickAction? = null
        // forEachTag walks every tag in the buffer and returns the bytes of those routed to
        // readUnknownField or addUnknownField. A tag seen twice keeps its last value, and a
        // repeated tag 3 replaces the earlier ClickAction rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              priority = ShowNotificationBlocker.Priority.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An out-of-range priority, say 5, leaves priority at its previous value and is kept
              // as unknown varint field 2, so re-encoding writes the 5 back unchanged.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> success_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShowNotificationBlocker(
          source = source,
          priority = priority,
          success_action = success_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ShowNotificationBlocker): ShowNotificationBlocker = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds the Parcelable creator from ADAPTER, so unparceling goes through the same decode as
     * wire bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ShowNotificationBlocker> = AndroidMessage.newCreator(ADAPTER)
  }
}
