/*
 * Immutable proto3 message holding a placeholder string, a repeated list of Text and an optional
 * TrackingData, plus the raw bytes of any unrecognized fields. The companion ADAPTER does all wire
 * work. Its size and encode methods skip an empty placeholder and a null tracking_data, and decode
 * collects fields into locals before building one instance. Equality and the cached hash cover all
 * three fields and the unknown bytes. CREATOR uses the same ADAPTER, so Parcel transport and
 * protobuf bytes share one format.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class SearchBar(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val placeholder: String = "",
  placeholder_array: List<Text> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchBar, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The stored list is the value returned by immutableCopyOf, not the constructor argument itself.
   * It is declared in the body so the tag 2 annotation applies to this stored field.
   */
  public val placeholder_array: List<Text> = immutableCopyOf("placeholder_array", placeholder_array)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers derive changed instances through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    placeholder: String = this.placeholder,
    placeholder_array: List<Text> = this.placeholder_array,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): SearchBar = SearchBar(placeholder, placeholder_array, tracking_data, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchBar) return false
    if (unknownFields != other.unknownFields) return false
    if (placeholder != other.placeholder) return false
    if (placeholder_array != other.placeholder_array) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means not yet computed. A message whose hash really is 0 recomputes it
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + placeholder.hashCode()
      result = result * 37 + placeholder_array.hashCode()
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The placeholder is printed even when empty, while the list and tracking_data appear only
    // when present.
    result += """placeholder=${sanitize(placeholder)}"""
    if (placeholder_array.isNotEmpty()) result += """placeholder_array=$placeholder_array"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    return result.joinToString(prefix = "SearchBar{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchBar> = object : ProtoAdapter<SearchBar>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchBar::class, 
      "type.googleapis.com/zomato.ed_snippets.SearchBar", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: SearchBar): Int {
        var size = value.unknownFields.size
        // Proto3 omits the empty-string default. This check must match the one in both encode
        // methods, or the computed size would disagree with the bytes written.
        if (value.placeholder != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.placeholder)
        // Each Text element is sized as its own tag 2 entry, so an empty list adds nothing.
        size += Text.ADAPTER.asRepeated().encodedSizeWithTag(2, value.placeholder_array)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(3, value.tracking_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SearchBar) {
        if (value.placeholder != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placeholder)
        Text.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.placeholder_array)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 3, value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from its end, so fields are written last to first. The
      // result is the same byte order as the forward encoder: placeholder, list, tracking_data,
      // unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchBar) {
        writer.writeBytes(value.unknownFields)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 3, value.tracking_data)
        Text.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.placeholder_array)
        if (value.placeholder != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placeholder)
      }

      public override fun decode(reader: ProtoReader): SearchBar {
        var placeholder: String = ""
        val placeholder_array = mutableListOf<Text>()
        var tracking_data: TrackingData? = null
        // forEachTag returns the bytes that readUnknownField captured for tags other than 1 to 3,
        // so they survive a decode and re-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value replaces the earlier one. Tag 3 behaves the
            // same way.
            1 -> placeholder = ProtoAdapter.STRING.decode(reader)
            // Each tag 2 occurrence appends one element, so two entries decode to a list of size 2
            // in wire order.
            2 -> placeholder_array.add(Text.ADAPTER.decode(reader))
            3 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchBar(
          placeholder = placeholder,
          placeholder_array = placeholder_array,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and redacts each nested message through its own adapter, keeping
      // placeholder unchanged.
      public override fun redact(`value`: SearchBar): SearchBar = value.copy(
        placeholder_array = value.placeholder_array.redactElements(Text.ADAPTER),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable support for Android, built from ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchBar> = AndroidMessage.newCreator<SearchBar>(ADAPTER)
  }
}
