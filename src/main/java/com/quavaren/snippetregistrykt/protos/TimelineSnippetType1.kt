/*
 * Models an immutable proto3 message with an optional identity and an ordered list of timeline
 * items, each item holding optional common data, a title, an image and two colors. Each class's
 * companion ADAPTER converts between instances and wire bytes: encodedSize and both encode methods
 * walk the fields by tag, while decode rebuilds an instance from the tags that arrive and keeps
 * unrecognised ones in unknownFields so re-encoding writes them back. Equality, hashing and copy
 * all take unknownFields into account, and redact clears them while recursing into nested
 * messages. CREATOR lets each type cross an Android Parcel through its adapter.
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
 * A null identity means tag 1 was absent; items is never null, may be empty, and keeps the order
 * in which tag 2 entries were read or passed in.
 */
public class TimelineSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  items: List<TimelineSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimelineSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated message field: every element goes on the wire as its own length-delimited tag 2
   * entry, and an empty list writes nothing.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Taking the constructor argument through immutableCopyOf keeps the message from sharing a
   * mutable list with the caller, so later edits to that list cannot change this message or
   * invalidate its cached hash.
   */
  public val items: List<TimelineSnippetType1.Item> = immutableCopyOf("items", items)

  /**
   * Hidden from Kotlin, and any call that still reaches it, for example from Java, throws; derive
   * modified instances with copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields before the declared fields, so two messages with equal identity and items
   * but different unrecognised tags compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimelineSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the result in the base class's hashCode field, where 0 stands for not yet computed, so
   * a hash that works out to exactly 0 is recomputed on each call. The cache holds only because
   * every field is a read-only val. Fields are folded in as result * 37 + field hash, with 0 for a
   * null identity.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints identity only when set and items only when non-empty, and never prints unknownFields,
   * so a message with neither field prints as TimelineSnippetType1{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TimelineSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values, unknownFields included; redact passes an empty
   * ByteString here to drop them, and the new list goes through the constructor's immutable copy.
   */
  public fun copy(
    identity: Identity? = this.identity,
    items: List<TimelineSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TimelineSnippetType1 = TimelineSnippetType1(identity, items, unknownFields)

  /**
   * Every field is an optional nested message with null for an absent tag; timeline_color and
   * bottom_timeline_color share the Color type and differ only in their tags, 4 and 5.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 0,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 2,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 3,
    )
    public val timeline_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 4,
    )
    public val bottom_timeline_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (timeline_color != other.timeline_color) return false
      if (bottom_timeline_color != other.bottom_timeline_color) return false
      return true
    }

    // Same caching as the outer hashCode, folding the five nullable fields in tag order with 0 for
    // each null one.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (timeline_color?.hashCode() ?: 0)
        result = result * 37 + (bottom_timeline_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Skips null fields, so an Item with nothing set prints as Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (image != null) result += """image=$image"""
      if (timeline_color != null) result += """timeline_color=$timeline_color"""
      if (bottom_timeline_color != null) result += """bottom_timeline_color=$bottom_timeline_color"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      image: Image? = this.image,
      timeline_color: Color? = this.timeline_color,
      bottom_timeline_color: Color? = this.bottom_timeline_color,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(snippet_common_data, title, image, timeline_color, bottom_timeline_color, unknownFields)

    public companion object {
      // Items are embedded in the parent as length-prefixed tag 2 entries, hence LENGTH_DELIMITED;
      // the string argument is the type URL that identifies this message type.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with encode, because the writer uses this size as the length
        // prefix when the Item is nested. Each non-null field adds a key, a length prefix and its
        // body: a title with a 5-byte body adds 1 + 1 + 5 = 7 bytes, and unknownFields add their
        // raw length.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(1, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          if (value.timeline_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.timeline_color)
          if (value.bottom_timeline_color != null) size += Color.ADAPTER.encodedSizeWithTag(5, value.bottom_timeline_color)
          return size
        }

        // Writes set fields in ascending tag order and appends unknownFields last, so unrecognised
        // tags follow the known ones on re-encode.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          if (value.timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.timeline_color)
          if (value.bottom_timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bottom_timeline_color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.bottom_timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bottom_timeline_color)
          if (value.timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.timeline_color)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
        }

        // forEachTag reads until the end of this Item's bytes. A tag that appears twice overwrites
        // the earlier value, so the last one wins; any other tag goes to readUnknownField, and
        // forEachTag returns those collected bytes as unknownFields.
        public override fun decode(reader: ProtoReader): Item {
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var image: Image? = null
          var timeline_color: Color? = null
          var bottom_timeline_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              4 -> timeline_color = Color.ADAPTER.decode(reader)
              5 -> bottom_timeline_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            snippet_common_data = snippet_common_data,
            title = title,
            image = image,
            timeline_color = timeline_color,
            bottom_timeline_color = bottom_timeline_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          timeline_color = value.timeline_color?.let(Color.ADAPTER::redact),
          bottom_timeline_color = value.bottom_timeline_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed Java serialization version; changing it breaks deserializing Items serialized with
      // the current value.
      private const val serialVersionUID: Long = 0L

      // Parcels carry an Item as its ADAPTER encoding, so a Parcel round trip keeps unknownFields.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TimelineSnippetType1> = object : ProtoAdapter<TimelineSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimelineSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each item as its own tag 2 entry: two items with 10-byte bodies add (1 +
      // 1 + 10) * 2 = 24 bytes, and an empty list adds 0. identity adds bytes only when non-null.
      public override fun encodedSize(`value`: TimelineSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        size += TimelineSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        return size
      }

      // identity first, then one tag 2 entry per item in list order, then the raw unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TimelineSnippetType1) {
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        TimelineSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: TimelineSnippetType1) {
        writer.writeBytes(value.unknownFields)
        TimelineSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      // Each tag 2 entry is decoded as a whole Item and appended, so items keep arrival order even
      // when interleaved with other tags; identity keeps only the last tag 1 read.
      public override fun decode(reader: ProtoReader): TimelineSnippetType1 {
        var identity: Identity? = null
        val items = mutableListOf<TimelineSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> items.add(TimelineSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TimelineSnippetType1(
          identity = identity,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: TimelineSnippetType1): TimelineSnippetType1 = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        items = value.items.redactElements(TimelineSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Same Parcel support for the outer message; nested items travel inside its encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TimelineSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
