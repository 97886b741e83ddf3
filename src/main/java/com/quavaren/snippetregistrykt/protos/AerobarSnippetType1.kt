/*
 * Models a message of six optional nested messages with read-only properties, and converts it to
 * and from protobuf bytes through the companion ADAPTER. The constructor hands ADAPTER to
 * AndroidMessage, so parceling also runs through it. decode gathers fields in local variables
 * while ProtoReader walks the tags, then builds one instance. encodedSize and both encode methods
 * emit only non-null fields, in ascending tag order for ProtoWriter and in descending order for
 * ReverseProtoWriter. Tags the adapter does not recognise survive in unknownFields, which take
 * part in equals, hashCode and re-encoding but are cleared by redact. Changed instances come from
 * copy, since newBuilder always throws.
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
 * The aerobar strip of an aerobar item: image, title and subtitle on the left, a button or an icon
 * on the right, and the action of a tap on the strip itself. Every field is optional.
 */
public class AerobarSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 0,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val subtitle: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 3,
  )
  public val right_button: Button? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 4,
  )
  public val right_icon: Icon? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AerobarSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, but Java code can still reach newBuilder, and every call throws
   * AssertionError, so instances must come from the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields before the named fields, so two messages that differ only in unrecognised
   * bytes read from the wire are unequal; nested messages compare through their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AerobarSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (image != other.image) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (right_button != other.right_button) return false
    if (right_icon != other.right_icon) return false
    if (click_action != other.click_action) return false
    return true
  }

  /**
   * super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really works
   * out to 0 is recomputed on each call. Each null field adds 0 before the next multiply by 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (right_button?.hashCode() ?: 0)
      result = result * 37 + (right_icon?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an instance with every field null prints AerobarSnippetType1{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (image != null) result += """image=$image"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (right_button != null) result += """right_button=$right_button"""
    if (right_icon != null) result += """right_icon=$right_icon"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "AerobarSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value; passing unknownFields = ByteString.EMPTY drops
   * the preserved unrecognised bytes, which is what redact does.
   */
  public fun copy(
    image: Image? = this.image,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    right_button: Button? = this.right_button,
    right_icon: Icon? = this.right_icon,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): AerobarSnippetType1 = AerobarSnippetType1(image, title, subtitle, right_button, right_icon, click_action, unknownFields)

  public companion object {
    // ADAPTER is declared before CREATOR because CREATOR's initializer passes it to newCreator.
    // LENGTH_DELIMITED is used because a nested message travels as a length-prefixed block. The
    // type URL and schema path name the message, and null is passed because a message has no
    // identity value to omit.
    @JvmField
    public val ADAPTER: ProtoAdapter<AerobarSnippetType1> = object : ProtoAdapter<AerobarSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      AerobarSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.AerobarSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must count exactly what encode writes, because a parent message uses this size for its
      // length prefix. Each present field costs its tag key, a length varint and its body; for
      // example, a title whose body is 10 bytes adds 1 + 1 + 10 = 12.
      public override fun encodedSize(`value`: AerobarSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
        if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(4, value.right_button)
        if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.right_icon)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
        return size
      }

      // Writes present fields in tag order and appends the unknown bytes last, so a decode
      // followed by a re-encode puts unrecognised data after the known fields.
      public override fun encode(writer: ProtoWriter, `value`: AerobarSnippetType1) {
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.right_button)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: AerobarSnippetType1) {
        // Written first here so that, once the buffer is read front to back, the unknown bytes sit
        // at the end, just as with the forward writer.
        writer.writeBytes(value.unknownFields)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.right_button)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      public override fun decode(reader: ProtoReader): AerobarSnippetType1 {
        var image: Image? = null
        var title: Text? = null
        var subtitle: Text? = null
        var right_button: Button? = null
        var right_icon: Icon? = null
        var click_action: ClickAction? = null
        // A repeated tag replaces the earlier message outright rather than merging the two. Any
        // other tag is skipped through readUnknownField, and its bytes are collected into the
        // ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = Image.ADAPTER.decode(reader)
            2 -> title = Text.ADAPTER.decode(reader)
            3 -> subtitle = Text.ADAPTER.decode(reader)
            4 -> right_button = Button.ADAPTER.decode(reader)
            5 -> right_icon = Icon.ADAPTER.decode(reader)
            6 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tag never appeared stay null.
        return AerobarSnippetType1(
          image = image,
          title = title,
          subtitle = subtitle,
          right_button = right_button,
          right_icon = right_icon,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: AerobarSnippetType1): AerobarSnippetType1 = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        right_button = value.right_button?.let(Button.ADAPTER::redact),
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Sets the Java serialization version ID to 0.
    private const val serialVersionUID: Long = 0L

    // Built from ADAPTER, so a parceled instance is written and read back as the same encoded
    // bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<AerobarSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
