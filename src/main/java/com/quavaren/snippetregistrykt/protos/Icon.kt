/*
 * Defines Icon, an immutable proto3 message with a string code, two Color values, a border, a
 * VariationType font_size, a click action and tracking data, plus the Wire ProtoAdapter that
 * sizes, writes, reads and redacts it. encodedSize and both encode methods skip every field still
 * at its default under the same tests, so they must change together. Decoding fills locals tag by
 * tag and builds one Icon at the end, keeping unrecognised tags in unknownFields. CREATOR reuses
 * ADAPTER to move Icons through Android Parcels.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The wire format depends on tags 1 to 7, not on names or order here, so renumbering breaks data
 * written earlier. code and font_size carry OMIT_IDENTITY, so an empty code or
 * VARIATION_TYPE_UNSPECIFIED is never written and reads back as absent. The message fields use
 * null for absent. unknownFields holds bytes for tags this class does not know, so they survive a
 * decode and re-encode.
 */
public class Icon(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 3,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.VariationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val font_size: VariationType = VariationType.VARIATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 6,
  )
  public val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Icon, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws. Build new values with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first. Two Icons whose known fields match are still unequal if they
   * were decoded from inputs carrying different extra tags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Icon) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (color != other.color) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    if (font_size != other.font_size) return false
    if (click_action != other.click_action) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call. Each field folds in as result * 37 + fieldHash, with
    // null counting as 0. For example, with result 2 and a color hash of 5, the step gives 2 * 37
    // + 5 = 79.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (border?.hashCode() ?: 0)
      result = result * 37 + font_size.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // code and font_size are always listed, even at their defaults. Nullable messages are listed
    // only when set.
    val result = mutableListOf<String>()
    result += """code=${sanitize(code)}"""
    if (color != null) result += """color=$color"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (border != null) result += """border=$border"""
    result += """font_size=$font_size"""
    if (click_action != null) result += """click_action=$click_action"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    return result.joinToString(prefix = "Icon{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields, so a copy
   * re-encodes with the same unrecognised tags.
   */
  public fun copy(
    code: String = this.code,
    color: Color? = this.color,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    font_size: VariationType = this.font_size,
    click_action: ClickAction? = this.click_action,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): Icon = Icon(code, color, bg_color, border, font_size, click_action, tracking_data, unknownFields)

  public companion object {
    // The single codec behind encoding, decoding, redaction and CREATOR. Because it is
    // length-delimited, an Icon nested in another message is written as a length prefix followed
    // by its bytes.
    @JvmField
    public val ADAPTER: ProtoAdapter<Icon> = object : ProtoAdapter<Icon>(
      FieldEncoding.LENGTH_DELIMITED, 
      Icon::class, 
      "type.googleapis.com/zomato.ed_snippets.Icon", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: Icon): Int {
        // Starts from the raw unknown bytes, then adds each field's tag-plus-value size under
        // exactly the skip tests encode uses. A parent writes this number as the length prefix, so
        // any mismatch with encode corrupts the output.
        var size = value.unknownFields.size
        if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
        if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
        if (value.font_size != VariationType.VARIATION_TYPE_UNSPECIFIED) size += VariationType.ADAPTER.encodedSizeWithTag(5, value.font_size)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(7, value.tracking_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Icon) {
        // Writes fields in ascending tag order and appends the unknown bytes last, unchanged.
        if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (value.font_size != VariationType.VARIATION_TYPE_UNSPECIFIED) VariationType.ADAPTER.encodeWithTag(writer, 5, value.font_size)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Icon) {
        // Unknown bytes go in first here so that, read front to back, they end up after every
        // known field, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (value.font_size != VariationType.VARIATION_TYPE_UNSPECIFIED) VariationType.ADAPTER.encodeWithTag(writer, 5, value.font_size)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
      }

      public override fun decode(reader: ProtoReader): Icon {
        // Locals start at the constructor's defaults, so a tag missing from the input leaves its
        // field at the default. A tag seen twice keeps its last value.
        var code: String = ""
        var color: Color? = null
        var bg_color: Color? = null
        var border: Border? = null
        var font_size: VariationType = VariationType.VARIATION_TYPE_UNSPECIFIED
        var click_action: ClickAction? = null
        var tracking_data: TrackingData? = null
        // forEachTag runs until the message ends. It returns the bytes gathered by
        // readUnknownField and addUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> color = Color.ADAPTER.decode(reader)
            3 -> bg_color = Color.ADAPTER.decode(reader)
            4 -> border = Border.ADAPTER.decode(reader)
            // A wire number with no VariationType constant makes the adapter throw. The number is
            // kept as a varint unknown field under tag 5 and font_size keeps its prior value, so
            // re-encoding still writes the original number.
            5 -> try {
              font_size = VariationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> click_action = ClickAction.ADAPTER.decode(reader)
            7 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Icon(
          code = code,
          color = color,
          bg_color = bg_color,
          border = border,
          font_size = font_size,
          click_action = click_action,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Icon): Icon = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Version id for Java serialization. Changing it stops instances serialized earlier from being
    // read back.
    private const val serialVersionUID: Long = 0L

    // Parcels an Icon by encoding it with ADAPTER and rebuilds it by decoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Icon> = AndroidMessage.newCreator(ADAPTER)
  }
}
