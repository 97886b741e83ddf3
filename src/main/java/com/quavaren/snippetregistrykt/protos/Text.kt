/*
 * Describes one piece of styled text as an immutable proto3 message with Wire encoding and Android
 * Parcel support. It carries the string itself, font, color, line settings, kerning, a markdown
 * flag, icons, a button, an image and an alignment. ADAPTER carries all the wire-format work.
 * Scalar fields are skipped while they hold their proto3 defaults ("", 0.0, false,
 * ALIGNMENT_TYPE_UNSPECIFIED) and nested ones while null, and encodedSize and both encode methods
 * apply the same checks. The nested Alignment enum maps wire numbers to constants, and decode
 * keeps an alignment number it does not know as an unknown field instead of failing. Tag and
 * TextSnippetType1.Item hold their Text values through Text.ADAPTER.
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

/**
 * text, number_of_lines and max_truncation_line_limit default to "" rather than null. Because ""
 * is never written, an empty string and an absent field look the same after a round trip.
 */
public class Text(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Font#ADAPTER",
    schemaIndex = 1,
  )
  public val font: Font? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val number_of_lines: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val kerning: Double = 0.0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val is_markdown: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 6,
  )
  public val prefix_icon: Icon? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 7,
  )
  public val suffix_icon: Icon? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 8,
  )
  public val suffix_button: Button? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 9,
  )
  public val prefix_image: Image? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.Text${'$'}Alignment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val alignment: Text.Alignment = Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val max_truncation_line_limit: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Text, Nothing>(ADAPTER, unknownFields) {
  // HIDDEN keeps newBuilder out of Kotlin code. Reaching it from Java throws AssertionError, so
  // changed instances come from copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Retained unknown bytes are compared first. A Text decoded from input with an unrecognised
  // alignment number is therefore unequal to one built with the default alignment, even though its
  // alignment property reads the same.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Text) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (font != other.font) return false
    if (color != other.color) return false
    if (number_of_lines != other.number_of_lines) return false
    if (kerning != other.kerning) return false
    if (is_markdown != other.is_markdown) return false
    if (prefix_icon != other.prefix_icon) return false
    if (suffix_icon != other.suffix_icon) return false
    if (suffix_button != other.suffix_button) return false
    if (prefix_image != other.prefix_image) return false
    if (alignment != other.alignment) return false
    if (max_truncation_line_limit != other.max_truncation_line_limit) return false
    return true
  }

  // Computed once and kept in the base class field. The fold by 37 runs again only while that
  // field is 0, and each null nested message adds 0.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + (font?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + number_of_lines.hashCode()
      result = result * 37 + kerning.hashCode()
      result = result * 37 + is_markdown.hashCode()
      result = result * 37 + (prefix_icon?.hashCode() ?: 0)
      result = result * 37 + (suffix_icon?.hashCode() ?: 0)
      result = result * 37 + (suffix_button?.hashCode() ?: 0)
      result = result * 37 + (prefix_image?.hashCode() ?: 0)
      result = result * 37 + alignment.hashCode()
      result = result * 37 + max_truncation_line_limit.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings go through sanitize before they are joined. All three strings are printed every time,
  // along with kerning, is_markdown and alignment, while message fields appear only when set, so
  // even Text() lists six entries.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text=${sanitize(text)}"""
    if (font != null) result += """font=$font"""
    if (color != null) result += """color=$color"""
    result += """number_of_lines=${sanitize(number_of_lines)}"""
    result += """kerning=$kerning"""
    result += """is_markdown=$is_markdown"""
    if (prefix_icon != null) result += """prefix_icon=$prefix_icon"""
    if (suffix_icon != null) result += """suffix_icon=$suffix_icon"""
    if (suffix_button != null) result += """suffix_button=$suffix_button"""
    if (prefix_image != null) result += """prefix_image=$prefix_image"""
    result += """alignment=$alignment"""
    result += """max_truncation_line_limit=${sanitize(max_truncation_line_limit)}"""
    return result.joinToString(prefix = "Text{", separator = ", ", postfix = "}")
  }

  // Builds a new Text from the current values with any subset replaced. The adapter's redact uses
  // it to swap only the six nested messages and clear the unknown bytes, leaving the strings and
  // scalars untouched.
  public fun copy(
    text: String = this.text,
    font: Font? = this.font,
    color: Color? = this.color,
    number_of_lines: String = this.number_of_lines,
    kerning: Double = this.kerning,
    is_markdown: Boolean = this.is_markdown,
    prefix_icon: Icon? = this.prefix_icon,
    suffix_icon: Icon? = this.suffix_icon,
    suffix_button: Button? = this.suffix_button,
    prefix_image: Image? = this.prefix_image,
    alignment: Text.Alignment = this.alignment,
    max_truncation_line_limit: String = this.max_truncation_line_limit,
    unknownFields: ByteString = this.unknownFields,
  ): Text = Text(text, font, color, number_of_lines, kerning, is_markdown, prefix_icon, suffix_icon, suffix_button, prefix_image, alignment, max_truncation_line_limit, unknownFields)

  // Wire numbers 0 to 3 map to the four constants. 0 is also the proto3 default, which is why
  // encode leaves ALIGNMENT_TYPE_UNSPECIFIED out.
  public enum class Alignment(
    override val `value`: Int,
  ) : WireEnum {
    ALIGNMENT_TYPE_UNSPECIFIED(0),
    ALIGNMENT_TYPE_LEFT(1),
    ALIGNMENT_TYPE_CENTER(2),
    ALIGNMENT_TYPE_RIGHT(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Alignment> = object : EnumAdapter<Alignment>(
        Alignment::class, 
        PROTO_3, 
        Alignment.ALIGNMENT_TYPE_UNSPECIFIED
      ) {
        // Delegates to fromValue. When that returns null, the enum adapter's decode throws
        // EnumConstantNotFoundException, which Text's decode catches for field 11.
        override fun fromValue(`value`: Int): Alignment? = Alignment.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): Alignment? = when (`value`) {
        0 -> ALIGNMENT_TYPE_UNSPECIFIED
        1 -> ALIGNMENT_TYPE_LEFT
        2 -> ALIGNMENT_TYPE_CENTER
        3 -> ALIGNMENT_TYPE_RIGHT
        else -> null
      }
    }
  }

  // CREATOR is built from ADAPTER during initialization, so the two must keep this declaration
  // order.
  public companion object {
    /**
     * Length-delimited, because a Text nested in Tag or Item is written as a length-prefixed
     * block. The null identity means a message has no default instance for the adapter to compare
     * against.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Text> = object : ProtoAdapter<Text>(
      FieldEncoding.LENGTH_DELIMITED, 
      Text::class, 
      "type.googleapis.com/zomato.ed_snippets.Text", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This has to match encode byte for byte, because a parent writes it as this Text's length
      // prefix. Examples: text = "abc" costs 5 bytes (key, length 3, three bytes), kerning = 1.5
      // costs 9 (key plus eight), is_markdown = true costs 2, and ALIGNMENT_TYPE_CENTER costs 2
      // (key plus varint 2).
      public override fun encodedSize(`value`: Text): Int {
        var size = value.unknownFields.size
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        if (value.font != null) size += Font.ADAPTER.encodedSizeWithTag(2, value.font)
        if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.color)
        if (value.number_of_lines != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.number_of_lines)
        // equals tells -0.0 from 0.0, so only positive zero is skipped and a -0.0 kerning is still
        // counted and written.
        if (!value.kerning.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.kerning)
        // Only true is written, since false is the proto3 default.
        if (value.is_markdown) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_markdown)
        if (value.prefix_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(7, value.prefix_icon)
        if (value.suffix_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(8, value.suffix_icon)
        if (value.suffix_button != null) size += Button.ADAPTER.encodedSizeWithTag(9, value.suffix_button)
        if (value.prefix_image != null) size += Image.ADAPTER.encodedSizeWithTag(10, value.prefix_image)
        if (value.alignment != Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) size += Text.Alignment.ADAPTER.encodedSizeWithTag(11, value.alignment)
        if (value.max_truncation_line_limit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.max_truncation_line_limit)
        return size
      }

      // Fields go out in tag order 1 to 12, then the unknown bytes. Each condition here mirrors
      // encodedSize, so the length a parent prefixes fits the bytes written.
      public override fun encode(writer: ProtoWriter, `value`: Text) {
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        if (value.font != null) Font.ADAPTER.encodeWithTag(writer, 2, value.font)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.color)
        if (value.number_of_lines != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.number_of_lines)
        if (!value.kerning.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.kerning)
        if (value.is_markdown) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_markdown)
        if (value.prefix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.prefix_icon)
        if (value.suffix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.suffix_icon)
        if (value.suffix_button != null) Button.ADAPTER.encodeWithTag(writer, 9, value.suffix_button)
        if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 10, value.prefix_image)
        if (value.alignment != Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) Text.Alignment.ADAPTER.encodeWithTag(writer, 11, value.alignment)
        if (value.max_truncation_line_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.max_truncation_line_limit)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Text) {
        // Written first, the unknown bytes land after all known fields in the finished buffer,
        // matching the forward layout.
        writer.writeBytes(value.unknownFields)
        if (value.max_truncation_line_limit != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.max_truncation_line_limit)
        if (value.alignment != Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) Text.Alignment.ADAPTER.encodeWithTag(writer, 11, value.alignment)
        if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 10, value.prefix_image)
        if (value.suffix_button != null) Button.ADAPTER.encodeWithTag(writer, 9, value.suffix_button)
        if (value.suffix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.suffix_icon)
        if (value.prefix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.prefix_icon)
        if (value.is_markdown) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_markdown)
        if (!value.kerning.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.kerning)
        if (value.number_of_lines != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.number_of_lines)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.color)
        if (value.font != null) Font.ADAPTER.encodeWithTag(writer, 2, value.font)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      // Locals start at the same defaults as the constructor, so any field absent from the input
      // comes out exactly as in Text(). A field seen twice keeps the later value.
      public override fun decode(reader: ProtoReader): Text {
        var text: String = ""
        var font: Font? = null
        var color: Color? = null
        var number_of_lines: String = ""
        var kerning: Double = 0.0
        var is_markdown: Boolean = false
        var prefix_icon: Icon? = null
        var suffix_icon: Icon? = null
        var suffix_button: Button? = null
        var prefix_image: Image? = null
        var alignment: Text.Alignment = Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED
        var max_truncation_line_limit: String = ""
        // forEachTag returns every field passed to readUnknownField or addUnknownField as one
        // ByteString for the new Text.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            2 -> font = Font.ADAPTER.decode(reader)
            3 -> color = Color.ADAPTER.decode(reader)
            4 -> number_of_lines = ProtoAdapter.STRING.decode(reader)
            5 -> kerning = ProtoAdapter.DOUBLE.decode(reader)
            6 -> is_markdown = ProtoAdapter.BOOL.decode(reader)
            7 -> prefix_icon = Icon.ADAPTER.decode(reader)
            8 -> suffix_icon = Icon.ADAPTER.decode(reader)
            9 -> suffix_button = Button.ADAPTER.decode(reader)
            10 -> prefix_image = Image.ADAPTER.decode(reader)
            // An alignment number outside 0 to 3 is not lost. It goes back in as a varint unknown
            // field under tag 11, and alignment stays ALIGNMENT_TYPE_UNSPECIFIED. Example: value 7
            // on field 11 gives the default alignment plus unknownFields holding field 11 = 7,
            // which both encode methods write back out.
            11 -> try {
              alignment = Text.Alignment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> max_truncation_line_limit = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its property, so reordering the constructor parameters
        // would not mix up the values.
        return Text(
          text = text,
          font = font,
          color = color,
          number_of_lines = number_of_lines,
          kerning = kerning,
          is_markdown = is_markdown,
          prefix_icon = prefix_icon,
          suffix_icon = suffix_icon,
          suffix_button = suffix_button,
          prefix_image = prefix_image,
          alignment = alignment,
          max_truncation_line_limit = max_truncation_line_limit,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Text): Text = value.copy(
        font = value.font?.let(Font.ADAPTER::redact),
        color = value.color?.let(Color.ADAPTER::redact),
        prefix_icon = value.prefix_icon?.let(Icon.ADAPTER::redact),
        suffix_icon = value.suffix_icon?.let(Icon.ADAPTER::redact),
        suffix_button = value.suffix_button?.let(Button.ADAPTER::redact),
        prefix_image = value.prefix_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number for Java serialization of Text.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android rebuilds a Text from a Parcel through this creator, which decodes the parcelled
     * bytes with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Text> = AndroidMessage.newCreator(ADAPTER)
  }
}
