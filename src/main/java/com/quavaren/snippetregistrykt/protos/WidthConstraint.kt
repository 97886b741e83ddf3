/*
 * Defines a protobuf message whose single optional field holds a nested Config with two float
 * widths, one fractional and one absolute. Each class pairs with a companion ADAPTER: the outer
 * adapter delegates the nested field to Config.ADAPTER, and Config's adapter writes each float
 * only when it is not 0f. Because of that rule, a width of 0.0f and an absent width decode to the
 * same value. Bytes from unknown tags are kept through decode and encode on both levels and are
 * cleared only by redact. CREATOR lets either class travel as an Android Parcelable through its
 * ADAPTER.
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

class WidthConstraint(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.WidthConstraint${'$'}Config#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val max_width: Config? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<WidthConstraint, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new instance, since max_width cannot be reassigned. Unless new unknownFields are
   * passed, the copy carries the current ones along.
   */
  public fun copy(max_width: Config? = this.max_width, unknownFields: ByteString =
      this.unknownFields): WidthConstraint = WidthConstraint(max_width, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WidthConstraint) return false
    if (unknownFields != other.unknownFields) return false
    if (max_width != other.max_width) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 marks it as unset. With max_width
   * null, the result is unknownFields.hashCode() * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (max_width?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (max_width != null) result += """max_width=$max_width"""
    return result.joinToString(prefix = "WidthConstraint{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WidthConstraint> = object : ProtoAdapter<WidthConstraint>(
      FieldEncoding.LENGTH_DELIMITED, 
      WidthConstraint::class, 
      "type.googleapis.com/zomato.ed_snippets.WidthConstraint", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: WidthConstraint): Int {
        var size = value.unknownFields.size
        // A null max_width adds 0 bytes. A present one is written length-delimited under tag 1,
        // even if both of its floats are zero.
        size += Config.ADAPTER.encodedSizeWithTag(1, value.max_width)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WidthConstraint) {
        Config.ADAPTER.encodeWithTag(writer, 1, value.max_width)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go in first because the reverse writer prepends, which leaves tag 1
      // ahead of them in the final output.
      override fun encode(writer: ReverseProtoWriter, value: WidthConstraint) {
        writer.writeBytes(value.unknownFields)
        Config.ADAPTER.encodeWithTag(writer, 1, value.max_width)
      }

      override fun decode(reader: ProtoReader): WidthConstraint {
        var max_width: Config? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 overwrites an earlier one.
            1 -> max_width = Config.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WidthConstraint(
          max_width = max_width,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: WidthConstraint): WidthConstraint = value.copy(
        max_width = value.max_width?.let(Config.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    @kotlin.Suppress("Unused", "DEPRECATION")
    public val CREATOR: Parcelable.Creator<WidthConstraint> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * Neither float is range-checked. A value of 0.0f doubles as "not set", because the adapter
   * skips zeros when writing.
   */
  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    public val fractional_width: Float = 0.0f,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val absolute_width: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    public fun copy(
      fractional_width: Float = this.fractional_width,
      absolute_width: Float = this.absolute_width,
      unknownFields: ByteString = this.unknownFields
    ): Config = Config(fractional_width, absolute_width, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      // Floats are compared with IEEE semantics here, so a NaN width makes two otherwise identical
      // Configs unequal unless they are the same object.
      if (fractional_width != other.fractional_width) return false
      if (absolute_width != other.absolute_width) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + fractional_width.hashCode()
        result = result * 37 + absolute_width.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer message, both floats are always printed, because they are never null and
      // there is no way to tell a default from an explicit zero.
      result += """fractional_width=$fractional_width"""
      result += """absolute_width=$absolute_width"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED, 
        Config::class, 
        "type.googleapis.com/zomato.ed_snippets.WidthConstraint.Config", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(value: Config): Int {
          var size = value.unknownFields.size
          // Only a value equal to 0f is skipped. For example, fractional_width 0.5f with
          // absolute_width 0f and no unknown bytes gives 5 bytes: 1 tag byte plus 4 fixed bytes
          // for tag 1.
          if (!value.fractional_width.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.fractional_width)
          if (!value.absolute_width.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.absolute_width)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Config) {
          // Skipping zeros keeps this in step with encodedSize. The size must be computed with the
          // same conditions, or the length prefix written by a parent would not match these bytes.
          if (!value.fractional_width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.fractional_width)
          if (!value.absolute_width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.absolute_width)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Config) {
          writer.writeBytes(value.unknownFields)
          // The order is the reverse of the forward encode (unknown bytes, then tag 2, then tag
          // 1), so the finished buffer reads tag 1, tag 2, unknown.
          if (!value.absolute_width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.absolute_width)
          if (!value.fractional_width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.fractional_width)
        }

        override fun decode(reader: ProtoReader): Config {
          // These starting values match the 0f skip rule, so a field missing from the input
          // decodes as 0.0f.
          var fractional_width = 0.0f
          var absolute_width = 0.0f
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> fractional_width = ProtoAdapter.FLOAT.decode(reader)
              2 -> absolute_width = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            fractional_width = fractional_width,
            absolute_width = absolute_width,
            unknownFields = unknownFields
          )
        }

        // The two widths are kept as they are, and only the unknown bytes are cleared.
        override fun redact(value: Config): Config = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      @kotlin.Suppress("Unused", "DEPRECATION")
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)
    }
  }
}
