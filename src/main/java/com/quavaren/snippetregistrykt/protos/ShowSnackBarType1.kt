/*
 * Holds an immutable Android protobuf message with seven optional nested parts of a snack bar,
 * plus any unrecognised field bytes, together with the ProtoAdapter that reads and writes it.
 * ADAPTER drives all the wire work. encodedSize and the forward encode go through tags 1 to 7 in
 * order and then append the unknown bytes. The reverse-writer encode emits the same pieces
 * backwards. decode collects the fields by tag and builds a new instance, and CREATOR parcels
 * messages through that same adapter.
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
 * Every field is nullable with OMIT_IDENTITY, so a null part is left off the wire and a missing
 * tag decodes back to null. unknownFields keeps the bytes of any tag other than 1 to 7, so they
 * survive a decode-then-encode round trip.
 */
class ShowSnackBarType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val subtitle: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val image: Image? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val button: Button? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val separator: SeparatorData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val bottom_title: Text? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val top_button: Button? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ShowSnackBarType1, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder, and calling newBuilder always throws; make changed instances with
  // the constructor or copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShowSnackBarType1) return false
    // Unknown bytes count toward equality, so two messages with the same seven parts but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    return title == other.title &&
        subtitle == other.subtitle &&
        image == other.image &&
        button == other.button &&
        separator == other.separator &&
        bottom_title == other.bottom_title &&
        top_button == other.top_button
  }

  override fun hashCode(): Int {
    // hashCode here is the cached value kept by the Message base class. Zero means not yet
    // computed, so a message whose real hash is zero is recomputed on each call, though the result
    // stays the same.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running hash by 37 and adds the part's hash, or 0 for null. For
      // example, with an unknown-bytes hash of 5 and only a title with hash 2, this step gives
      // 5*37+2 = 187, and each later null step multiplies by 37 again, wrapping on Int overflow.
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (button?.hashCode() ?: 0)
      result = result * 37 + (separator?.hashCode() ?: 0)
      result = result * 37 + (bottom_title?.hashCode() ?: 0)
      result = result * 37 + (top_button?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null parts are listed and unknown bytes are never shown, so an empty message prints
    // as ShowSnackBarType1{}.
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (image != null) result += """image=$image"""
    if (button != null) result += """button=$button"""
    if (separator != null) result += """separator=$separator"""
    if (bottom_title != null) result += """bottom_title=$bottom_title"""
    if (top_button != null) result += """top_button=$top_button"""
    return result.joinToString(prefix = "ShowSnackBarType1{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(title = t) changes only the title and
  // keeps unknownFields; redact relies on this to swap in redacted parts.
  fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    image: Image? = this.image,
    button: Button? = this.button,
    separator: SeparatorData? = this.separator,
    bottom_title: Text? = this.bottom_title,
    top_button: Button? = this.top_button,
    unknownFields: ByteString = this.unknownFields
  ): ShowSnackBarType1 = ShowSnackBarType1(title, subtitle, image, button, separator, bottom_title,
      top_button, unknownFields)

  companion object {
    // ADAPTER is the single codec shared by the base class, CREATOR and every encode and decode
    // path; it is set up as length-delimited proto3 from protos/combined.proto.
    @JvmField
    val ADAPTER: ProtoAdapter<ShowSnackBarType1> = object : ProtoAdapter<ShowSnackBarType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShowSnackBarType1::class, 
      "type.googleapis.com/zomato.ed_snippets.ShowSnackBarType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ShowSnackBarType1): Int {
        // The size starts from the raw unknown bytes and adds each present part's tag, length
        // prefix and body. It must match what encode writes, because the forward writer puts this
        // number in front of a nested message as its length.
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
        if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(4, value.button)
        if (value.separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.separator)
        if (value.bottom_title != null) size += Text.ADAPTER.encodedSizeWithTag(6, value.bottom_title)
        if (value.top_button != null) size += Button.ADAPTER.encodedSizeWithTag(7, value.top_button)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ShowSnackBarType1) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
        if (value.bottom_title != null) Text.ADAPTER.encodeWithTag(writer, 6, value.bottom_title)
        if (value.top_button != null) Button.ADAPTER.encodeWithTag(writer, 7, value.top_button)
        // Unknown bytes go after the known fields, so a round trip keeps unrecognised tags but
        // moves them to the end.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ShowSnackBarType1) {
        // The reverse writer fills its buffer from the back, so writing unknown bytes first and
        // then tags 7 down to 1 yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.top_button != null) Button.ADAPTER.encodeWithTag(writer, 7, value.top_button)
        if (value.bottom_title != null) Text.ADAPTER.encodeWithTag(writer, 6, value.bottom_title)
        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): ShowSnackBarType1 {
        var title: Text? = null
        var subtitle: Text? = null
        var image: Image? = null
        var button: Button? = null
        var separator: SeparatorData? = null
        var bottom_title: Text? = null
        var top_button: Button? = null
        // forEachTag runs the block once per field in the input and returns the bytes of the
        // fields handed to readUnknownField. If a tag appears twice, the later value overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            3 -> image = Image.ADAPTER.decode(reader)
            4 -> button = Button.ADAPTER.decode(reader)
            5 -> separator = SeparatorData.ADAPTER.decode(reader)
            6 -> bottom_title = Text.ADAPTER.decode(reader)
            7 -> top_button = Button.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared stay null, so an empty input gives a message with every part
        // null.
        return ShowSnackBarType1(
          title = title,
          subtitle = subtitle,
          image = image,
          button = button,
          separator = separator,
          bottom_title = bottom_title,
          top_button = top_button,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each present part through its own adapter's redact, leaves null parts null
      // and drops all unknown bytes.
      override fun redact(value: ShowSnackBarType1): ShowSnackBarType1 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        image = value.image?.let(Image.ADAPTER::redact),
        button = value.button?.let(Button.ADAPTER::redact),
        separator = value.separator?.let(SeparatorData.ADAPTER::redact),
        bottom_title = value.bottom_title?.let(Text.ADAPTER::redact),
        top_button = value.top_button?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so the Parcel carries the protobuf encoding of the message.
    @JvmField
    val CREATOR: Parcelable.Creator<ShowSnackBarType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
}
