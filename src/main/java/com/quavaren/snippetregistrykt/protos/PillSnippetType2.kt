/*
 * Wire protocol-buffer message that holds an ordered list of pill entries. Each entry is an Item
 * with an optional identity, an optional title, a selection flag, styling for the selected and
 * unselected states, and an optional click action. Both classes are immutable, and copy() returns
 * a new instance instead of changing the current one. PillSnippetType2.ADAPTER encodes and decodes
 * each list element through Item.ADAPTER, which passes its nested fields to the Identity, Text,
 * PillStateConfig and ClickAction adapters. Tags the decoder does not recognise are kept in
 * unknownFields and written back on encode, and each class's CREATOR parcels through its adapter.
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
 * The items constructor parameter is not stored directly; it is assigned through the field below.
 * Equality and hashing include unknownFields, so two messages with the same items but different
 * unrecognised bytes are not equal.
 */
public class PillSnippetType2(
  items: List<PillSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf rather than kept as the raw parameter, so the
   * exposed list is read-only. The "items" string labels this field in that helper's checks.
   */
  public val items: List<PillSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so callers must build changed messages with copy(). HIDDEN deprecation
   * keeps it out of Kotlin callers' view.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List equality is ordered and element-wise, so the same items in a different order make two
   * messages unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not yet computed". A value whose hash
   * really is 0 is recomputed on every call, which still returns the right result. Caching is
   * sound only because the fields never change. For example, unknownFields hash h and items hash i
   * give h*37+i.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the output, so an empty message prints as PillSnippetType2{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "PillSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. A new list passed here goes through the constructor
   * and is wrapped as read-only again.
   */
  public fun copy(
    items: List<PillSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): PillSnippetType2 = PillSnippetType2(items, unknownFields)

  /**
   * Under proto3, an absent nested message decodes to null. is_selected is OMIT_IDENTITY, so false
   * is never written and cannot be told apart from an absent field.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.PillStateConfig#ADAPTER",
      schemaIndex = 3,
    )
    public val selected_state: PillStateConfig? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.PillStateConfig#ADAPTER",
      schemaIndex = 4,
    )
    public val unselected_state: PillStateConfig? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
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
      if (identity != other.identity) return false
      if (title != other.title) return false
      if (is_selected != other.is_selected) return false
      if (selected_state != other.selected_state) return false
      if (unselected_state != other.unselected_state) return false
      if (click_action != other.click_action) return false
      return true
    }

    // Seven parts are folded with the multiplier 37, and each null field contributes 0. Field
    // order matters, so title and identity swapped between two items give different hashes.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (selected_state?.hashCode() ?: 0)
        result = result * 37 + (unselected_state?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (title != null) result += """title=$title"""
      // is_selected is always printed, even when false, unlike the nullable fields, which appear
      // only when set.
      result += """is_selected=$is_selected"""
      if (selected_state != null) result += """selected_state=$selected_state"""
      if (unselected_state != null) result += """unselected_state=$unselected_state"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      identity: Identity? = this.identity,
      title: Text? = this.title,
      is_selected: Boolean = this.is_selected,
      selected_state: PillStateConfig? = this.selected_state,
      unselected_state: PillStateConfig? = this.unselected_state,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, title, is_selected, selected_state, unselected_state, click_action, unknownFields)

    public companion object {
      // A length-delimited proto3 adapter registered under this type URL and schema file. Item
      // messages are written, read, sized and redacted through it.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.PillSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size must match exactly what encode writes, because a parent uses it as this
        // message's length prefix, so the skip conditions here and in encode must stay identical.
        // For example, an Item with only is_selected=true is 2 bytes: a 1-byte key for tag 3 plus
        // a 1-byte varint 1.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_selected)
          if (value.selected_state != null) size += PillStateConfig.ADAPTER.encodedSizeWithTag(4, value.selected_state)
          if (value.unselected_state != null) size += PillStateConfig.ADAPTER.encodedSizeWithTag(5, value.unselected_state)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          return size
        }

        // Known fields are written in ascending tag order, and the captured unknown bytes are
        // written last.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_selected)
          if (value.selected_state != null) PillStateConfig.ADAPTER.encodeWithTag(writer, 4, value.selected_state)
          if (value.unselected_state != null) PillStateConfig.ADAPTER.encodeWithTag(writer, 5, value.unselected_state)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          if (value.unselected_state != null) PillStateConfig.ADAPTER.encodeWithTag(writer, 5, value.unselected_state)
          if (value.selected_state != null) PillStateConfig.ADAPTER.encodeWithTag(writer, 4, value.selected_state)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_selected)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Locals start at the constructor defaults, so a field that is missing from the input
        // decodes to null or false. If a tag appears more than once, the later value replaces the
        // earlier one, because each case is a plain assignment.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var title: Text? = null
          var is_selected: Boolean = false
          var selected_state: PillStateConfig? = null
          var unselected_state: PillStateConfig? = null
          var click_action: ClickAction? = null
          // forEachTag reads tags until this message's bytes run out and returns whatever
          // readUnknownField captured. An unrecognised tag such as 7 is therefore kept rather than
          // dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              4 -> selected_state = PillStateConfig.ADAPTER.decode(reader)
              5 -> unselected_state = PillStateConfig.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            title = title,
            is_selected = is_selected,
            selected_state = selected_state,
            unselected_state = unselected_state,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          selected_state = value.selected_state?.let(PillStateConfig.ADAPTER::redact),
          unselected_state = value.unselected_state?.let(PillStateConfig.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // A fixed value for Java serialization of this class.
      private const val serialVersionUID: Long = 0L

      // The Parcelable creator is built on ADAPTER, so an Item sent through a Parcel travels as
      // its protobuf encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * A length-delimited proto3 adapter for the top-level message. It delegates each list element
     * to Item.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PillSnippetType2> = object : ProtoAdapter<PillSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      PillSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.PillSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: PillSnippetType2): Int {
        var size = value.unknownFields.size
        // The repeated adapter sums a key, a length prefix and a body for each item. An empty list
        // contributes 0 bytes.
        size += PillSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PillSnippetType2) {
        // Each item is written as its own tag-1 record, in list order. Message fields cannot be
        // packed.
        PillSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: PillSnippetType2) {
        writer.writeBytes(value.unknownFields)
        PillSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): PillSnippetType2 {
        val items = mutableListOf<PillSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item, so the list keeps the order in which records
            // appear in the bytes. The mutable list is wrapped as read-only again by the
            // constructor.
            1 -> items.add(PillSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PillSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: PillSnippetType2): PillSnippetType2 = value.copy(
        items = value.items.redactElements(PillSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Parcelable creator round-trips the whole message, items included, through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PillSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
