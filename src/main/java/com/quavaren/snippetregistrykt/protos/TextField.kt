/*
 * Defines an immutable protocol-buffer message for a text input field: optional nested messages
 * for placeholder, input type, error title, validation, current value and right icon, plus a
 * disabled flag and a maximum length. The companion ADAPTER is the one codec. Its encodedSize,
 * both encode methods and decode all walk the same eight tags. The constructor hands ADAPTER to
 * AndroidMessage, so serialization and parceling go through it. Fields at their proto3 default
 * (null, false or 0) are skipped on write, and tags the decoder does not know are kept as raw
 * bytes in unknownFields and written back out.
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

/**
 * Every property defaults to its proto3 identity value, so TextField() is an empty message whose
 * encoded size is zero. value_ is the Kotlin name for the proto field declared as value, as the
 * declaredName on tag 5 records.
 */
class TextField(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val placeholder: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.InputTypeData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val input_type: InputTypeData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val error_title: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ValidationData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val validation_data: ValidationData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 4
  )
  val value_: Text? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val right_icon: Icon? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val is_disabled: kotlin.Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val max_text_length: kotlin.Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextField, Nothing>(ADAPTER, unknownFields) {
  companion object {
    /**
     * JvmField makes ADAPTER a plain static field, the form that Class#ADAPTER references such as
     * those on the properties above point at. LENGTH_DELIMITED means a parent embeds this message
     * as a length-prefixed byte run.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TextField> = object : ProtoAdapter<TextField>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextField::class, 
      "type.googleapis.com/zomato.ed_snippets.TextField", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Sums the tagged size of every non-default field plus the raw unknownFields bytes. Its skip
      // conditions must match encode exactly, or a parent's length prefix would disagree with the
      // bytes actually written. Example: with only is_disabled = true, the result is 1 tag byte +
      // 1 value byte = 2.
      override fun encodedSize(value: TextField): kotlin.Int {
        var size = value.unknownFields.size
        if (value.placeholder != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.placeholder)
        if (value.input_type != null) size += InputTypeData.ADAPTER.encodedSizeWithTag(2, value.input_type)
        if (value.error_title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.error_title)
        if (value.validation_data != null) size += ValidationData.ADAPTER.encodedSizeWithTag(4, value.validation_data)
        if (value.value_ != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.value_)
        if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(6, value.right_icon)
        // Comparing against false mirrors proto3 omission: a false flag adds nothing and is not
        // written.
        if (value.is_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_disabled)
        // A max_text_length of 0 cannot be told apart from unset on the wire. Negative values are
        // still written, and INT32 sign-extends them to a ten-byte varint.
        if (value.max_text_length != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.max_text_length)
        return size
      }

      // The forward writer emits fields in ascending tag order and then appends the preserved
      // unknown bytes.
      override fun encode(writer: ProtoWriter, value: TextField) {
        if (value.placeholder != null) Text.ADAPTER.encodeWithTag(writer, 1, value.placeholder)
        if (value.input_type != null) InputTypeData.ADAPTER.encodeWithTag(writer, 2, value.input_type)
        if (value.error_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.error_title)
        if (value.validation_data != null) ValidationData.ADAPTER.encodeWithTag(writer, 4, value.validation_data)
        if (value.value_ != null) Text.ADAPTER.encodeWithTag(writer, 5, value.value_)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 6, value.right_icon)
        if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_disabled)
        if (value.max_text_length != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.max_text_length)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last). This yields the same byte sequence as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: TextField) {
        writer.writeBytes(value.unknownFields)
        if (value.max_text_length != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.max_text_length)
        if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_disabled)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 6, value.right_icon)
        if (value.value_ != null) Text.ADAPTER.encodeWithTag(writer, 5, value.value_)
        if (value.validation_data != null) ValidationData.ADAPTER.encodeWithTag(writer, 4, value.validation_data)
        if (value.error_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.error_title)
        if (value.input_type != null) InputTypeData.ADAPTER.encodeWithTag(writer, 2, value.input_type)
        if (value.placeholder != null) Text.ADAPTER.encodeWithTag(writer, 1, value.placeholder)
      }

      // The locals start at the defaults, so any tag absent from the input leaves its field null,
      // false or 0.
      override fun decode(reader: ProtoReader): TextField {
        var placeholder: Text? = null
        var input_type: InputTypeData? = null
        var error_title: Text? = null
        var validation_data: ValidationData? = null
        var value_: Text? = null
        var right_icon: Icon? = null
        var is_disabled: kotlin.Boolean = false
        var max_text_length: kotlin.Int = 0
        // forEachTag reads tags until this message ends and returns the bytes captured by
        // readUnknownField. A tag that appears twice overwrites the earlier value, so the last
        // occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> placeholder = Text.ADAPTER.decode(reader)
            2 -> input_type = InputTypeData.ADAPTER.decode(reader)
            3 -> error_title = Text.ADAPTER.decode(reader)
            4 -> validation_data = ValidationData.ADAPTER.decode(reader)
            5 -> value_ = Text.ADAPTER.decode(reader)
            6 -> right_icon = Icon.ADAPTER.decode(reader)
            7 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
            8 -> max_text_length = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextField(
          placeholder = placeholder,
          input_type = input_type,
          error_title = error_title,
          validation_data = validation_data,
          value_ = value_,
          right_icon = right_icon,
          is_disabled = is_disabled,
          max_text_length = max_text_length,
          unknownFields = unknownFields
        )
      }

      // Passes each nested message through its own adapter's redact and drops unknownFields.
      // is_disabled and max_text_length are carried over unchanged.
      override fun redact(value: TextField): TextField = value.copy(
        placeholder = value.placeholder?.let(Text.ADAPTER::redact),
        input_type = value.input_type?.let(InputTypeData.ADAPTER::redact),
        error_title = value.error_title?.let(Text.ADAPTER::redact),
        validation_data = value.validation_data?.let(ValidationData.ADAPTER::redact),
        value_ = value.value_?.let(Text.ADAPTER::redact),
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from ADAPTER, so turning a parcel back into a TextField runs through the adapter's
     * decoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextField> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: kotlin.Long = 0L
  }

  // Any argument left out keeps this message's value, including unknownFields. redact relies on
  // this by overriding only the nested fields and unknownFields.
  fun copy(
    placeholder: Text? = this.placeholder,
    input_type: InputTypeData? = this.input_type,
    error_title: Text? = this.error_title,
    validation_data: ValidationData? = this.validation_data,
    value_: Text? = this.value_,
    right_icon: Icon? = this.right_icon,
    is_disabled: kotlin.Boolean = this.is_disabled,
    max_text_length: kotlin.Int = this.max_text_length,
    unknownFields: ByteString = this.unknownFields
  ): TextField = TextField(placeholder, input_type, error_title, validation_data, value_, right_icon, is_disabled, max_text_length, unknownFields)

  // Always throws. Build instances with the constructor or with copy instead.
  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknownFields first and then each field in turn, with nested messages compared through
  // their own equals. Two messages that differ only in unrecognised tags are therefore unequal.
  override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is TextField) return false
    if (unknownFields != other.unknownFields) return false
    if (placeholder != other.placeholder) return false
    if (input_type != other.input_type) return false
    if (error_title != other.error_title) return false
    if (validation_data != other.validation_data) return false
    if (value_ != other.value_) return false
    if (right_icon != other.right_icon) return false
    if (is_disabled != other.is_disabled) return false
    if (max_text_length != other.max_text_length) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
  // whose hash really is 0 recomputes it on every call. Null fields contribute 0 through Kotlin's
  // nullable hashCode.
  override fun hashCode(): kotlin.Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so swapping two field values
      // generally changes the hash. The order here has no bearing on equals.
      result = result * 37 + placeholder.hashCode()
      result = result * 37 + input_type.hashCode()
      result = result * 37 + error_title.hashCode()
      result = result * 37 + validation_data.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + right_icon.hashCode()
      result = result * 37 + is_disabled.hashCode()
      result = result * 37 + max_text_length.hashCode()
      hashCode = result
    }
    return result
  }

  // Null nested fields are left out, but is_disabled and max_text_length always appear. For
  // example, TextField() prints as TextField{is_disabled=false, max_text_length=0}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (placeholder != null) result += """placeholder=$placeholder"""
    if (input_type != null) result += """input_type=$input_type"""
    if (error_title != null) result += """error_title=$error_title"""
    if (validation_data != null) result += """validation_data=$validation_data"""
    if (value_ != null) result += """value_=$value_"""
    if (right_icon != null) result += """right_icon=$right_icon"""
    result += """is_disabled=$is_disabled"""
    result += """max_text_length=$max_text_length"""
    return result.joinToString(prefix = "TextField{", separator = ", ", postfix = "}")
  }

}
