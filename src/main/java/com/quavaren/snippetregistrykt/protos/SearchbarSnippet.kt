/*
 * A search bar snippet is held here as an immutable proto3 message with eleven optional fields,
 * along with the Wire adapter that converts it to and from the protobuf wire format. Callers
 * either build an instance through the constructor or get one from ADAPTER.decode, and they change
 * it only through copy, which returns a new instance. Every field that holds its proto3 default
 * (null, empty string or false) is left out by encodedSize and both encode paths, and decode
 * restores that same default when the tag is absent. Tags the decoder does not recognise are kept
 * in unknownFields and written back out after the known fields, so they survive a decode and
 * encode round trip. Android parceling goes through the same adapter via CREATOR.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field uses OMIT_IDENTITY, so a value equal to its default is not written to the wire.
 * Because of this, a reader cannot tell "not sent" apart from "sent as null, empty or false".
 */
public class SearchbarSnippet(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val border_color: Color? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val placeholder: String = "",
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val error_title: Text? = null,
  @WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val bg_color: Color? = null,
  @WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val right_button: Button? = null,
  @WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val click_action: ClickAction? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val is_search_on_tap_disabled: Boolean = false,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val is_caps_enabled: Boolean = false,
  @WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 8,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val snippet_common_data: SnippetCommonData? = null,
  @WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 9,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val search_tracking: TrackingData? = null,
  @WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 10,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val error_tracking: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SearchbarSnippet, Nothing>(ADAPTER, unknownFields) {
  // This always throws AssertionError, so no builder is available from this class. To change a
  // message, use copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the receiver's current value, so a caller names only the fields it
  // wants to change. For example, copy(is_caps_enabled = true) keeps the other ten fields and
  // unknownFields exactly as they were.
  public fun copy(
    border_color: Color? = this.border_color,
    placeholder: String = this.placeholder,
    error_title: Text? = this.error_title,
    bg_color: Color? = this.bg_color,
    right_button: Button? = this.right_button,
    click_action: ClickAction? = this.click_action,
    is_search_on_tap_disabled: Boolean = this.is_search_on_tap_disabled,
    is_caps_enabled: Boolean = this.is_caps_enabled,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    search_tracking: TrackingData? = this.search_tracking,
    error_tracking: TrackingData? = this.error_tracking,
    unknownFields: ByteString = this.unknownFields
  ): SearchbarSnippet = SearchbarSnippet(border_color, placeholder, error_title, bg_color,
      right_button, click_action, is_search_on_tap_disabled, is_caps_enabled, snippet_common_data,
      search_tracking, error_tracking, unknownFields)

  // The unknownFields bytes are compared before any declared field. Two snippets with identical
  // known fields are still unequal if they carry different unrecognised tags.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchbarSnippet) return false
    if (unknownFields != other.unknownFields) return false
    if (border_color != other.border_color) return false
    if (placeholder != other.placeholder) return false
    if (error_title != other.error_title) return false
    if (bg_color != other.bg_color) return false
    if (right_button != other.right_button) return false
    if (click_action != other.click_action) return false
    if (is_search_on_tap_disabled != other.is_search_on_tap_disabled) return false
    if (is_caps_enabled != other.is_caps_enabled) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (search_tracking != other.search_tracking) return false
    if (error_tracking != other.error_tracking) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A hash
  // that happens to come out as 0 is therefore recomputed on every call. Each step multiplies by
  // 37 and then adds the next field's hash, with a null field adding 0. For a Boolean, false adds
  // 1237 and true adds 1231.
  override fun hashCode(): Int {
    // This reads the cache left by an earlier call. The message is immutable, so a cached value
    // stays valid.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (border_color?.hashCode() ?: 0)
      result = result * 37 + placeholder.hashCode()
      result = result * 37 + (error_title?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (right_button?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + is_search_on_tap_disabled.hashCode()
      result = result * 37 + is_caps_enabled.hashCode()
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (search_tracking?.hashCode() ?: 0)
      result = result * 37 + (error_tracking?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The placeholder and both flags are always listed, even at their defaults. Nullable fields
  // appear only when they are set, and the placeholder text is passed through sanitize before it
  // is added.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (border_color != null) result += """border_color=$border_color"""
    result += """placeholder=${sanitize(placeholder)}"""
    if (error_title != null) result += """error_title=$error_title"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (right_button != null) result += """right_button=$right_button"""
    if (click_action != null) result += """click_action=$click_action"""
    result += """is_search_on_tap_disabled=$is_search_on_tap_disabled"""
    result += """is_caps_enabled=$is_caps_enabled"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (search_tracking != null) result += """search_tracking=$search_tracking"""
    if (error_tracking != null) result += """error_tracking=$error_tracking"""
    return result.joinToString(prefix = "SearchbarSnippet{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter is set up for length-delimited encoding under the given type URL with proto3
     * syntax. That choice of syntax matches the OMIT_IDENTITY skipping used on every field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchbarSnippet> = object :
        ProtoAdapter<SearchbarSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchbarSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.SearchbarSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is the sum of the raw unknownFields length and the tag-plus-payload size of each
      // field that is not a default. The skip conditions must match encode exactly, or an
      // enclosing length prefix will be wrong. For example, is_caps_enabled set to true adds 2
      // bytes: one tag byte, because 8 shifted left by 3 is 64 and fits in one varint byte, plus
      // one value byte.
      override fun encodedSize(value: SearchbarSnippet): Int {
        var size = value.unknownFields.size
        if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.border_color)
        if (value.placeholder != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.placeholder)
        if (value.error_title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.error_title)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(5, value.right_button)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
        // A false flag is skipped here, and so is a false flag in both encode methods. This is why
        // false never appears on the wire.
        if (value.is_search_on_tap_disabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_search_on_tap_disabled)
        if (value.is_caps_enabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_caps_enabled)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
        if (value.search_tracking != null) size += TrackingData.ADAPTER.encodedSizeWithTag(10, value.search_tracking)
        if (value.error_tracking != null) size += TrackingData.ADAPTER.encodedSizeWithTag(11, value.error_tracking)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, value: SearchbarSnippet) {
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.border_color)
        if (value.placeholder != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder)
        if (value.error_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.error_title)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (value.is_search_on_tap_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_search_on_tap_disabled)
        if (value.is_caps_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_caps_enabled)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
        if (value.search_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.search_tracking)
        if (value.error_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 11, value.error_tracking)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. The calls therefore run in the
      // opposite order to the forward encode, so the finished bytes still read as tags 1 to 11
      // followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: SearchbarSnippet) {
        writer.writeBytes(value.unknownFields)
        if (value.error_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 11, value.error_tracking)
        if (value.search_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.search_tracking)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
        if (value.is_caps_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_caps_enabled)
        if (value.is_search_on_tap_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_search_on_tap_disabled)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.error_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.error_title)
        if (value.placeholder != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.border_color)
      }

      // Every local starts at its proto3 default, so a tag that is missing from the input leaves
      // that field exactly as the constructor would set it.
      override fun decode(reader: ProtoReader): SearchbarSnippet {
        var border_color: Color? = null
        var placeholder: String = ""
        var error_title: Text? = null
        var bg_color: Color? = null
        var right_button: Button? = null
        var click_action: ClickAction? = null
        var is_search_on_tap_disabled: Boolean = false
        var is_caps_enabled: Boolean = false
        var snippet_common_data: SnippetCommonData? = null
        var search_tracking: TrackingData? = null
        var error_tracking: TrackingData? = null
        // forEachTag reads the message one tag at a time and returns the bytes gathered by
        // readUnknownField for any tag not listed here. If a tag appears more than once, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 1 and 4 share the Color adapter but go into different fields. The tag number
            // alone decides whether a colour becomes the border or the background.
            1 -> border_color = Color.ADAPTER.decode(reader)
            2 -> placeholder = ProtoAdapter.STRING.decode(reader)
            3 -> error_title = Text.ADAPTER.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> right_button = Button.ADAPTER.decode(reader)
            6 -> click_action = ClickAction.ADAPTER.decode(reader)
            7 -> is_search_on_tap_disabled = ProtoAdapter.BOOL.decode(reader)
            8 -> is_caps_enabled = ProtoAdapter.BOOL.decode(reader)
            9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            10 -> search_tracking = TrackingData.ADAPTER.decode(reader)
            11 -> error_tracking = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each decoded local tied to the right parameter, even though several
        // parameters share a type, such as the two Colors and the two TrackingData fields.
        return SearchbarSnippet(
          border_color = border_color,
          placeholder = placeholder,
          error_title = error_title,
          bg_color = bg_color,
          right_button = right_button,
          click_action = click_action,
          is_search_on_tap_disabled = is_search_on_tap_disabled,
          is_caps_enabled = is_caps_enabled,
          snippet_common_data = snippet_common_data,
          search_tracking = search_tracking,
          error_tracking = error_tracking,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is replaced by its own adapter's redacted form, and
      // unknownFields is emptied. The placeholder string and both flags are passed through
      // unchanged.
      override fun redact(value: SearchbarSnippet): SearchbarSnippet = value.copy(
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        error_title = value.error_title?.let(Text.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        right_button = value.right_button?.let(Button.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        search_tracking = value.search_tracking?.let(TrackingData.ADAPTER::redact),
        error_tracking = value.error_tracking?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is built from ADAPTER, so writing this message to a Parcel and
     * reading it back use the protobuf encoding above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchbarSnippet> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The serialVersionUID is fixed at 0L for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
