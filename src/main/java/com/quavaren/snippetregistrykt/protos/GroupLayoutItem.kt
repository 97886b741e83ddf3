/*
 * Represents one group entry of a layout: a group id, an ordered list of member ids, a layout type
 * and a root flag, as an immutable proto3 message that also keeps any bytes it could not parse.
 * The companion ADAPTER converts between instances and protobuf wire bytes, and encodedSize, both
 * encode methods and decode must agree on tags 1 to 4. CREATOR exposes the same adapter as an
 * Android Parcelable factory. Instances change only through copy, which builds a new object, and
 * redact relies on copy to drop the unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GroupLayoutItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val group_id: String = "",
    ids: List<String> = listOf(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.GroupLayoutType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val layout_type: GroupLayoutType = GroupLayoutType.GROUP_LAYOUT_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val is_root: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GroupLayoutItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The constructor's ids argument is passed through immutableCopyOf before being stored here,
     * and this property is the one that equals, hashCode and the adapter read.
     */
    public val ids: List<String> = immutableCopyOf("ids", ids)

    // Builders are not available for this message.
    @Deprecated(message = "Builders are not supported for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so unknownFields are carried over unless
     * replaced, as redact does.
     */
    public fun copy(
        group_id: String = this.group_id,
        ids: List<String> = this.ids,
        layout_type: GroupLayoutType = this.layout_type,
        is_root: Boolean = this.is_root,
        unknownFields: ByteString = this.unknownFields,
    ): GroupLayoutItem = GroupLayoutItem(group_id, ids, layout_type, is_root, unknownFields)

    /**
     * unknownFields take part in equality, so two items with identical known fields but different
     * unparsed bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GroupLayoutItem) return false
        if (unknownFields != other.unknownFields) return false
        if (group_id != other.group_id) return false
        if (ids != other.ids) return false
        if (layout_type != other.layout_type) return false
        if (is_root != other.is_root) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning not yet computed; a message whose
     * combined hash is exactly 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_id.hashCode()
            result = result * 37 + ids.hashCode()
            result = result * 37 + layout_type.hashCode()
            result = result * 37 + is_root.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * group_id and ids go through sanitize, and ids is left out when the list is empty, whereas
     * layout_type and is_root always appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """group_id=${sanitize(group_id)}"""
        if (ids.isNotEmpty()) result += """ids=${sanitize(ids)}"""
        result += """layout_type=$layout_type"""
        result += """is_root=$is_root"""
        return result.joinToString(prefix = "GroupLayoutItem{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("ADAPTER")
        public val ADAPTER: ProtoAdapter<GroupLayoutItem> = object : ProtoAdapter<GroupLayoutItem>(
            FieldEncoding.LENGTH_DELIMITED, 
            GroupLayoutItem::class, 
            "type.googleapis.com/zomato.ed_snippets.GroupLayoutItem", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Default values are skipped here exactly as in encode, because the size must match
            // the bytes written; an item with all defaults and no unknown fields measures 0.
            override fun encodedSize(value: GroupLayoutItem): Int {
                var size = value.unknownFields.size
                if (value.group_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
                // An empty list adds nothing, and each element counts as its own tag-2 string
                // field.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ids)
                if (value.layout_type != GroupLayoutType.GROUP_LAYOUT_TYPE_UNSPECIFIED) size += GroupLayoutType.ADAPTER.encodedSizeWithTag(3, value.layout_type)
                if (value.is_root != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_root)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GroupLayoutItem) {
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ids)
                if (value.layout_type != GroupLayoutType.GROUP_LAYOUT_TYPE_UNSPECIFIED) GroupLayoutType.ADAPTER.encodeWithTag(writer, 3, value.layout_type)
                if (value.is_root != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_root)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so fields go in descending tag order
            // with unknown fields first; this yields the same bytes as the forward encode, where
            // unknown fields come last.
            override fun encode(writer: ReverseProtoWriter, value: GroupLayoutItem) {
                writer.writeBytes(value.unknownFields)
                if (value.is_root != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_root)
                if (value.layout_type != GroupLayoutType.GROUP_LAYOUT_TYPE_UNSPECIFIED) GroupLayoutType.ADAPTER.encodeWithTag(writer, 3, value.layout_type)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ids)
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
            }

            // Locals start at the proto3 defaults, so a field absent from the input keeps its
            // default; for tags 1, 3 and 4, a later occurrence overwrites an earlier one.
            override fun decode(reader: ProtoReader): GroupLayoutItem {
                var group_id: String = ""
                val ids = mutableListOf<String>()
                var layout_type: GroupLayoutType = GroupLayoutType.GROUP_LAYOUT_TYPE_UNSPECIFIED
                var is_root: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group_id = ProtoAdapter.STRING.decode(reader)
                        // Each tag-2 occurrence appends, keeping the ids in wire order.
                        2 -> ids.add(ProtoAdapter.STRING.decode(reader))
                        // An enum number with no matching constant leaves layout_type unchanged
                        // and is kept as a varint unknown field, so re-encoding still writes it.
                        3 -> try { layout_type = GroupLayoutType.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        4 -> is_root = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GroupLayoutItem(group_id, ids, layout_type, is_root, unknownFields)
            }

            // No known field is cleared; only the unknown bytes are removed.
            override fun redact(value: GroupLayoutItem): GroupLayoutItem = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Parceling goes through ADAPTER, so a parcel holds the same protobuf encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<GroupLayoutItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
