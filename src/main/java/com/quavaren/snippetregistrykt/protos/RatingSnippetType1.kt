/*
 * Models a rating snippet as an ordered list of items, each item holding optional identity, click
 * action, title, rating bar and common snippet data, and converts both levels to and from protobuf
 * bytes. Each class keeps a companion ADAPTER that sizes, encodes, decodes and redacts it, and the
 * outer adapter hands every list element to Item.ADAPTER. Field numbers the code does not know are
 * kept in unknownFields on decode and written back on encode, so re-encoding does not lose them.
 * CREATOR lets either message pass through an Android Parcel using the same adapter, and instances
 * are changed only by making new ones with copy.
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
 * Immutable message whose only known field is the repeated items list, field number 1.
 */
public class RatingSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RatingSnippetType1, Nothing>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf, so this field cannot be used to change the list it holds.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers, so copy is the way to derive a changed
   * message.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Every argument defaults to the current value, so copy(items = emptyList()) keeps unknownFields
   * and changes only the list.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      RatingSnippetType1 = RatingSnippetType1(items, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same items but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode holds 0 until the first call and then caches the value. With unknownFields
   * hashing to 3 and items to 5, the result is 3 * 37 + 5 = 116. A value that truly works out to 0
   * is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list adds nothing, so a message with no items prints as RatingSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "RatingSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Every field is nullable, and null means the field is absent and is not written. Known field
   * numbers are 1, 2, 4, 5 and 6. A field 3 in the input is kept only as unknown bytes.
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
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.RatingBarData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val rating_bar_data: RatingBarData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Same default-to-current pattern as the outer copy, and redact relies on it to replace the
     * fields it clears.
     */
    public fun copy(
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      title: Text? = this.title,
      rating_bar_data: RatingBarData? = this.rating_bar_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(identity, click_action, title, rating_bar_data, snippet_common_data, unknownFields)

    /**
     * Compares unknownFields first, then each field in declaration order, and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (title != other.title) return false
      if (rating_bar_data != other.rating_bar_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Folds fields in declaration order with multiplier 37, counting a null field as 0. For
     * example, unknownFields hashing to 1 with only identity set, hashing to 2, gives
     * ((((1*37+2)*37)*37)*37)*37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (rating_bar_data?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, so an item with just a title prints as Item{title=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (title != null) result += """title=$title"""
      if (rating_bar_data != null) result += """rating_bar_data=$rating_bar_data"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Length-delimited proto3 adapter, which is also used when an Item is nested as a field of
       * another message.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.RatingSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must add up to exactly the bytes that encode writes. A null field's encodedSizeWithTag
        // adds 0, matching encode, which skips it.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          size += RatingBarData.ADAPTER.encodedSizeWithTag(5, value.rating_bar_data)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Writes fields in ascending field-number order, then appends the retained unknown bytes
        // unchanged.
        override fun encode(writer: ProtoWriter, value: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          RatingBarData.ADAPTER.encodeWithTag(writer, 5, value.rating_bar_data)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end toward the start, so these calls run
        // in the opposite order to produce the same layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          RatingBarData.ADAPTER.encodeWithTag(writer, 5, value.rating_bar_data)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Starts with every field null and reads tags until the message ends. If a field number
        // appears twice, the later value replaces the earlier one. Unrecognised tags go to
        // readUnknownField and are returned by forEachTag as unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var title: Text? = null
          var rating_bar_data: RatingBarData? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> rating_bar_data = RatingBarData.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            click_action = click_action,
            title = title,
            rating_bar_data = rating_bar_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each non-null nested message with its own adapter and drops unknownFields,
        // because their contents cannot be checked.
        override fun redact(value: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          rating_bar_data = value.rating_bar_data?.let(RatingBarData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support reads and writes through ADAPTER, so the parcel holds the same protobuf
       * bytes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serialization version for the message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RatingSnippetType1> = object :
        ProtoAdapter<RatingSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.RatingSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated gives each element its own tag-1 length-delimited record, so the size is the
      // sum of the per-item records plus the unknown bytes. An empty list adds 0.
      override fun encodedSize(value: RatingSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, and that order is restored on decode.
      override fun encode(writer: ProtoWriter, value: RatingSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first here because the reverse writer places them last in the
      // output.
      override fun encode(writer: ReverseProtoWriter, value: RatingSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, so the input order is kept. Input without tag
      // 1 yields an empty list, never null.
      override fun decode(reader: ProtoReader): RatingSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RatingSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every element through Item.ADAPTER and drops the outer unknown bytes. Items keep
      // their positions in the list.
      override fun redact(value: RatingSnippetType1): RatingSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the whole snippet, items included, be placed in a Parcel as protobuf bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RatingSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
