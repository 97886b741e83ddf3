/*
 * Holds the display data for one tag (title text, background and border colors, gradient, corner
 * radius, click action and tracking data) as an immutable proto3 message that Wire can encode,
 * decode and pass through an Android Parcel. The companion's ADAPTER does all wire-format work.
 * encodedSize and both encode methods skip any field still at its default: a null message or a 0f
 * radius. decode starts every field at that default and overwrites it as tags arrive. Nested
 * fields are handed to the ADAPTERs of Text, Color, Gradient, ClickAction and TrackingData, and
 * tags outside 1 to 7 are kept as raw bytes in unknownFields so a later encode writes them back.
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
 * Every property is a val with a default, so Tag() is the empty message. unknownFields goes to the
 * AndroidMessage base, and equals, hashCode and the adapter read it back from there.
 */
public class Tag(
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
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 3,
  )
  public val gradient: Gradient? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val corner_radius: Float = 0f,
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
) : AndroidMessage<Tag, Nothing>(ADAPTER, unknownFields) {
  /**
   * HIDDEN removes newBuilder from Kotlin code entirely. A Java caller that still reaches it gets
   * an AssertionError, so copy is the way to derive a changed Tag.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Retained unknown bytes count too. Two Tags with the same seven fields are unequal if one was
   * decoded from input that also carried, say, a field 9.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tag) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (bg_color != other.bg_color) return false
    if (border_color != other.border_color) return false
    if (gradient != other.gradient) return false
    if (corner_radius != other.corner_radius) return false
    if (click_action != other.click_action) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode slot, where 0 means not yet computed. A hash
   * that really comes out as 0 is rebuilt on each call, with the same answer because the fields
   * never change. Each step multiplies by 37 and adds the next field, with a null message counting
   * as 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (border_color?.hashCode() ?: 0)
      result = result * 37 + (gradient?.hashCode() ?: 0)
      result = result * 37 + corner_radius.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Message fields appear only when non-null, but corner_radius is always printed, so Tag() prints
   * as Tag{corner_radius=0.0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (border_color != null) result += """border_color=$border_color"""
    if (gradient != null) result += """gradient=$gradient"""
    result += """corner_radius=$corner_radius"""
    if (click_action != null) result += """click_action=$click_action"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    return result.joinToString(prefix = "Tag{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(corner_radius = 8f) gives a new Tag that
   * differs only in that field and keeps the same unknown bytes.
   */
  public fun copy(
    title: Text? = this.title,
    bg_color: Color? = this.bg_color,
    border_color: Color? = this.border_color,
    gradient: Gradient? = this.gradient,
    corner_radius: Float = this.corner_radius,
    click_action: ClickAction? = this.click_action,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): Tag = Tag(title, bg_color, border_color, gradient, corner_radius, click_action, tracking_data, unknownFields)

  /**
   * CREATOR reads ADAPTER while it is initialized, so it has to stay declared after ADAPTER.
   */
  public companion object {
    // Declared length-delimited because a Tag nested in another message is written as a
    // length-prefixed block. The type URL and proto path name the schema type, and the null
    // identity means a message has no default instance to compare against.
    @JvmField
    public val ADAPTER: ProtoAdapter<Tag> = object : ProtoAdapter<Tag>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tag::class, 
      "type.googleapis.com/zomato.ed_snippets.Tag", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must equal the byte count that encode produces, because a parent uses it as this
      // message's length prefix. Example: a Tag holding only corner_radius = 4f takes 5 bytes, one
      // key byte for field 5 as fixed32 plus four value bytes. A set title adds its key byte, its
      // length varint and Text's own size.
      public override fun encodedSize(`value`: Tag): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
        if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.border_color)
        if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(4, value.gradient)
        // Unlike ==, equals tells -0f from 0f, so only positive zero is skipped and -0f is still
        // counted and written.
        if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.corner_radius)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(7, value.tracking_data)
        return size
      }

      // Fields go out in tag order with unknownFields after them. Decoding the output therefore
      // rebuilds an equal Tag even if the unknown tags were first interleaved with known ones.
      public override fun encode(writer: ProtoWriter, `value`: Tag) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
        if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.gradient)
        if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Tag) {
        // Written first here, the unknown bytes end up last in the finished buffer, the same place
        // the forward encode puts them.
        writer.writeBytes(value.unknownFields)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
        if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.gradient)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // A field seen twice keeps its later value, since each arrival reassigns the local. Input
      // with no bytes decodes to a Tag equal to Tag().
      public override fun decode(reader: ProtoReader): Tag {
        var title: Text? = null
        var bg_color: Color? = null
        var border_color: Color? = null
        var gradient: Gradient? = null
        var corner_radius: Float = 0f
        var click_action: ClickAction? = null
        var tracking_data: TrackingData? = null
        // forEachTag returns the bytes of every field passed to readUnknownField, and these become
        // the new Tag's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> bg_color = Color.ADAPTER.decode(reader)
            3 -> border_color = Color.ADAPTER.decode(reader)
            4 -> gradient = Gradient.ADAPTER.decode(reader)
            // An explicit 0f on the wire decodes the same as an absent field 5, so the two cannot
            // be told apart afterwards.
            5 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
            6 -> click_action = ClickAction.ADAPTER.decode(reader)
            7 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tag(
          title = title,
          bg_color = bg_color,
          border_color = border_color,
          gradient = gradient,
          corner_radius = corner_radius,
          click_action = click_action,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Tag): Tag = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed version number for Java serialization of Tag.
    private const val serialVersionUID: Long = 0L

    // Android rebuilds a Tag from a Parcel through this creator, which decodes the parcelled bytes
    // with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<Tag> = AndroidMessage.newCreator(ADAPTER)
  }
}
