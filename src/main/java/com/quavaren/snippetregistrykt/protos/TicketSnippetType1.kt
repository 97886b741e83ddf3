/*
 * Defines a protocol buffer message that holds an ordered list of Item entries. Each Item carries
 * optional nested text, image, color and container messages, plus a float radius and an int64
 * timestamp. Every class pairs immutable fields with a companion ProtoAdapter that measures,
 * writes, reads and redacts it, and with a Parcelable CREATOR built on that adapter. Decoding runs
 * down the tree: the outer decoder hands each tag 1 record to Item's adapter, which calls the
 * BottomContainer, MiddleContainer, TextContainer and shared adapters for its tags. Fields with
 * tags no decoder knows are kept in unknownFields and written back after the known fields.
 * Instances are changed only through copy, because newBuilder always throws.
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
 * Top-level message with one repeated field. An empty list is the proto3 default, so a message
 * with no items and no unknown bytes encodes to zero bytes.
 */
public class TicketSnippetType1(
    items: List<com.quavaren.snippetregistrykt.protos.TicketSnippetType1.Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<com.quavaren.snippetregistrykt.protos.TicketSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 must stay the same as the number used in encodedSize, both encode overloads and decode
   * in the companion adapter. The adapter string names Item's adapter for reflective use by the
   * Wire runtime.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf, so readers of the message get a read-only list rather than the
   * caller's list, such as the mutable list that decode builds.
   */
  @JvmField
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError. To change a field, derive a new instance with copy.
   */
  @Deprecated(message =
      "Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both arguments default to the current values, so copy(items = newList) keeps the unrecognized
   * bytes. Those bytes are re-encoded unless they are cleared, as redact does.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TicketSnippetType1 = TicketSnippetType1(items, unknownFields)

  /**
   * Checks identity and type, then compares unrecognized bytes before items. Two messages with the
   * same items but different unknown fields are unequal. List equality is ordered and relies on
   * Item.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TicketSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. A message whose hash
   * really is 0 is recomputed on every call, which only costs time because the fields are
   * immutable. Example: if unknownFields hashes to h and items to 5, the result is 37*h + 5.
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
   * Only a non-empty list is printed. No items gives "TicketSnippetType1{}", and one item gives
   * "TicketSnippetType1{items=[Item{...}]}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TicketSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the outer list, with sixteen fields tagged 1 through 16: fourteen nullable
   * messages that are absent by default and two scalars with proto3 zero defaults. Under
   * OMIT_IDENTITY, a null message or a zero scalar is left off the wire. After decoding, an absent
   * field therefore looks the same as one explicitly set to its default.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val top_title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val image1: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    public val image2: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    public val title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    @JvmField
    public val separator: SeparatorData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    @JvmField
    public val bottom_container: BottomContainer? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    @JvmField
    public val identity: Identity? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    @JvmField
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    @JvmField
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    @JvmField
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    @JvmField
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    @JvmField
    public val corner_radius: Float = 0.0f,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 12,
    )
    @JvmField
    public val unlock_timestamp: Long = 0L,
    @field:WireField(
      tag = 14,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13,
    )
    @JvmField
    public val title2: Text? = null,
    @field:WireField(
      tag = 15,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 14,
    )
    @JvmField
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 16,
      adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}MiddleContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 15,
    )
    @JvmField
    public val middle_container: MiddleContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws. Item instances are changed only through copy.
    @Deprecated(message =
        "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so item.copy(title = t) changes only title.
    // Passing null for a message field removes it, and the adapter then writes nothing for that
    // tag.
    public fun copy(
      top_title: Text? = this.top_title,
      image1: Image? = this.image1,
      image2: Image? = this.image2,
      title: Text? = this.title,
      separator: SeparatorData? = this.separator,
      bottom_container: BottomContainer? = this.bottom_container,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      bg_color: Color? = this.bg_color,
      subtitle: Text? = this.subtitle,
      corner_radius: Float = this.corner_radius,
      unlock_timestamp: Long = this.unlock_timestamp,
      title2: Text? = this.title2,
      subtitle2: Text? = this.subtitle2,
      middle_container: MiddleContainer? = this.middle_container,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_title, image1, image2, title, separator, bottom_container, identity,
        click_action, snippet_common_data, bg_color, subtitle, corner_radius, unlock_timestamp,
        title2, subtitle2, middle_container, unknownFields)

    // Compares unknownFields first and then each field in tag order. Any single difference makes
    // the instances unequal, including a difference in a nested message such as bottom_container.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_title != other.top_title) return false
      if (image1 != other.image1) return false
      if (image2 != other.image2) return false
      if (title != other.title) return false
      if (separator != other.separator) return false
      if (bottom_container != other.bottom_container) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (bg_color != other.bg_color) return false
      if (subtitle != other.subtitle) return false
      // This uses IEEE float comparison, so a NaN radius never equals another NaN. An item holding
      // NaN equals only itself, through the identity check at the top.
      if (corner_radius != other.corner_radius) return false
      if (unlock_timestamp != other.unlock_timestamp) return false
      if (title2 != other.title2) return false
      if (subtitle2 != other.subtitle2) return false
      if (middle_container != other.middle_container) return false
      return true
    }

    // Combines unknownFields and all sixteen fields in tag order with multiplier 37, and an absent
    // message adds 0. The value is cached the same way as in the outer class. Reordering these
    // lines changes the numbers produced but keeps the hash consistent with equals for every field
    // except the float.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_title?.hashCode() ?: 0)
        result = result * 37 + (image1?.hashCode() ?: 0)
        result = result * 37 + (image2?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (separator?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + unlock_timestamp.hashCode()
        result = result * 37 + (title2?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (middle_container?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Message fields are printed only when present, but the two scalars are always printed. Item()
    // therefore gives "Item{corner_radius=0.0, unlock_timestamp=0}", and a decoded item always
    // shows both values.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_title != null) result += """top_title=$top_title"""
      if (image1 != null) result += """image1=$image1"""
      if (image2 != null) result += """image2=$image2"""
      if (title != null) result += """title=$title"""
      if (separator != null) result += """separator=$separator"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      result += """corner_radius=$corner_radius"""
      result += """unlock_timestamp=$unlock_timestamp"""
      if (title2 != null) result += """title2=$title2"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (middle_container != null) result += """middle_container=$middle_container"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Groups three TextContainer values: an optional top entry, a repeated middle list and an
    // optional bottom entry. Item holds it under tag 6.
    public class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}TextContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val top_container: TextContainer? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}TextContainer#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
      )
      @JvmField
      public val middle_container: List<TextContainer> = emptyList(),
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}TextContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      @JvmField
      public val bottom_container: TextContainer? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws. BottomContainer instances are changed only through copy.
       */
      @Deprecated(message =
          "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")
      override fun newBuilder(): Nothing = throw AssertionError(
          "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Defaults keep the current values. Replacing middle_container swaps the whole list; no
       * elements are merged.
       */
      public fun copy(
        top_container: TextContainer? = this.top_container,
        middle_container: List<TextContainer> = this.middle_container,
        bottom_container: TextContainer? = this.bottom_container,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(top_container, middle_container, bottom_container,
          unknownFields)

      /**
       * The middle list is compared element by element in order, so the same entries in a
       * different order are unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (top_container != other.top_container) return false
        if (middle_container != other.middle_container) return false
        if (bottom_container != other.bottom_container) return false
        return true
      }

      /**
       * The list's own hash is used, so it depends on element order, matching equals. The value is
       * cached in super.hashCode with 0 as the not-computed marker.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (top_container?.hashCode() ?: 0)
          result = result * 37 + middle_container.hashCode()
          result = result * 37 + (bottom_container?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * A container with no fields set prints "BottomContainer{}". An empty middle list is
       * omitted, just like a null field.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (top_container != null) result += """top_container=$top_container"""
        if (middle_container.isNotEmpty()) result += """middle_container=$middle_container"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      /**
       * The adapter is length-delimited. When nested under Item tag 6, a BottomContainer is
       * written as a key byte, a varint length and then the bytes that encode produces.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object :
            ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Must add up to exactly what encode writes, because a parent writes this number as the
          // length prefix before the body. Null fields add 0. Message lists are never packed, so
          // each middle entry adds its own key, length and body. Example: two entries with 3-byte
          // bodies add 2*(1+1+3) = 10.
          override fun encodedSize(value: BottomContainer): Int {
            var size = value.unknownFields.size
            size += TextContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
            size += TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.middle_container)
            size += TextContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
            return size
          }

          // Writes tags in ascending order, then appends the unrecognized bytes unchanged, so
          // unknown data always trails the known fields.
          override fun encode(writer: ProtoWriter, value: BottomContainer) {
            TextContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
            TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.middle_container)
            TextContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its output from the end toward the start. Writing
          // unknownFields first, then tags 3, 2 and 1, therefore produces the same byte order as
          // the forward encode.
          override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            TextContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
            TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.middle_container)
            TextContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          }

          // forEachTag reads fields until this message ends and returns the bytes of every field
          // passed to readUnknownField. A second tag 1 or tag 3 replaces the earlier value, and
          // each tag 2 appends, so wire order becomes list order. Empty input gives an instance
          // with nulls and an empty list.
          override fun decode(reader: ProtoReader): BottomContainer {
            var top_container: TextContainer? = null
            val middle_container = mutableListOf<TextContainer>()
            var bottom_container: TextContainer? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> top_container = TextContainer.ADAPTER.decode(reader)
                2 -> middle_container.add(TextContainer.ADAPTER.decode(reader))
                3 -> bottom_container = TextContainer.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              top_container = top_container,
              middle_container = middle_container,
              bottom_container = bottom_container,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted by their own adapters, the list element by element, and
          // unknownFields are dropped. No field at this level is marked redacted, so the only
          // change made here is removing unknown data.
          override fun redact(value: BottomContainer): BottomContainer = value.copy(
            top_container = value.top_container?.let(TextContainer.ADAPTER::redact),
            middle_container = value.middle_container.redactElements(TextContainer.ADAPTER),
            bottom_container = value.bottom_container?.let(TextContainer.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Builds a Parcelable factory from ADAPTER, so a parcel carries the protobuf bytes and is
         * read back through decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixes the Java serialization version at 0 for instances written through Java
         * serialization.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Holds an optional image, two optional texts, a color, a border and a double radius. Item
    // holds it under tag 16.
    public class MiddleContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val image: Image? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      @JvmField
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      @JvmField
      public val bg_color: Color? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      @JvmField
      public val border: Border? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
      )
      @JvmField
      public val corner_radius: Double = 0.0,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
      // Always throws. MiddleContainer instances are changed only through copy.
      @Deprecated(message =
          "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")
      override fun newBuilder(): Nothing = throw AssertionError(
          "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")

      // Defaults keep the current values. copy(corner_radius = 0.0) makes the adapter omit tag 6
      // on the next encode.
      public fun copy(
        image: Image? = this.image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        bg_color: Color? = this.bg_color,
        border: Border? = this.border,
        corner_radius: Double = this.corner_radius,
        unknownFields: ByteString = this.unknownFields,
      ): MiddleContainer = MiddleContainer(image, title, subtitle, bg_color, border, corner_radius,
          unknownFields)

      // corner_radius uses IEEE double comparison, so a NaN radius makes an instance unequal to
      // any other instance. The other fields use the nested messages' equals.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MiddleContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (bg_color != other.bg_color) return false
        if (border != other.border) return false
        if (corner_radius != other.corner_radius) return false
        return true
      }

      // Combines unknownFields and six fields with multiplier 37, with absent messages
      // contributing 0. The radius contributes through Double.hashCode.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          result = result * 37 + (border?.hashCode() ?: 0)
          result = result * 37 + corner_radius.hashCode()
          super.hashCode = result
        }
        return result
      }

      // The radius is always printed, so MiddleContainer() gives
      // "MiddleContainer{corner_radius=0.0}".
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (image != null) result += """image=$image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        if (border != null) result += """border=$border"""
        result += """corner_radius=$corner_radius"""
        return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
      }

      // Length-delimited adapter for MiddleContainer, used by Item for tag 16.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MiddleContainer> = object : ProtoAdapter<MiddleContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          MiddleContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item.MiddleContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // DOUBLE is a fixed 64-bit field. The key for tag 6 is (6<<3)|1 = 49, which fits in one
          // byte, so a written radius always costs 1 + 8 = 9 bytes.
          override fun encodedSize(value: MiddleContainer): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
            size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
            // The test uses Double.equals, which treats -0.0 as different from 0.0. A radius of
            // -0.0 is written (9 bytes), while 0.0 is omitted. The same test appears in both
            // encode overloads and must stay identical to keep the sizes correct.
            if (!value.corner_radius.equals(0.0)) {
              size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.corner_radius)
            }
            return size
          }

          // Writes tags 1 to 6 in order, then the unknown bytes. Null messages are skipped by
          // encodeWithTag, and a positive-zero radius by the test above.
          override fun encode(writer: ProtoWriter, value: MiddleContainer) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            Border.ADAPTER.encodeWithTag(writer, 5, value.border)
            if (!value.corner_radius.equals(0.0)) {
              ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
            }
            writer.writeBytes(value.unknownFields)
          }

          // Mirrors the forward encode in reverse: unknown bytes first, then tags 6 down to 1.
          // Because the writer fills backward, the final byte order matches the forward path.
          override fun encode(writer: ReverseProtoWriter, value: MiddleContainer) {
            writer.writeBytes(value.unknownFields)
            if (!value.corner_radius.equals(0.0)) {
              ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
            }
            Border.ADAPTER.encodeWithTag(writer, 5, value.border)
            Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          }

          // The radius starts at 0.0. If tag 6 is missing it stays 0.0, which matches the
          // encoder's omission, so 0.0 survives a round trip. A repeated tag replaces the earlier
          // value.
          override fun decode(reader: ProtoReader): MiddleContainer {
            var image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var bg_color: Color? = null
            var border: Border? = null
            var corner_radius: Double = 0.0
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                4 -> bg_color = Color.ADAPTER.decode(reader)
                5 -> border = Border.ADAPTER.decode(reader)
                6 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return MiddleContainer(
              image = image,
              title = title,
              subtitle = subtitle,
              bg_color = bg_color,
              border = border,
              corner_radius = corner_radius,
              unknownFields = unknownFields
            )
          }

          // copy keeps corner_radius by default, so redaction never changes the radius. Only
          // nested messages are passed to their adapters, and unknown bytes are cleared.
          override fun redact(value: MiddleContainer): MiddleContainer = value.copy(
            image = value.image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            border = value.border?.let(Border.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable factory backed by ADAPTER, so parcels use the protobuf encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for this class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Holds an optional title and subtitle. BottomContainer uses it for its top, middle and bottom
    // slots.
    public class TextContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val subtitle: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TextContainer, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws. TextContainer instances are changed only through copy.
       */
      @Deprecated(message =
          "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")
      override fun newBuilder(): Nothing = throw AssertionError(
          "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Defaults keep the current values. Pass null to drop a text, and its tag is then not
       * written.
       */
      public fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): TextContainer = TextContainer(title, subtitle, unknownFields)

      /**
       * Equal only when unknownFields, title and subtitle all match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      /**
       * The hash is unknownFields' hash times 37 plus the title hash, times 37 plus the subtitle
       * hash, with 0 for a null text. It is cached after the first nonzero result.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * An empty container prints "TextContainer{}".
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "TextContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Length-delimited adapter for TextContainer, called by BottomContainer's adapter for tags 1
       * to 3.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TextContainer> = object : ProtoAdapter<TextContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          TextContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item.TextContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // With both texts null and no unknown bytes the size is 0. An empty TextContainer placed
          // in BottomContainer's tag 1 still costs 2 bytes there: one key byte and one zero length
          // byte.
          override fun encodedSize(value: TextContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            return size
          }

          // Title first, then subtitle, then the unrecognized bytes.
          override fun encode(writer: ProtoWriter, value: TextContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encode, so the two writers produce the same bytes.
          override fun encode(writer: ReverseProtoWriter, value: TextContainer) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A duplicate tag replaces the earlier text. Unknown tags are collected into
          // unknownFields.
          override fun decode(reader: ProtoReader): TextContainer {
            var title: Text? = null
            var subtitle: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TextContainer(
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Both texts go to Text's adapter, and unknown bytes are removed.
          override fun redact(value: TextContainer): TextContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable factory backed by ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TextContainer> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for this class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Length-delimited adapter for Item, used by the outer adapter for each element of items.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Tags 1 to 15 have one-byte keys. Tag 16's key is (16<<3)|2 = 130, which is over 127 and
        // takes two varint bytes, so even an empty MiddleContainer costs 3 bytes: two key bytes
        // and one length byte.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.top_title)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image1)
          size += Image.ADAPTER.encodedSizeWithTag(3, value.image2)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.separator)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(6, value.bottom_container)
          size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          size += Color.ADAPTER.encodedSizeWithTag(10, value.bg_color)
          size += Text.ADAPTER.encodedSizeWithTag(11, value.subtitle)
          // FLOAT is a fixed 32-bit field. The key for tag 12 is (12<<3)|5 = 101, one byte, so a
          // written radius costs 1 + 4 = 5 bytes. Float.equals treats -0.0f as nonzero, so a
          // negative-zero radius is written.
          if (!value.corner_radius.equals(0.0f)) {
            size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.corner_radius)
          }
          // INT64 is a varint. The key for tag 13 is 104, one byte, so a timestamp of 1 costs 2
          // bytes. Any negative value is sign-extended to 10 varint bytes, costing 11. Zero is
          // omitted under proto3.
          if (value.unlock_timestamp != 0L) {
            size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.unlock_timestamp)
          }
          size += Text.ADAPTER.encodedSizeWithTag(14, value.title2)
          size += Text.ADAPTER.encodedSizeWithTag(15, value.subtitle2)
          size += MiddleContainer.ADAPTER.encodedSizeWithTag(16, value.middle_container)
          return size
        }

        // Writes tags 1 to 16 in ascending order, then the unknown bytes. The two scalar guards
        // must match those in encodedSize, or a parent's length prefix would be wrong.
        override fun encode(writer: ProtoWriter, value: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.top_title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image1)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image2)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
          BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
          Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          Color.ADAPTER.encodeWithTag(writer, 10, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 11, value.subtitle)
          if (!value.corner_radius.equals(0.0f)) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.corner_radius)
          }
          if (value.unlock_timestamp != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.unlock_timestamp)
          }
          Text.ADAPTER.encodeWithTag(writer, 14, value.title2)
          Text.ADAPTER.encodeWithTag(writer, 15, value.subtitle2)
          MiddleContainer.ADAPTER.encodeWithTag(writer, 16, value.middle_container)
          writer.writeBytes(value.unknownFields)
        }

        // Same fields in reverse tag order with unknown bytes first. The backward-filling writer
        // turns this into the forward byte order.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          MiddleContainer.ADAPTER.encodeWithTag(writer, 16, value.middle_container)
          Text.ADAPTER.encodeWithTag(writer, 15, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 14, value.title2)
          if (value.unlock_timestamp != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.unlock_timestamp)
          }
          if (!value.corner_radius.equals(0.0f)) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.corner_radius)
          }
          Text.ADAPTER.encodeWithTag(writer, 11, value.subtitle)
          Color.ADAPTER.encodeWithTag(writer, 10, value.bg_color)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image2)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image1)
          Text.ADAPTER.encodeWithTag(writer, 1, value.top_title)
        }

        // Every field starts at its default, so missing tags decode as null or zero, just as the
        // encoder omits them. A later occurrence of a tag replaces the earlier one, including
        // nested messages, which are not merged.
        override fun decode(reader: ProtoReader): Item {
          var top_title: Text? = null
          var image1: Image? = null
          var image2: Image? = null
          var title: Text? = null
          var separator: SeparatorData? = null
          var bottom_container: BottomContainer? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var bg_color: Color? = null
          var subtitle: Text? = null
          var corner_radius: Float = 0.0f
          var unlock_timestamp: Long = 0L
          var title2: Text? = null
          var subtitle2: Text? = null
          var middle_container: MiddleContainer? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_title = Text.ADAPTER.decode(reader)
              2 -> image1 = Image.ADAPTER.decode(reader)
              3 -> image2 = Image.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> separator = SeparatorData.ADAPTER.decode(reader)
              6 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              7 -> identity = Identity.ADAPTER.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              10 -> bg_color = Color.ADAPTER.decode(reader)
              11 -> subtitle = Text.ADAPTER.decode(reader)
              12 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              13 -> unlock_timestamp = ProtoAdapter.INT64.decode(reader)
              14 -> title2 = Text.ADAPTER.decode(reader)
              15 -> subtitle2 = Text.ADAPTER.decode(reader)
              16 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            top_title = top_title,
            image1 = image1,
            image2 = image2,
            title = title,
            separator = separator,
            bottom_container = bottom_container,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            bg_color = bg_color,
            subtitle = subtitle,
            corner_radius = corner_radius,
            unlock_timestamp = unlock_timestamp,
            title2 = title2,
            subtitle2 = subtitle2,
            middle_container = middle_container,
            unknownFields = unknownFields
          )
        }

        // Every nested message is redacted by its own adapter, and unknown bytes are dropped.
        // corner_radius and unlock_timestamp are not listed, so copy keeps them unchanged.
        override fun redact(value: Item): Item = value.copy(
          top_title = value.top_title?.let(Text.ADAPTER::redact),
          image1 = value.image1?.let(Image.ADAPTER::redact),
          image2 = value.image2?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          title2 = value.title2?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable factory backed by ADAPTER, so a parcelled Item carries its protobuf bytes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed Java serialization version for Item.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Companion for the outer message, holding its adapter, its Parcelable factory and its
   * serialization version.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TicketSnippetType1> = object :
        ProtoAdapter<TicketSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TicketSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each item adds a one-byte key, a varint length and the item's own encodedSize. Example:
      // two items of 10 bytes each give 2*(1+1+10) = 24, plus any unknown bytes.
      override fun encodedSize(value: TicketSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order under tag 1, followed by the unrecognized bytes.
      override fun encode(writer: ProtoWriter, value: TicketSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, then the items. The backward-filling writer yields the same byte
      // order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TicketSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 record is decoded as an Item and appended, so the list follows wire order. Any
      // other tag goes to unknownFields, and an empty input gives an empty list.
      override fun decode(reader: ProtoReader): TicketSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TicketSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item's adapter and clears the unknown bytes of this message.
      override fun redact(value: TicketSnippetType1): TicketSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable factory backed by ADAPTER, so parcels of this message hold its protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TicketSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed Java serialization version for the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
