/*
 * Defines a protobuf (proto3) message holding an optional image, three optional text slots and an
 * optional button, and its Wire adapter for converting it to and from wire bytes. Decoding goes
 * through ADAPTER.decode, which walks each tag and builds an immutable instance. Encoding goes
 * through encodedSize and either encode overload, and all three skip absent (null) fields. Field
 * bytes the adapter does not recognise are kept in unknownFields and written back out unchanged.
 * Android Parcelable support comes from CREATOR, which routes through the same ADAPTER. Because
 * instances are immutable, changes are made with copy, and the cached hash is therefore never
 * stale.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and null means the field is absent on the wire;
 * tags 1–5 here must match the numbers used in the adapter below.
 */
class OverlayContainer(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val subtitle: Text? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val title2: Text? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OverlayContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so callers cannot get a builder and must use copy to derive modified
     * instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OverlayContainer) return false
        // Retained unknown bytes take part in equality, so two messages with identical known
        // fields but different unrecognised data compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (title2 != other.title2) return false
        if (button != other.button) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class with 0 meaning "not yet computed", so an instance
        // whose computed hash happens to be 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each absent field contributes 0, and each step multiplies the running value by 37 so
            // that field order affects the result.
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (title2?.hashCode() ?: 0)
            result = result * 37 + (button?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Absent fields are left out entirely, so a message with every field null prints as
        // OverlayContainer{}.
        if (image != null) result += """image=$image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (title2 != null) result += """title2=$title2"""
        if (button != null) result += """button=$button"""
        return result.joinToString(prefix = "OverlayContainer{", separator = ", ", postfix = "}")
    }

    fun copy(
        image: Image? = this.image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        title2: Text? = this.title2,
        button: Button? = this.button,
        unknownFields: ByteString = this.unknownFields
    ): OverlayContainer = OverlayContainer(image, title, subtitle, title2, button, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<OverlayContainer> = object :
            com.squareup.wire.ProtoAdapter<OverlayContainer>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
            OverlayContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.OverlayContainer", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // This must agree byte-for-byte with what encode writes. For example, a title whose
            // own body is 10 bytes adds 12: 1 key byte for tag 2, 1 length byte, and the 10-byte
            // body.
            override fun encodedSize(value: OverlayContainer): Int {
                var size = value.unknownFields.size
                if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                if (value.title2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title2)
                if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(5, value.button)
                return size
            }

            // The forward writer emits fields in ascending tag order, followed by the unknown
            // bytes.
            override fun encode(writer: com.squareup.wire.ProtoWriter, value: OverlayContainer) {
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                if (value.title2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title2)
                if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so it writes unknown bytes first
            // and then tags 5 down to 1. This produces the same byte layout as the forward encode.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: OverlayContainer) {
                writer.writeBytes(value.unknownFields)
                if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                if (value.title2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title2)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): OverlayContainer {
                var image: Image? = null
                var title: Text? = null
                var subtitle: Text? = null
                var title2: Text? = null
                var button: Button? = null
                // Tags not handled in the when block are read by readUnknownField, and forEachTag
                // returns those bytes so they can be re-encoded unchanged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once in the input, the later value replaces
                        // the earlier one, because each branch simply reassigns the variable.
                        1 -> image = Image.ADAPTER.decode(reader)
                        2 -> title = Text.ADAPTER.decode(reader)
                        3 -> subtitle = Text.ADAPTER.decode(reader)
                        4 -> title2 = Text.ADAPTER.decode(reader)
                        5 -> button = Button.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OverlayContainer(
                    image = image,
                    title = title,
                    subtitle = subtitle,
                    title2 = title2,
                    button = button,
                    unknownFields = unknownFields
                )
            }

            // Recursively redacts each present nested message through its own adapter, and drops
            // the unknown bytes because their content cannot be inspected.
            override fun redact(value: OverlayContainer): OverlayContainer = value.copy(
                image = value.image?.let(Image.ADAPTER::redact),
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                title2 = value.title2?.let(Text.ADAPTER::redact),
                button = value.button?.let(Button.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parceling serialises the message through ADAPTER, so parcel contents follow the wire
        // format, unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<OverlayContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
