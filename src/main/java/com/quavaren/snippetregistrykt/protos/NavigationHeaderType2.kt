/*
 * Holds a navigation header message made of five optional nested messages (title text, left image,
 * click action, right icon and shared snippet data) and converts it to and from protobuf bytes
 * through the companion ADAPTER. Construction, copy, decode and redact all go through the primary
 * constructor. equals, hashCode and toString use the same five fields plus unknownFields.
 * unknownFields keeps tags this adapter does not recognise, so they are written back out on the
 * next encode. CREATOR builds an Android Parcelable.Creator from that same ADAPTER.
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

class NavigationHeaderType2 (
    title: Text? = null,
    left_image: Image? = null,
    click_action: ClickAction? = null,
    right_icon: Icon? = null,
    snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NavigationHeaderType2, Nothing>(ADAPTER, unknownFields) {

  /**
   * Tag 1 is the field number on the wire, and schemaIndex places the field first among the five.
   * Because the type is nullable, a null title is simply left out: encodeWithTag writes nothing
   * and encodedSizeWithTag counts 0 for null.
   */
  @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  internal val title: Text? = title

  @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  internal val left_image: Image? = left_image

  @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  )
  internal val click_action: ClickAction? = click_action

  @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
  )
  internal val right_icon: Icon? = right_icon

  @WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
  )
  /**
   * Unlike the other four fields this one is private, but the companion adapter can still read it
   * because it is nested in the same class.
   */
  private val snippet_common_data: SnippetCommonData? = snippet_common_data

  /**
   * These getters are the public read path, since the backing fields are internal or private.
   */
  fun getTitle(): Text? = title

  fun getLeft_image(): Image? = left_image

  fun getClick_action(): ClickAction? = click_action

  fun getRight_icon(): Icon? = right_icon

  fun getSnippet_common_data(): SnippetCommonData? = snippet_common_data

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this message's current value, unknownFields included. redact
   * relies on this to replace only the fields it names.
   */
  fun copy(
    title: Text? = this.title,
    left_image: Image? = this.left_image,
    click_action: ClickAction? = this.click_action,
    right_icon: Icon? = this.right_icon,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationHeaderType2 = NavigationHeaderType2(title, left_image, click_action, right_icon,
      snippet_common_data, unknownFields)

  /**
   * unknownFields are compared first, so two messages with identical known fields still differ if
   * their retained unknown bytes differ. Nested messages are compared with their own equals, and
   * two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderType2) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (left_image != other.left_image) return false
    if (click_action != other.click_action) return false
    if (right_icon != other.right_icon) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that truly equals 0 is recomputed on every call. Each step multiplies by 37 and adds the
   * next field's hash; Kotlin's hashCode on null is 0, so an absent field adds 0 after the
   * multiply.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + left_image.hashCode()
      result = result * 37 + click_action.hashCode()
      result = result * 37 + right_icon.hashCode()
      result = result * 37 + snippet_common_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so a message with no fields set prints as NavigationHeaderType2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (left_image != null) result += """left_image=$left_image"""
    if (click_action != null) result += """click_action=$click_action"""
    if (right_icon != null) result += """right_icon=$right_icon"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    return result.joinToString(prefix = "NavigationHeaderType2{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NavigationHeaderType2> = object : ProtoAdapter<NavigationHeaderType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationHeaderType2::class, 
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The total is the retained unknown bytes plus each present field's tag, length prefix and
      // payload. A nested occurrence of this message is length-prefixed with this value, so it
      // must match exactly what encode writes.
      override fun encodedSize(value: NavigationHeaderType2): Int {
        var size = value.unknownFields.size
        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
        size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        size += Icon.ADAPTER.encodedSizeWithTag(4, value.right_icon)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
        return size
      }

      // Fields are written in ascending tag order, then the unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, value: NavigationHeaderType2) {
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
      // opposite order. The bytes come out the same as the forward encode: tags 1 to 5, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: NavigationHeaderType2) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Every field starts as null and is set when its tag is read; if a tag appears twice, the
      // later value replaces the earlier one. Unrecognised tags go to readUnknownField, and
      // forEachTag returns them as the unknownFields ByteString.
      override fun decode(reader: ProtoReader): NavigationHeaderType2 {
        var title: Text? = null
        var left_image: Image? = null
        var click_action: ClickAction? = null
        var right_icon: Icon? = null
        var snippet_common_data: SnippetCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> left_image = Image.ADAPTER.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> right_icon = Icon.ADAPTER.decode(reader)
            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationHeaderType2(
          title = title,
          left_image = left_image,
          click_action = click_action,
          right_icon = right_icon,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted by its own adapter, null fields stay null, and
      // all retained unknown bytes are dropped.
      override fun redact(value: NavigationHeaderType2): NavigationHeaderType2 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        left_image = value.left_image?.let(Image.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android rebuilds this message from a Parcel through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationHeaderType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
