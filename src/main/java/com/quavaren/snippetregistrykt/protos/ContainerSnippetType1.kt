/*
 * Models a container snippet as an immutable protobuf message, with nested messages for its bottom
 * area and its right area, and a further nested item inside the right area. Each message has a
 * companion ProtoAdapter that sizes, writes, reads and redacts it, and the outer adapter calls the
 * nested adapters for their tags. Decoding walks the tags of a stream into local variables and
 * then builds one new instance. Tags without a branch are kept as raw bytes in unknownFields, and
 * encoding writes them back after the known fields. Each message caches its hash in the base class
 * and exposes a Parcelable CREATOR built from its own adapter.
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
 * Top-level message with nineteen optional fields on tags 1 to 14 and 16 to 20, while schemaIndex
 * runs 0 to 18 without a gap. Every field defaults to null, and OMIT_IDENTITY leaves a null field
 * off the wire entirely. Seven fields share the Text type and three share Button, so on the wire
 * only the tag number tells title from right_title, or button from right_bottom_button.
 */
class ContainerSnippetType1(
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
  val subtitle1: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val separator: SeparatorSnippetType1.Item? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val subtitle2: Text? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val subtitle3: Text? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val left_tag: Tag? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val rating_tag: RatingData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val right_button: Button? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val toggle_button: ToggleButton? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val right_title: Text? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  val right_subtitle: Text? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val subtitle4: Text? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}BottomContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  val bottom_container: BottomContainer? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}RightContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13
  )
  val right_container: RightContainer? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15
  )
  val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16
  )
  val toggle_icon: ToggleIcon? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 17
  )
  val button: Button? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 18
  )
  val right_bottom_button: Button? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ContainerSnippetType1, Nothing>(ADAPTER, unknownFields) {
  // Calling this always throws AssertionError, and the Nothing return type tells the compiler it
  // never returns normally; derive changed instances with copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares the unknown bytes first, then every field through its own equals, where a null field
  // matches only null. Two messages with the same known fields are still unequal if they were
  // decoded from streams that carried different unrecognised tags.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContainerSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle1 != other.subtitle1) return false
    if (separator != other.separator) return false
    if (subtitle2 != other.subtitle2) return false
    if (subtitle3 != other.subtitle3) return false
    if (left_tag != other.left_tag) return false
    if (rating_tag != other.rating_tag) return false
    if (right_button != other.right_button) return false
    if (toggle_button != other.toggle_button) return false
    if (right_title != other.right_title) return false
    if (right_subtitle != other.right_subtitle) return false
    if (subtitle4 != other.subtitle4) return false
    if (bottom_container != other.bottom_container) return false
    if (right_container != other.right_container) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (toggle_icon != other.toggle_icon) return false
    if (button != other.button) return false
    if (right_bottom_button != other.right_bottom_button) return false
    return true
  }

  // The base class field hashCode holds the cached result, and 0 there means not yet computed. A
  // message whose hash truly comes out as 0 is recomputed on each call, which only costs time
  // because the answer is the same. Every field that equals checks is folded in, so equal messages
  // get equal hashes.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 when the
      // field is null. For example, a running value of 2 followed by a null title gives 2 * 37 + 0
      // = 74. Int overflow simply wraps, which is harmless for a hash.
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle1?.hashCode() ?: 0)
      result = result * 37 + (separator?.hashCode() ?: 0)
      result = result * 37 + (subtitle2?.hashCode() ?: 0)
      result = result * 37 + (subtitle3?.hashCode() ?: 0)
      result = result * 37 + (left_tag?.hashCode() ?: 0)
      result = result * 37 + (rating_tag?.hashCode() ?: 0)
      result = result * 37 + (right_button?.hashCode() ?: 0)
      result = result * 37 + (toggle_button?.hashCode() ?: 0)
      result = result * 37 + (right_title?.hashCode() ?: 0)
      result = result * 37 + (right_subtitle?.hashCode() ?: 0)
      result = result * 37 + (subtitle4?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (right_container?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (toggle_icon?.hashCode() ?: 0)
      result = result * 37 + (button?.hashCode() ?: 0)
      result = result * 37 + (right_bottom_button?.hashCode() ?: 0)
      // Storing the result lets later calls skip the whole chain; every field here is a val, so
      // the stored value stays in step with the fields of this instance.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, as name=value pairs joined by a comma and a space, in
  // declaration order. unknownFields are never printed, so an instance with nothing set prints
  // ContainerSnippetType1{} even if it carries unrecognised bytes.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (subtitle1 != null) result += """subtitle1=$subtitle1"""
    if (separator != null) result += """separator=$separator"""
    if (subtitle2 != null) result += """subtitle2=$subtitle2"""
    if (subtitle3 != null) result += """subtitle3=$subtitle3"""
    if (left_tag != null) result += """left_tag=$left_tag"""
    if (rating_tag != null) result += """rating_tag=$rating_tag"""
    if (right_button != null) result += """right_button=$right_button"""
    if (toggle_button != null) result += """toggle_button=$toggle_button"""
    if (right_title != null) result += """right_title=$right_title"""
    if (right_subtitle != null) result += """right_subtitle=$right_subtitle"""
    if (subtitle4 != null) result += """subtitle4=$subtitle4"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (right_container != null) result += """right_container=$right_container"""
    if (click_action != null) result += """click_action=$click_action"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (toggle_icon != null) result += """toggle_icon=$toggle_icon"""
    if (button != null) result += """button=$button"""
    if (right_bottom_button != null) result += """right_bottom_button=$right_bottom_button"""
    return result.joinToString(prefix = "ContainerSnippetType1{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to this message's current value, so callers name only the fields that
  // change. Passing null clears a field. The unknown bytes carry over unless replaced, and redact
  // uses exactly that parameter to drop them by passing ByteString.EMPTY.
  fun copy(
    title: Text? = this.title,
    subtitle1: Text? = this.subtitle1,
    separator: SeparatorSnippetType1.Item? = this.separator,
    subtitle2: Text? = this.subtitle2,
    subtitle3: Text? = this.subtitle3,
    left_tag: Tag? = this.left_tag,
    rating_tag: RatingData? = this.rating_tag,
    right_button: Button? = this.right_button,
    toggle_button: ToggleButton? = this.toggle_button,
    right_title: Text? = this.right_title,
    right_subtitle: Text? = this.right_subtitle,
    subtitle4: Text? = this.subtitle4,
    bottom_container: BottomContainer? = this.bottom_container,
    right_container: RightContainer? = this.right_container,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    toggle_icon: ToggleIcon? = this.toggle_icon,
    button: Button? = this.button,
    right_bottom_button: Button? = this.right_bottom_button,
    unknownFields: ByteString = this.unknownFields
  ): ContainerSnippetType1 = ContainerSnippetType1(title, subtitle1, separator, subtitle2, subtitle3,
      left_tag, rating_tag, right_button, toggle_button, right_title, right_subtitle, subtitle4,
      bottom_container, right_container, click_action, snippet_common_data, toggle_icon, button,
      right_bottom_button, unknownFields)

  // Bottom-area message with five optional message fields plus corner_radius, a plain Float that
  // defaults to 0.0f rather than null. Because of OMIT_IDENTITY, a radius of 0.0f is never
  // written, so a radius set to zero and a radius never set both decode as 0.0f.
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val right_icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val corner_radius: Float = 0.0f,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    // Always throws, like the outer message; use copy to derive a changed BottomContainer.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Same order of checks as the outer equals. corner_radius uses != on two non-null Float
    // values, so it is compared as a number rather than through a null check.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_icon != other.right_icon) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    // corner_radius is always folded in through Float.hashCode, because it can never be null; the
    // nullable fields add 0 when absent.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // corner_radius is appended unconditionally, so an instance with every message field null
    // prints BottomContainer{corner_radius=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      result += """corner_radius=$corner_radius"""
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    // Same defaults-from-this pattern as the outer copy; redact relies on it to keep corner_radius
    // while swapping the nested messages and clearing unknownFields.
    fun copy(
      title: Text? = this.title,
      right_icon: Icon? = this.right_icon,
      bg_color: Color? = this.bg_color,
      corner_radius: Float = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields
    ): BottomContainer = BottomContainer(title, right_icon, bg_color, corner_radius, click_action,
        tracking_data, unknownFields)

    // Holds the single codec for BottomContainer. The constructor hands ADAPTER to AndroidMessage,
    // the outer adapter calls it for tag 13, and CREATOR wraps it for parcels.
    companion object {
      // LENGTH_DELIMITED means a parent writes this message as key, byte length, then body. The
      // string argument is the type URL used when the message is packed into an Any. The null
      // identity means this adapter has no value it treats as empty, and the last argument names
      // the schema file.
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object :
          ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums exactly the bytes that encode will emit: the raw unknown bytes, plus the key and
        // body of each set field as reported by that field's adapter, and for a nested message its
        // length prefix as well. When the message is nested, ProtoWriter writes this number as the
        // length prefix, so it must agree with both encode methods byte for byte.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2,
              value.right_icon)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          // Float.equals compares the stored bit pattern, so only positive 0.0f is skipped and
          // -0.0f is still written. A written radius costs five bytes: a one-byte key, (4 shl 3)
          // or 5 = 37, followed by four fixed32 bytes.
          if (!value.corner_radius.equals(0.0f)) size +=
              ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.corner_radius)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5,
              value.click_action)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(6,
              value.tracking_data)
          return size
        }

        // Writes the set fields in ascending tag order and appends the preserved unknown bytes
        // last. A decode followed by a re-encode therefore keeps unrecognised data, but places it
        // after all the known fields.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
              value.corner_radius)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6,
              value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
        // then tags 6 down to 1 yields the same byte order as the forward encode. A new field has
        // to go into both methods, in mirrored positions.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6,
              value.tracking_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
              value.corner_radius)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Starts each field at its default. forEachTag then passes each tag, in stream order, to
        // the when block, so fields may arrive in any order. A tag that appears twice overwrites
        // the earlier value, because each branch simply assigns. Tags with no branch go to
        // readUnknownField, and forEachTag returns all of them as one ByteString.
        override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var right_icon: Icon? = null
          var bg_color: Color? = null
          var corner_radius: Float = 0.0f
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_icon = Icon.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              // ProtoAdapter.FLOAT reads a four-byte little-endian fixed32 value, matching the key
              // written by encode.
              4 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Uses named arguments, so any field absent from the stream keeps the default set above:
          // null, or 0.0f for the radius.
          return BottomContainer(
            title = title,
            right_icon = right_icon,
            bg_color = bg_color,
            corner_radius = corner_radius,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // No field here is marked redacted, so redact only recurses. Each non-null nested message
        // goes through its own adapter's redact, corner_radius is kept, and the unknown bytes are
        // replaced with ByteString.EMPTY.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets Android rebuild a BottomContainer from a Parcel; AndroidMessage.newCreator reads
      // through ADAPTER, so the parcel carries the protobuf form.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed id for Java serialization of the message object.
      private const val serialVersionUID: Long = 0L
    }
  }

  // ADAPTER here is the entry point for a whole snippet. It delegates every field to that field
  // type's adapter, including BottomContainer.ADAPTER for tag 13 and RightContainer.ADAPTER for
  // tag 14.
  companion object {
    /**
     * Declared the same way as the nested adapters: a length-delimited message with a type URL,
     * proto3 syntax, no identity value and the same schema file.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ContainerSnippetType1> = object :
        ProtoAdapter<ContainerSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      ContainerSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Nineteen independent checks, one for each field, each adding the key plus the
      // length-prefixed body from the field's adapter. Null fields add nothing, so an instance
      // with everything null and no unknown bytes sizes to 0.
      override fun encodedSize(`value`: ContainerSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
        if (value.separator != null) size +=
            SeparatorSnippetType1.Item.ADAPTER.encodedSizeWithTag(3, value.separator)
        if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
        if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle3)
        if (value.left_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(6, value.left_tag)
        if (value.rating_tag != null) size += RatingData.ADAPTER.encodedSizeWithTag(7,
            value.rating_tag)
        if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(8,
            value.right_button)
        if (value.toggle_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(9,
            value.toggle_button)
        if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(10,
            value.right_title)
        if (value.right_subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(11,
            value.right_subtitle)
        if (value.subtitle4 != null) size += Text.ADAPTER.encodedSizeWithTag(12, value.subtitle4)
        if (value.bottom_container != null) size +=
            BottomContainer.ADAPTER.encodedSizeWithTag(13, value.bottom_container)
        if (value.right_container != null) size +=
            RightContainer.ADAPTER.encodedSizeWithTag(14, value.right_container)
        // Tags from 16 up need a two-byte key. For click_action the key is (16 shl 3) or 2 = 130,
        // which exceeds the one-byte varint limit of 127, while tag 14 gives 114 and fits in one
        // byte. The adapter accounts for this through encodedSizeWithTag.
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(16,
            value.click_action)
        if (value.snippet_common_data != null) size +=
            SnippetCommonData.ADAPTER.encodedSizeWithTag(17, value.snippet_common_data)
        if (value.toggle_icon != null) size += ToggleIcon.ADAPTER.encodedSizeWithTag(18,
            value.toggle_icon)
        if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(19, value.button)
        if (value.right_bottom_button != null) size +=
            Button.ADAPTER.encodedSizeWithTag(20, value.right_bottom_button)
        return size
      }

      // Writes the set fields in ascending tag order, skipping nulls, then the unknown bytes;
      // encodedSize has to count exactly these writes.
      override fun encode(writer: ProtoWriter, `value`: ContainerSnippetType1) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
        if (value.separator != null) SeparatorSnippetType1.Item.ADAPTER.encodeWithTag(writer, 3,
            value.separator)
        if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
        if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
        if (value.left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.left_tag)
        if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 7,
            value.rating_tag)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.right_button)
        if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 9,
            value.toggle_button)
        if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 10, value.right_title)
        if (value.right_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 11,
            value.right_subtitle)
        if (value.subtitle4 != null) Text.ADAPTER.encodeWithTag(writer, 12, value.subtitle4)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 13,
            value.bottom_container)
        if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 14,
            value.right_container)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 16,
            value.click_action)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 17,
            value.snippet_common_data)
        if (value.toggle_icon != null) ToggleIcon.ADAPTER.encodeWithTag(writer, 18,
            value.toggle_icon)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 19, value.button)
        if (value.right_bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 20,
            value.right_bottom_button)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode: unknown bytes first, then tag 20 down to tag 1, so the
      // finished buffer reads in the same ascending order that ProtoWriter produces.
      override fun encode(writer: ReverseProtoWriter, `value`: ContainerSnippetType1) {
        writer.writeBytes(value.unknownFields)
        if (value.right_bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 20,
            value.right_bottom_button)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 19, value.button)
        if (value.toggle_icon != null) ToggleIcon.ADAPTER.encodeWithTag(writer, 18,
            value.toggle_icon)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 17,
            value.snippet_common_data)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 16,
            value.click_action)
        if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 14,
            value.right_container)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 13,
            value.bottom_container)
        if (value.subtitle4 != null) Text.ADAPTER.encodeWithTag(writer, 12, value.subtitle4)
        if (value.right_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 11,
            value.right_subtitle)
        if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 10, value.right_title)
        if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 9,
            value.toggle_button)
        if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.right_button)
        if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 7,
            value.rating_tag)
        if (value.left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.left_tag)
        if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
        if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
        if (value.separator != null) SeparatorSnippetType1.Item.ADAPTER.encodeWithTag(writer, 3,
            value.separator)
        if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Same pattern as BottomContainer's decode, over nineteen fields. Tags 1 to 14 and 16 to 20
      // have branches. A field 15, or any other number, falls through to readUnknownField, stays
      // in unknownFields and is written back out on the next encode.
      override fun decode(reader: ProtoReader): ContainerSnippetType1 {
        var title: Text? = null
        var subtitle1: Text? = null
        var separator: SeparatorSnippetType1.Item? = null
        var subtitle2: Text? = null
        var subtitle3: Text? = null
        var left_tag: Tag? = null
        var rating_tag: RatingData? = null
        var right_button: Button? = null
        var toggle_button: ToggleButton? = null
        var right_title: Text? = null
        var right_subtitle: Text? = null
        var subtitle4: Text? = null
        var bottom_container: BottomContainer? = null
        var right_container: RightContainer? = null
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        var toggle_icon: ToggleIcon? = null
        var button: Button? = null
        var right_bottom_button: Button? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested decode consumes one length-delimited body. If the same tag arrives
            // twice, the second decoded message replaces the first instead of being merged with
            // it.
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle1 = Text.ADAPTER.decode(reader)
            3 -> separator = SeparatorSnippetType1.Item.ADAPTER.decode(reader)
            4 -> subtitle2 = Text.ADAPTER.decode(reader)
            5 -> subtitle3 = Text.ADAPTER.decode(reader)
            6 -> left_tag = Tag.ADAPTER.decode(reader)
            7 -> rating_tag = RatingData.ADAPTER.decode(reader)
            8 -> right_button = Button.ADAPTER.decode(reader)
            9 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
            10 -> right_title = Text.ADAPTER.decode(reader)
            11 -> right_subtitle = Text.ADAPTER.decode(reader)
            12 -> subtitle4 = Text.ADAPTER.decode(reader)
            13 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            14 -> right_container = RightContainer.ADAPTER.decode(reader)
            16 -> click_action = ClickAction.ADAPTER.decode(reader)
            17 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            18 -> toggle_icon = ToggleIcon.ADAPTER.decode(reader)
            19 -> button = Button.ADAPTER.decode(reader)
            20 -> right_bottom_button = Button.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every field is passed by name, so the order of constructor parameters can change without
        // breaking this call.
        return ContainerSnippetType1(
          title = title,
          subtitle1 = subtitle1,
          separator = separator,
          subtitle2 = subtitle2,
          subtitle3 = subtitle3,
          left_tag = left_tag,
          rating_tag = rating_tag,
          right_button = right_button,
          toggle_button = toggle_button,
          right_title = right_title,
          right_subtitle = right_subtitle,
          subtitle4 = subtitle4,
          bottom_container = bottom_container,
          right_container = right_container,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          toggle_icon = toggle_icon,
          button = button,
          right_bottom_button = right_bottom_button,
          unknownFields = unknownFields
        )
      }

      // Recurses into each non-null field with that field type's redact and clears unknownFields.
      // Null fields stay null because of the ?.let calls.
      override fun redact(`value`: ContainerSnippetType1): ContainerSnippetType1 =
          value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
        separator = value.separator?.let(SeparatorSnippetType1.Item.ADAPTER::redact),
        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
        subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
        left_tag = value.left_tag?.let(Tag.ADAPTER::redact),
        rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
        right_button = value.right_button?.let(Button.ADAPTER::redact),
        toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
        right_title = value.right_title?.let(Text.ADAPTER::redact),
        right_subtitle = value.right_subtitle?.let(Text.ADAPTER::redact),
        subtitle4 = value.subtitle4?.let(Text.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        toggle_icon = value.toggle_icon?.let(ToggleIcon.ADAPTER::redact),
        button = value.button?.let(Button.ADAPTER::redact),
        right_bottom_button = value.right_bottom_button?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the outer message, built on the outer ADAPTER the same way as in the
     * nested messages.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ContainerSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed id for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }

  // Right-area message with two ContainerItem slots, top and bottom, read by the same adapter and
  // told apart only by tags 1 and 2. It also has a Float corner_radius on tag 3, which defaults to
  // 0.0f and is left off the wire at that value.
  class RightContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}RightContainer${'$'}ContainerItem#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val top_container: ContainerItem? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}RightContainer${'$'}ContainerItem#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val bottom_container: ContainerItem? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val corner_radius: Float = 0.0f,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to derive a changed RightContainer.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes first, then both item slots, the radius as a number, and the two optional
     * messages; swapping top and bottom items makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RightContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    /**
     * Folds the fields in the same order as equals checks them, with the radius always included
     * and each null slot adding 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The radius is always printed, so an otherwise empty instance prints
     * RightContainer{corner_radius=0.0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      result += """corner_radius=$corner_radius"""
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults every argument to the current value; redact uses it to keep the radius while
     * replacing both item slots.
     */
    fun copy(
      top_container: ContainerItem? = this.top_container,
      bottom_container: ContainerItem? = this.bottom_container,
      corner_radius: Float = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields
    ): RightContainer = RightContainer(top_container, bottom_container, corner_radius,
        click_action, tracking_data, unknownFields)

    /**
     * Innermost message with three optional message fields and no scalar field. An instance with
     * all three null and no unknown bytes therefore encodes to zero bytes of body.
     */
    class ContainerItem(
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
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
      )
      val bg_color: Color? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<ContainerItem, Nothing>(ADAPTER, unknownFields) {
      // Always throws; use copy to derive a changed ContainerItem.
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Equal only when the unknown bytes and all three fields match, with null matching only
      // null.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainerItem) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (bg_color != other.bg_color) return false
        return true
      }

      // Same caching as the outer messages. With nothing set, the result depends only on
      // unknownFields.hashCode followed by three multiplications by 37.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Has no always-printed field, so an item with all fields null prints ContainerItem{}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        return result.joinToString(prefix = "ContainerItem{", separator = ", ", postfix = "}")
      }

      // Rebuilds the item with any subset of fields replaced, keeping the rest and the unknown
      // bytes.
      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        bg_color: Color? = this.bg_color,
        unknownFields: ByteString = this.unknownFields
      ): ContainerItem = ContainerItem(title, subtitle, bg_color, unknownFields)

      // Holds the codec used by RightContainer for both tag 1 and tag 2, plus parcel support.
      companion object {
        // Length-delimited like the others, so a parent always adds a key and a length in front of
        // this message's body.
        @JvmField
        public val ADAPTER: ProtoAdapter<ContainerItem> = object :
            ProtoAdapter<ContainerItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          ContainerItem::class, 
          "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1.RightContainer.ContainerItem", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Returns 0 for an item with nothing set. Even so, a present empty item still costs its
          // parent two bytes: key (1 shl 3) or 2 = 10 and a length byte of 0. This is why a null
          // slot and an empty item encode differently.
          override fun encodedSize(`value`: ContainerItem): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3,
                value.bg_color)
            return size
          }

          // Ascending tags 1 to 3, then the unknown bytes, matching encodedSize.
          override fun encode(writer: ProtoWriter, `value`: ContainerItem) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order for ReverseProtoWriter: unknown bytes, then tag 3 down to tag 1.
          override fun encode(writer: ReverseProtoWriter, `value`: ContainerItem) {
            writer.writeBytes(value.unknownFields)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Any tag other than 1 to 3 is kept as unknown bytes. A repeated tag keeps only the last
          // value read.
          override fun decode(reader: ProtoReader): ContainerItem {
            var title: Text? = null
            var subtitle: Text? = null
            var bg_color: Color? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> bg_color = Color.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Fields absent from the stream stay null.
            return ContainerItem(
              title = title,
              subtitle = subtitle,
              bg_color = bg_color,
              unknownFields = unknownFields
            )
          }

          // Recurses into the two Text fields and the Color and drops the unknown bytes.
          override fun redact(`value`: ContainerItem): ContainerItem = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel support for a lone ContainerItem through its ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ContainerItem> = AndroidMessage.newCreator(ADAPTER)

        // Fixed id for Java serialization of ContainerItem.
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Holds RightContainer's codec, which the outer adapter calls for tag 14 and which in turn
     * calls ContainerItem.ADAPTER for both slots.
     */
    companion object {
      /**
       * Same constructor arguments as the sibling adapters, apart from the class and the type URL.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<RightContainer> = object :
          ProtoAdapter<RightContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        RightContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1.RightContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Counts both item slots through ContainerItem.ADAPTER and the radius only when it is not
        // positive 0.0f. A written radius costs five bytes: key (3 shl 3) or 5 = 29 plus four
        // fixed32 bytes.
        override fun encodedSize(`value`: RightContainer): Int {
          var size = value.unknownFields.size
          if (value.top_container != null) size +=
              ContainerItem.ADAPTER.encodedSizeWithTag(1, value.top_container)
          if (value.bottom_container != null) size +=
              ContainerItem.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          if (!value.corner_radius.equals(0.0f)) size +=
              ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.corner_radius)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
              value.click_action)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(5,
              value.tracking_data)
          return size
        }

        // Writes top item, bottom item, radius, click action and tracking data in tag order, then
        // the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: RightContainer) {
          if (value.top_container != null) ContainerItem.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
          if (value.bottom_container != null) ContainerItem.ADAPTER.encodeWithTag(writer, 2,
              value.bottom_container)
          if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
              value.corner_radius)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5,
              value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 5 down to 1, so the result matches the forward encode
        // byte for byte.
        override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5,
              value.tracking_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
              value.corner_radius)
          if (value.bottom_container != null) ContainerItem.ADAPTER.encodeWithTag(writer, 2,
              value.bottom_container)
          if (value.top_container != null) ContainerItem.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
        }

        // Same assign-per-tag loop. Both item slots decode through one adapter, and the tag alone
        // decides which variable receives the result.
        override fun decode(reader: ProtoReader): RightContainer {
          var top_container: ContainerItem? = null
          var bottom_container: ContainerItem? = null
          var corner_radius: Float = 0.0f
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_container = ContainerItem.ADAPTER.decode(reader)
              2 -> bottom_container = ContainerItem.ADAPTER.decode(reader)
              // The radius is reset only when tag 3 is present; otherwise it keeps the 0.0f set
              // above.
              3 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments build the instance, with absent slots left null.
          return RightContainer(
            top_container = top_container,
            bottom_container = bottom_container,
            corner_radius = corner_radius,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redacts both item slots and the two optional messages through their adapters, keeps the
        // radius and clears unknownFields.
        override fun redact(`value`: RightContainer): RightContainer = value.copy(
          top_container = value.top_container?.let(ContainerItem.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ContainerItem.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support for RightContainer through its ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed id for Java serialization of RightContainer.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
