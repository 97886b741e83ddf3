/*
 * Describes a selectable control made of an id, a CheckerType, selected and disabled flags, and
 * optional ClickAction and TrackingData messages, and maps it to and from protocol buffer bytes
 * through ADAPTER. Scalars equal to their defaults (empty id, CHECKER_TYPE_UNSPECIFIED, false) are
 * not written, and null nested messages are skipped, so a default CheckBox encodes to only its
 * unknownFields. The nested CheckerType enum has its own adapter, which decode uses for tag 2 and
 * which reports numbers it cannot map so they survive as unknown fields. equals, hashCode,
 * toString and copy all walk the same six fields plus unknownFields.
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

public class CheckBox(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckBox${'$'}CheckerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val checkerType: CheckBox.CheckerType = CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val is_selected: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val is_disabled: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 5,
  )
  public val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckBox, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; instances come from the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckBox) return false
    // unknownFields take part in equality, so two boxes with the same six fields still differ when
    // one carries unread data.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (checkerType != other.checkerType) return false
    if (is_selected != other.is_selected) return false
    if (is_disabled != other.is_disabled) return false
    if (click_action != other.click_action) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field and built as result*37 plus the next field in
    // declaration order, with 0 for a null message; a total of 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + checkerType.hashCode()
      result = result * 37 + is_selected.hashCode()
      result = result * 37 + is_disabled.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // id passes through sanitize; the flags and checkerType are always printed, while null
    // messages are left out.
    result += """id=${sanitize(id)}"""
    result += """checkerType=$checkerType"""
    result += """is_selected=$is_selected"""
    result += """is_disabled=$is_disabled"""
    if (click_action != null) result += """click_action=$click_action"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    return result.joinToString(prefix = "CheckBox{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    checkerType: CheckBox.CheckerType = this.checkerType,
    is_selected: Boolean = this.is_selected,
    is_disabled: Boolean = this.is_disabled,
    click_action: ClickAction? = this.click_action,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): CheckBox = CheckBox(id, checkerType, is_selected, is_disabled, click_action, tracking_data, unknownFields)

  /**
   * Each constant's value is the number that goes on the wire, so renumbering a constant changes
   * what existing data decodes to.
   */
  public enum class CheckerType(
    override val `value`: Int,
  ) : WireEnum {
    CHECKER_TYPE_UNSPECIFIED(0),
    CHECKER_TYPE_CHECKBOX(1),
    CHECKER_TYPE_RADIO(2),
    CONFIRMATION(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CheckerType> = object : EnumAdapter<CheckerType>(
        CheckerType::class, 
        PROTO_3, 
        CheckerType.CHECKER_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): CheckerType? = CheckerType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): CheckerType? = when (`value`) {
        0 -> CHECKER_TYPE_UNSPECIFIED
        1 -> CHECKER_TYPE_CHECKBOX
        2 -> CHECKER_TYPE_RADIO
        3 -> CONFIRMATION
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckBox> = object : ProtoAdapter<CheckBox>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckBox::class, 
      "type.googleapis.com/zomato.ed_snippets.CheckBox", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: CheckBox): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // Example: CHECKER_TYPE_RADIO costs 2 bytes, one key byte for tag 2 and one varint byte
        // for its value 2, while CHECKER_TYPE_UNSPECIFIED costs nothing.
        if (value.checkerType != CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED) size += CheckBox.CheckerType.ADAPTER.encodedSizeWithTag(2, value.checkerType)
        // A true flag costs 2 bytes, a key byte and a varint 1; false is omitted.
        if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_selected)
        if (value.is_disabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_disabled)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CheckBox) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.checkerType != CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED) CheckBox.CheckerType.ADAPTER.encodeWithTag(writer, 2, value.checkerType)
        if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_selected)
        if (value.is_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_disabled)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
        // Unknown fields go out after all known ones; any change to which fields are written has
        // to be mirrored in encodedSize and in both encode methods so sizes and bytes agree.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: CheckBox) {
        writer.writeBytes(value.unknownFields)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        if (value.is_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_disabled)
        if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_selected)
        if (value.checkerType != CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED) CheckBox.CheckerType.ADAPTER.encodeWithTag(writer, 2, value.checkerType)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): CheckBox {
        var id: String = ""
        var checkerType: CheckBox.CheckerType = CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED
        var is_selected: Boolean = false
        var is_disabled: Boolean = false
        var click_action: ClickAction? = null
        var tracking_data: TrackingData? = null
        // unknownFields collects the bytes of tags other than 1 to 6, plus any enum number caught
        // below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // The catch handles a number fromValue cannot map: checkerType keeps its earlier value
            // and the raw number is recorded as a varint under tag 2. Example: 7 leaves
            // CHECKER_TYPE_UNSPECIFIED and is written back out with unknownFields on the next
            // encode.
            2 -> try {
              checkerType = CheckBox.CheckerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> is_selected = ProtoAdapter.BOOL.decode(reader)
            4 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
            // A repeated tag 5 or 6 replaces the earlier message rather than merging with it.
            5 -> click_action = ClickAction.ADAPTER.decode(reader)
            6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckBox(
          id = id,
          checkerType = checkerType,
          is_selected = is_selected,
          is_disabled = is_disabled,
          click_action = click_action,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: CheckBox): CheckBox = value.copy(
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CheckBox> = AndroidMessage.newCreator(ADAPTER)
  }
}
