/*
 * Holds the content of a second popup layout (left and right icons, background colour or gradient,
 * an image, title and subtitle, tracking data and a dismiss time) as an immutable protobuf message
 * that the companion ADAPTER encodes and decodes. Encoding leaves out null fields and a zero
 * dismiss_time, sizing and writing them in the same order. Decoding fills locals per tag and
 * constructs the message once the input ends. Unrecognised tags are held in unknownFields, which
 * equals and hashCode compare, encode writes back and redact clears.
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
 * Tag numbers, not property names, decide where bytes land. bg_color is tag 3 here but tag 1 in
 * PopupType1ActionData, while dismiss_time uses tag 5 in both.
 */
public class PopupType2ActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 0,
  )
  public val left_icon: Icon? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 1,
  )
  public val right_icon: Icon? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 3,
  )
  public val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val dismiss_time: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 5,
  )
  public val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 6,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 7,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 8,
  )
  public val subtitle: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PopupType2ActionData, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError and is hidden from Kotlin; use the constructor or copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks identity first, then the type, then unknownFields, then each field in declaration
  // order. Any difference, including a null against a non-null, returns false.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopupType2ActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (left_icon != other.left_icon) return false
    if (right_icon != other.right_icon) return false
    if (bg_color != other.bg_color) return false
    if (bg_gradient != other.bg_gradient) return false
    if (dismiss_time != other.dismiss_time) return false
    if (tracking_data != other.tracking_data) return false
    if (image != other.image) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    return true
  }

  // Reuses a hash already stored in the base class. Because 0 is treated as not computed, a hash
  // of exactly 0 is simply recomputed each time.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null nested fields add 0, so a message with only unknown bytes hashes to their hash times
      // 37 to the ninth power, with Int overflow wrapping.
      result = result * 37 + (left_icon?.hashCode() ?: 0)
      result = result * 37 + (right_icon?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (bg_gradient?.hashCode() ?: 0)
      result = result * 37 + dismiss_time.hashCode()
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Prints only non-null fields plus dismiss_time, which is listed even at 0, so a default
  // instance prints PopupType2ActionData{dismiss_time=0}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (left_icon != null) result += """left_icon=$left_icon"""
    if (right_icon != null) result += """right_icon=$right_icon"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
    result += """dismiss_time=$dismiss_time"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    if (image != null) result += """image=$image"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    return result.joinToString(prefix = "PopupType2ActionData{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(dismiss_time = 10) changes only that
  // field and keeps unknownFields.
  public fun copy(
    left_icon: Icon? = this.left_icon,
    right_icon: Icon? = this.right_icon,
    bg_color: Color? = this.bg_color,
    bg_gradient: Gradient? = this.bg_gradient,
    dismiss_time: Int = this.dismiss_time,
    tracking_data: TrackingData? = this.tracking_data,
    image: Image? = this.image,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    unknownFields: ByteString = this.unknownFields,
  ): PopupType2ActionData = PopupType2ActionData(left_icon, right_icon, bg_color, bg_gradient, dismiss_time, tracking_data, image, title, subtitle, unknownFields)

  // CREATOR depends on ADAPTER being initialised first, which this declaration order guarantees.
  public companion object {
    // The tags used in encodedSize, both encode methods and decode must agree with each other and
    // with the WireField annotations above; changing one place alone breaks round trips.
    @JvmField
    public val ADAPTER: ProtoAdapter<PopupType2ActionData> = object : ProtoAdapter<PopupType2ActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PopupType2ActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.PopupType2ActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Starts from the raw unknown bytes and adds each present field's tagged size. For example,
      // a lone dismiss_time = 1 adds 2 bytes, one for tag 5 and one for the varint.
      public override fun encodedSize(`value`: PopupType2ActionData): Int {
        var size = value.unknownFields.size
        if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(1, value.left_icon)
        if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2, value.right_icon)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
        if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(4, value.bg_gradient)
        // The zero check mirrors encode, so a zero dismiss_time contributes neither bytes nor
        // size.
        if (value.dismiss_time != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.dismiss_time)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(7, value.image)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(8, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(9, value.subtitle)
        return size
      }

      // Ascending tags, then the unknown bytes, so left_icon goes first as tag 1.
      public override fun encode(writer: ProtoWriter, `value`: PopupType2ActionData) {
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 1, value.left_icon)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
        if (value.dismiss_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.dismiss_time)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.image)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 8, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle)
        // Appending unknownFields last keeps unrecognised data from an earlier decode in the
        // re-encoded message.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: PopupType2ActionData) {
        // Writing the unknown bytes first here puts them after the known fields once the reversed
        // buffer is read, matching the forward layout.
        writer.writeBytes(value.unknownFields)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 8, value.title)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.image)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
        if (value.dismiss_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.dismiss_time)
        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 1, value.left_icon)
      }

      // Missing tags leave their defaults, and a repeated tag overwrites the earlier value with
      // the last one read.
      public override fun decode(reader: ProtoReader): PopupType2ActionData {
        var left_icon: Icon? = null
        var right_icon: Icon? = null
        var bg_color: Color? = null
        var bg_gradient: Gradient? = null
        var dismiss_time: Int = 0
        var tracking_data: TrackingData? = null
        var image: Image? = null
        var title: Text? = null
        var subtitle: Text? = null
        // Tags outside 1 to 9 are kept through readUnknownField and returned here as one
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Both icons use the Icon adapter; only the tag tells left from right.
            1 -> left_icon = Icon.ADAPTER.decode(reader)
            2 -> right_icon = Icon.ADAPTER.decode(reader)
            3 -> bg_color = Color.ADAPTER.decode(reader)
            4 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            5 -> dismiss_time = ProtoAdapter.INT32.decode(reader)
            6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            7 -> image = Image.ADAPTER.decode(reader)
            8 -> title = Text.ADAPTER.decode(reader)
            9 -> subtitle = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments pass each local to its matching property, so the order of the locals
        // does not matter.
        return PopupType2ActionData(
          left_icon = left_icon,
          right_icon = right_icon,
          bg_color = bg_color,
          bg_gradient = bg_gradient,
          dismiss_time = dismiss_time,
          tracking_data = tracking_data,
          image = image,
          title = title,
          subtitle = subtitle,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: PopupType2ActionData): PopupType2ActionData = value.copy(
        left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        image = value.image?.let(Image.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization version for the class.
    private const val serialVersionUID: Long = 0L

    // Lets Android parcel the message: CREATOR rebuilds it by decoding with ADAPTER, and @JvmField
    // exposes it as the static field Android looks up.
    @JvmField
    public val CREATOR: Parcelable.Creator<PopupType2ActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
