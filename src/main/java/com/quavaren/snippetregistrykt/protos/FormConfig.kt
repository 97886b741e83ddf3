/*
 * Holds a form's configuration as an immutable protocol-buffer message with two repeated fields,
 * one optional nested message, and any unrecognized wire bytes kept in unknownFields. The
 * companion ADAPTER does all serialization: decode collects tags into local lists and then calls
 * the constructor, while encodedSize, both encode overloads and redact walk the same three tags.
 * equals, hashCode, toString and copy all cover the same fields, so adding a field means updating
 * each of them along with the adapter. CREATOR lets Android parcel the message by passing it
 * through ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The two list parameters are plain constructor arguments rather than properties; the properties
 * declared in the body store copies of them.
 */
public class FormConfig(
    required_item_config: List<RequiredItemConfig> = emptyList(),
    validations: List<GenericFormListingsResponse.Validation> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.PrimaryButtonState#ADAPTER",
        schemaIndex = 2,
    )
    public val primary_button_state: PrimaryButtonState? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FormConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.RequiredItemConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored as an immutable copy, so later changes to the caller's list, such as the mutable list
     * that decode builds, never reach the message.
     */
    public val required_item_config: List<RequiredItemConfig> =
        immutableCopyOf("required_item_config", required_item_config)

    // The checks the form runs on its fields; primary_button_state names the ones that enable the
    // main button.
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    public val validations: List<GenericFormListingsResponse.Validation> = immutableCopyOf("validations", validations)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws, so callers that need a changed message must use copy instead. The HIDDEN
     * level keeps it out of Kotlin code.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FormConfig) return false
        // Two messages whose known fields match but whose unrecognized bytes differ compare as
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (required_item_config != other.required_item_config) return false
        if (validations != other.validations) return false
        if (primary_button_state != other.primary_button_state) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
        // combined hash that really is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + required_item_config.hashCode()
            result = result * 37 + validations.hashCode()
            // A null button state contributes 0, so the result is unknownFields' hash folded with
            // each field's hash as result * 37 + next.
            result = result * 37 + (primary_button_state?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and a null button state are left out, so a message with all defaults prints
        // as "FormConfig{}".
        if (required_item_config.isNotEmpty()) result += """required_item_config=$required_item_config"""
        if (validations.isNotEmpty()) result += """validations=$validations"""
        if (primary_button_state != null) result += """primary_button_state=$primary_button_state"""
        return result.joinToString(prefix = "FormConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, including unknownFields, so unrecognized bytes
     * carry over unless they are replaced explicitly.
     */
    public fun copy(required_item_config: List<RequiredItemConfig> = this.required_item_config,
        validations: List<GenericFormListingsResponse.Validation> = this.validations,
        primary_button_state: PrimaryButtonState? = this.primary_button_state,
        unknownFields: ByteString = this.unknownFields): FormConfig = FormConfig(required_item_config,
        validations, primary_button_state, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FormConfig> = object : ProtoAdapter<FormConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          FormConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.FormConfig", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
            // This must agree byte for byte with encode. An empty repeated list adds 0, and tag 3
            // is counted only when it is non-null.
            public override fun encodedSize(value: FormConfig): Int {
                var size = value.unknownFields.size
                size += RequiredItemConfig.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.required_item_config)
                size += GenericFormListingsResponse.Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations)
                if (value.primary_button_state != null) size += PrimaryButtonState.ADAPTER.encodedSizeWithTag(3, value.primary_button_state)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes are
            // appended last.
            public override fun encode(writer: ProtoWriter, value: FormConfig): Unit {
                RequiredItemConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.required_item_config)
                GenericFormListingsResponse.Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations)
                if (value.primary_button_state != null) PrimaryButtonState.ADAPTER.encodeWithTag(writer, 3, value.primary_button_state)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order. This lets the output match the forward encoder's layout: tags 1, 2, 3, then
            // the unknown bytes.
            public override fun encode(writer: ReverseProtoWriter, value: FormConfig): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.primary_button_state != null) PrimaryButtonState.ADAPTER.encodeWithTag(writer, 3, value.primary_button_state)
                GenericFormListingsResponse.Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations)
                RequiredItemConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.required_item_config)
            }

            public override fun decode(reader: ProtoReader): FormConfig {
                // Repeated tags may arrive many times and interleaved, and each occurrence appends
                // one element. For tag 3 a later occurrence replaces an earlier one through plain
                // assignment.
                val required_item_config = mutableListOf<RequiredItemConfig>()
                val validations = mutableListOf<GenericFormListingsResponse.Validation>()
                var primary_button_state: PrimaryButtonState? = null
                // forEachTag returns the bytes captured by readUnknownField for tags other than 1
                // to 3, and these are kept so they survive re-encoding.
                val unknownFields = reader.forEachTag {
                    when (it) {
                        1 -> required_item_config.add(RequiredItemConfig.ADAPTER.decode(reader))
                        2 -> validations.add(GenericFormListingsResponse.Validation.ADAPTER.decode(reader))
                        3 -> primary_button_state = PrimaryButtonState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(it)
                    }
                }
                return FormConfig(
                  required_item_config = required_item_config, 
                  validations = validations,
                  primary_button_state = primary_button_state,
                  unknownFields = unknownFields
                )
            }

            // Each nested element is redacted by its own adapter, and unknownFields is cleared
            // because its contents cannot be inspected.
            public override fun redact(`value`: FormConfig): FormConfig = value.copy(
              required_item_config =
                  value.required_item_config.redactElements(RequiredItemConfig.ADAPTER),
              validations = value.validations.redactElements(GenericFormListingsResponse.Validation.ADAPTER),
              primary_button_state = value.primary_button_state?.let(PrimaryButtonState.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        // Parcelling writes the ADAPTER encoding, so a parcelled message round-trips the same way
        // that wire bytes do.
        @JvmField
        public val CREATOR: Parcelable.Creator<FormConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
