/*
 * Defines an immutable proto3 message made of a repeated list of Item entries, with Item and
 * RatingItemData as nested messages. Each of the three classes pairs a Wire ProtoAdapter in its
 * companion with a Parcelable CREATOR built from that adapter. Decoding goes top-down: the outer
 * adapter hands each tag 1 payload to Item.ADAPTER, which sends its tags to the Identity,
 * SnippetCommonData, Text, ClickAction, INT32 and RatingItemData adapters. Encoding takes the same
 * path through either encode overload, and encodedSize must match the bytes encode writes.
 * Unrecognized tags are kept as unknownFields, so they survive a decode-then-encode round trip;
 * redact drops them.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Both constructor parameters have defaults, so StarSnippetType2() is the empty message, which
 * encodes to zero bytes.
 */
public class StarSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StarSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * In the adapter string, ${'$'} yields a literal dollar sign, which forms the JVM binary name of
   * the nested Item class that Wire resolves by reflection.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf under the field name "items", so the exposed
   * property is not meant to be mutated.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Preserved unknown bytes take part in equality, so two messages with equal items but different
   * unknownFields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StarSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means it has not been computed
   * yet. A message whose hash really is 0 therefore recomputes it on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty fields are left out, so a message with no items prints as "StarSnippetType2{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "StarSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * This always throws, so copy is the only way to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep the current values. For example, copy(items = emptyList()) keeps the
   * existing unknownFields.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      StarSnippetType2 = StarSnippetType2(items, unknownFields)

  /**
   * Fields 1 to 4 are nullable messages that are written only when non-null. Rating (tag 6) is
   * written only when it is not 0. The two repeated fields arrive as plain parameters and become
   * properties in the body.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    rating_action_list: List<ClickAction> = emptyList(),
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val rating: Int = 0,
    rating_item_data: List<RatingItemData> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Tag 5 repeats, with one ClickAction per occurrence on the wire.
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4,
    )
    // Wrapped by immutableCopyOf just as items is in the outer class.
    public val rating_action_list: List<ClickAction> = immutableCopyOf("rating_action_list",
        rating_action_list)

    // Tag 7 repeats, holding nested RatingItemData messages.
    @field:WireField(
      tag = 7,
      adapter =
          "com.quavaren.snippetregistrykt.protos.StarSnippetType2${'$'}RatingItemData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 6,
    )
    public val rating_item_data: List<RatingItemData> = immutableCopyOf("rating_item_data",
        rating_item_data)

    // Every field takes part, and a null field equals only a null field.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (click_action != other.click_action) return false
      if (rating_action_list != other.rating_action_list) return false
      if (rating != other.rating) return false
      if (rating_item_data != other.rating_item_data) return false
      return true
    }

    // Each field folds in with multiplier 37, and a null message field contributes 0. The result
    // is cached after the first nonzero computation, which is sound only because all fields are
    // vals.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + rating_action_list.hashCode()
        result = result * 37 + rating.hashCode()
        result = result * 37 + rating_item_data.hashCode()
        hashCode = result
      }
      return result
    }

    // Rating is printed even when it is 0, while null or empty fields are skipped, so Item()
    // prints "Item{rating=0}".
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (click_action != null) result += """click_action=$click_action"""
      if (rating_action_list.isNotEmpty()) result += """rating_action_list=$rating_action_list"""
      result += """rating=$rating"""
      if (rating_item_data.isNotEmpty()) result += """rating_item_data=$rating_item_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // This always throws, as in the outer class.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Defaults copy every current field, so callers name only the fields they want to change.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      click_action: ClickAction? = this.click_action,
      rating_action_list: List<ClickAction> = this.rating_action_list,
      rating: Int = this.rating,
      rating_item_data: List<RatingItemData> = this.rating_item_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, click_action, rating_action_list, rating,
        rating_item_data, unknownFields)

    // The serialVersionUID of 0L is shared by the three companions in this file.
    public companion object {
      private const val serialVersionUID: Long = 0L

      // The adapter declares a length-delimited encoding, the type URL, proto3 syntax and the
      // source proto path. Nested-field adapters refer to it by the name Item#ADAPTER.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.StarSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Starts from the raw unknown bytes and adds the tag, length and payload of each present
        // field. Empty repeated lists add nothing. For example, rating = 5 adds 2 bytes: one tag
        // byte for field 6 as a varint and one byte for 5.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
              value.click_action)
          size += ClickAction.ADAPTER.asRepeated().encodedSizeWithTag(5, value.rating_action_list)
          // Skipping 0 mirrors the proto3 default, so decoding an absent tag 6 gives the same
          // value back. A negative rating is written as a 10-byte varint, so -1 adds 11 bytes.
          if (value.rating != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.rating)
          size += RatingItemData.ADAPTER.asRepeated().encodedSizeWithTag(7, value.rating_item_data)
          return size
        }

        // Fields are written in ascending tag order, and the preserved unknown bytes are appended
        // last.
        public override fun encode(writer: ProtoWriter, `value`: Item): Unit {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rating_action_list)
          if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.rating)
          RatingItemData.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.rating_item_data)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end, so these calls run in the opposite
        // order of the forward encode to produce the same byte layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item): Unit {
          writer.writeBytes(value.unknownFields)
          RatingItemData.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.rating_item_data)
          if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.rating)
          ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rating_action_list)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Locals start at the proto3 defaults, so tags missing from the input leave null, 0 or
        // empty lists. forEachTag loops over each tag and returns the bytes captured by
        // readUnknownField.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var click_action: ClickAction? = null
          val rating_action_list = mutableListOf<ClickAction>()
          var rating: Int = 0
          val rating_item_data = mutableListOf<RatingItemData>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated occurrence of a singular message tag replaces the earlier value,
              // because each branch assigns rather than merges.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              // Repeated tags append in wire order, so element order is preserved.
              5 -> rating_action_list.add(ClickAction.ADAPTER.decode(reader))
              // INT32 decodes the varint as an Int. A later tag 6 overwrites an earlier one.
              6 -> rating = ProtoAdapter.INT32.decode(reader)
              7 -> rating_item_data.add(RatingItemData.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The collected lists are passed to the constructor, which wraps them with
          // immutableCopyOf.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            click_action = click_action,
            rating_action_list = rating_action_list,
            rating = rating,
            rating_item_data = rating_item_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters, and lists are redacted element
        // by element. Rating passes through unchanged, and the unknown bytes are cleared.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          rating_action_list = value.rating_action_list.redactElements(ClickAction.ADAPTER),
          rating_item_data = value.rating_item_data.redactElements(RatingItemData.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parceling goes through ADAPTER, so it writes and reads the same bytes as encode and
      // decode.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Holds two optional message fields, each written only when non-null.
   */
  public class RatingItemData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RatingItemData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Compares the unknown bytes first, then both message fields.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RatingItemData) return false
      if (unknownFields != other.unknownFields) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Uses the same cached scheme as Item, where 0 means not yet computed.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * An instance with both fields null prints as "RatingItemData{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "RatingItemData{", separator = ", ", postfix = "}")
    }

    /**
     * This always throws, so use copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Omitted arguments keep the current values.
     */
    public fun copy(
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): RatingItemData = RatingItemData(click_action, snippet_common_data, unknownFields)

    public companion object {
      private const val serialVersionUID: Long = 0L

      // The adapter named by the tag 7 annotation on Item.
      @JvmField
      public val ADAPTER: ProtoAdapter<RatingItemData> = object : ProtoAdapter<RatingItemData>(
        FieldEncoding.LENGTH_DELIMITED,
        RatingItemData::class,
        "type.googleapis.com/zomato.ed_snippets.StarSnippetType2.RatingItemData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // An instance with both fields null and no unknown bytes sizes to 0, so as an element of
        // tag 7 it costs 2 bytes: the tag and a zero length.
        public override fun encodedSize(`value`: RatingItemData): Int {
          var size = value.unknownFields.size
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1,
              value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          return size
        }

        // Writes tag 1 before tag 2, then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: RatingItemData): Unit {
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in reverse of the forward overload so the output bytes match.
        public override fun encode(writer: ReverseProtoWriter, `value`: RatingItemData): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
              value.click_action)
        }

        // A later occurrence of either tag overwrites the earlier value, and unrecognized tags are
        // kept as unknownFields.
        public override fun decode(reader: ProtoReader): RatingItemData {
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> click_action = ClickAction.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RatingItemData(
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Both nested messages are redacted by their own adapters, and the unknown bytes are
        // dropped.
        public override fun redact(`value`: RatingItemData): RatingItemData = value.copy(
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Builds the Parcelable creator from this adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<RatingItemData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The outer companion's ADAPTER is the entry point for decoding a whole StarSnippetType2 from
   * bytes.
   */
  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * This adapter encodes only the repeated tag 1, handing each element to Item.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<StarSnippetType2> = object : ProtoAdapter<StarSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      StarSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.StarSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each item costs its tag, its length prefix and its body. For example, one empty Item adds
      // 2 bytes: the tag byte for field 1 and a zero length.
      public override fun encodedSize(`value`: StarSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes the items in list order before the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: StarSnippetType2): Unit {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes first so they end up last in the output, matching the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: StarSnippetType2): Unit {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 occurrence decodes into a new Item that is appended in wire order.
      public override fun decode(reader: ProtoReader): StarSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StarSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each Item is redacted through Item.ADAPTER, and the unknown bytes are cleared.
      public override fun redact(`value`: StarSnippetType2): StarSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support reuses ADAPTER for the outer message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StarSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
