/*
 * Defines an immutable protobuf message that holds a URL, a double aspect ratio and a string-keyed
 * map of nested items, each item pairing an optional click action with optional tracking data, and
 * makes both classes Android Parcelables. Each class's companion ADAPTER converts between wire
 * bytes and objects. Decoding accepts tags in any order and keeps unrecognised tags as raw
 * unknown-field bytes. The two encode paths write the same bytes, one working forward and one
 * filling a buffer from its end. Map values go through EventActionItem.ADAPTER, which hands its
 * fields to the ClickAction and TrackingData adapters. Equality, hashing and copy all include the
 * unknown fields, so unrecognised data survives a decode and re-encode.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The map is a plain constructor parameter rather than a property, so the class can store its own
 * read-only copy of it in the body below instead of keeping the caller's map.
 */
class Rive(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val aspect_ratio: Double = 0.0,
  event_action_map: Map<String, EventActionItem> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rive, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.quavaren.snippetregistrykt.protos.Rive\$EventActionItem#ADAPTER",
    schemaIndex = 2,
  )
  /**
   * Wire's immutableCopyOf gives a read-only copy, so later changes to the map passed in are not
   * seen here. The field name is passed so that any error message can name the field.
   */
  val event_action_map: Map<String, EventActionItem> = immutableCopyOf("event_action_map", event_action_map)

  /**
   * Both fields are nullable, and null means the field is absent. Absent fields are neither
   * encoded nor printed.
   */
  class EventActionItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EventActionItem, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // This always throws and is hidden from Kotlin callers; use copy to derive changed instances.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The unknown fields take part in equality, so two items with the same click action and
    // tracking data still differ if they kept different unrecognised bytes.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EventActionItem) return false
      if (unknownFields != other.unknownFields) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the base class's hashCode slot, where 0 means not yet computed.
      // Worked example: with unknown-field hash h and both fields null, the result is
      // (h*37+0)*37+0 = 1369h. A hash that really comes out as 0 is recomputed on every call.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "EventActionItem{", separator = ", ", postfix = "}")
    }

    // Nested messages are passed by reference, not cloned.
    fun copy(
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): EventActionItem = EventActionItem(click_action, tracking_data, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EventActionItem> = object : ProtoAdapter<EventActionItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        EventActionItem::class, 
        "type.googleapis.com/zomato.ed_snippets.Rive.EventActionItem", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // This must equal the byte count that encode writes, because a writer enclosing this item
        // uses it as the length prefix.
        override fun encodedSize(`value`: EventActionItem): Int {
          var size = value.unknownFields.size
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(2, value.tracking_data)
          return size
        }

        // Known fields go out in tag order, and the preserved unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, `value`: EventActionItem) {
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 2, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends, so the pieces are written in the opposite order; the final
        // bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: EventActionItem) {
          writer.writeBytes(value.unknownFields)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 2, value.tracking_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
        }

        override fun decode(reader: ProtoReader): EventActionItem {
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          // Fields missing from the input stay null. If a tag repeats, the later value overwrites
          // the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> click_action = ClickAction.ADAPTER.decode(reader)
              2 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return EventActionItem(
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into both nested messages and drops the unknown bytes, because their
        // contents cannot be inspected.
        override fun redact(`value`: EventActionItem): EventActionItem = value.copy(
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels carry the message as its encoded bytes, built and read through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<EventActionItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rive) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    // The compiler sees Double on both sides, so this uses IEEE comparison: NaN differs from
    // itself, and 0.0 equals -0.0.
    if (aspect_ratio != other.aspect_ratio) return false
    if (event_action_map != other.event_action_map) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + java.lang.Double.hashCode(aspect_ratio)
      result = result * 37 + event_action_map.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // url and aspect_ratio are printed even when they hold defaults, while the map is printed only
    // when it is non-empty.
    result += """url=${sanitize(url)}"""
    result += """aspect_ratio=$aspect_ratio"""
    if (event_action_map.isNotEmpty()) result += """event_action_map=$event_action_map"""
    return result.joinToString(prefix = "Rive{", separator = ", ", postfix = "}")
  }

  fun copy(
    url: String = this.url,
    aspect_ratio: Double = this.aspect_ratio,
    event_action_map: Map<String, EventActionItem> = this.event_action_map,
    unknownFields: ByteString = this.unknownFields,
  ): Rive = Rive(url, aspect_ratio, event_action_map, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Rive> = object : ProtoAdapter<Rive>(
      FieldEncoding.LENGTH_DELIMITED, 
      Rive::class, 
      "type.googleapis.com/zomato.ed_snippets.Rive", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This is built on first use, which defers touching EventActionItem.ADAPTER until a Rive is
      // actually encoded or decoded. Each map entry is its own tag-4 record carrying a key and a
      // value.
      private val event_action_mapAdapter: ProtoAdapter<Map<String, EventActionItem>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, EventActionItem.ADAPTER)
      }

      // Fields holding their default value are left out of the encoding.
      override fun encodedSize(`value`: Rive): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        // equals is used rather than ==, so -0.0 counts as non-default and is written out. A check
        // with == would drop it, and decoding would then give back 0.0.
        if (!value.aspect_ratio.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.aspect_ratio)
        // No default check is needed because an empty map contributes zero bytes.
        size += event_action_mapAdapter.encodedSizeWithTag(4, value.event_action_map)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Rive) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.aspect_ratio)
        event_action_mapAdapter.encodeWithTag(writer, 4, value.event_action_map)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode in reverse: unknown bytes first, then the map, then fields
      // 3 and 1.
      override fun encode(writer: ReverseProtoWriter, `value`: Rive) {
        writer.writeBytes(value.unknownFields)
        event_action_mapAdapter.encodeWithTag(writer, 4, value.event_action_map)
        if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.aspect_ratio)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): Rive {
        var url: String = ""
        var aspect_ratio: Double = 0.0
        val event_action_map = mutableMapOf<String, EventActionItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> aspect_ratio = ProtoAdapter.DOUBLE.decode(reader)
            // Each tag-4 record decodes to a one-entry map. putAll merges these, so a key that
            // appears twice keeps its last value.
            4 -> event_action_map.putAll(event_action_mapAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map is handed over as it is; the constructor stores a read-only copy of it.
        return Rive(
          url = url,
          aspect_ratio = aspect_ratio,
          event_action_map = event_action_map,
          unknownFields = unknownFields
        )
      }

      // url and aspect_ratio are kept as they are, each map value is redacted through the item
      // adapter, and the unknown bytes are dropped.
      override fun redact(`value`: Rive): Rive = value.copy(
        event_action_map = value.event_action_map.redactElements(EventActionItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Rive> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
