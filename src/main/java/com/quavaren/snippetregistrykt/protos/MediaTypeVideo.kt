/*
 * Models a proto3 video media message as an immutable Android message whose companion ADAPTER
 * handles protobuf size calculation, forward and reverse encoding, decoding and redaction.
 * Encoding writes a field only when it differs from the default that decode starts from, so a
 * default value and an absent field round-trip to the same object. Tags the adapter does not know
 * are kept in unknownFields, and the forward and reverse encoders both emit them after the known
 * fields. CREATOR lets the class be passed as a Parcelable by reusing the same adapter.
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
import com.squareup.wire.internal.*
import okio.ByteString

/**
 * Every field is OMIT_IDENTITY, so its default (empty url, 0.0f, null thumbnail, false flags,
 * POSITION_TOP_RIGHT) is never put on the wire. Tags 4 and 5 are not declared, so any bytes under
 * them land in unknownFields.
 */
class MediaTypeVideo(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val url: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val aspect_ratio: Float = 0.0f,
    @WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val thumbnail: Image? = null,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val should_hide_audio_button: Boolean = false,
    @WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.VolumeContainerPosition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val volume_container_position: VolumeContainerPosition = VolumeContainerPosition.POSITION_TOP_RIGHT,
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val should_disable_autoplay: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MediaTypeVideo, Nothing>(ADAPTER, unknownFields) {
    // Only the copy function below can derive a changed instance, because this class has no
    // builder.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Passing unknownFields through keeps unrecognized tags from the decoded source when one field
    // is changed.
    public fun copy(
        url: String = this.url,
        aspect_ratio: Float = this.aspect_ratio,
        thumbnail: Image? = this.thumbnail,
        should_hide_audio_button: Boolean = this.should_hide_audio_button,
        volume_container_position: VolumeContainerPosition = this.volume_container_position,
        should_disable_autoplay: Boolean = this.should_disable_autoplay,
        unknownFields: ByteString = this.unknownFields
    ): MediaTypeVideo = MediaTypeVideo(url, aspect_ratio, thumbnail, should_hide_audio_button,
            volume_container_position, should_disable_autoplay, unknownFields)

    // Checks unknownFields first, so two messages with equal known fields are still unequal if one
    // carried extra tags.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediaTypeVideo) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (aspect_ratio != other.aspect_ratio) return false
        if (thumbnail != other.thumbnail) return false
        if (should_hide_audio_button != other.should_hide_audio_button) return false
        if (volume_container_position != other.volume_container_position) return false
        if (should_disable_autoplay != other.should_disable_autoplay) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means "not computed yet". A
    // combination that truly hashes to 0 is recomputed on each call, and fields are val, so the
    // cache stays valid.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + aspect_ratio.hashCode()
            result = result * 37 + (thumbnail?.hashCode() ?: 0)
            result = result * 37 + should_hide_audio_button.hashCode()
            result = result * 37 + volume_container_position.hashCode()
            result = result * 37 + should_disable_autoplay.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds text such as MediaTypeVideo{url=..., aspect_ratio=1.5, ...}, leaving thumbnail out
    // when it is null.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${sanitize(url)}"""
        result += """aspect_ratio=$aspect_ratio"""
        if (thumbnail != null) result += """thumbnail=$thumbnail"""
        result += """should_hide_audio_button=$should_hide_audio_button"""
        result += """volume_container_position=$volume_container_position"""
        result += """should_disable_autoplay=$should_disable_autoplay"""
        return result.joinToString(prefix = "MediaTypeVideo{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * JvmField exposes ADAPTER to Java as a static field. The annotation strings on the
         * constructor fields refer to it as MediaTypeVideo-style ADAPTER members.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<MediaTypeVideo> = object :
            ProtoAdapter<MediaTypeVideo>(
            FieldEncoding.LENGTH_DELIMITED,
            MediaTypeVideo::class,
            "type.googleapis.com/zomato.ed_snippets.MediaTypeVideo",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Sums tag-plus-payload sizes under the same conditions as encode. For example, url
            // "ab" adds 4 bytes (key, length, two chars), aspect_ratio 1.5f adds 5 bytes (key plus
            // fixed 32 bits), and a true flag adds 2.
            override fun encodedSize(`value`: MediaTypeVideo): Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                // Float.equals separates -0.0f from 0.0f, so negative zero is still written, while
                // 0.0f is skipped.
                if (!value.aspect_ratio.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2,
                        value.aspect_ratio)
                if (value.thumbnail != null) size += Image.ADAPTER.encodedSizeWithTag(3,
                        value.thumbnail)
                if (value.should_hide_audio_button) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_hide_audio_button)
                // The enum default is POSITION_TOP_RIGHT rather than a zero-named constant, and
                // this check must match the default used in decode.
                if (value.volume_container_position != VolumeContainerPosition.POSITION_TOP_RIGHT)
                        size += VolumeContainerPosition.ADAPTER.encodedSizeWithTag(7,
                        value.volume_container_position)
                if (value.should_disable_autoplay) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(8, value.should_disable_autoplay)
                return size
            }

            // Writes fields in ascending tag order, then appends the unknown bytes, which gives
            // the same layout as the reverse encoder below.
            override fun encode(writer: ProtoWriter, `value`: MediaTypeVideo) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (!value.aspect_ratio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
                        value.aspect_ratio)
                if (value.thumbnail != null) Image.ADAPTER.encodeWithTag(writer, 3, value.thumbnail)
                if (value.should_hide_audio_button) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.should_hide_audio_button)
                if (value.volume_container_position != VolumeContainerPosition.POSITION_TOP_RIGHT)
                        VolumeContainerPosition.ADAPTER.encodeWithTag(writer, 7,
                        value.volume_container_position)
                if (value.should_disable_autoplay) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
                        value.should_disable_autoplay)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output back to front, so the steps run in mirror order.
            // Unknown fields are written first here so that they end up last in the final bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: MediaTypeVideo) {
                writer.writeBytes(value.unknownFields)
                if (value.should_disable_autoplay) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
                        value.should_disable_autoplay)
                if (value.volume_container_position != VolumeContainerPosition.POSITION_TOP_RIGHT)
                        VolumeContainerPosition.ADAPTER.encodeWithTag(writer, 7,
                        value.volume_container_position)
                if (value.should_hide_audio_button) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.should_hide_audio_button)
                if (value.thumbnail != null) Image.ADAPTER.encodeWithTag(writer, 3, value.thumbnail)
                if (!value.aspect_ratio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
                        value.aspect_ratio)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // Locals start at the same defaults that encode omits, so a missing tag yields the
            // default value. If a tag repeats, the later value replaces the earlier one, including
            // for thumbnail.
            override fun decode(reader: ProtoReader): MediaTypeVideo {
                var url: String = ""
                var aspect_ratio: Float = 0.0f
                var thumbnail: Image? = null
                var should_hide_audio_button: Boolean = false
                var volume_container_position: VolumeContainerPosition =
                        VolumeContainerPosition.POSITION_TOP_RIGHT
                var should_disable_autoplay: Boolean = false
                // forEachTag collects the bytes of each tag routed to readUnknownField or
                // addUnknownField and returns them as the unknownFields ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> aspect_ratio = ProtoAdapter.FLOAT.decode(reader)
                        3 -> thumbnail = Image.ADAPTER.decode(reader)
                        6 -> should_hide_audio_button = ProtoAdapter.BOOL.decode(reader)
                        // An enum number with no matching constant leaves the field at
                        // POSITION_TOP_RIGHT.
                        7 -> try {
                            volume_container_position =
                                    VolumeContainerPosition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is stored as a varint unknown field under tag 7, so
                            // encoding this message again writes it back unchanged.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> should_disable_autoplay = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each local bound to the matching parameter, whatever the
                // declaration order.
                return MediaTypeVideo(
                    url = url,
                    aspect_ratio = aspect_ratio,
                    thumbnail = thumbnail,
                    should_hide_audio_button = should_hide_audio_button,
                    volume_container_position = volume_container_position,
                    should_disable_autoplay = should_disable_autoplay,
                    unknownFields = unknownFields
                )
            }

            // Removes unknownFields and redacts a present thumbnail through Image.ADAPTER. No
            // field here is marked redacted, so url, the flags and the enum are copied through as
            // they are.
            override fun redact(`value`: MediaTypeVideo): MediaTypeVideo = value.copy(
                thumbnail = value.thumbnail?.let(Image.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * The Parcelable creator rebuilds instances through ADAPTER, so parcel contents follow the
         * same encode and decode rules, including preserved unknown fields.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<MediaTypeVideo> = AndroidMessage.newCreator(ADAPTER)
    }
}
