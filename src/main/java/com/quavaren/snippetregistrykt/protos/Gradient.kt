/*
 * Models a gradient as a proto3 message: a list of Color messages, a GradientType selector, and
 * optional linear or radial parameter messages, each nested type with its own enum and ADAPTER.
 * Encoding runs from Gradient.ADAPTER into Color.ADAPTER for each list element, and into the
 * nested adapter of each parameter message that is not null. Decoding reverses that path,
 * rebuilding each nested message from its own length-delimited bytes. Nothing here ties
 * gradient_type to which parameter message is set, so both, one or neither may be present. Unknown
 * tags and unmatched enum numbers are carried in unknownFields at every level.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The two parameter messages are nullable and have no OMIT_IDENTITY label. Null means absent and
 * is never written, while a non-null message is written even when all its fields are defaults.
 */
public class Gradient(
  colors: List<Color> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient${'$'}GradientType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val gradient_type: Gradient.GradientType = Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient${'$'}LinearGradientData#ADAPTER",
    schemaIndex = 2,
  )
  public val linear_gradient_data: Gradient.LinearGradientData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient${'$'}RadialGradientData#ADAPTER",
    schemaIndex = 3,
  )
  public val radial_gradient_data: Gradient.RadialGradientData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Gradient, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED means each list element is written as its own tag-1 record. decode appends the
   * records in the order read, so list order round-trips. The property holds an immutable copy of
   * the constructor argument.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val colors: List<Color> = immutableCopyOf("colors", colors)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws, and it is hidden from Kotlin; use copy to derive changed
   * instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested parameter messages compare through their own equals, which also compares their
   * unknownFields. Lists compare element by element, in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gradient) return false
    if (unknownFields != other.unknownFields) return false
    if (colors != other.colors) return false
    if (gradient_type != other.gradient_type) return false
    if (linear_gradient_data != other.linear_gradient_data) return false
    if (radial_gradient_data != other.radial_gradient_data) return false
    return true
  }

  /**
   * The hash is cached in the superclass field, with 0 meaning not yet computed. A null parameter
   * message adds 0, so with a running value h that step gives h * 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + colors.hashCode()
      result = result * 37 + gradient_type.hashCode()
      result = result * 37 + (linear_gradient_data?.hashCode() ?: 0)
      result = result * 37 + (radial_gradient_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty colors and null parameter messages are left out. gradient_type is always printed, even
   * when unspecified.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (colors.isNotEmpty()) result += """colors=$colors"""
    result += """gradient_type=$gradient_type"""
    if (linear_gradient_data != null) result += """linear_gradient_data=$linear_gradient_data"""
    if (radial_gradient_data != null) result += """radial_gradient_data=$radial_gradient_data"""
    return result.joinToString(prefix = "Gradient{", separator = ", ", postfix = "}")
  }

  /**
   * A list passed in is copied again into an immutable list by the constructor. Nested messages
   * are passed by reference; they hold only val fields.
   */
  public fun copy(
    colors: List<Color> = this.colors,
    gradient_type: Gradient.GradientType = this.gradient_type,
    linear_gradient_data: Gradient.LinearGradientData? = this.linear_gradient_data,
    radial_gradient_data: Gradient.RadialGradientData? = this.radial_gradient_data,
    unknownFields: ByteString = this.unknownFields,
  ): Gradient = Gradient(colors, gradient_type, linear_gradient_data, radial_gradient_data, unknownFields)

  /**
   * The constant values are the wire numbers of field 2, and 0 is the default that encode skips.
   */
  public enum class GradientType(
    override val `value`: Int,
  ) : WireEnum {
    GRADIENT_TYPE_UNSPECIFIED(0),
    GRADIENT_TYPE_LINEAR(1),
    GRADIENT_TYPE_RADIAL(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GradientType> = object : EnumAdapter<GradientType>(
        GradientType::class, 
        PROTO_3, 
        GradientType.GRADIENT_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): GradientType? = GradientType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): GradientType? = when (`value`) {
        0 -> GRADIENT_TYPE_UNSPECIFIED
        1 -> GRADIENT_TYPE_LINEAR
        2 -> GRADIENT_TYPE_RADIAL
        else -> null
      }
    }
  }

  /**
   * An orientation plus two string fields that this class never parses. Any text, including text
   * that is not numeric, is accepted and round-trips unchanged, and empty strings are left off the
   * wire.
   */
  public class LinearGradientData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient${'$'}LinearGradientData${'$'}Orientation#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val orientation: Gradient.LinearGradientData.Orientation = Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val start_y: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val height_factor: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LinearGradientData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared too, so instances decoded from different bytes can differ even
     * when all three known fields match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LinearGradientData) return false
      if (unknownFields != other.unknownFields) return false
      if (orientation != other.orientation) return false
      if (start_y != other.start_y) return false
      if (height_factor != other.height_factor) return false
      return true
    }

    /**
     * orientation, start_y and height_factor are folded in that order after unknownFields. For
     * example, a running value of 3 and a next field hash of 4 give 3 * 37 + 4 = 115.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + orientation.hashCode()
        result = result * 37 + start_y.hashCode()
        result = result * 37 + height_factor.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All three fields are printed even at their defaults, and the strings go through sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """orientation=$orientation"""
      result += """start_y=${sanitize(start_y)}"""
      result += """height_factor=${sanitize(height_factor)}"""
      return result.joinToString(prefix = "LinearGradientData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      orientation: Gradient.LinearGradientData.Orientation = this.orientation,
      start_y: String = this.start_y,
      height_factor: String = this.height_factor,
      unknownFields: ByteString = this.unknownFields,
    ): LinearGradientData = LinearGradientData(orientation, start_y, height_factor, unknownFields)

    /**
     * Wire numbers 0 to 6 map to constants in declaration order; for example, 4 gives
     * ORIENTATION_B_TO_T. 0 is the default that encoders leave out.
     */
    public enum class Orientation(
      override val `value`: Int,
    ) : WireEnum {
      ORIENTATION_UNSPECIFIED(0),
      ORIENTATION_L_TO_R(1),
      ORIENTATION_R_TO_L(2),
      ORIENTATION_T_TO_B(3),
      ORIENTATION_B_TO_T(4),
      ORIENTATION_TR_TO_BL(5),
      ORIENTATION_TL_TO_BR(6);

      public companion object {
        /**
         * Reads and writes Orientation as a varint, and fromValue delegates to the lookup below.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Orientation> = object : EnumAdapter<Orientation>(
          Orientation::class, 
          PROTO_3, 
          Orientation.ORIENTATION_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): Orientation? = Orientation.fromValue(`value`)
        }

        // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
        @JvmStatic
        public fun fromValue(`value`: Int): Orientation? = when (`value`) {
          0 -> ORIENTATION_UNSPECIFIED
          1 -> ORIENTATION_L_TO_R
          2 -> ORIENTATION_R_TO_L
          3 -> ORIENTATION_T_TO_B
          4 -> ORIENTATION_B_TO_T
          5 -> ORIENTATION_TR_TO_BL
          6 -> ORIENTATION_TL_TO_BR
          else -> null
        }
      }
    }

    public companion object {
      /**
       * Gradient.ADAPTER calls this for tag 3. It writes the result of encodedSize as a length
       * prefix before the bytes from encode.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<LinearGradientData> = object : ProtoAdapter<LinearGradientData>(
        FieldEncoding.LENGTH_DELIMITED, 
        LinearGradientData::class, 
        "type.googleapis.com/zomato.ed_snippets.Gradient.LinearGradientData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The sum is the unknown bytes plus each non-default field with its tag. It must match
        // encode byte for byte, because it becomes the nested length prefix.
        public override fun encodedSize(`value`: LinearGradientData): Int {
          var size = value.unknownFields.size
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) size += Gradient.LinearGradientData.Orientation.ADAPTER.encodedSizeWithTag(1, value.orientation)
          if (value.start_y != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_y)
          if (value.height_factor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.height_factor)
          return size
        }

        // Fields go out in ascending tag order with the unknown bytes last. Defaults are skipped,
        // so an all-default instance writes only its unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: LinearGradientData) {
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) Gradient.LinearGradientData.Orientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
          if (value.start_y != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_y)
          if (value.height_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.height_factor)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: LinearGradientData) {
          writer.writeBytes(value.unknownFields)
          if (value.height_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.height_factor)
          if (value.start_y != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_y)
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) Gradient.LinearGradientData.Orientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
        }

        // Every field starts at its default, so a message with no fields decodes to an all-default
        // instance, and a repeated tag overwrites the earlier value.
        public override fun decode(reader: ProtoReader): LinearGradientData {
          var orientation: Gradient.LinearGradientData.Orientation = Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED
          var start_y: String = ""
          var height_factor: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                orientation = Gradient.LinearGradientData.Orientation.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An unmatched orientation number is kept as a varint under tag 1 while
                // orientation stays unspecified, so re-encoding still emits the original number.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> start_y = ProtoAdapter.STRING.decode(reader)
              3 -> height_factor = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LinearGradientData(
            orientation = orientation,
            start_y = start_y,
            height_factor = height_factor,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: LinearGradientData): LinearGradientData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support for the nested message, built on the same ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<LinearGradientData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * A Position anchor plus five string fields that this class stores and compares as plain text,
   * without parsing. All default to empty, and empty ones are left off the wire.
   */
  public class RadialGradientData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient${'$'}RadialGradientData${'$'}Position#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val position: Gradient.RadialGradientData.Position = Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val center_x: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val center_y: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val radius: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val radius_height_factor: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val radius_width_factor: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RadialGradientData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Strings must match exactly, so "1" and "1.0" are unequal even if a reader would treat them
    // as the same number.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RadialGradientData) return false
      if (unknownFields != other.unknownFields) return false
      if (position != other.position) return false
      if (center_x != other.center_x) return false
      if (center_y != other.center_y) return false
      if (radius != other.radius) return false
      if (radius_height_factor != other.radius_height_factor) return false
      if (radius_width_factor != other.radius_width_factor) return false
      return true
    }

    // The six fields are folded in declaration order after unknownFields, and the result is
    // cached. Any change to the field list must keep equals, hashCode, toString, copy and the
    // adapter in step.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + position.hashCode()
        result = result * 37 + center_x.hashCode()
        result = result * 37 + center_y.hashCode()
        result = result * 37 + radius.hashCode()
        result = result * 37 + radius_height_factor.hashCode()
        result = result * 37 + radius_width_factor.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """position=$position"""
      result += """center_x=${sanitize(center_x)}"""
      result += """center_y=${sanitize(center_y)}"""
      result += """radius=${sanitize(radius)}"""
      result += """radius_height_factor=${sanitize(radius_height_factor)}"""
      result += """radius_width_factor=${sanitize(radius_width_factor)}"""
      return result.joinToString(prefix = "RadialGradientData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      position: Gradient.RadialGradientData.Position = this.position,
      center_x: String = this.center_x,
      center_y: String = this.center_y,
      radius: String = this.radius,
      radius_height_factor: String = this.radius_height_factor,
      radius_width_factor: String = this.radius_width_factor,
      unknownFields: ByteString = this.unknownFields,
    ): RadialGradientData = RadialGradientData(position, center_x, center_y, radius, radius_height_factor, radius_width_factor, unknownFields)

    // Wire numbers 0 to 9 map to constants in declaration order; for example, 5 gives
    // POSITION_CENTER. 0 is the default that encoders leave out.
    public enum class Position(
      override val `value`: Int,
    ) : WireEnum {
      POSITION_UNSPECIFIED(0),
      POSITION_TOP_LEFT(1),
      POSITION_TOP_CENTER(2),
      POSITION_TOP_RIGHT(3),
      POSITION_LEFT_CENTER(4),
      POSITION_CENTER(5),
      POSITION_RIGHT_CENTER(6),
      POSITION_BOTTOM_LEFT(7),
      POSITION_BOTTOM_CENTER(8),
      POSITION_BOTTOM_RIGHT(9);

      public companion object {
        /**
         * Reads and writes Position as a varint, and fromValue delegates to the lookup below.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Position> = object : EnumAdapter<Position>(
          Position::class, 
          PROTO_3, 
          Position.POSITION_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): Position? = Position.fromValue(`value`)
        }

        // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
        @JvmStatic
        public fun fromValue(`value`: Int): Position? = when (`value`) {
          0 -> POSITION_UNSPECIFIED
          1 -> POSITION_TOP_LEFT
          2 -> POSITION_TOP_CENTER
          3 -> POSITION_TOP_RIGHT
          4 -> POSITION_LEFT_CENTER
          5 -> POSITION_CENTER
          6 -> POSITION_RIGHT_CENTER
          7 -> POSITION_BOTTOM_LEFT
          8 -> POSITION_BOTTOM_CENTER
          9 -> POSITION_BOTTOM_RIGHT
          else -> null
        }
      }
    }

    public companion object {
      /**
       * Gradient.ADAPTER calls this for tag 4, length-prefixing the nested bytes with encodedSize.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<RadialGradientData> = object : ProtoAdapter<RadialGradientData>(
        FieldEncoding.LENGTH_DELIMITED, 
        RadialGradientData::class, 
        "type.googleapis.com/zomato.ed_snippets.Gradient.RadialGradientData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each non-empty string adds its tag, its length and its UTF-8 bytes. For example, a
        // center_x of "0.5" adds 1 tag byte + 1 length byte + 3 data bytes = 5.
        public override fun encodedSize(`value`: RadialGradientData): Int {
          var size = value.unknownFields.size
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) size += Gradient.RadialGradientData.Position.ADAPTER.encodedSizeWithTag(1, value.position)
          if (value.center_x != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.center_x)
          if (value.center_y != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.center_y)
          if (value.radius != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.radius)
          if (value.radius_height_factor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.radius_height_factor)
          if (value.radius_width_factor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.radius_width_factor)
          return size
        }

        // Writes the fields in ascending tag order with the same default checks as encodedSize,
        // then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: RadialGradientData) {
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) Gradient.RadialGradientData.Position.ADAPTER.encodeWithTag(writer, 1, value.position)
          if (value.center_x != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.center_x)
          if (value.center_y != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.center_y)
          if (value.radius != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.radius)
          if (value.radius_height_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.radius_height_factor)
          if (value.radius_width_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.radius_width_factor)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: RadialGradientData) {
          writer.writeBytes(value.unknownFields)
          if (value.radius_width_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.radius_width_factor)
          if (value.radius_height_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.radius_height_factor)
          if (value.radius != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.radius)
          if (value.center_y != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.center_y)
          if (value.center_x != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.center_x)
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) Gradient.RadialGradientData.Position.ADAPTER.encodeWithTag(writer, 1, value.position)
        }

        // Any subset of the six tags may arrive, in any order. Absent ones keep their defaults,
        // and any other tag is read into unknownFields.
        public override fun decode(reader: ProtoReader): RadialGradientData {
          var position: Gradient.RadialGradientData.Position = Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED
          var center_x: String = ""
          var center_y: String = ""
          var radius: String = ""
          var radius_height_factor: String = ""
          var radius_width_factor: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                position = Gradient.RadialGradientData.Position.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An unmatched position number stays as a varint under tag 1 while position
                // remains unspecified.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> center_x = ProtoAdapter.STRING.decode(reader)
              3 -> center_y = ProtoAdapter.STRING.decode(reader)
              4 -> radius = ProtoAdapter.STRING.decode(reader)
              5 -> radius_height_factor = ProtoAdapter.STRING.decode(reader)
              6 -> radius_width_factor = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RadialGradientData(
            position = position,
            center_x = center_x,
            center_y = center_y,
            radius = radius,
            radius_height_factor = radius_height_factor,
            radius_width_factor = radius_width_factor,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: RadialGradientData): RadialGradientData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support for the nested message, built on the same ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<RadialGradientData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Top-level adapter that drives Color.ADAPTER and the two nested adapters. CREATOR uses it to
   * move a Gradient through a Parcel.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Gradient> = object : ProtoAdapter<Gradient>(
      FieldEncoding.LENGTH_DELIMITED, 
      Gradient::class, 
      "type.googleapis.com/zomato.ed_snippets.Gradient", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter counts one tagged, length-prefixed record per color, so an empty list
      // adds nothing. For example, two colors that each encode to 4 bytes add 2 * (1 tag byte + 1
      // length byte + 4) = 12.
      public override fun encodedSize(`value`: Gradient): Int {
        var size = value.unknownFields.size
        size += Color.ADAPTER.asRepeated().encodedSizeWithTag(1, value.colors)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) size += Gradient.GradientType.ADAPTER.encodedSizeWithTag(2, value.gradient_type)
        if (value.linear_gradient_data != null) size += Gradient.LinearGradientData.ADAPTER.encodedSizeWithTag(3, value.linear_gradient_data)
        if (value.radial_gradient_data != null) size += Gradient.RadialGradientData.ADAPTER.encodedSizeWithTag(4, value.radial_gradient_data)
        return size
      }

      // colors always goes through the repeated adapter, which writes nothing for an empty list.
      // Nested messages are written only when not null.
      public override fun encode(writer: ProtoWriter, `value`: Gradient) {
        Color.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.colors)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) Gradient.GradientType.ADAPTER.encodeWithTag(writer, 2, value.gradient_type)
        if (value.linear_gradient_data != null) Gradient.LinearGradientData.ADAPTER.encodeWithTag(writer, 3, value.linear_gradient_data)
        if (value.radial_gradient_data != null) Gradient.RadialGradientData.ADAPTER.encodeWithTag(writer, 4, value.radial_gradient_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Gradient) {
        writer.writeBytes(value.unknownFields)
        if (value.radial_gradient_data != null) Gradient.RadialGradientData.ADAPTER.encodeWithTag(writer, 4, value.radial_gradient_data)
        if (value.linear_gradient_data != null) Gradient.LinearGradientData.ADAPTER.encodeWithTag(writer, 3, value.linear_gradient_data)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) Gradient.GradientType.ADAPTER.encodeWithTag(writer, 2, value.gradient_type)
        Color.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.colors)
      }

      // Each tag-1 record decodes one Color and appends it, so colors comes back in wire order. A
      // second tag-3 or tag-4 record replaces the earlier nested message rather than merging with
      // it.
      public override fun decode(reader: ProtoReader): Gradient {
        val colors = mutableListOf<Color>()
        var gradient_type: Gradient.GradientType = Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED
        var linear_gradient_data: Gradient.LinearGradientData? = null
        var radial_gradient_data: Gradient.RadialGradientData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> colors.add(Color.ADAPTER.decode(reader))
            2 -> try {
              gradient_type = Gradient.GradientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unmatched gradient type is kept as a varint under tag 2 while gradient_type
              // remains unspecified.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> linear_gradient_data = Gradient.LinearGradientData.ADAPTER.decode(reader)
            4 -> radial_gradient_data = Gradient.RadialGradientData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Gradient(
          colors = colors,
          gradient_type = gradient_type,
          linear_gradient_data = linear_gradient_data,
          radial_gradient_data = radial_gradient_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Gradient): Gradient = value.copy(
        colors = value.colors.redactElements(Color.ADAPTER),
        linear_gradient_data = value.linear_gradient_data?.let(Gradient.LinearGradientData.ADAPTER::redact),
        radial_gradient_data = value.radial_gradient_data?.let(Gradient.RadialGradientData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for Gradient, built on ADAPTER, so the parcelled form follows the same
     * encoding as the wire bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Gradient> = AndroidMessage.newCreator(ADAPTER)
  }
}
