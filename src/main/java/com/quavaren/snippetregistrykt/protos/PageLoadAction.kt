/*
 * Defines a proto3 message that pairs an optional ClickAction with a numeric delay, together with
 * its Wire adapter for protobuf bytes and an Android Parcelable creator. ADAPTER.decode reads tags
 * into local variables and constructs the immutable message. encodedSize and both encode overloads
 * omit a null click_action and a delay equal to 0.0. Unrecognised tags are preserved in
 * unknownFields and written back out, and copy is the only way to derive a changed instance.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A delay of 0.0 is the proto3 default, so it is indistinguishable on the wire from a delay that
 * was never set.
 */
class PageLoadAction(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val delay: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PageLoadAction, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PageLoadAction) return false
        if (unknownFields != other.unknownFields) return false
        if (click_action != other.click_action) return false
        // The comparison uses Kotlin's numeric equality on the statically typed Double values.
        if (delay != other.delay) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (click_action?.hashCode() ?: 0)
            // A delay of 0.0 still contributes its own hashCode value here, unlike a null
            // click_action, which contributes 0.
            result = result * 37 + delay.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (click_action != null) result += """click_action=$click_action"""
        // The delay is always printed, even at 0.0, whereas click_action is shown only when
        // present.
        result += """delay=$delay"""
        return result.joinToString(prefix = "PageLoadAction{", separator = ", ", postfix = "}")
    }

    fun copy(
        click_action: ClickAction? = this.click_action,
        delay: Double = this.delay,
        unknownFields: ByteString = this.unknownFields
    ): PageLoadAction = PageLoadAction(click_action, delay, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<PageLoadAction> = object :
            com.squareup.wire.ProtoAdapter<PageLoadAction>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
            PageLoadAction::class, 
            "type.googleapis.com/zomato.ed_snippets.PageLoadAction", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: PageLoadAction): Int {
                var size = value.unknownFields.size
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
                // A double is written as fixed64, so a non-zero delay costs 9 bytes: 1 key byte
                // for tag 2 plus 8 value bytes. A delay of 0.0 costs nothing.
                if (value.delay != 0.0) size += com.squareup.wire.ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.delay)
                return size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, value: PageLoadAction) {
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                if (value.delay != 0.0) com.squareup.wire.ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.delay)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed because the reverse writer prepends each write; the resulting
            // bytes match the forward encode (tag 1, tag 2, then unknown bytes).
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: PageLoadAction) {
                writer.writeBytes(value.unknownFields)
                if (value.delay != 0.0) com.squareup.wire.ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.delay)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): PageLoadAction {
                var click_action: ClickAction? = null
                var delay: Double = 0.0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> click_action = ClickAction.ADAPTER.decode(reader)
                        // DOUBLE resolves to the same ProtoAdapter.DOUBLE used when encoding, so a
                        // delay read here round-trips unchanged.
                        2 -> delay = DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PageLoadAction(
                    click_action = click_action,
                    delay = delay,
                    unknownFields = unknownFields
                )
            }

            // Only the nested action is redacted and the unknown bytes are cleared; delay is kept
            // as is.
            override fun redact(value: PageLoadAction): PageLoadAction = value.copy(
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PageLoadAction> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
