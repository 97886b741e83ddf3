/*
 * Holds a toggle update made of two enum states and two optional nested messages, and turns it
 * into protobuf bytes and Android parcels and back through the shared ADAPTER. Instances are
 * immutable, so a change goes through copy, which keeps the unknown fields unless told otherwise.
 * encodedSize and both encode paths skip the same default-valued fields, so the computed size
 * matches the bytes written. decode puts those defaults back when a tag is missing, and CREATOR
 * reuses ADAPTER, so parcels use the same wire format.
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
 * Both enum fields default to their SELECTED constant, and only that constant is left off the
 * wire. A message whose state is SELECTED and whose other fields are unset encodes to just its
 * unknown fields.
 */
class UpdateToggleStateActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleButtonState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val entity_data: EntityData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleIconState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val icon_toggle_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_SELECTED,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateToggleStateActionData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing {
        // Calling this always throws, so callers build instances with the constructor or copy
        // instead.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Two messages are equal only when all four fields and the retained unknown bytes match, so a
     * decoded message that carried extra unknown tags differs from one built by hand with the same
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateToggleStateActionData) return false
        if (unknownFields != other.unknownFields) return false
        if (state != other.state) return false
        if (entity_data != other.entity_data) return false
        if (identity != other.identity) return false
        if (icon_toggle_state != other.icon_toggle_state) return false
        return true
    }

    /**
     * The result is cached in the base class field, and 0 means it has not been computed yet. A
     * hash that works out to exactly 0 is therefore recomputed on every call, which gives the same
     * value because every field is immutable.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + (entity_data?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + icon_toggle_state.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """state=${state}"""
        // Null nested messages are left out, but both enums always print, so a bare instance
        // prints as UpdateToggleStateActionData{state=TOGGLE_BUTTON_STATE_SELECTED,
        // icon_toggle_state=TOGGLE_ICON_STATE_SELECTED}.
        if (entity_data != null) result += """entity_data=$entity_data"""
        if (identity != null) result += """identity=$identity"""
        result += """icon_toggle_state=${icon_toggle_state}"""
        return result.joinToString(prefix = "UpdateToggleStateActionData{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, unknownFields included, so a copy still
     * re-emits tags this type does not model.
     */
    fun copy(
        state: ToggleButtonState = this.state,
        entity_data: EntityData? = this.entity_data,
        identity: Identity? = this.identity,
        icon_toggle_state: ToggleIconState = this.icon_toggle_state,
        unknownFields: ByteString = this.unknownFields
    ): UpdateToggleStateActionData = UpdateToggleStateActionData(state, entity_data, identity, icon_toggle_state, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateToggleStateActionData> = object : ProtoAdapter<UpdateToggleStateActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateToggleStateActionData::class,
            "type.googleapis.com/zomato.ed_snippets.UpdateToggleStateActionData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each condition here must mirror the matching one in both encode overloads. If a
            // field is counted here but not written there, or the other way round, the length
            // prefix a parent message writes will not match the body.
            override fun encodedSize(`value`: UpdateToggleStateActionData): Int {
                var size = `value`.unknownFields.size
                if (`value`.state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) size += ToggleButtonState.ADAPTER.encodedSizeWithTag(1, `value`.state)
                if (`value`.entity_data != null) size += EntityData.ADAPTER.encodedSizeWithTag(2, `value`.entity_data)
                if (`value`.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(3, `value`.identity)
                if (`value`.icon_toggle_state != ToggleIconState.TOGGLE_ICON_STATE_SELECTED) size += ToggleIconState.ADAPTER.encodedSizeWithTag(4, `value`.icon_toggle_state)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UpdateToggleStateActionData) {
                if (`value`.state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 1, `value`.state)
                if (`value`.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 2, `value`.entity_data)
                if (`value`.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, `value`.identity)
                if (`value`.icon_toggle_state != ToggleIconState.TOGGLE_ICON_STATE_SELECTED) ToggleIconState.ADAPTER.encodeWithTag(writer, 4, `value`.icon_toggle_state)
                // Unknown fields go after the known tags, so they keep their place at the end when
                // bytes are decoded and then encoded again.
                writer.writeBytes(`value`.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end backwards, so the steps run in the
            // reverse of the forward encode. Unknown fields go first and tag 1 goes last, which
            // gives the same byte order as the forward path.
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateToggleStateActionData) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.icon_toggle_state != ToggleIconState.TOGGLE_ICON_STATE_SELECTED) ToggleIconState.ADAPTER.encodeWithTag(writer, 4, `value`.icon_toggle_state)
                if (`value`.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, `value`.identity)
                if (`value`.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 2, `value`.entity_data)
                if (`value`.state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 1, `value`.state)
            }

            // Every local starts at the value encode leaves off the wire, so a missing tag gives
            // back that default. When a tag appears more than once, the later value replaces the
            // earlier one, nested messages included.
            override fun decode(reader: ProtoReader): UpdateToggleStateActionData {
                var state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
                var entity_data: EntityData? = null
                var identity: Identity? = null
                var icon_toggle_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_SELECTED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number this build does not know leaves state at its default and
                        // is stored as an unknown varint under tag 1 instead of failing the
                        // decode. For example, a hypothetical value 7 stays SELECTED here, and
                        // re-encoding writes 7 back out through unknownFields.
                        1 -> try { state =  ToggleButtonState.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())}
                        2 -> entity_data = EntityData.ADAPTER.decode(reader)
                        3 -> identity = Identity.ADAPTER.decode(reader)
                        4 -> try { icon_toggle_state =  ToggleIconState.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())}
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateToggleStateActionData(
                    state = state,
                    entity_data = entity_data,
                    identity = identity,
                    icon_toggle_state = icon_toggle_state,
                    unknownFields = unknownFields
                )
            }

            // The nested messages are redacted by their own adapters and the unknown bytes are
            // dropped. The enum fields are kept as they are.
            override fun redact(`value`: UpdateToggleStateActionData): UpdateToggleStateActionData = value.copy(
                entity_data = value.entity_data?.let(EntityData.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support goes through ADAPTER, so writing to a Parcel and reading it back is the
        // same as encoding and decoding the protobuf bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateToggleStateActionData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
