/*
 * Models a protobuf message that holds an ordered list of Item messages, and lets each Item hold a
 * LeftContainer message, as immutable Wire messages that Android can parcel. Each class stores its
 * declared fields plus any wire bytes it does not recognise in unknownFields. A companion
 * ProtoAdapter turns each class into bytes and back. decode walks the tags and builds the object,
 * while encodedSize and the two encode methods skip every field that is at its proto3 default. The
 * outer adapter hands each list element to Item.ADAPTER, which hands off to LeftContainer.ADAPTER
 * and to the adapters of the other field types. Parcelling goes through CREATOR, which reuses that
 * adapter.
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
import okio.ByteString

/**
 * Top-level message whose only declared field is the item list. No builder exists, so instances
 * come from the constructor, copy or ADAPTER.decode.
 */
class PillSnippetType3(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PillSnippetType3, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field at tag 1. In the adapter string, ${'$'} is how a literal dollar sign is written
   * inside a Kotlin string, so the string names the nested class PillSnippetType3$Item.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType3${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stored through Wire's immutableCopyOf and exposed as a read-only List. decode passes its own
   * mutable list into this constructor.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * The builder type parameter is Nothing, so this call always throws AssertionError. Use copy to
   * get a message with changed fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so copy(items = x) replaces only the list. The
   * copy keeps this message's unknownFields and writes them out again when encoded.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      PillSnippetType3 = PillSnippetType3(items, unknownFields)

  /**
   * unknownFields are compared first, so two messages with equal items but different unrecognised
   * bytes are unequal. The item lists are compared element by element through Item.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a per-instance cache in which 0 means not yet computed. A message whose
    // hash really comes out as 0 is recomputed on every call, and it gets the same value each time
    // because the fields never change.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: if unknownFields hashes to u and the list hashes to i, the result is u * 37 + i,
      // with Int overflow wrapping silently.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message without items prints as PillSnippetType3{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "PillSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * One pill entry. Each message-typed field is nullable, and null means absent. corner_radius is
   * a plain Float whose absent value is 0f. Tags 4 and 11 are not declared, so decoded bytes
   * carrying them end up in unknownFields.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val right_icon: Icon? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    val border_color: Color? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9
    )
    val corner_radius: Float = 0f,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType3${'$'}Item${'$'}LeftContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10
    )
    val left_container: LeftContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so copy(title = t) changes only title and
    // keeps every other field, including unknownFields and corner_radius.
    fun copy(
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_icon: Icon? = this.right_icon,
      border_color: Color? = this.border_color,
      bg_color: Color? = this.bg_color,
      bg_gradient: Gradient? = this.bg_gradient,
      corner_radius: Float = this.corner_radius,
      left_container: LeftContainer? = this.left_container,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(identity, click_action, snippet_common_data, title, subtitle, right_icon,
        border_color, bg_color, bg_gradient, corner_radius, left_container, unknownFields)

    // Nested messages are compared through their own equals, and unknownFields must match as well.
    // Two Items that differ only in bytes the code does not recognise are therefore unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_icon != other.right_icon) return false
      if (border_color != other.border_color) return false
      if (bg_color != other.bg_color) return false
      if (bg_gradient != other.bg_gradient) return false
      if (corner_radius != other.corner_radius) return false
      if (left_container != other.left_container) return false
      return true
    }

    // Folds the fields in declaration order with multiplier 37. An absent nullable field adds 0 at
    // its step, so the position of each field still shapes the final value.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (border_color?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        // corner_radius is never null, so its Float hash is always mixed in, including when the
        // radius is 0f.
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (left_container?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped, but corner_radius is always printed, so an Item with nothing set
    // prints as Item{corner_radius=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (border_color != null) result += """border_color=$border_color"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      result += """corner_radius=$corner_radius"""
      if (left_container != null) result += """left_container=$left_container"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * The shared codec for Item. The outer adapter uses it for each list element, and CREATOR
       * uses it for parcelling. The type URL and schema path are metadata passed to ProtoAdapter.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.PillSnippetType3.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must count exactly the bytes that encode writes: the tag, length and body of each
        // present field from encodedSizeWithTag, plus the raw unknownFields. Its skip conditions
        // mirror encode, and a mismatch would throw off the length prefix that an enclosing
        // message writes for this Item.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1,
              value.identity)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
              value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(7,
              value.right_icon)
          if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(8,
              value.border_color)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(9, value.bg_color)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(10,
              value.bg_gradient)
          // equals(0f) compares as boxed Float values, so 0f is skipped as the proto3 default. -0f
          // does not equal 0f this way, so it is still written, using 5 bytes: one tag byte plus
          // four value bytes.
          if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(12,
              value.corner_radius)
          if (value.left_container != null) size += LeftContainer.ADAPTER.encodedSizeWithTag(13,
              value.left_container)
          return size
        }

        // Writes the known fields in ascending tag order and then appends unknownFields unchanged.
        // Unrecognised data therefore survives a decode and encode round trip, though it moves
        // after the known fields.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.right_icon)
          if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 8,
              value.border_color)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 10,
              value.bg_gradient)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 12,
              value.corner_radius)
          if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 13,
              value.left_container)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so these steps run in the
        // opposite order to the forward encode. Writing unknownFields first and tag 1 last gives
        // the same byte layout as the ProtoWriter path.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 13,
              value.left_container)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 12,
              value.corner_radius)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 10,
              value.bg_gradient)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 8,
              value.border_color)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.right_icon)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Every field starts at its default and is overwritten as its tag arrives. A field missing
        // from the input stays null or 0f, and a tag that occurs twice keeps its last value.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var subtitle: Text? = null
          var right_icon: Icon? = null
          var border_color: Color? = null
          var bg_color: Color? = null
          var bg_gradient: Gradient? = null
          var corner_radius: Float = 0f
          var left_container: LeftContainer? = null
          // forEachTag reads to the end of this Item's bytes and returns what readUnknownField
          // collected, including any data under tags 4 and 11.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              5 -> title = Text.ADAPTER.decode(reader)
              6 -> subtitle = Text.ADAPTER.decode(reader)
              7 -> right_icon = Icon.ADAPTER.decode(reader)
              8 -> border_color = Color.ADAPTER.decode(reader)
              9 -> bg_color = Color.ADAPTER.decode(reader)
              10 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              // A float is read with ProtoAdapter.FLOAT, which uses the fixed 32-bit wire
              // encoding.
              12 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              13 -> left_container = LeftContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle = subtitle,
            right_icon = right_icon,
            border_color = border_color,
            bg_color = bg_color,
            bg_gradient = bg_gradient,
            corner_radius = corner_radius,
            left_container = left_container,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted through its own adapter, and unknownFields are
        // dropped. corner_radius is not listed, so copy keeps its value unchanged.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          border_color = value.border_color?.let(Color.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator built from ADAPTER, so the parcelled form of an Item follows its
       * protobuf encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixes the Java serialization version of this class at 0.
       */
      private const val serialVersionUID: Long = 0L
    }

    // Nested block with up to three texts, a background colour and a separator flag.
    // should_hide_separator defaults to false, and false is also the value that is left off the
    // wire.
    class LeftContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      val subtitle: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
      )
      val subtitle2: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
      )
      val bg_color: Color? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
      )
      val should_hide_separator: Boolean = false,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        subtitle2: Text? = this.subtitle2,
        bg_color: Color? = this.bg_color,
        should_hide_separator: Boolean = this.should_hide_separator,
        unknownFields: ByteString = this.unknownFields
      ): LeftContainer = LeftContainer(title, subtitle, subtitle2, bg_color, should_hide_separator,
          unknownFields)

      /**
       * Compares unknownFields first, then each declared field. The Boolean flag and the nested
       * messages must all match for equality.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (subtitle2 != other.subtitle2) return false
        if (bg_color != other.bg_color) return false
        if (should_hide_separator != other.should_hide_separator) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (subtitle2?.hashCode() ?: 0)
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          // The flag always feeds into the hash, and true and false give different contributions.
          result = result * 37 + should_hide_separator.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (subtitle2 != null) result += """subtitle2=$subtitle2"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        // The flag is printed even when false, so an empty container prints as
        // LeftContainer{should_hide_separator=false}.
        result += """should_hide_separator=$should_hide_separator"""
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          LeftContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.PillSnippetType3.Item.LeftContainer", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Mirrors encode. A false flag adds nothing, while a true flag adds 2 bytes: the
          // one-byte key for tag 5 with varint wire type, and the one-byte value 1.
          override fun encodedSize(`value`: LeftContainer): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(3,
                value.subtitle2)
            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4,
                value.bg_color)
            if (value.should_hide_separator) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
                value.should_hide_separator)
            return size
          }

          // Writes tags 1 to 5 in ascending order, then appends unknownFields so that unrecognised
          // data is written out again.
          override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            if (value.should_hide_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                value.should_hide_separator)
            writer.writeBytes(value.unknownFields)
          }

          // Runs in the opposite order to the forward encode because ReverseProtoWriter prepends
          // each write. This gives the same final byte layout.
          override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.should_hide_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                value.should_hide_separator)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
            if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Unknown tags, including any above 5, are kept in unknownFields. A repeated tag
          // overwrites the earlier value, and a missing flag stays false.
          override fun decode(reader: ProtoReader): LeftContainer {
            var title: Text? = null
            var subtitle: Text? = null
            var subtitle2: Text? = null
            var bg_color: Color? = null
            var should_hide_separator: Boolean = false
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> subtitle2 = Text.ADAPTER.decode(reader)
                4 -> bg_color = Color.ADAPTER.decode(reader)
                5 -> should_hide_separator = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              title = title,
              subtitle = subtitle,
              subtitle2 = subtitle2,
              bg_color = bg_color,
              should_hide_separator = should_hide_separator,
              unknownFields = unknownFields
            )
          }

          // Only the nested messages are redacted, and unknown bytes are dropped.
          // should_hide_separator is carried over as it is by copy.
          override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable creator backed by ADAPTER, matching the other classes here.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Holds the outer codec, the Parcelable creator and the serialization version.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PillSnippetType3> = object : ProtoAdapter<PillSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      PillSnippetType3::class, 
      "type.googleapis.com/zomato.ed_snippets.PillSnippetType3", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: PillSnippetType3): Int {
        var size = value.unknownFields.size
        // asRepeated writes one tag-1 record per element, because Item is length-delimited and so
        // is not packed. An empty list adds 0 bytes, so a message without items encodes as just
        // its unknownFields.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PillSnippetType3) {
        // The items are written first, then unknownFields. This order is reversed in the
        // ReverseProtoWriter overload below.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PillSnippetType3) {
        // Prepends in the opposite order to the forward encode, so both writers produce the same
        // bytes.
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item in arrival order. Item records split up by other tags
      // still collect into one list in sequence.
      override fun decode(reader: ProtoReader): PillSnippetType3 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PillSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, keeping the length and order of
      // the list, and the outer unknownFields are dropped.
      override fun redact(`value`: PillSnippetType3): PillSnippetType3 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PillSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
