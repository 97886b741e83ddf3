/*
 * Defines proto3 message classes for a search-index response built on Wire: an outer message
 * holding a list of IndexItem entries, a next-indexing time, a status and common API data. Each
 * class keeps its fields immutable and hands encoding, size calculation, decoding and redaction to
 * its companion ADAPTER. Fields that hold their default value (0, "", null or an empty list) are
 * left out when encoding and restored as defaults on decode. Unrecognised tags are kept in
 * unknownFields, written back on encode and counted in equality and hashing. The CREATOR fields
 * build Parcelable support from the same adapters.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The index_items parameter is not a property itself; it is copied into the annotated property
 * below. All other parameters default to their proto3 identity values, so an empty constructor
 * call equals a decoded empty message.
 */
public class SpotlightSearchIndexResponse(
  index_items: List<IndexItem> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val next_indexing_time: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpotlightSearchIndexResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSearchIndexResponse${'$'}IndexItem#ADAPTER",
    label = REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the list passed in, such as the
   * mutable list built in decode, cannot alter the message.
   */
  public val index_items: List<IndexItem> = immutableCopyOf("index_items", index_items)

  /**
   * Every call throws an AssertionError; use copy to derive a changed instance instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared along with the declared fields, so two messages that differ only in
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSearchIndexResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (index_items != other.index_items) return false
    if (next_indexing_time != other.next_indexing_time) return false
    if (status != other.status) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose real hash is 0 is recomputed on every call. Each field is folded in with a
   * multiplier of 37, in the same field order that equals checks.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + index_items.hashCode()
      result = result * 37 + next_indexing_time.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty list and null message fields are left out, but the int is always printed, so a
   * default instance prints as SpotlightSearchIndexResponse{next_indexing_time=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (index_items.isNotEmpty()) result += """index_items=$index_items"""
    result += """next_indexing_time=$next_indexing_time"""
    if (status != null) result += """status=$status"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "SpotlightSearchIndexResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Unspecified arguments keep this instance's values, and the result goes through the
   * constructor, so the list is copied again into a read-only list.
   */
  public fun copy(
    index_items: List<IndexItem> = this.index_items,
    next_indexing_time: Int = this.next_indexing_time,
    status: ApiStatus? = this.status,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): SpotlightSearchIndexResponse = SpotlightSearchIndexResponse(index_items, next_indexing_time,
      status, api_common_data, unknownFields)

  /**
   * One search entry with four strings, a repeated keywords list and an optional deeplink; as in
   * the outer class, the keywords parameter is copied into a property declared in the body.
   */
  public class IndexItem(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 0
    )
    public val title: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val description: String = "",
    keywords: List<String> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 3
    )
    public val image: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.DeeplinkActionData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 4
    )
    public val deeplink: DeeplinkActionData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 5
    )
    public val item_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<IndexItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = REPEATED,
      schemaIndex = 2
    )
    // Each keyword is written under its own tag 3 entry, and decode appends them in wire order.
    public val keywords: List<String> = immutableCopyOf("keywords", keywords)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Field-by-field equality that also requires identical unknownFields.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IndexItem) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (description != other.description) return false
      if (keywords != other.keywords) return false
      if (image != other.image) return false
      if (deeplink != other.deeplink) return false
      if (item_id != other.item_id) return false
      return true
    }

    // Cached in the same way as the outer hashCode, with null deeplink contributing 0.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + description.hashCode()
        result = result * 37 + keywords.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + (deeplink?.hashCode() ?: 0)
        result = result * 37 + item_id.hashCode()
        hashCode = result
      }
      return result
    }

    // String values go through sanitize before printing; keywords appear only when the list is
    // non-empty and deeplink only when it is set.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """title=${sanitize(title)}"""
      result += """description=${sanitize(description)}"""
      if (keywords.isNotEmpty()) result += """keywords=${sanitize(keywords)}"""
      result += """image=${sanitize(image)}"""
      if (deeplink != null) result += """deeplink=$deeplink"""
      result += """item_id=${sanitize(item_id)}"""
      return result.joinToString(prefix = "IndexItem{", separator = ", ", postfix = "}")
    }

    // Returns a new IndexItem with any named fields replaced; the keywords list passes through
    // immutableCopyOf again.
    public fun copy(
      title: String = this.title,
      description: String = this.description,
      keywords: List<String> = this.keywords,
      image: String = this.image,
      deeplink: DeeplinkActionData? = this.deeplink,
      item_id: String = this.item_id,
      unknownFields: ByteString = this.unknownFields
    ): IndexItem = IndexItem(title, description, keywords, image, deeplink, item_id, unknownFields)

    public companion object {
      // The adapter is declared as length-delimited proto3 and carries the type URL and source
      // proto path used to identify this message.
      @JvmField
      public val ADAPTER: ProtoAdapter<IndexItem> = object : ProtoAdapter<IndexItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        IndexItem::class, 
        "type.googleapis.com/zomato.ed_snippets.SpotlightSearchIndexResponse.IndexItem", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size must match exactly what encode writes, so the same skip rules apply here: empty
        // strings and a null deeplink add nothing. The repeated keywords size is always added, and
        // an empty list contributes zero bytes.
        public override fun encodedSize(`value`: IndexItem): Int {
          var size = value.unknownFields.size
          if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.description)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.keywords)
          if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.image)
          if (value.deeplink != null) size += DeeplinkActionData.ADAPTER.encodedSizeWithTag(5,
              value.deeplink)
          if (value.item_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.item_id)
          return size
        }

        // Writes fields in ascending tag order from 1 to 6, then appends the preserved unknown
        // bytes at the end.
        public override fun encode(writer: ProtoWriter, `value`: IndexItem): Unit {
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
          if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.keywords)
          if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image)
          if (value.deeplink != null) DeeplinkActionData.ADAPTER.encodeWithTag(writer, 5,
              value.deeplink)
          if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.item_id)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from back to front, so the steps run in the opposite
        // order: unknown bytes first, then tag 6 down to 1. The resulting bytes have the same
        // layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: IndexItem): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.item_id)
          if (value.deeplink != null) DeeplinkActionData.ADAPTER.encodeWithTag(writer, 5,
              value.deeplink)
          if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.keywords)
          if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        }

        // Locals start at their defaults, so a tag that never appears leaves its field empty or
        // null. A repeated scalar tag such as 1 simply overwrites, so the last occurrence wins;
        // tag 3 appends on each occurrence instead.
        public override fun decode(reader: ProtoReader): IndexItem {
          var title: String = ""
          var description: String = ""
          val keywords = mutableListOf<String>()
          var image: String = ""
          var deeplink: DeeplinkActionData? = null
          var item_id: String = ""
          // forEachTag loops over every field in the message and returns the bytes of tags routed
          // to readUnknownField, which become the new instance's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = ProtoAdapter.STRING.decode(reader)
              2 -> description = ProtoAdapter.STRING.decode(reader)
              3 -> keywords.add(ProtoAdapter.STRING.decode(reader))
              4 -> image = ProtoAdapter.STRING.decode(reader)
              5 -> deeplink = DeeplinkActionData.ADAPTER.decode(reader)
              6 -> item_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IndexItem(
            title = title,
            description = description,
            keywords = keywords,
            image = image,
            deeplink = deeplink,
            item_id = item_id,
            unknownFields = unknownFields
          )
        }

        // Drops unknown fields and redacts the nested deeplink through its own adapter; the string
        // fields and keywords are kept as they are.
        public override fun redact(`value`: IndexItem): IndexItem = value.copy(
          deeplink = value.deeplink?.let(DeeplinkActionData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support is derived from ADAPTER, so a parcelled IndexItem carries its protobuf
      // encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<IndexItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the outer adapter and Parcelable creator, mirroring the nested companion.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSearchIndexResponse> = object :
        ProtoAdapter<SpotlightSearchIndexResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpotlightSearchIndexResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.SpotlightSearchIndexResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // next_indexing_time is counted only when non-zero. For example, 300 costs one key byte for
      // tag 2 plus a two-byte varint, adding 3 bytes; a negative value is encoded as a 10-byte
      // int32 varint.
      public override fun encodedSize(`value`: SpotlightSearchIndexResponse): Int {
        var size = value.unknownFields.size
        // Each item adds its own tag and length prefix; an empty list adds nothing.
        size += IndexItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.index_items)
        if (value.next_indexing_time != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.next_indexing_time)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      // Ascending tag order, then unknown bytes, matching the byte count computed by encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: SpotlightSearchIndexResponse): Unit {
        IndexItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.index_items)
        if (value.next_indexing_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.next_indexing_time)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The mirror image of the forward encode: unknown bytes first, then tag 4 down to 1,
      // producing the same final layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSearchIndexResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.next_indexing_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.next_indexing_time)
        IndexItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.index_items)
      }

      // Nested messages are decoded by their own adapters inside the length-delimited field. A
      // second status or api_common_data field replaces the earlier one rather than being merged
      // with it.
      public override fun decode(reader: ProtoReader): SpotlightSearchIndexResponse {
        val index_items = mutableListOf<IndexItem>()
        var next_indexing_time: Int = 0
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 occurrence decodes one complete IndexItem and appends it, keeping the
            // wire order of the items.
            1 -> index_items.add(IndexItem.ADAPTER.decode(reader))
            2 -> next_indexing_time = ProtoAdapter.INT32.decode(reader)
            3 -> status = ApiStatus.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpotlightSearchIndexResponse(
          index_items = index_items,
          next_indexing_time = next_indexing_time,
          status = status,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: redactElements applies IndexItem.ADAPTER.redact to every item, the two
      // optional messages are redacted through their adapters when present, and unknown fields are
      // cleared. next_indexing_time is copied unchanged.
      public override fun redact(`value`: SpotlightSearchIndexResponse):
          SpotlightSearchIndexResponse = value.copy(
        index_items = value.index_items.redactElements(IndexItem.ADAPTER),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from the outer ADAPTER, so writing to a Parcel serialises the whole message tree
     * through the same encode path.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSearchIndexResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serialization version constant kept private to the companion.
     */
    private const val serialVersionUID: Long = 0L
  }
}
