/*
 * Wraps a list of ProfileItem messages under repeated tag 1 and converts it between Kotlin
 * objects, protobuf bytes and Android parcels. The companion ADAPTER's decode appends one item for
 * each tag-1 record in arrival order, while encodedSize and both encode methods write each item as
 * its own tag-1 record alongside the unrecognised bytes kept in unknownFields. CREATOR builds
 * parcels from ADAPTER, and redact clears unknownFields while redacting each item.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class UpdateProfileRequest(
    items: List<ProfileItem> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.AndroidMessage<UpdateProfileRequest, Nothing>(ADAPTER, unknownFields) {

    @field:com.squareup.wire.WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ProfileItem#ADAPTER",
        schemaIndex = 0,
        label = com.squareup.wire.WireField.Label.REPEATED
    )
    /**
     * The constructor's items parameter is not a property; only the value returned by
     * immutableCopyOf, labelled "items", is stored and used by equals, encode and copy.
     */
    val items: List<ProfileItem> = immutableCopyOf("items", items)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateProfileRequest) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element and order-sensitive, so the same items in another
        // order make two requests unequal.
        if (items != other?.items) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not yet computed; with no items the
        // result is unknownFields.hashCode() * 37 + 1, since an empty List hashes to 1.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (items?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a request with no items prints as
        // "UpdateProfileRequest{}".
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(
            prefix = "UpdateProfileRequest{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        items: List<ProfileItem> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): UpdateProfileRequest = UpdateProfileRequest(items, unknownFields)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER = object : com.squareup.wire.ProtoAdapter<UpdateProfileRequest>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
            UpdateProfileRequest::class,
            "type.googleapis.com/zomato.ed_snippets.UpdateProfileRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: UpdateProfileRequest): Int {
                var size = value.unknownFields.size
                // Message elements are never packed, so asRepeated sizes each item as a separate
                // tag-1 record; with no items it adds 0 and the size is just the unknown bytes.
                size += ProfileItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, value: UpdateProfileRequest) {
                ProfileItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: UpdateProfileRequest) {
                // The reverse writer fills from the end, so unknownFields written first land after
                // all items, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                ProfileItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): UpdateProfileRequest {
                val items = mutableListOf<ProfileItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record adds one item, so three records decode to a
                        // three-element list in arrival order, even when unknown tags sit between
                        // them.
                        1 -> items.add(ProfileItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateProfileRequest(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies ProfileItem.ADAPTER's redaction to every element, and
            // unrecognised bytes are discarded.
            override fun redact(value: UpdateProfileRequest): UpdateProfileRequest = value.copy(
                items = value.items.redactElements(ProfileItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProfileRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
