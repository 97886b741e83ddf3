/*
 * Stores an id string and a value string as an immutable proto3 Wire message that can also travel
 * as an Android Parcelable. The schema field named value is held in the property value_, and
 * declaredName keeps the schema name for Wire. An empty string stands for an unset field: the
 * ADAPTER skips empty strings when sizing and encoding, and decode returns an empty string for any
 * tag missing from the input. Unknown tags are kept in unknownFields and written back out
 * unchanged.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

// source:	 protos/combined.proto
// message:	 ProfileItem
class ProfileItem(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 1
    )
    val value_: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProfileItem, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; " + "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new item with the named fields replaced; unknownFields carry over unless passed
     * explicitly.
     */
    public fun copy(
        id: String = this.id,
        value_: String = this.value_,
        unknownFields: ByteString = this.unknownFields
    ): ProfileItem = ProfileItem(id, value_, unknownFields)

    /**
     * Two items are equal only when id, value_ and the preserved unknown bytes all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileItem) return false
        return unknownFields == other.unknownFields && id == other.id && value_ == other.value_
    }

    /**
     * Memoized in the inherited hashCode field, where 0 means not yet computed; both strings are
     * non-null, so they are hashed directly with multiplier 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + value_.hashCode()
        hashCode = result
        return result
    }

    /**
     * Both fields are printed even when empty, each passed through Wire's sanitize before the
     * parts are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """value_=${sanitize(value_)}"""
        return result.joinToString(
            prefix = "ProfileItem{",
            separator = ", ",
            postfix = "}"
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProfileItem> = object : ProtoAdapter<ProfileItem>(
            FieldEncoding.LENGTH_DELIMITED,
            ProfileItem::class,
            "type.googleapis.com/zomato.ed_snippets.ProfileItem",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Adds each non-empty string's tag, length prefix and bytes to the size of
            // unknownFields; for example, an empty id with value_ "ab" and no unknown bytes gives
            // 1 tag byte + 1 length byte + 2 = 4.
            override fun encodedSize(value: ProfileItem): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
                return size
            }

            // Skips empty strings, writes tag 1 before tag 2, then appends the unknown bytes.
            override fun encode(writer: ProtoWriter, value: ProfileItem) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // Runs the steps in reverse because the writer fills from the end, which gives the
            // same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ProfileItem) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Both strings start empty, so a missing tag decodes to an empty string; if a tag
            // repeats, the last occurrence wins.
            override fun decode(reader: ProtoReader): ProfileItem {
                var id: String = ""
                var value_: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> value_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProfileItem(
                    id = id,
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Neither string is marked for redaction, so id and value_ are kept and only the
            // unknown bytes are dropped.
            override fun redact(value: ProfileItem): ProfileItem = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild a ProfileItem from a Parcel by going through ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ProfileItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
