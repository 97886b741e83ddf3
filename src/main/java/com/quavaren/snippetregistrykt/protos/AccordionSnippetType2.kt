/*
 * Models an accordion snippet as immutable protocol-buffer messages: the outer message holds a
 * list of Item entries, and each Item holds optional titles, a click action, identity, common data
 * and a list of BottomContainerItem rows. Each class's companion ADAPTER does the wire work, and
 * the adapters nest: decoding the outer message calls Item's adapter, which calls
 * BottomContainerItem's. Bytes under tags a class does not know are kept in unknownFields and
 * written back on encode, so a decode–encode round trip keeps them. CREATOR lets each message
 * cross Parcelable boundaries by way of its adapter.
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
import okio.ByteString

/**
 * Top-level message. Its only content field is the repeated items list under tag 1; everything
 * else read from the wire lands in unknownFields.
 */
class AccordionSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AccordionSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter string uses ${'$'} to put a literal dollar sign into the nested class's binary
   * name, so reflection can find Item's ADAPTER from this annotation.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The caller's list is copied into an immutable list, so later changes to the caller's list do
   * not show through in this message.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * This always throws; to make a changed message, call copy with named arguments instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https:"
      + "//square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The unknown bytes take part in equality, so two messages with equal items but different
   * preserved unknown fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccordionSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
   * message whose real hash is 0 is recomputed on every call but still gives the same value. With
   * unknown hash u and list hash i, the result is u*37 + i, with Int overflow wrapping.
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
   * An empty items list is left out, so a message with no items prints as AccordionSnippetType2{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "AccordionSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; the constructor copies the list again.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      AccordionSnippetType2 = AccordionSnippetType2(items, unknownFields)

  public companion object {
    // The constructor passes this ADAPTER to its superclass, so every instance encodes, decodes
    // and parcels through this one object.
    @JvmField
    public val ADAPTER: ProtoAdapter<AccordionSnippetType2> = object :
        ProtoAdapter<AccordionSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccordionSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is the preserved unknown bytes plus each item encoded with tag 1 and its length
      // prefix. An empty list adds 0. This must agree with what encode writes.
      public override fun encodedSize(`value`: AccordionSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Fields are written first and unknown bytes last, so unknown fields come back after the
      // known ones.
      public override fun encode(writer: ProtoWriter, `value`: AccordionSnippetType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in mirror order:
      // unknown bytes first, then items. The final bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: AccordionSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag reads fields until this message's end and returns the bytes that
      // readUnknownField gathered. Each tag-1 field appends one Item, so wire order and duplicates
      // are kept.
      public override fun decode(reader: ProtoReader): AccordionSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each Item's nested fields are parsed here by Item.ADAPTER.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AccordionSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item goes through Item.ADAPTER.redact, and the unknown bytes are replaced with empty
      // ones. Nothing at this level is removed outright.
      public override fun redact(`value`: AccordionSnippetType2): AccordionSnippetType2 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The creator rebuilds a message from a parcel using ADAPTER, so parceling uses the same bytes
    // as encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<AccordionSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One accordion entry. Each singular field is nullable with the OMIT_IDENTITY label: null means
   * absent and is neither written nor printed. The adapters handle no tag 5, so a tag-5 field on
   * the wire ends up in unknownFields.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val right_title: Text? = null,
    bottom_container: List<BottomContainerItem> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * This field is declared in the body rather than the constructor so it can hold an immutable
     * copy. Its schemaIndex of 2 puts it between right_title and click_action in schema order.
     */
    @field:WireField(
      tag = 3,
      adapter =
          "com.quavaren.snippetregistrykt.protos.AccordionSnippetType2${'$'}Item${'$'}BottomContainerItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
    )
    /**
     * The caller's list is copied, so the caller's later changes do not reach this Item.
     */
    public val bottom_container: List<BottomContainerItem> =
        immutableCopyOf("bottom_container", bottom_container)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see"
        + " https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Nested messages are compared with their own equals, and the list is compared element by
     * element in order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_title != other.right_title) return false
      if (bottom_container != other.bottom_container) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * A null field adds 0. With every singular field null, unknown hash u and list hash b, the
     * steps give u*37^6 + b*37^3, with Int overflow wrapping. The result is cached in hashCode as
     * in the outer class.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + bottom_container.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields and an empty bottom_container are left out, so an Item with nothing set prints
     * Item{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (right_title != null) result += """right_title=$right_title"""
      if (bottom_container.isNotEmpty()) result += """bottom_container=$bottom_container"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Fields left out keep their current values; the new Item copies bottom_container again.
     */
    public fun copy(
      title: Text? = this.title,
      right_title: Text? = this.right_title,
      bottom_container: List<BottomContainerItem> = this.bottom_container,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(title, right_title, bottom_container, click_action, identity,
        snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each non-null field adds its tagged size, and the repeated field adds its elements'
        // sizes. Writers rely on this matching encode exactly.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.right_title)
          size += BottomContainerItem.ADAPTER.asRepeated().encodedSizeWithTag(3,
              value.bottom_container)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
              value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order 1, 2, 3, 4, 6, 7, followed by the preserved
        // unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          BottomContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bottom_container)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // This is the mirror of the forward encode: unknown bytes first, then tags 7 down to 1.
        // Because the reverse writer builds from the end, the output has the same byte order as
        // the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          BottomContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bottom_container)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Fields not present on the wire stay null and the list stays empty.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_title: Text? = null
          val bottom_container = mutableListOf<BottomContainerItem>()
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          // If a singular tag appears more than once, each read overwrites the last, so the last
          // one wins. Tag 3 appends instead of overwriting.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_title = Text.ADAPTER.decode(reader)
              3 -> bottom_container.add(BottomContainerItem.ADAPTER.decode(reader))
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            right_title = right_title,
            bottom_container = bottom_container,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each non-null nested message is redacted by its own adapter, null stays null, list
        // elements go through BottomContainerItem.ADAPTER, and unknown bytes are dropped.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          bottom_container =
              value.bottom_container.redactElements(BottomContainerItem.ADAPTER),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // This creator parcels through Item.ADAPTER, the same bytes as encode.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * One row in an entry's bottom container, with two optional titles under tags 1 and 2. Any
     * other tag is kept in unknownFields.
     */
    public class BottomContainerItem(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      public val right_title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BottomContainerItem, Nothing>(ADAPTER, unknownFields) {
      /**
       * This always throws; use copy instead.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see"
          + " https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equality takes in the unknown bytes as well as both titles.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainerItem) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (right_title != other.right_title) return false
        return true
      }

      /**
       * With both titles null and unknown hash u, the result is u*37*37, which is 1369u. The value
       * is cached after the first call unless it comes out as 0.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (right_title?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * A row with neither title prints BottomContainerItem{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (right_title != null) result += """right_title=$right_title"""
        return result.joinToString(prefix = "BottomContainerItem{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        right_title: Text? = this.right_title,
        unknownFields: ByteString = this.unknownFields
      ): BottomContainerItem = BottomContainerItem(title, right_title, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerItem> = object : ProtoAdapter<BottomContainerItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainerItem::class, 
          "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType2.Item.BottomContainerItem", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Only non-null titles add to the size, plus the unknown bytes. A row with nothing set
          // and no unknown bytes has size 0.
          public override fun encodedSize(`value`: BottomContainerItem): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(2,
                value.right_title)
            return size
          }

          // Tag 1 is written before tag 2, and unknown bytes go last.
          public override fun encode(writer: ProtoWriter, `value`: BottomContainerItem) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
            writer.writeBytes(value.unknownFields)
          }

          // This reverses the forward order so the reverse writer ends with the same bytes.
          public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainerItem) {
            writer.writeBytes(value.unknownFields)
            if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A repeated tag overwrites the earlier value, and other tags are kept as unknown bytes.
          public override fun decode(reader: ProtoReader): BottomContainerItem {
            var title: Text? = null
            var right_title: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> right_title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainerItem(
              title = title,
              right_title = right_title,
              unknownFields = unknownFields
            )
          }

          // Both titles are redacted through Text.ADAPTER when present, and unknown bytes are
          // dropped.
          public override fun redact(`value`: BottomContainerItem): BottomContainerItem =
              value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            right_title = value.right_title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // The creator rebuilds rows from parcels through this class's ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainerItem> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
