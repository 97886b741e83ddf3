/*
 * Carries a billboard's content as a proto3 message of twelve read-only fields. Ten are optional
 * nested messages, and two are the scalars aspect_ratio and should_add_blur, which default to 0f
 * and false. The companion ADAPTER sizes, encodes and decodes the message and leaves the scalars
 * off the wire at their defaults, so a missing tag and an explicit default read back the same.
 * Unrecognised tags are kept in unknownFields for re-encoding and take part in equality. redact
 * clears those bytes and redacts each nested message, but keeps both scalars as they are.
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
 * Tags 1 to 12 follow constructor order, and each schemaIndex is its tag minus one; only
 * aspect_ratio and should_add_blur carry OMIT_IDENTITY, so only they are skipped at 0f and false.
 */
public class BillboardSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 1,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 3,
  )
  public val subtitle: Text? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 4,
  )
  public val subtitle_button: Button? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val aspect_ratio: Float = 0f,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 6,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 7,
  )
  public val bg_image: Image? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 8,
  )
  public val gradient: Gradient? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val should_add_blur: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    schemaIndex = 10,
  )
  public val media: Media? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 11,
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BillboardSnippetType1, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers; a Java call to newBuilder always throws AssertionError.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first and then each field in tag order; nested messages use their own
  // equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillboardSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (subtitle_button != other.subtitle_button) return false
    if (aspect_ratio != other.aspect_ratio) return false
    if (bg_color != other.bg_color) return false
    if (bg_image != other.bg_image) return false
    if (gradient != other.gradient) return false
    if (should_add_blur != other.should_add_blur) return false
    if (media != other.media) return false
    if (click_action != other.click_action) return false
    return true
  }

  // Caches the result in super.hashCode, where 0 means not yet computed. Null messages add 0, but
  // the Float and Boolean hashes are always added, so these two fields shape the result even at
  // their defaults.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (subtitle_button?.hashCode() ?: 0)
      // Passing aspect_ratio and should_add_blur through hashCode keeps the result consistent with
      // the field-by-field checks in equals.
      result = result * 37 + aspect_ratio.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (bg_image?.hashCode() ?: 0)
      result = result * 37 + (gradient?.hashCode() ?: 0)
      result = result * 37 + should_add_blur.hashCode()
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // The scalars are always listed and nested messages only when non-null, so an instance with
  // every field at its default prints BillboardSnippetType1{aspect_ratio=0.0,
  // should_add_blur=false}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (subtitle_button != null) result += """subtitle_button=$subtitle_button"""
    result += """aspect_ratio=$aspect_ratio"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (bg_image != null) result += """bg_image=$bg_image"""
    if (gradient != null) result += """gradient=$gradient"""
    result += """should_add_blur=$should_add_blur"""
    if (media != null) result += """media=$media"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "BillboardSnippetType1{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to this instance's value; for example, copy(should_add_blur = true)
  // keeps all other fields and unknownFields as they are.
  public fun copy(
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    subtitle_button: Button? = this.subtitle_button,
    aspect_ratio: Float = this.aspect_ratio,
    bg_color: Color? = this.bg_color,
    bg_image: Image? = this.bg_image,
    gradient: Gradient? = this.gradient,
    should_add_blur: Boolean = this.should_add_blur,
    media: Media? = this.media,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): BillboardSnippetType1 = BillboardSnippetType1(identity, snippet_common_data, title, subtitle, subtitle_button, aspect_ratio, bg_color, bg_image, gradient, should_add_blur, media, click_action, unknownFields)

  public companion object {
    // Declared before CREATOR, whose initializer needs it. LENGTH_DELIMITED is used because the
    // message nests as a length-prefixed block, and null is passed because a message has no
    // identity value to omit.
    @JvmField
    public val ADAPTER: ProtoAdapter<BillboardSnippetType1> = object : ProtoAdapter<BillboardSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      BillboardSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must mirror both encode methods, because a parent's length prefix is built from this
      // total. FLOAT is a fixed 32-bit encoding, so a non-zero aspect_ratio adds 1 key byte and 4
      // data bytes, 5 in total. should_add_blur adds 1 key byte for tag 10 and 1 varint byte, 2 in
      // total, and only when it is true.
      public override fun encodedSize(`value`: BillboardSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
        if (value.subtitle_button != null) size += Button.ADAPTER.encodedSizeWithTag(5, value.subtitle_button)
        // Uses equals, so only a value equal to 0f is skipped; NaN never equals 0f and is
        // therefore written.
        if (!value.aspect_ratio.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.aspect_ratio)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
        if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(8, value.bg_image)
        if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(9, value.gradient)
        if (value.should_add_blur) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.should_add_blur)
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(11, value.media)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(12, value.click_action)
        return size
      }

      // Emits fields in ascending tag order, skipping nulls, 0f and false, and then appends
      // unknownFields so that unrecognised data follows the known fields.
      public override fun encode(writer: ProtoWriter, `value`: BillboardSnippetType1) {
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
        if (value.subtitle_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.subtitle_button)
        // This check must stay the same as the one in encodedSize and in the reverse encode;
        // otherwise the bytes written and the size reported disagree.
        if (!value.aspect_ratio.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.aspect_ratio)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
        if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bg_image)
        if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 9, value.gradient)
        // BOOL is written only for true, because false is the default that decode assumes for a
        // missing tag.
        if (value.should_add_blur) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.should_add_blur)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 11, value.media)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.click_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: BillboardSnippetType1) {
        // Written first so the unknown bytes end up last, giving the same layout as the forward
        // writer.
        writer.writeBytes(value.unknownFields)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.click_action)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 11, value.media)
        if (value.should_add_blur) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.should_add_blur)
        if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 9, value.gradient)
        if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bg_image)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
        // The same equals test as in encodedSize, so both writers and the size calculation agree
        // on when the float is present.
        if (!value.aspect_ratio.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.aspect_ratio)
        if (value.subtitle_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.subtitle_button)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      public override fun decode(reader: ProtoReader): BillboardSnippetType1 {
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        var title: Text? = null
        var subtitle: Text? = null
        var subtitle_button: Button? = null
        // Locals start at the defaults the constructor uses, so a tag that never appears yields
        // the same value as an omitted field.
        var aspect_ratio: Float = 0f
        var bg_color: Color? = null
        var bg_image: Image? = null
        var gradient: Gradient? = null
        var should_add_blur: Boolean = false
        var media: Media? = null
        var click_action: ClickAction? = null
        // A scalar tag seen twice keeps its last value, and a repeated message tag replaces the
        // earlier message instead of merging. Any other tag goes through readUnknownField, and
        // forEachTag returns those bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            3 -> title = Text.ADAPTER.decode(reader)
            4 -> subtitle = Text.ADAPTER.decode(reader)
            5 -> subtitle_button = Button.ADAPTER.decode(reader)
            // Reads the four little-endian bytes that FLOAT writes.
            6 -> aspect_ratio = ProtoAdapter.FLOAT.decode(reader)
            7 -> bg_color = Color.ADAPTER.decode(reader)
            8 -> bg_image = Image.ADAPTER.decode(reader)
            9 -> gradient = Gradient.ADAPTER.decode(reader)
            // Any non-zero varint reads as true.
            10 -> should_add_blur = ProtoAdapter.BOOL.decode(reader)
            11 -> media = Media.ADAPTER.decode(reader)
            12 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded fields and the collected unknown bytes become one new instance; nothing is
        // shared with the reader afterwards.
        return BillboardSnippetType1(
          identity = identity,
          snippet_common_data = snippet_common_data,
          title = title,
          subtitle = subtitle,
          subtitle_button = subtitle_button,
          aspect_ratio = aspect_ratio,
          bg_color = bg_color,
          bg_image = bg_image,
          gradient = gradient,
          should_add_blur = should_add_blur,
          media = media,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: BillboardSnippetType1): BillboardSnippetType1 = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        subtitle_button = value.subtitle_button?.let(Button.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        bg_image = value.bg_image?.let(Image.ADAPTER::redact),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        media = value.media?.let(Media.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Sets the Java serialization version ID to 0.
    private const val serialVersionUID: Long = 0L

    // Parcels are written and read through ADAPTER, so a parceled instance keeps its unknownFields
    // like any re-encoded one.
    @JvmField
    public val CREATOR: Parcelable.Creator<BillboardSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
