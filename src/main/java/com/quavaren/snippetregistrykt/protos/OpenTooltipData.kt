/*
 * Models a tooltip as one proto3 message: an enum type, an optional TooltipConfig and an optional
 * TooltipType1Data, together with the nested TooltipType enum and TooltipType1Data message. Each
 * message's companion ADAPTER decodes tags into locals, and its encodedSize and two encode
 * overloads share the same skip rules: a TOOLTIP_TYPE_UNSPECIFIED type and null message fields
 * write nothing. Nested values are sized, written, read and redacted through their own ADAPTERs,
 * so TooltipType1Data's rules apply inside tag 3. Unrecognised tags, and enum numbers not listed
 * in TooltipType, end up in unknownFields and are written back after the known fields.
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

import okio.ByteString

/**
 * type defaults to TOOLTIP_TYPE_UNSPECIFIED, the one value never put on the wire, and both message
 * fields default to null, which means absent.
 */
public class OpenTooltipData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData${'$'}TooltipType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: OpenTooltipData.TooltipType = OpenTooltipData.TooltipType.TOOLTIP_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TooltipConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val tooltip_config: TooltipConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData${'$'}TooltipType1Data#ADAPTER",
    schemaIndex = 2,
  )
  public val tooltip_type_1_data: OpenTooltipData.TooltipType1Data? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenTooltipData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, where copy is the way to change a
   * field.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenTooltipData) return false
    // unknownFields are checked before the known fields, so equal known fields are not enough for
    // equality.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (tooltip_config != other.tooltip_config) return false
    if (tooltip_type_1_data != other.tooltip_type_1_data) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once, cached in super.hashCode, and recomputed only while the cache
    // reads 0. Absent message fields count as 0. Example: with both messages null, the result is
    // ((u*37 + t)*37 + 0)*37 + 0, where u and t are the hashes of unknownFields and type.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (tooltip_config?.hashCode() ?: 0)
      result = result * 37 + (tooltip_type_1_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // type is always printed, even when UNSPECIFIED, while the two message fields are printed only
    // when they are present.
    result += """type=$type"""
    if (tooltip_config != null) result += """tooltip_config=$tooltip_config"""
    if (tooltip_type_1_data != null) result += """tooltip_type_1_data=$tooltip_type_1_data"""
    return result.joinToString(prefix = "OpenTooltipData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: OpenTooltipData.TooltipType = this.type,
    tooltip_config: TooltipConfig? = this.tooltip_config,
    tooltip_type_1_data: OpenTooltipData.TooltipType1Data? = this.tooltip_type_1_data,
    unknownFields: ByteString = this.unknownFields,
  ): OpenTooltipData = OpenTooltipData(type, tooltip_config, tooltip_type_1_data, unknownFields)

  /**
   * Each constant's value is its number on the wire; 0 is the proto3 default that a reader sees
   * when tag 1 is absent.
   */
  public enum class TooltipType(
    override val `value`: Int,
  ) : WireEnum {
    TOOLTIP_TYPE_UNSPECIFIED(0),
    TOOLTIP_TYPE_1(1);

    public companion object {
      /**
       * UNSPECIFIED is passed as the adapter's identity value. fromValue forwards to the companion
       * function, so adapter lookups and direct calls share one mapping.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TooltipType> = object : EnumAdapter<TooltipType>(
        TooltipType::class, 
        PROTO_3, 
        TooltipType.TOOLTIP_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): TooltipType? = TooltipType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): TooltipType? = when (`value`) {
        0 -> TOOLTIP_TYPE_UNSPECIFIED
        1 -> TOOLTIP_TYPE_1
        else -> null
      }
    }
  }

  /**
   * Type-1 tooltip payload with an optional title and bg_color; a null field is left out when
   * encoding and comes back null when absent on the wire.
   */
  public class TooltipType1Data(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TooltipType1Data, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TooltipType1Data) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      // Same once-only caching as the outer message; with both fields null the result is u*37*37,
      // where u is the hash of unknownFields.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // With neither field set, this prints as TooltipType1Data{}.
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "TooltipType1Data{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): TooltipType1Data = TooltipType1Data(title, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TooltipType1Data> = object : ProtoAdapter<TooltipType1Data>(
        FieldEncoding.LENGTH_DELIMITED, 
        TooltipType1Data::class, 
        "type.googleapis.com/zomato.ed_snippets.OpenTooltipData.TooltipType1Data", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: TooltipType1Data): Int {
          // The size starts from the raw unknownFields bytes and adds each present field with its
          // tag. It must equal what encode writes, because it becomes the length prefix when this
          // message is nested under tag 3 of OpenTooltipData.
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TooltipType1Data) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          // Unknown bytes are written after the known fields, so unrecognised data survives a
          // decode-encode round trip.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: TooltipType1Data) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        public override fun decode(reader: ProtoReader): TooltipType1Data {
          var title: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 replaces the earlier title instead of merging into it; tag 2
              // works the same way for bg_color.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TooltipType1Data(
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: TooltipType1Data): TooltipType1Data = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed version id for Java serialization.
      private const val serialVersionUID: Long = 0L

      // Parcel support reuses this message's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<TooltipType1Data> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenTooltipData> = object : ProtoAdapter<OpenTooltipData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenTooltipData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenTooltipData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: OpenTooltipData): Int {
        var size = value.unknownFields.size
        // An UNSPECIFIED type (0) adds no bytes; any other constant costs its tag plus a varint,
        // which keeps the size in step with both encode overloads.
        if (value.type != OpenTooltipData.TooltipType.TOOLTIP_TYPE_UNSPECIFIED) size += OpenTooltipData.TooltipType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.tooltip_config != null) size += TooltipConfig.ADAPTER.encodedSizeWithTag(2, value.tooltip_config)
        if (value.tooltip_type_1_data != null) size += OpenTooltipData.TooltipType1Data.ADAPTER.encodedSizeWithTag(3, value.tooltip_type_1_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OpenTooltipData) {
        if (value.type != OpenTooltipData.TooltipType.TOOLTIP_TYPE_UNSPECIFIED) OpenTooltipData.TooltipType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.tooltip_config != null) TooltipConfig.ADAPTER.encodeWithTag(writer, 2, value.tooltip_config)
        if (value.tooltip_type_1_data != null) OpenTooltipData.TooltipType1Data.ADAPTER.encodeWithTag(writer, 3, value.tooltip_type_1_data)
        // Unknown fields follow the known tags, including any enum numbers that decode set aside.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: OpenTooltipData) {
        writer.writeBytes(value.unknownFields)
        if (value.tooltip_type_1_data != null) OpenTooltipData.TooltipType1Data.ADAPTER.encodeWithTag(writer, 3, value.tooltip_type_1_data)
        if (value.tooltip_config != null) TooltipConfig.ADAPTER.encodeWithTag(writer, 2, value.tooltip_config)
        if (value.type != OpenTooltipData.TooltipType.TOOLTIP_TYPE_UNSPECIFIED) OpenTooltipData.TooltipType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): OpenTooltipData {
        // The locals start at the proto3 defaults, so absent tags leave type UNSPECIFIED and both
        // messages null.
        var type: OpenTooltipData.TooltipType = OpenTooltipData.TooltipType.TOOLTIP_TYPE_UNSPECIFIED
        var tooltip_config: TooltipConfig? = null
        var tooltip_type_1_data: OpenTooltipData.TooltipType1Data? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a number that is not listed, the enum adapter throws
            // EnumConstantNotFoundException. The catch stores the raw number as a VARINT unknown
            // field under tag 1 instead of failing the whole decode. Example: a tag-1 record
            // holding 5 leaves type at UNSPECIFIED, or whatever an earlier tag-1 record set, and
            // puts tag 1 = 5 into unknownFields, which encode writes back unchanged.
            1 -> try {
              type = OpenTooltipData.TooltipType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A later tag-2 or tag-3 record replaces the earlier message rather than merging with
            // it.
            2 -> tooltip_config = TooltipConfig.ADAPTER.decode(reader)
            3 -> tooltip_type_1_data = OpenTooltipData.TooltipType1Data.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknownFields returned by forEachTag include both skipped tags and the enum numbers
        // added in the catch above.
        return OpenTooltipData(
          type = type,
          tooltip_config = tooltip_config,
          tooltip_type_1_data = tooltip_type_1_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: OpenTooltipData): OpenTooltipData = value.copy(
        tooltip_config = value.tooltip_config?.let(TooltipConfig.ADAPTER::redact),
        tooltip_type_1_data = value.tooltip_type_1_data?.let(OpenTooltipData.TooltipType1Data.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support goes through the same ADAPTER encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenTooltipData> = AndroidMessage.newCreator(ADAPTER)
  }
}
