/*
 * Holds a proto3 message describing a file to download and share: a url, a file_name, three
 * optional Text values (title, subtitle, toast) and an open_share_sheet flag. The companion
 * ADAPTER turns it into protobuf bytes and back, computes its encoded size and redacts it, handing
 * each Text to Text.ADAPTER; CREATOR parcels it through the same ADAPTER. Fields at their proto3
 * default (empty string, null Text or false) are never written, and bytes for unrecognised tags
 * are kept in unknownFields and written back out on encode. New values come only from the
 * constructor or copy, since newBuilder always throws.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every known field is marked OMIT_IDENTITY, so an empty url or file_name, a null Text and false
 * all mean the field is absent on the wire.
 */
class DownloadFileAndShareActionData(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 0,
		label = WireField.Label.OMIT_IDENTITY,
	)
	val url: String = "",
	@field:WireField(
		tag = 2,
		adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
		schemaIndex = 1,
		label = WireField.Label.OMIT_IDENTITY,
	)
	val title: Text? = null,
	@field:WireField(
		tag = 3,
		adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
		schemaIndex = 2,
		label = WireField.Label.OMIT_IDENTITY,
	)
	val subtitle: Text? = null,
	@field:WireField(
		tag = 4,
		adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
		schemaIndex = 3,
		label = WireField.Label.OMIT_IDENTITY,
	)
	val toast: Text? = null,
	@field:WireField(
		tag = 5,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 4,
		label = WireField.Label.OMIT_IDENTITY,
	)
	val file_name: String = "",
	@field:WireField(
		tag = 6,
		adapter = "com.squareup.wire.ProtoAdapter#BOOL",
		schemaIndex = 5,
		label = WireField.Label.OMIT_IDENTITY,
	)
	val open_share_sheet: Boolean = false,
	unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DownloadFileAndShareActionData, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Always throws AssertionError; use copy to get modified instances.
	 */
	public override fun newBuilder(): Nothing = throw
	AssertionError("Builders are deprecated and only available in a javaInterop build; " +
			"see https://square.github.io/wire/wire_compiler/#kotlin"
	)

	/**
	 * Each argument defaults to the current value, so copy(toast = null) keeps every other field
	 * and the unknown bytes.
	 */
	public fun copy(
		url: String = this.url,
		title: Text? = this.title,
		subtitle: Text? = this.subtitle,
		toast: Text? = this.toast,
		file_name: String = this.file_name,
		open_share_sheet: Boolean = this.open_share_sheet,
		unknownFields: ByteString = this.unknownFields,
	): DownloadFileAndShareActionData =
		DownloadFileAndShareActionData(url, title, subtitle, toast, file_name, open_share_sheet,
			unknownFields)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is DownloadFileAndShareActionData) return false
		// Retained unknown bytes are part of equality, so messages whose known fields match can
		// still compare unequal if they were decoded from inputs with different unknown bytes.
		if (unknownFields != other.unknownFields) return false
		if (url != other.url) return false
		if (title != other.title) return false
		if (subtitle != other.subtitle) return false
		if (toast != other.toast) return false
		if (file_name != other.file_name) return false
		if (open_share_sheet != other.open_share_sheet) return false
		return true
	}

	override fun hashCode(): Int {
		// The cached value lives in the base message's hashCode field, and 0 means not yet
		// computed. A null Text contributes 0, and each step multiplies the running result by 37
		// before adding the next field's hash.
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + url.hashCode()
			result = result * 37 + (title?.hashCode() ?: 0)
			result = result * 37 + (subtitle?.hashCode() ?: 0)
			result = result * 37 + (toast?.hashCode() ?: 0)
			result = result * 37 + file_name.hashCode()
			result = result * 37 + open_share_sheet.hashCode()
			hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// The strings always appear, even when empty, and pass through sanitize; a null Text is
		// left out. A default instance therefore prints only url=, file_name= and
		// open_share_sheet=false.
		result += """url=${sanitize(url)}"""
		if (title != null) result += """title=$title"""
		if (subtitle != null) result += """subtitle=$subtitle"""
		if (toast != null) result += """toast=$toast"""
		result += """file_name=${sanitize(file_name)}"""
		result += """open_share_sheet=$open_share_sheet"""
		return result.joinToString(prefix = "DownloadFileAndShareActionData{", separator = ", ",
			postfix = "}")
	}

	public companion object {
		@JvmField
		public val ADAPTER: ProtoAdapter<DownloadFileAndShareActionData> = object :
				ProtoAdapter<DownloadFileAndShareActionData>(
				FieldEncoding.LENGTH_DELIMITED,
				DownloadFileAndShareActionData::class,
				"type.googleapis.com/zomato.ed_snippets.DownloadFileAndShareActionData",
				Syntax.PROTO_3,
				null,
				"protos/combined.proto"
			) {
			// The result must equal the number of bytes encode writes, so each field is counted
			// under exactly the same condition that encode uses to write it.
			override fun encodedSize(`value`: DownloadFileAndShareActionData): Int {
				var size = value.unknownFields.size
				if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
					value.url)
				if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
				if (value.subtitle != null) size +=
						Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
				if (value.toast != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.toast)
				if (value.file_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
					value.file_name)
				if (value.open_share_sheet != false) size +=
						ProtoAdapter.BOOL.encodedSizeWithTag(6, value.open_share_sheet)
				return size
			}

			// Writes the fields in tag order from 1 to 6, then appends the unknown bytes last.
			override fun encode(writer: ProtoWriter, `value`: DownloadFileAndShareActionData) {
				if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
				if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
				if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
				if (value.toast != null) Text.ADAPTER.encodeWithTag(writer, 4, value.toast)
				if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
					value.file_name)
				if (value.open_share_sheet != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
					value.open_share_sheet)
				writer.writeBytes(value.unknownFields)
			}

			// Because the reverse writer prepends, it writes the unknown bytes first and then tags
			// 6 down to 1. This produces the same byte order as the forward encode.
			override fun encode(writer: ReverseProtoWriter, `value`: DownloadFileAndShareActionData) {
				writer.writeBytes(value.unknownFields)
				if (value.open_share_sheet != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
					value.open_share_sheet)
				if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
					value.file_name)
				if (value.toast != null) Text.ADAPTER.encodeWithTag(writer, 4, value.toast)
				if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
				if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
				if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
			}

			// Each local starts at its proto3 default, so a field that is missing from the input
			// keeps that default.
			override fun decode(reader: ProtoReader): DownloadFileAndShareActionData {
				var url: String = ""
				var title: Text? = null
				var subtitle: Text? = null
				var toast: Text? = null
				var file_name: String = ""
				var open_share_sheet: Boolean = false
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> url = ProtoAdapter.STRING.decode(reader)
						// A repeated tag 2, 3 or 4 replaces the earlier Text with the later one
						// instead of combining them. Likewise, the last url, file_name or flag
						// read wins.
						2 -> title = Text.ADAPTER.decode(reader)
						3 -> subtitle = Text.ADAPTER.decode(reader)
						4 -> toast = Text.ADAPTER.decode(reader)
						5 -> file_name = ProtoAdapter.STRING.decode(reader)
						6 -> open_share_sheet = ProtoAdapter.BOOL.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return DownloadFileAndShareActionData(
					url = url,
					title = title,
					subtitle = subtitle,
					toast = toast,
					file_name = file_name,
					open_share_sheet = open_share_sheet,
					unknownFields = unknownFields
				)
			}

			// Each non-null Text is passed through Text.ADAPTER.redact and unknownFields is
			// cleared. url, file_name and open_share_sheet are kept exactly as they are.
			override fun redact(`value`: DownloadFileAndShareActionData): DownloadFileAndShareActionData =
					value.copy(
				title = value.title?.let(Text.ADAPTER::redact),
				subtitle = value.subtitle?.let(Text.ADAPTER::redact),
				toast = value.toast?.let(Text.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}

		/**
		 * Parcel content is written and read by ADAPTER, so a parcel carries the protobuf encoding
		 * of the message.
		 */
		@JvmField
		public val CREATOR: Parcelable.Creator<DownloadFileAndShareActionData> =
			AndroidMessage.newCreator(ADAPTER)

		private const val serialVersionUID: Long = 0L
	}
}
