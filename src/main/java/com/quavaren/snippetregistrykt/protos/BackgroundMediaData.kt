/*
 * Holds an immutable protobuf message for background media settings: float timings and size
 * factors, boolean flags, and optional nested Image, ClickAction and Color messages. The companion
 * ADAPTER is the one codec. encodedSize and both encode methods write a field only when it differs
 * from its proto3 default. decode rebuilds an instance from tagged input, and redact clears nested
 * and unknown data. equals, hashCode and toString work over the same fields plus the retained
 * unknown bytes, and CREATOR routes Parcelable through ADAPTER. Instances are never mutated; copy
 * builds a new one.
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
 * Every field uses OMIT_IDENTITY, so a value equal to its default (0.0f, false or null) is left
 * out of the wire form and reads back as that default. Tags run 1 to 14 but skip 7, so tag 7 in
 * input ends up in unknownFields. unknownFields keeps the bytes of unrecognised tags so that
 * re-encoding a decoded message writes them back out.
 */
class BackgroundMediaData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val delay: Float = 0.0f,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val dismiss_time: Float = 0.0f,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val should_animate: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val width_factor: Float = 0.0f,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val height_factor: Float = 0.0f,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val should_not_clip: Boolean = false,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val image: Image? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val should_disable_user_interaction: Boolean = false,
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val should_show_on_front: Boolean = false,
    @field:WireField(
        tag = 12,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val success_action: ClickAction? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val should_trigger_on_success_at_start: Boolean = false,
    @field:WireField(
        tag = 14,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BackgroundMediaData, Nothing>(ADAPTER, unknownFields) {
    // The Nothing type argument means no builder exists, and this override always throws
    // AssertionError. Use copy or the constructor to make modified instances.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so callers name only what changes, for example
    // copy(delay = 2.0f). Nested Image, ClickAction and Color references are passed as-is, so the
    // new instance shares those objects with this one. unknownFields is carried over unless
    // replaced.
    fun copy(
        delay: Float = this.delay,
        dismiss_time: Float = this.dismiss_time,
        should_animate: Boolean = this.should_animate,
        width_factor: Float = this.width_factor,
        height_factor: Float = this.height_factor,
        should_not_clip: Boolean = this.should_not_clip,
        image: Image? = this.image,
        should_disable_user_interaction: Boolean = this.should_disable_user_interaction,
        click_action: ClickAction? = this.click_action,
        should_show_on_front: Boolean = this.should_show_on_front,
        success_action: ClickAction? = this.success_action,
        should_trigger_on_success_at_start: Boolean = this.should_trigger_on_success_at_start,
        bg_color: Color? = this.bg_color,
        unknownFields: ByteString = this.unknownFields,
    ): BackgroundMediaData = BackgroundMediaData(
        delay = delay,
        dismiss_time = dismiss_time,
        should_animate = should_animate,
        width_factor = width_factor,
        height_factor = height_factor,
        should_not_clip = should_not_clip,
        image = image,
        should_disable_user_interaction = should_disable_user_interaction,
        click_action = click_action,
        should_show_on_front = should_show_on_front,
        success_action = success_action,
        should_trigger_on_success_at_start = should_trigger_on_success_at_start,
        bg_color = bg_color,
        unknownFields = unknownFields
    )

    // The identity check short-circuits, then unknownFields is compared before the declared
    // fields. The Float comparisons use Kotlin's primitive != because both sides are non-null
    // Float. Nested messages are compared through their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackgroundMediaData) return false
        if (unknownFields != other.unknownFields) return false
        if (delay != other.delay) return false
        if (dismiss_time != other.dismiss_time) return false
        if (should_animate != other.should_animate) return false
        if (width_factor != other.width_factor) return false
        if (height_factor != other.height_factor) return false
        if (should_not_clip != other.should_not_clip) return false
        if (image != other.image) return false
        if (should_disable_user_interaction != other.should_disable_user_interaction) return false
        if (click_action != other.click_action) return false
        if (should_show_on_front != other.should_show_on_front) return false
        if (success_action != other.success_action) return false
        if (should_trigger_on_success_at_start != other.should_trigger_on_success_at_start) return false
        if (bg_color != other.bg_color) return false
        return true
    }

    // The result is cached in super.hashCode, and 0 means "not yet computed". A message whose
    // computed hash is exactly 0 is therefore recomputed on every call. Each step multiplies by 37
    // and adds the next field's hash; a null nested message adds 0.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + delay.hashCode()
            result = result * 37 + dismiss_time.hashCode()
            result = result * 37 + should_animate.hashCode()
            result = result * 37 + width_factor.hashCode()
            result = result * 37 + height_factor.hashCode()
            result = result * 37 + should_not_clip.hashCode()
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + should_disable_user_interaction.hashCode()
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + should_show_on_front.hashCode()
            result = result * 37 + (success_action?.hashCode() ?: 0)
            result = result * 37 + should_trigger_on_success_at_start.hashCode()
            result = result * 37 + (bg_color?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Scalars are always printed, even at their defaults, while null nested messages are omitted
    // and unknownFields never appears. A default instance prints as BackgroundMediaData{delay=0.0,
    // dismiss_time=0.0, should_animate=false, width_factor=0.0, height_factor=0.0,
    // should_not_clip=false, should_disable_user_interaction=false, should_show_on_front=false,
    // should_trigger_on_success_at_start=false}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """delay=$delay"""
        result += """dismiss_time=$dismiss_time"""
        result += """should_animate=$should_animate"""
        result += """width_factor=$width_factor"""
        result += """height_factor=$height_factor"""
        result += """should_not_clip=$should_not_clip"""
        if (image != null) result += """image=$image"""
        result += """should_disable_user_interaction=$should_disable_user_interaction"""
        if (click_action != null) result += """click_action=$click_action"""
        result += """should_show_on_front=$should_show_on_front"""
        if (success_action != null) result += """success_action=$success_action"""
        result += """should_trigger_on_success_at_start=$should_trigger_on_success_at_start"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        return result.joinToString(prefix = "BackgroundMediaData{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * A single shared codec declared as LENGTH_DELIMITED proto3, so when this message is
         * embedded in another one it is written as a length prefix followed by its bytes. The
         * field constants and tag numbers in the methods below must stay in step with the
         * WireField annotations on the constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BackgroundMediaData> = object :
            ProtoAdapter<BackgroundMediaData>(
                FieldEncoding.LENGTH_DELIMITED, 
                BackgroundMediaData::class, 
                "type.googleapis.com/zomato.ed_snippets.BackgroundMediaData", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
            // Must apply exactly the same skip rules as encode, because the length prefix written
            // for an embedded message comes from this sum. Example: with only delay = 1.5f and
            // should_animate = true set, tag 1 costs a 1-byte key plus 4 fixed bytes, and tag 3
            // costs a 1-byte key plus a 1-byte varint. That gives 7 bytes plus unknownFields.size.
            override fun encodedSize(value: BackgroundMediaData): Int {
                var size = value.unknownFields.size
                // Float.equals separates -0.0f from 0.0f, so a negative zero counts as non-default
                // and is written, while positive zero is skipped.
                if (!value.delay.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.delay)
                if (!value.dismiss_time.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.dismiss_time)
                if (value.should_animate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_animate)
                if (!value.width_factor.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.width_factor)
                if (!value.height_factor.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.height_factor)
                if (value.should_not_clip != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_not_clip)
                if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(8, value.image)
                if (value.should_disable_user_interaction != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.should_disable_user_interaction)
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(10, value.click_action)
                if (value.should_show_on_front != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.should_show_on_front)
                if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(12, value.success_action)
                if (value.should_trigger_on_success_at_start != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.should_trigger_on_success_at_start)
                if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(14, value.bg_color)
                return size
            }

            // Writes fields in ascending tag order and appends the retained unknown bytes last.
            // Any new field needs a matching line here, in encodedSize, in the reverse encoder and
            // in decode.
            override fun encode(writer: ProtoWriter, value: BackgroundMediaData) {
                if (!value.delay.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.delay)
                if (!value.dismiss_time.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.dismiss_time)
                if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_animate)
                if (!value.width_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.width_factor)
                if (!value.height_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.height_factor)
                if (value.should_not_clip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_not_clip)
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.image)
                if (value.should_disable_user_interaction != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.should_disable_user_interaction)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10, value.click_action)
                if (value.should_show_on_front != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.should_show_on_front)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.success_action)
                if (value.should_trigger_on_success_at_start != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.should_trigger_on_success_at_start)
                if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 14, value.bg_color)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backward, so the calls run in the
            // opposite order to the forward encoder. Writing unknownFields first here makes them
            // land last, which gives the same byte layout as the forward path.
            override fun encode(writer: ReverseProtoWriter, value: BackgroundMediaData) {
                writer.writeBytes(value.unknownFields)
                if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 14, value.bg_color)
                if (value.should_trigger_on_success_at_start != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.should_trigger_on_success_at_start)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.success_action)
                if (value.should_show_on_front != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.should_show_on_front)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10, value.click_action)
                if (value.should_disable_user_interaction != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.should_disable_user_interaction)
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.image)
                if (value.should_not_clip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_not_clip)
                if (!value.height_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.height_factor)
                if (!value.width_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.width_factor)
                if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_animate)
                if (!value.dismiss_time.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.dismiss_time)
                if (!value.delay.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.delay)
            }

            // Locals start at the proto3 defaults, so any tag that is absent leaves its field at
            // 0.0f, false or null. If a tag repeats, the later value overwrites the earlier one.
            // For nested messages this is a plain replacement, not a merge.
            override fun decode(reader: ProtoReader): BackgroundMediaData {
                var delay = 0.0f
                var dismiss_time = 0.0f
                var should_animate = false
                var width_factor = 0.0f
                var height_factor = 0.0f
                var should_not_clip = false
                var image: Image? = null
                var should_disable_user_interaction = false
                var click_action: ClickAction? = null
                var should_show_on_front = false
                var success_action: ClickAction? = null
                var should_trigger_on_success_at_start = false
                var bg_color: Color? = null
                // forEachTag loops over every tag until the message ends. It returns the bytes
                // gathered by readUnknownField, which covers tag 7 and any tag above 14.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each decode call reads exactly the value for the current tag, so the
                        // reader stays aligned for the next tag. A tag paired with the wrong
                        // adapter would misread every field after it.
                        1 -> delay = ProtoAdapter.FLOAT.decode(reader)
                        2 -> dismiss_time = ProtoAdapter.FLOAT.decode(reader)
                        3 -> should_animate = ProtoAdapter.BOOL.decode(reader)
                        4 -> width_factor = ProtoAdapter.FLOAT.decode(reader)
                        5 -> height_factor = ProtoAdapter.FLOAT.decode(reader)
                        6 -> should_not_clip = ProtoAdapter.BOOL.decode(reader)
                        8 -> image = Image.ADAPTER.decode(reader)
                        9 -> should_disable_user_interaction = ProtoAdapter.BOOL.decode(reader)
                        10 -> click_action = ClickAction.ADAPTER.decode(reader)
                        11 -> should_show_on_front = ProtoAdapter.BOOL.decode(reader)
                        12 -> success_action = ClickAction.ADAPTER.decode(reader)
                        13 -> should_trigger_on_success_at_start = ProtoAdapter.BOOL.decode(reader)
                        14 -> bg_color = Color.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result through the public constructor, so decoded instances are
                // indistinguishable from ones created in code.
                return BackgroundMediaData(
                    delay = delay,
                    dismiss_time = dismiss_time,
                    should_animate = should_animate,
                    width_factor = width_factor,
                    height_factor = height_factor,
                    should_not_clip = should_not_clip,
                    image = image,
                    should_disable_user_interaction = should_disable_user_interaction,
                    click_action = click_action,
                    should_show_on_front = should_show_on_front,
                    success_action = success_action,
                    should_trigger_on_success_at_start = should_trigger_on_success_at_start,
                    bg_color = bg_color,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are passed through their own adapters' redact, and null ones stay
            // null. Unknown bytes are dropped. The scalar floats and flags are copied unchanged.
            override fun redact(value: BackgroundMediaData): BackgroundMediaData = value.copy(
                image = value.image?.let(Image.ADAPTER::redact),
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
                bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android Parcel this message by reading it back through ADAPTER, so parcel contents
         * follow the same encode and decode rules as the wire form.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundMediaData> = AndroidMessage.newCreator(ADAPTER)

        /**
         * A fixed serial version for Java serialization. Changing it makes previously serialized
         * instances incompatible.
         */
        private const val serialVersionUID: Long = 0L
    }
}
