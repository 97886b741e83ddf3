/*
 * Holds one button's display settings as an immutable proto3 message and moves it between object
 * form, protobuf wire bytes and Android parcels. The companion ADAPTER does all sizing, encoding
 * and decoding. The ADAPTER of Underline, ButtonType, ButtonSize and UnderlineType each handles
 * its own type, and Button's adapter delegates to them and to the Color, ClickAction, Icon and
 * TrackingData adapters for the message fields. Tags it does not recognise are kept in
 * unknownFields and written back out, so decoding and then encoding keeps them. Instances are
 * never changed after construction, and copy makes altered versions.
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
 * Scalar and enum fields carry OMIT_IDENTITY, so their defaults (empty text, the UNSPECIFIED
 * constants, false) count as absent and are never written. Message fields are nullable instead,
 * and null means the tag was not present. unknownFields holds the raw bytes of tags this class
 * does not map and is handed to the base class, which keeps it for equality, hashing and
 * re-encoding.
 */
public class Button(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button${'$'}ButtonType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: Button.ButtonType = Button.ButtonType.UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Button${'$'}ButtonSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val button_size: Button.ButtonSize = Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 4,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 5,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 6,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 7,
  )
  public val prefix_icon: Icon? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 8,
  )
  public val suffix_icon: Icon? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.Button${'$'}Underline#ADAPTER",
    schemaIndex = 9,
  )
  public val underline: Button.Underline? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val is_disabled: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 11,
  )
  public val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Button, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, and the hidden deprecation stops Kotlin code from calling it at
  // all, so altered instances are made with copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Equal only when every field and the kept unknown bytes match. Because defaults are never
  // written, a button decoded from bytes that carried an explicit empty text equals one decoded
  // from bytes with no text tag.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Button) return false
    // Checked first, so two buttons with the same known fields still differ when one holds extra
    // unrecognised tags.
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (type != other.type) return false
    if (button_size != other.button_size) return false
    if (color != other.color) return false
    if (bg_color != other.bg_color) return false
    if (border_color != other.border_color) return false
    if (click_action != other.click_action) return false
    if (prefix_icon != other.prefix_icon) return false
    if (suffix_icon != other.suffix_icon) return false
    if (underline != other.underline) return false
    if (is_disabled != other.is_disabled) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  // Starts from the unknown bytes' hash and, for each field in tag order, multiplies by 37 and
  // adds that field's hash, using 0 for a null message field. With two fields a and b the result
  // is (u * 37 + a) * 37 + b. The enum fields hash by identity on the JVM, so the number can
  // change between runs and is not fit for storing.
  public override fun hashCode(): Int {
    var result = super.hashCode
    // The base class slot holds 0 until a hash is stored, so a button whose hash comes out to
    // exactly 0 is recomputed on every call. Fields never change after construction, so a stored
    // value stays valid.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + button_size.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (border_color?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (prefix_icon?.hashCode() ?: 0)
      result = result * 37 + (suffix_icon?.hashCode() ?: 0)
      result = result * 37 + (underline?.hashCode() ?: 0)
      result = result * 37 + is_disabled.hashCode()
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists text, type, button_size and is_disabled every time but message fields only when
  // non-null. A bare default button prints as Button{text=, type=UNSPECIFIED,
  // button_size=BUTTON_SIZE_UNSPECIFIED, is_disabled=false}. Text goes through sanitize so that
  // characters in it that clash with the separators are escaped.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text=${sanitize(text)}"""
    result += """type=$type"""
    result += """button_size=$button_size"""
    if (color != null) result += """color=$color"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (border_color != null) result += """border_color=$border_color"""
    if (click_action != null) result += """click_action=$click_action"""
    if (prefix_icon != null) result += """prefix_icon=$prefix_icon"""
    if (suffix_icon != null) result += """suffix_icon=$suffix_icon"""
    if (underline != null) result += """underline=$underline"""
    result += """is_disabled=$is_disabled"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    return result.joinToString(prefix = "Button{", separator = ", ", postfix = "}")
  }

  // Returns a new Button in which only the named arguments differ. The rest, unknownFields
  // included, come from this one, so unrecognised data survives edits. Nested message objects are
  // reused by reference rather than duplicated.
  public fun copy(
    text: String = this.text,
    type: Button.ButtonType = this.type,
    button_size: Button.ButtonSize = this.button_size,
    color: Color? = this.color,
    bg_color: Color? = this.bg_color,
    border_color: Color? = this.border_color,
    click_action: ClickAction? = this.click_action,
    prefix_icon: Icon? = this.prefix_icon,
    suffix_icon: Icon? = this.suffix_icon,
    underline: Button.Underline? = this.underline,
    is_disabled: Boolean = this.is_disabled,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): Button = Button(text, type, button_size, color, bg_color, border_color, click_action, prefix_icon, suffix_icon, underline, is_disabled, tracking_data, unknownFields)

  // The number in parentheses, not the constant's position, is what goes on the wire and what
  // fromValue maps back, so existing numbers must not be reused. 0 is the proto3 default and is
  // never written for this field.
  public enum class ButtonType(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    SOLID(1),
    OUTLINE(2),
    TEXT(3),
    TONAL(4),
    UNDERLINE(5);

    public companion object {
      /**
       * The WireField adapter strings name this field, so it must stay a static field called
       * ADAPTER.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ButtonType> = object : EnumAdapter<ButtonType>(
        ButtonType::class, 
        PROTO_3, 
        ButtonType.UNSPECIFIED
      ) {
        // A null result makes EnumAdapter's decode throw EnumConstantNotFoundException carrying
        // the raw number, which Button's decode catches.
        override fun fromValue(`value`: Int): ButtonType? = ButtonType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): ButtonType? = when (`value`) {
        0 -> UNSPECIFIED
        1 -> SOLID
        2 -> OUTLINE
        3 -> TEXT
        4 -> TONAL
        5 -> UNDERLINE
        else -> null
      }
    }
  }

  // Follows the same numbering rules as ButtonType: BUTTON_SIZE_UNSPECIFIED is the unwritten
  // default, and a new size needs a number not used before.
  public enum class ButtonSize(
    override val `value`: Int,
  ) : WireEnum {
    BUTTON_SIZE_UNSPECIFIED(0),
    BUTTON_SIZE_SMALL(1),
    BUTTON_SIZE_MEDIUM(2),
    BUTTON_SIZE_LARGE(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ButtonSize> = object : EnumAdapter<ButtonSize>(
        ButtonSize::class, 
        PROTO_3, 
        ButtonSize.BUTTON_SIZE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ButtonSize? = ButtonSize.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): ButtonSize? = when (`value`) {
        0 -> BUTTON_SIZE_UNSPECIFIED
        1 -> BUTTON_SIZE_SMALL
        2 -> BUTTON_SIZE_MEDIUM
        3 -> BUTTON_SIZE_LARGE
        else -> null
      }
    }
  }

  // Underline settings nested inside Button at tag 10, and when Button's underline is null nothing
  // is written for that tag. Inside, type is left off the wire at UNDERLINE_TYPE_UNSPECIFIED and
  // color is null when absent, matching Button's rules.
  public class Underline(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button${'$'}Underline${'$'}UnderlineType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val type: Button.Underline.UnderlineType = Button.Underline.UnderlineType.UNDERLINE_TYPE_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    public val color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Underline, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Underline) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (color != other.color) return false
      return true
    }

    /**
     * Same scheme as Button.hashCode: the unknown bytes' hash, then type, then color or 0, each
     * step multiplied by 37, and the result is cached in the base slot.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + (color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * type always appears and color only when set, so an all-default underline prints as
     * Underline{type=UNDERLINE_TYPE_UNSPECIFIED}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """type=$type"""
      if (color != null) result += """color=$color"""
      return result.joinToString(prefix = "Underline{", separator = ", ", postfix = "}")
    }

    public fun copy(
      type: Button.Underline.UnderlineType = this.type,
      color: Color? = this.color,
      unknownFields: ByteString = this.unknownFields,
    ): Underline = Underline(type, color, unknownFields)

    /**
     * UNDERLINE_TYPE_UNSPECIFIED (0) is the unwritten default. SOLID here is a separate constant
     * from ButtonType.SOLID, even though both use number 1.
     */
    public enum class UnderlineType(
      override val `value`: Int,
    ) : WireEnum {
      UNDERLINE_TYPE_UNSPECIFIED(0),
      SOLID(1),
      DASHED(2);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UnderlineType> = object : EnumAdapter<UnderlineType>(
          UnderlineType::class, 
          PROTO_3, 
          UnderlineType.UNDERLINE_TYPE_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): UnderlineType? = UnderlineType.fromValue(`value`)
        }

        // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
        @JvmStatic
        public fun fromValue(`value`: Int): UnderlineType? = when (`value`) {
          0 -> UNDERLINE_TYPE_UNSPECIFIED
          1 -> SOLID
          2 -> DASHED
          else -> null
        }
      }
    }

    public companion object {
      /**
       * LENGTH_DELIMITED because Underline goes on the wire as a length followed by its bytes. The
       * type URL string identifies it when packed in an Any, PROTO_3 marks the syntax, and the
       * last argument names the schema file it was declared in.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Underline> = object : ProtoAdapter<Underline>(
        FieldEncoding.LENGTH_DELIMITED, 
        Underline::class, 
        "type.googleapis.com/zomato.ed_snippets.Button.Underline", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must count exactly what encode writes, because a parent uses this for the message's
        // length prefix. Example: type SOLID, no color and no unknown bytes gives 2 bytes, one for
        // the key of tag 1 and one for the varint 1.
        public override fun encodedSize(`value`: Underline): Int {
          var size = value.unknownFields.size
          if (value.type != Button.Underline.UnderlineType.UNDERLINE_TYPE_UNSPECIFIED) size += Button.Underline.UnderlineType.ADAPTER.encodedSizeWithTag(1, value.type)
          if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
          return size
        }

        // Writes tags in ascending order and then appends the kept unknown bytes unchanged, so
        // they follow the known fields.
        public override fun encode(writer: ProtoWriter, `value`: Underline) {
          if (value.type != Button.Underline.UnderlineType.UNDERLINE_TYPE_UNSPECIFIED) Button.Underline.UnderlineType.ADAPTER.encodeWithTag(writer, 1, value.type)
          if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Underline) {
          // Written first so they end up last, the same place the forward encode puts them.
          writer.writeBytes(value.unknownFields)
          if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
          if (value.type != Button.Underline.UnderlineType.UNDERLINE_TYPE_UNSPECIFIED) Button.Underline.UnderlineType.ADAPTER.encodeWithTag(writer, 1, value.type)
        }

        // Every local starts at its default, so a tag missing from the input leaves that default.
        // forEachTag reads tag by tag until the message ends and returns the bytes collected
        // through readUnknownField and addUnknownField as unknownFields.
        public override fun decode(reader: ProtoReader): Underline {
          var type: Button.Underline.UnderlineType = Button.Underline.UnderlineType.UNDERLINE_TYPE_UNSPECIFIED
          var color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                type = Button.Underline.UnderlineType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An unrecognised number, such as 7, leaves type at UNDERLINE_TYPE_UNSPECIFIED and
                // is stored as varint 7 under tag 1, so re-encoding writes 7 back out.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Underline(
            type = type,
            color = color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Underline): Underline = value.copy(
          color = value.color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version id for Java serialization, and changing it makes instances serialized
       * earlier unreadable.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Android finds this static field by name when unparceling. The creator rebuilds Underline
       * by decoding with ADAPTER, so parcels hold the same bytes as the wire form.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Underline> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Button's wire adapter, declared like Underline's. The WireField annotations on Button's
     * constructor name it, and CREATOR below depends on it being initialised first.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Button> = object : ProtoAdapter<Button>(
      FieldEncoding.LENGTH_DELIMITED, 
      Button::class, 
      "type.googleapis.com/zomato.ed_snippets.Button", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Example with text "Buy", is_disabled true and nothing else set. Tag 1 costs 1 key byte, 1
      // length byte and 3 text bytes, 5 in all. Tag 11 costs 1 key byte and 1 value byte, 2 in
      // all. The result is 7.
      public override fun encodedSize(`value`: Button): Int {
        var size = value.unknownFields.size
        // Every check here mirrors one in both encode overloads. If they disagree, a parent
        // writing this button gives it a length prefix that does not match the bytes that follow.
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        if (value.type != Button.ButtonType.UNSPECIFIED) size += Button.ButtonType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.button_size != Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED) size += Button.ButtonSize.ADAPTER.encodedSizeWithTag(3, value.button_size)
        if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.color)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
        if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(6, value.border_color)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
        if (value.prefix_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(8, value.prefix_icon)
        if (value.suffix_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(9, value.suffix_icon)
        if (value.underline != null) size += Button.Underline.ADAPTER.encodedSizeWithTag(10, value.underline)
        // Only true is counted and written, since false is the default and takes no bytes.
        if (value.is_disabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_disabled)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(12, value.tracking_data)
        return size
      }

      // Writes present fields in ascending tag order, skipping defaults and nulls, then appends
      // the unknown bytes. The reverse overload below must produce the same byte sequence.
      public override fun encode(writer: ProtoWriter, `value`: Button) {
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        if (value.type != Button.ButtonType.UNSPECIFIED) Button.ButtonType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.button_size != Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED) Button.ButtonSize.ADAPTER.encodeWithTag(writer, 3, value.button_size)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.color)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.border_color)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.prefix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.prefix_icon)
        if (value.suffix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9, value.suffix_icon)
        if (value.underline != null) Button.Underline.ADAPTER.encodeWithTag(writer, 10, value.underline)
        if (value.is_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_disabled)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 12, value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Button) {
        // Unknown bytes first, then tags from 12 down to 1, so the finished buffer reads in the
        // same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 12, value.tracking_data)
        if (value.is_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_disabled)
        if (value.underline != null) Button.Underline.ADAPTER.encodeWithTag(writer, 10, value.underline)
        if (value.suffix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9, value.suffix_icon)
        if (value.prefix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.prefix_icon)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.border_color)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.color)
        if (value.button_size != Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED) Button.ButtonSize.ADAPTER.encodeWithTag(writer, 3, value.button_size)
        if (value.type != Button.ButtonType.UNSPECIFIED) Button.ButtonType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      // Starts from the same defaults the constructor uses, so a tag that never appears leaves its
      // field at that default. If a tag repeats, the later value replaces the earlier one, message
      // fields included.
      public override fun decode(reader: ProtoReader): Button {
        var text: String = ""
        var type: Button.ButtonType = Button.ButtonType.UNSPECIFIED
        var button_size: Button.ButtonSize = Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED
        var color: Color? = null
        var bg_color: Color? = null
        var border_color: Color? = null
        var click_action: ClickAction? = null
        var prefix_icon: Icon? = null
        var suffix_icon: Icon? = null
        var underline: Button.Underline? = null
        var is_disabled: Boolean = false
        var tracking_data: TrackingData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            // A type number this build lacks, such as 9, leaves type at UNSPECIFIED and is kept as
            // varint 9 under tag 2 in unknownFields, so encoding the result writes 9 back.
            2 -> try {
              type = Button.ButtonType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as tag 2, with the raw number kept under tag 3.
            3 -> try {
              button_size = Button.ButtonSize.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> color = Color.ADAPTER.decode(reader)
            5 -> bg_color = Color.ADAPTER.decode(reader)
            6 -> border_color = Color.ADAPTER.decode(reader)
            7 -> click_action = ClickAction.ADAPTER.decode(reader)
            8 -> prefix_icon = Icon.ADAPTER.decode(reader)
            9 -> suffix_icon = Icon.ADAPTER.decode(reader)
            10 -> underline = Button.Underline.ADAPTER.decode(reader)
            11 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
            12 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Button(
          text = text,
          type = type,
          button_size = button_size,
          color = color,
          bg_color = bg_color,
          border_color = border_color,
          click_action = click_action,
          prefix_icon = prefix_icon,
          suffix_icon = suffix_icon,
          underline = underline,
          is_disabled = is_disabled,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Button): Button = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        prefix_icon = value.prefix_icon?.let(Icon.ADAPTER::redact),
        suffix_icon = value.suffix_icon?.let(Icon.ADAPTER::redact),
        underline = value.underline?.let(Button.Underline.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of Button.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android looks this static field up by name when reading a Button from a Parcel. It must stay
     * after ADAPTER in this companion because it is built from it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Button> = AndroidMessage.newCreator(ADAPTER)
  }
}
