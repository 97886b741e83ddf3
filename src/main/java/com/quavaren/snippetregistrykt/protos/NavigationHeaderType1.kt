/*
 * Defines a proto3 navigation-header message and its two nested messages, RightContainer and
 * Container, as immutable Wire classes for Android. Each class keeps its fields plus any unknown
 * field bytes, and its companion ADAPTER turns instances into wire bytes and back. Decoding reads
 * tags into local variables and then calls the constructor once. Encoding writes only fields that
 * differ from their proto3 default, either front to back or back to front. CREATOR builds
 * Parcelable support on the same adapter, and redact walks the nested adapters. hashCode caches
 * its result in a field inherited from the base message class.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Every field is optional and defaults to its proto3 identity value: null for message fields,
 * false for the flag and an empty list for right_icons. right_icons comes in as a plain
 * constructor parameter rather than a property, so the body can store it through immutableCopyOf.
 * Bytes for tags this class does not know are passed to the base class as unknownFields and kept
 * unchanged, so a decode followed by an encode does not lose them.
 */
class NavigationHeaderType1(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val subtitle: Text? = null,
    right_icons: List<Icon> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val should_hide_on_expand: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val left_image: Image? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val right_tag: Tag? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType1${'$'}RightContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val right_container: RightContainer? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val right_button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NavigationHeaderType1, Nothing>(ADAPTER, unknownFields) {
    // The annotation is on the body property rather than the constructor parameter, because only
    // the property holds the stored list. tag 3 and schemaIndex 2 place it between subtitle and
    // should_hide_on_expand. The REPEATED label means the field may occur any number of times on
    // the wire.
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    // The argument passes through immutableCopyOf with the field name as its label, instead of
    // being kept as given. This matters most for decode, which passes in a mutable list that it
    // built while reading.
    val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)

    // Each parameter defaults to the current value, so you name only the fields you want to
    // change. For example, header.copy(should_hide_on_expand = true) keeps every other field and
    // the unknown bytes. The result is built through the constructor, so a new right_icons list
    // goes through immutableCopyOf again.
    fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_icons: List<Icon> = this.right_icons,
        should_hide_on_expand: Boolean = this.should_hide_on_expand,
        left_image: Image? = this.left_image,
        right_tag: Tag? = this.right_tag,
        click_action: ClickAction? = this.click_action,
        right_container: RightContainer? = this.right_container,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        right_button: Button? = this.right_button,
        unknownFields: ByteString = this.unknownFields,
    ): NavigationHeaderType1 =
        NavigationHeaderType1(
            title = title,
            subtitle = subtitle,
            right_icons = right_icons,
            should_hide_on_expand = should_hide_on_expand,
            left_image = left_image,
            right_tag = right_tag,
            click_action = click_action,
            right_container = right_container,
            snippet_common_data = snippet_common_data,
            right_button = right_button,
            unknownFields = unknownFields,
        )

    // unknownFields is compared first, so two headers with equal known fields but different
    // unknown bytes are not equal. Each message field is compared with its own equals, so nested
    // messages are compared by value.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavigationHeaderType1) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_icons != other.right_icons) return false
        if (should_hide_on_expand != other.should_hide_on_expand) return false
        if (left_image != other.left_image) return false
        if (right_tag != other.right_tag) return false
        if (click_action != other.click_action) return false
        if (right_container != other.right_container) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (right_button != other.right_button) return false
        return true
    }

    // The inherited hashCode field holds 0 until the first call, and the result is stored there
    // for later calls. If the computed value is itself 0, the hash is recomputed on each call, and
    // the answer is still correct. Each step multiplies by 37 and adds the next field's hash, with
    // null adding 0. For example, a running result of 2 and a title hash of 5 gives 2*37+5 = 79.
    // The field order here must stay fixed, or equal messages would hash differently across
    // changes.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + right_icons.hashCode()
            result = result * 37 + should_hide_on_expand.hashCode()
            result = result * 37 + (left_image?.hashCode() ?: 0)
            result = result * 37 + (right_tag?.hashCode() ?: 0)
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + (right_container?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + (right_button?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null message fields and an empty right_icons list are left out, but should_hide_on_expand is
    // always printed. For example, a header with only title set prints as
    // NavigationHeaderType1{title=..., should_hide_on_expand=false}. Unknown field bytes are never
    // shown.
    override fun toString(): String =
        buildList {
            if (title != null) add("title=$title")
            if (subtitle != null) add("subtitle=$subtitle")
            if (right_icons.isNotEmpty()) add("right_icons=$right_icons")
            add("should_hide_on_expand=$should_hide_on_expand")
            if (left_image != null) add("left_image=$left_image")
            if (right_tag != null) add("right_tag=$right_tag")
            if (click_action != null) add("click_action=$click_action")
            if (right_container != null) add("right_container=$right_container")
            if (snippet_common_data != null) add("snippet_common_data=$snippet_common_data")
            if (right_button != null) add("right_button=$right_button")
        }.joinToString(prefix = "NavigationHeaderType1{", separator = ", ", postfix = "}")

    // ERROR level makes any Kotlin call to newBuilder a compile error. Use copy to derive a
    // changed message.
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    // Always throws AssertionError; the Nothing return type tells callers that control never comes
    // back.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // This nested message is carried in tag 8 of the outer header, and its fields are tags 1 to 5.
    // Every field is an optional message that defaults to null. Its own companion ADAPTER handles
    // its bytes, so the outer adapter only frames it as one length-delimited field.
    class RightContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType1${'$'}RightContainer${'$'}Container#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val container: Container? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val bg_gradient: Gradient? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val tracking_data: TrackingData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
        // Works like the outer copy: omitted parameters keep the current values, including
        // unknownFields.
        fun copy(
            container: Container? = this.container,
            bg_gradient: Gradient? = this.bg_gradient,
            bg_color: Color? = this.bg_color,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            unknownFields: ByteString = this.unknownFields,
        ): RightContainer =
            RightContainer(
                container = container,
                bg_gradient = bg_gradient,
                bg_color = bg_color,
                click_action = click_action,
                tracking_data = tracking_data,
                unknownFields = unknownFields,
            )

        // Checks unknown bytes first and then all five fields by value. A nested Container is
        // compared through its own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RightContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (container != other.container) return false
            if (bg_gradient != other.bg_gradient) return false
            if (bg_color != other.bg_color) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            return true
        }

        // Uses the same lazy cache and multiply-by-37 scheme as the outer header. Here the cache
        // is this instance's own inherited field, not the parent's.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (container?.hashCode() ?: 0)
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Prints only the non-null fields. A RightContainer with nothing set prints as
        // RightContainer{}.
        override fun toString(): String =
            buildList {
                if (container != null) add("container=$container")
                if (bg_gradient != null) add("bg_gradient=$bg_gradient")
                if (bg_color != null) add("bg_color=$bg_color")
                if (click_action != null) add("click_action=$click_action")
                if (tracking_data != null) add("tracking_data=$tracking_data")
            }.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")

        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        // Always throws, like the outer newBuilder; use copy instead.
        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // The innermost message, carried in tag 1 of RightContainer. It holds a title, a right
        // image and two background options as tags 1 to 4, all null by default.
        class Container(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val title: Text? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val right_image: Image? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
            )
            val bg_gradient: Gradient? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3,
            )
            val bg_color: Color? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
            // Omitted parameters keep the current values, and the unknown bytes carry over unless
            // replaced.
            fun copy(
                title: Text? = this.title,
                right_image: Image? = this.right_image,
                bg_gradient: Gradient? = this.bg_gradient,
                bg_color: Color? = this.bg_color,
                unknownFields: ByteString = this.unknownFields,
            ): Container =
                Container(
                    title = title,
                    right_image = right_image,
                    bg_gradient = bg_gradient,
                    bg_color = bg_color,
                    unknownFields = unknownFields,
                )

            // Two Containers are equal only when the unknown bytes and all four fields match.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Container) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (right_image != other.right_image) return false
                if (bg_gradient != other.bg_gradient) return false
                if (bg_color != other.bg_color) return false
                return true
            }

            // Computed once and cached, with 0 meaning not yet computed. Null fields add 0 after
            // the multiply step.
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (right_image?.hashCode() ?: 0)
                    result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            // Lists only the fields that are set, inside Container{...}.
            override fun toString(): String =
                buildList {
                    if (title != null) add("title=$title")
                    if (right_image != null) add("right_image=$right_image")
                    if (bg_gradient != null) add("bg_gradient=$bg_gradient")
                    if (bg_color != null) add("bg_color=$bg_color")
                }.joinToString(prefix = "Container{", separator = ", ", postfix = "}")

            @Deprecated(
                message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
                level = DeprecationLevel.ERROR,
            )
            // Always throws AssertionError; derive changed values with copy.
            override fun newBuilder(): Nothing =
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // The adapter is declared as length-delimited, which is how any message nests inside
            // another. Its type URL and PROTO_3 syntax identify the schema, and the last argument
            // names the proto source file.
            companion object {
                // The WireField annotations on RightContainer.container refer to this field by the
                // name ADAPTER. Renaming it would break that lookup. @JvmField also exposes it to
                // Java as a static field.
                @JvmField
                val ADAPTER: ProtoAdapter<Container> =
                    object : ProtoAdapter<Container>(
                        FieldEncoding.LENGTH_DELIMITED,
                        Container::class,
                        "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType1.RightContainer.Container",
                        PROTO_3,
                        null,
                        "protos/combined.proto",
                    ) {
                        // Starts from the unknown byte count and adds the tag-plus-length size of
                        // each field that is set. This total must match what the encode methods
                        // write byte for byte, because an outer message uses it as this message's
                        // length prefix.
                        override fun encodedSize(value: Container): Int {
                            var size = value.unknownFields.size
                            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                            if (value.right_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.right_image)
                            if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bg_gradient)
                            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
                            return size
                        }

                        // Writes fields in ascending tag order and appends the unknown bytes last.
                        override fun encode(
                            writer: ProtoWriter,
                            value: Container,
                        ) {
                            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                            if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
                            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
                            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                            writer.writeBytes(value.unknownFields)
                        }

                        // The reverse writer fills its buffer from the end backwards. Statements
                        // in the opposite order to the forward encode therefore give the same
                        // layout: tag 1 first and unknown bytes last.
                        override fun encode(
                            writer: ReverseProtoWriter,
                            value: Container,
                        ) {
                            writer.writeBytes(value.unknownFields)
                            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
                            if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
                            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        }

                        // forEachTag reads each field key in turn and returns the bytes gathered
                        // by readUnknownField for tags other than 1 to 4. If a tag appears more
                        // than once, the later value replaces the earlier one. Absent tags leave
                        // their local variable null.
                        override fun decode(reader: ProtoReader): Container {
                            var title: Text? = null
                            var right_image: Image? = null
                            var bg_gradient: Gradient? = null
                            var bg_color: Color? = null
                            val unknownFields =
                                reader.forEachTag { tag ->
                                    when (tag) {
                                        1 -> title = Text.ADAPTER.decode(reader)
                                        2 -> right_image = Image.ADAPTER.decode(reader)
                                        3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                                        4 -> bg_color = Color.ADAPTER.decode(reader)
                                        else -> reader.readUnknownField(tag)
                                    }
                                }
                            return Container(
                                title = title,
                                right_image = right_image,
                                bg_gradient = bg_gradient,
                                bg_color = bg_color,
                                unknownFields = unknownFields,
                            )
                        }

                        // Each field that is set is replaced by its own adapter's redacted form.
                        // The unknown bytes are dropped, since their contents cannot be inspected.
                        override fun redact(value: Container): Container =
                            value.copy(
                                title = value.title?.let(Text.ADAPTER::redact),
                                right_image = value.right_image?.let(Image.ADAPTER::redact),
                                bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                                bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                                unknownFields = ByteString.EMPTY,
                            )
                    }

                // Companion properties are initialized in the order they are declared. CREATOR
                // must therefore stay below ADAPTER, or newCreator would receive an uninitialized
                // adapter.
                @JvmField
                val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)

                // A fixed serialization id for Java serialization of this message class.
                private const val serialVersionUID: Long = 0L
            }
        }

        // This adapter is for RightContainer and is built the same way as the Container adapter,
        // with its own type URL. The outer header's annotation at tag 8 refers to it by the name
        // ADAPTER.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<RightContainer> =
                object : ProtoAdapter<RightContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    RightContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType1.RightContainer",
                    PROTO_3,
                    null,
                    "protos/combined.proto",
                ) {
                    // Adds the sizes of up to five tagged fields to the unknown byte count. The
                    // container field's size comes from the Container adapter, which includes that
                    // message's nested fields.
                    override fun encodedSize(value: RightContainer): Int {
                        var size = value.unknownFields.size
                        if (value.container != null) size += Container.ADAPTER.encodedSizeWithTag(1, value.container)
                        if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
                        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
                        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
                        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(5, value.tracking_data)
                        return size
                    }

                    // Writes tags 1 to 5 in ascending order, skipping null fields, and then writes
                    // the unknown bytes.
                    override fun encode(
                        writer: ProtoWriter,
                        value: RightContainer,
                    ) {
                        if (value.container != null) Container.ADAPTER.encodeWithTag(writer, 1, value.container)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Uses the mirror order of the forward encode, so both writers produce the
                    // same bytes.
                    override fun encode(
                        writer: ReverseProtoWriter,
                        value: RightContainer,
                    ) {
                        writer.writeBytes(value.unknownFields)
                        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        if (value.container != null) Container.ADAPTER.encodeWithTag(writer, 1, value.container)
                    }

                    // Reads tags 1 to 5 into locals and collects any other tag as unknown bytes. A
                    // nested Container is decoded by its own adapter from within this reader's
                    // length-delimited section.
                    override fun decode(reader: ProtoReader): RightContainer {
                        var container: Container? = null
                        var bg_gradient: Gradient? = null
                        var bg_color: Color? = null
                        var click_action: ClickAction? = null
                        var tracking_data: TrackingData? = null
                        val unknownFields =
                            reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> container = Container.ADAPTER.decode(reader)
                                    2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                                    3 -> bg_color = Color.ADAPTER.decode(reader)
                                    4 -> click_action = ClickAction.ADAPTER.decode(reader)
                                    5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                        return RightContainer(
                            container = container,
                            bg_gradient = bg_gradient,
                            bg_color = bg_color,
                            click_action = click_action,
                            tracking_data = tracking_data,
                            unknownFields = unknownFields,
                        )
                    }

                    // Redacts each nested message through its own adapter, which includes the
                    // inner Container. The unknown bytes are cleared.
                    override fun redact(value: RightContainer): RightContainer =
                        value.copy(
                            container = value.container?.let(Container.ADAPTER::redact),
                            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                            tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY,
                        )
                }

            /**
             * Declared after ADAPTER for the same initialization-order reason as the Container
             * CREATOR.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // The top-level adapter for the header. Fields that embed other messages, such as
    // RightContainer at tag 8, are handed to those messages' own ADAPTER fields.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NavigationHeaderType1> =
            object : ProtoAdapter<NavigationHeaderType1>(
                FieldEncoding.LENGTH_DELIMITED,
                NavigationHeaderType1::class,
                "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType1",
                PROTO_3,
                null,
                "protos/combined.proto",
            ) {
                // Three kinds of field are sized differently. Message fields count only when
                // non-null. The repeated icons always go through the repeated adapter. The flag
                // counts only when it is true.
                override fun encodedSize(value: NavigationHeaderType1): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    // No presence check is needed here, because the repeated adapter sizes each
                    // icon as its own tag-3 field. An empty list adds 0.
                    size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.right_icons)
                    // false is the proto3 default, so it is omitted. true adds 2 bytes: 1 byte for
                    // the key of field 4 with varint wire type ((4 << 3) | 0 = 32) and 1 byte for
                    // the value.
                    if (value.should_hide_on_expand != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_hide_on_expand)
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(5, value.left_image)
                    if (value.right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(6, value.right_tag)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
                    if (value.right_container != null) size += RightContainer.ADAPTER.encodedSizeWithTag(8, value.right_container)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
                    if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(10, value.right_button)
                    return size
                }

                // Writes fields in ascending tag order, from 1 to 10, and appends the unknown
                // bytes last.
                override fun encode(
                    writer: ProtoWriter,
                    value: NavigationHeaderType1,
                ) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    // Each icon is written as a separate tag-3 field, in list order. An empty list
                    // writes nothing.
                    Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
                    // Writes the flag only when it is true, matching the check in encodedSize, so
                    // the declared length and the written bytes agree.
                    if (value.should_hide_on_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_on_expand)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.left_image)
                    if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.right_tag)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 8, value.right_container)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 10, value.right_button)
                    // Unknown bytes always go at the end, wherever they appeared in the input. A
                    // decode followed by an encode keeps their contents but may move them.
                    writer.writeBytes(value.unknownFields)
                }

                // This is the forward encode in reverse statement order. Because the writer builds
                // the buffer from the back, the result reads front to back as tag 1 through tag
                // 10, then the unknown bytes.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: NavigationHeaderType1,
                ) {
                    writer.writeBytes(value.unknownFields)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 10, value.right_button)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
                    if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 8, value.right_container)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.right_tag)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.left_image)
                    if (value.should_hide_on_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_on_expand)
                    // Placed between tags 4 and 2, so the icons end up between subtitle and the
                    // flag in the final bytes, as in the forward encode.
                    Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Every local starts at its proto3 default. Any field missing from the input
                // therefore decodes to the same value the constructor would use by default.
                override fun decode(reader: ProtoReader): NavigationHeaderType1 {
                    var title: Text? = null
                    var subtitle: Text? = null
                    // Collects icons as they arrive. The constructor then stores this list through
                    // immutableCopyOf.
                    val right_icons = mutableListOf<Icon>()
                    // An absent tag 4 decodes as false, which matches encode leaving out a false
                    // flag.
                    var should_hide_on_expand: Boolean = false
                    var left_image: Image? = null
                    var right_tag: Tag? = null
                    var click_action: ClickAction? = null
                    var right_container: RightContainer? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var right_button: Button? = null
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> subtitle = Text.ADAPTER.decode(reader)
                                // Each tag-3 occurrence appends one icon. Icons mixed in with
                                // other tags are still collected in the order they arrive.
                                3 -> right_icons.add(Icon.ADAPTER.decode(reader))
                                // If tag 4 occurs more than once, the last value read wins.
                                4 -> should_hide_on_expand = ProtoAdapter.BOOL.decode(reader)
                                5 -> left_image = Image.ADAPTER.decode(reader)
                                6 -> right_tag = Tag.ADAPTER.decode(reader)
                                7 -> click_action = ClickAction.ADAPTER.decode(reader)
                                // The nested RightContainer, and the Container inside it, are
                                // decoded by their own adapters within this field's
                                // length-delimited bytes.
                                8 -> right_container = RightContainer.ADAPTER.decode(reader)
                                9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                10 -> right_button = Button.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    // Builds the message once, after every tag has been read. Unknown tags
                    // collected by readUnknownField become this message's unknownFields.
                    return NavigationHeaderType1(
                        title = title,
                        subtitle = subtitle,
                        right_icons = right_icons,
                        should_hide_on_expand = should_hide_on_expand,
                        left_image = left_image,
                        right_tag = right_tag,
                        click_action = click_action,
                        right_container = right_container,
                        snippet_common_data = snippet_common_data,
                        right_button = right_button,
                        unknownFields = unknownFields,
                    )
                }

                // The flag is not listed, so copy keeps its value. Each icon is redacted
                // separately through redactElements, and each nested message through its own
                // adapter, which reaches down into RightContainer and Container. The unknown bytes
                // are cleared.
                override fun redact(value: NavigationHeaderType1): NavigationHeaderType1 =
                    value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                        right_icons = value.right_icons.redactElements(Icon.ADAPTER),
                        left_image = value.left_image?.let(Image.ADAPTER::redact),
                        right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        right_button = value.right_button?.let(Button.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY,
                    )
            }

        /**
         * Must stay below ADAPTER, because companion properties are initialized in declaration
         * order and newCreator needs the adapter already set.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationHeaderType1> = AndroidMessage.newCreator(ADAPTER)

        /**
         * A fixed serialization id for Java serialization of the header class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
