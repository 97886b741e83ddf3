/*
 * Models a proto3 message with two boolean flags, two nested Config messages and an icon, and
 * supplies the adapters that size, encode, decode and redact it. SwitchData's companion ADAPTER
 * hands tags 3 and 4 to Config.ADAPTER and tag 5 to Icon.ADAPTER. Config's adapter in turn hands
 * its four fields to the ClickAction, Color and TrackingData adapters. Tags a decoder does not
 * recognise are kept in unknownFields and written back out after the known fields on encode. Each
 * class's CREATOR passes instances through an Android Parcel by way of its adapter.
 */
package com.quavaren.snippetregistrykt.protos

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
 * Immutable message whose flags default to false and whose nested messages default to null. With
 * OMIT_IDENTITY, a false flag or a null message is left out of the encoded bytes, so a decoded
 * default cannot be told apart from a field that was never sent.
 */
class SwitchData(
    @field:WireField(
        tag = 1,
        schemaIndex = 0,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    val is_selected: Boolean = false,
    @field:WireField(
        tag = 2,
        schemaIndex = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    val is_enabled: Boolean = false,
    @field:WireField(
        tag = 3,
        schemaIndex = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SwitchData${'$'}Config#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val selected_config: Config? = null,
    @field:WireField(
        tag = 4,
        schemaIndex = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SwitchData${'$'}Config#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val unselected_config: Config? = null,
    @field:WireField(
        tag = 5,
        schemaIndex = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SwitchData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, so every change must go through copy. The HIDDEN level keeps Kotlin callers
     * from seeing this method at all.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only if their retained unknown bytes match as well as every declared
     * field. Nested Config and Icon values are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SwitchData) return false
        if (unknownFields != other.unknownFields) return false
        if (is_selected != other.is_selected) return false
        if (is_enabled != other.is_enabled) return false
        if (selected_config != other.selected_config) return false
        if (unselected_config != other.unselected_config) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * Caches the result in the hashCode field inherited from the message base class, where 0 means
     * not yet computed. A hash that truly comes out as 0 is therefore recomputed on every call.
     * Booleans hash as 1231 for true and 1237 for false. So with an unknown-bytes hash h,
     * is_selected true, is_enabled false and all messages null, the result is
     * ((h*37+1231)*37+1237)*37*37*37, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_selected.hashCode()
            result = result * 37 + is_enabled.hashCode()
            result = result * 37 + (selected_config?.hashCode() ?: 0)
            result = result * 37 + (unselected_config?.hashCode() ?: 0)
            result = result * 37 + (icon?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The two flags are always printed, while null messages are skipped and unknownFields never
     * appears. For example, the default instance prints as SwitchData{is_selected=false,
     * is_enabled=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """is_selected=$is_selected"""
        result += """is_enabled=$is_enabled"""
        if (selected_config != null) result += """selected_config=$selected_config"""
        if (unselected_config != null) result += """unselected_config=$unselected_config"""
        if (icon != null) result += """icon=$icon"""
        return result.joinToString(prefix = "SwitchData{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so unknown bytes carry over unless a caller
     * passes a new ByteString. The redact methods rely on this to clear them.
     */
    fun copy(
        is_selected: Boolean = this.is_selected,
        is_enabled: Boolean = this.is_enabled,
        selected_config: Config? = this.selected_config,
        unselected_config: Config? = this.unselected_config,
        icon: Icon? = this.icon,
        unknownFields: ByteString = this.unknownFields
    ): SwitchData = SwitchData(is_selected, is_enabled, selected_config, unselected_config, icon, unknownFields)

    /**
     * Nested message whose four fields are all optional messages. Both selected_config and
     * unselected_config of SwitchData use this one type.
     */
    class Config(
        @field:WireField(
            tag = 1,
            schemaIndex = 0,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 2,
            schemaIndex = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 3,
            schemaIndex = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
        )
        val icon_color: Color? = null,
        @field:WireField(
            tag = 4,
            schemaIndex = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
        )
        val tracking_data: TrackingData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Same rule as the outer equals: unknown bytes must match before the four fields are
        // compared.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Config) return false
            if (unknownFields != other.unknownFields) return false
            if (click_action != other.click_action) return false
            if (bg_color != other.bg_color) return false
            if (icon_color != other.icon_color) return false
            if (tracking_data != other.tracking_data) return false
            return true
        }

        // Same lazy caching as the outer hashCode, where a null field adds 0 before the next
        // multiply by 37.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (icon_color?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Every field here is nullable, so an all-null Config with any unknown bytes prints as
        // Config{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (click_action != null) result += """click_action=$click_action"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (icon_color != null) result += """icon_color=$icon_color"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
        }

        fun copy(
            click_action: ClickAction? = this.click_action,
            bg_color: Color? = this.bg_color,
            icon_color: Color? = this.icon_color,
            tracking_data: TrackingData? = this.tracking_data,
            unknownFields: ByteString = this.unknownFields
        ): Config = Config(click_action, bg_color, icon_color, tracking_data, unknownFields)

        companion object {
            // LENGTH_DELIMITED because a Config is only ever written as an embedded message with a
            // length prefix. The type URL and the proto3 syntax identify it when it is packed into
            // an Any.
            @JvmField
            val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
                FieldEncoding.LENGTH_DELIMITED,
                Config::class,
                "type.googleapis.com/zomato.ed_snippets.SwitchData.Config",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must add up to exactly what encode writes, since a parent uses this value as the
                // length prefix of the embedded bytes. Unknown bytes are counted raw, because they
                // already carry their own tags.
                override fun encodedSize(`value`: Config): Int {
                    var size = value.unknownFields.size
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                    if (value.icon_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.icon_color)
                    if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(4, value.tracking_data)
                    return size
                }

                // Writes known fields in ascending tag order, then appends the retained unknown
                // bytes unchanged.
                override fun encode(writer: ProtoWriter, `value`: Config) {
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.icon_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.icon_color)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                    writer.writeBytes(value.unknownFields)
                }

                // A reverse writer builds the output from the end backwards, so the steps run in
                // the opposite order. Unknown bytes come first here so that they land last in the
                // output, giving the same layout as the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: Config) {
                    writer.writeBytes(value.unknownFields)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                    if (value.icon_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.icon_color)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                }

                // Locals start at null so that absent tags decode to null. If a tag appears more
                // than once, the later value replaces the earlier one.
                override fun decode(reader: ProtoReader): Config {
                    var click_action: ClickAction? = null
                    var bg_color: Color? = null
                    var icon_color: Color? = null
                    var tracking_data: TrackingData? = null
                    // forEachTag runs the block once per field and returns, as a ByteString,
                    // whatever readUnknownField collected. An unrecognised tag is therefore
                    // preserved rather than dropped.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> click_action = ClickAction.ADAPTER.decode(reader)
                            2 -> bg_color = Color.ADAPTER.decode(reader)
                            3 -> icon_color = Color.ADAPTER.decode(reader)
                            4 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Config(
                        click_action = click_action,
                        bg_color = bg_color,
                        icon_color = icon_color,
                        tracking_data = tracking_data,
                        unknownFields = unknownFields
                    )
                }

                // Keeps every field but redacts each nested message through its own adapter. It
                // also drops unknown bytes, since their contents cannot be inspected.
                override fun redact(`value`: Config): Config = value.copy(
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    icon_color = value.icon_color?.let(Color.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixed serialization version shared by every instance of this class.
            private const val serialVersionUID: Long = 0L

            // Built from ADAPTER, so writing to a Parcel is a protobuf encode and reading from one
            // is a decode.
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    companion object {
        /**
         * Adapter for the outer message, using the same length-delimited encoding and proto3
         * syntax as Config's adapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SwitchData> = object : ProtoAdapter<SwitchData>(
            FieldEncoding.LENGTH_DELIMITED,
            SwitchData::class,
            "type.googleapis.com/zomato.ed_snippets.SwitchData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // A flag counts only when true. For instance, is_selected = true adds 2 bytes: one for
            // tag 1 with varint wire type and one for the value. Nested configs add their tag, a
            // length prefix and Config's own encodedSize.
            override fun encodedSize(`value`: SwitchData): Int {
                var size = value.unknownFields.size
                if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_selected)
                if (value.is_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_enabled)
                if (value.selected_config != null) size += Config.ADAPTER.encodedSizeWithTag(3, value.selected_config)
                if (value.unselected_config != null) size += Config.ADAPTER.encodedSizeWithTag(4, value.unselected_config)
                if (value.icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.icon)
                return size
            }

            // Skipping false flags and null messages here must match encodedSize exactly, or a
            // parent's length prefix would disagree with the bytes written.
            override fun encode(writer: ProtoWriter, `value`: SwitchData) {
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_selected)
                if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_enabled)
                if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
                if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
                if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encode: unknown bytes first, then tags 5 down to 1, so that
            // the finished buffer reads in ascending tag order.
            override fun encode(writer: ReverseProtoWriter, `value`: SwitchData) {
                writer.writeBytes(value.unknownFields)
                if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
                if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
                if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
                if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_enabled)
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_selected)
            }

            // Flags start false and messages start null, which matches how OMIT_IDENTITY leaves
            // those values out on encode.
            override fun decode(reader: ProtoReader): SwitchData {
                var is_selected: Boolean = false
                var is_enabled: Boolean = false
                var selected_config: Config? = null
                var unselected_config: Config? = null
                var icon: Icon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                        2 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
                        // Both configs use the same decoder and differ only in the tag that
                        // selects them.
                        3 -> selected_config = Config.ADAPTER.decode(reader)
                        4 -> unselected_config = Config.ADAPTER.decode(reader)
                        5 -> icon = Icon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SwitchData(
                    is_selected = is_selected,
                    is_enabled = is_enabled,
                    selected_config = selected_config,
                    unselected_config = unselected_config,
                    icon = icon,
                    unknownFields = unknownFields
                )
            }

            // The flags pass through unchanged, because copy keeps any argument that is not named.
            // Only the nested messages are redacted, and the unknown bytes are emptied.
            override fun redact(`value`: SwitchData): SwitchData = value.copy(
                selected_config = value.selected_config?.let(Config.ADAPTER::redact),
                unselected_config = value.unselected_config?.let(Config.ADAPTER::redact),
                icon = value.icon?.let(Icon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the outer message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Parcelable creator for the outer message. A nested Config travels inside its bytes
         * rather than through Config.CREATOR.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<SwitchData> = AndroidMessage.newCreator(ADAPTER)
    }
}
