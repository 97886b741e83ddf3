/*
 * Wire protocol-buffer message describing one visual state of a pill as an optional border and an
 * optional background color, both nested messages. PillSnippetType2.Item holds one for its
 * selected state and one for its unselected state. The companion ADAPTER sizes, writes, reads and
 * redacts the message by handing each field to the Border or Color adapter. It keeps unrecognised
 * tags in unknownFields so they are written back on encode. Instances are immutable, and copy()
 * builds changed versions.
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
 * Both fields default to null, so a config with neither field set and no unknown bytes encodes to
 * zero bytes.
 */
public class PillStateConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 0,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val bg_color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillStateConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so changed configs must be built with copy().
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Configs with the same border and color are still unequal if their unrecognised bytes differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillStateConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (border != other.border) return false
    if (bg_color != other.bg_color) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not computed". For example,
   * unknownFields hash h, border hash b and a null color give (h*37+b)*37+0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (border?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty config prints as PillStateConfig{}.
    if (border != null) result += """border=$border"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    return result.joinToString(prefix = "PillStateConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    border: Border? = this.border,
    bg_color: Color? = this.bg_color,
    unknownFields: ByteString = this.unknownFields,
  ): PillStateConfig = PillStateConfig(border, bg_color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PillStateConfig> = object : ProtoAdapter<PillStateConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PillStateConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.PillStateConfig", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must skip exactly the fields encode skips, because a parent writes this result as the
      // length prefix for the embedded config.
      public override fun encodedSize(`value`: PillStateConfig): Int {
        var size = value.unknownFields.size
        if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(1, value.border)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
        return size
      }

      // The border is written before the color, and unrecognised bytes go last.
      public override fun encode(writer: ProtoWriter, `value`: PillStateConfig) {
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: PillStateConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
      }

      // A missing field stays null. If a tag repeats, the later record replaces the earlier one
      // rather than merging with it.
      public override fun decode(reader: ProtoReader): PillStateConfig {
        var border: Border? = null
        var bg_color: Color? = null
        // Tags other than 1 and 2 are collected by readUnknownField into the bytes that forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> border = Border.ADAPTER.decode(reader)
            2 -> bg_color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PillStateConfig(
          border = border,
          bg_color = bg_color,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: PillStateConfig): PillStateConfig = value.copy(
        border = value.border?.let(Border.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed value for Java serialization of this class.
    private const val serialVersionUID: Long = 0L

    // Parceling a config goes through its protobuf encoding via ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<PillStateConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
