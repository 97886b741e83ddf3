/*
 * Describes one selectable dropdown entry as a proto3 message: an id, an optional title, a post
 * key, a selected flag and an optional click action. The companion ADAPTER sizes, writes and reads
 * these by tags 1 to 5, calling the Text and ClickAction adapters for the two message fields. The
 * three scalar fields follow proto3 defaults, so "" and false are skipped when sizing and writing
 * and restored from the decoder's starting values, while the message fields are skipped only when
 * null. encodedSize and both encode methods use the same skip conditions; when this message is
 * nested, its parent writes encodedSize as the length prefix before the body, so the two must
 * agree.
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

public class DropdownItemData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val post_key: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val is_selected: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DropdownItemData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, where copy takes its place; any call, for example from Java, throws
   * AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DropdownItemData) return false
    // Unknown bytes take part in equality, so a decoded entry carrying extra tags differs from one
    // built with the same fields alone.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (post_key != other.post_key) return false
    if (is_selected != other.is_selected) return false
    if (click_action != other.click_action) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + post_key.hashCode()
      // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so with a running result
      // r and is_selected true this step gives r * 37 + 1231.
      result = result * 37 + is_selected.hashCode()
      // A missing click action adds 0, in step with equals treating two nulls as equal.
      result = result * 37 + (click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Scalar fields are always printed, even at their defaults, and strings go through sanitize;
    // null message fields are left out.
    result += """id=${sanitize(id)}"""
    if (title != null) result += """title=$title"""
    result += """post_key=${sanitize(post_key)}"""
    result += """is_selected=$is_selected"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "DropdownItemData{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so unchanged fields keep their current values and the result is
   * a new, separate instance.
   */
  public fun copy(
    id: String = this.id,
    title: Text? = this.title,
    post_key: String = this.post_key,
    is_selected: Boolean = this.is_selected,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): DropdownItemData = DropdownItemData(id, title, post_key, is_selected, click_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DropdownItemData> = object : ProtoAdapter<DropdownItemData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DropdownItemData::class, 
      "type.googleapis.com/zomato.ed_snippets.DropdownItemData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: DropdownItemData): Int {
        var size = value.unknownFields.size
        // An empty id is skipped; an id "x" adds 1 key byte, 1 length byte and 1 content byte, 3
        // bytes in all.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        if (value.post_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.post_key)
        // Only true is counted: the key byte for tag 4 as a varint, (4 << 3) | 0 = 32, plus one
        // value byte, 2 bytes; false adds nothing.
        if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_selected)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DropdownItemData) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.post_key)
        // Mirrors the check in encodedSize, so false is never written and decodes back as false
        // from the starting value.
        if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        // Unknown bytes follow all known fields, keeping tags the decoder did not recognise when
        // the entry is written out again.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: DropdownItemData) {
        // Written first so that, with the buffer filled from the end, the unknown bytes land after
        // all known fields, the same layout the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
        if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.post_key)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): DropdownItemData {
        var id: String = ""
        var title: Text? = null
        var post_key: String = ""
        // Starts as false, so a missing tag 4 and an encoded false both decode to false.
        var is_selected: Boolean = false
        var click_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // If tag 2 appears more than once, the title read last replaces the earlier one
            // instead of being merged with it; tag 5 behaves the same.
            2 -> title = Text.ADAPTER.decode(reader)
            3 -> post_key = ProtoAdapter.STRING.decode(reader)
            4 -> is_selected = ProtoAdapter.BOOL.decode(reader)
            5 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DropdownItemData(
          id = id,
          title = title,
          post_key = post_key,
          is_selected = is_selected,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: DropdownItemData): DropdownItemData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<DropdownItemData> = AndroidMessage.newCreator(ADAPTER)
  }
}
