/*
 * Defines three immutable proto3 message types for Wire, with Android Parcelable support:
 * ScratchViewSnippetType1 holds a repeated list of Item, each Item may hold one ScratchView plus
 * text, identity, common-data and click-action messages, and ScratchView holds images, texts, a
 * percentage, a color and a border. The companion ADAPTER of each type does the real work: it
 * sizes, encodes (to forward and reverse writers), decodes and redacts a value, and hands nested
 * fields to the adapters of their own types. Decoding keeps the bytes of any tag it does not know
 * in unknownFields, and encoding writes them back, so a decode–encode round trip keeps them.
 * CREATOR turns each ADAPTER into a Parcelable.Creator. Values never change after construction;
 * copy builds a changed instance.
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
 * Top-level message whose only known field is items under tag 1; unknownFields keeps the raw bytes
 * of unrecognized tags so they survive re-encoding.
 */
public class ScratchViewSnippetType1(
  items: List<ScratchViewSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScratchViewSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchViewSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the list the caller passed do not
   * show up in this message; the name "items" is only used in its error text.
   */
  public val items: List<ScratchViewSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers cannot see this method, and calling it from elsewhere always throws
   * AssertionError; use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, so copy(items = emptyList()) still carries the
   * same unknownFields.
   */
  public fun copy(items: List<ScratchViewSnippetType1.Item> = this.items, unknownFields: ByteString
      = this.unknownFields): ScratchViewSnippetType1 = ScratchViewSnippetType1(items, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with equal items but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScratchViewSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode caches the result, with 0 meaning not yet computed; caching is sound only
   * because every field is immutable. If the combined hash happens to be 0 it is recomputed on
   * each call. The value is unknownFields.hashCode() times 37 plus items.hashCode().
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

  /**
   * An empty items list is left out, so a default instance prints as ScratchViewSnippetType1{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ScratchViewSnippetType1{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Adapter for this type: each value is length-delimited on the wire, uses proto3 rules and is
     * tied to the type URL and schema file passed here. encodedSize, both encode methods and
     * decode must agree on tags and skip rules, or sized buffers and written bytes will not match.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ScratchViewSnippetType1> = object :
        ProtoAdapter<ScratchViewSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScratchViewSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.ScratchViewSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated treats the list as tag 1 written once per element, each with its own tag and
      // length prefix; an empty list adds 0 bytes, leaving only the unknown bytes.
      public override fun encodedSize(`value`: ScratchViewSnippetType1): Int {
        var size = 0
        size += value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ScratchViewSnippetType1): Unit {
        // Known fields go first and the kept unknown bytes last.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // from the forward encode; both produce the same bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ScratchViewSnippetType1): Unit
          {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag reads tags until the end of this message and returns the bytes gathered by
      // readUnknownField. Each occurrence of tag 1 appends one Item, so list order follows the
      // wire order; any other tag, say 9, is kept in unknownFields instead of failing.
      public override fun decode(reader: ProtoReader): ScratchViewSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ScratchViewSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through Item.ADAPTER and the unknown bytes are dropped, so no
      // unrecognized data leaks into the redacted copy.
      public override fun redact(`value`: ScratchViewSnippetType1): ScratchViewSnippetType1 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable form is built from ADAPTER, so parceling writes the same proto bytes that
     * encode produces.
     */
    @JvmField
    @Suppress("DEPRECATION")
    public val CREATOR: Parcelable.Creator<ScratchViewSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message with five optional message fields under tags 1 to 5. Under OMIT_IDENTITY a null
   * field is the default and is written as nothing.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ScratchViewSnippetType1${'$'}ScratchView#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val scratch_view: ScratchViewSnippetType1.ScratchView? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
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

    public fun copy(
      scratch_view: ScratchViewSnippetType1.ScratchView? = this.scratch_view,
      subtitle: Text? = this.subtitle,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(scratch_view, subtitle, identity, snippet_common_data, click_action, unknownFields)

    /**
     * Fields are compared with ==, so two nulls count as equal and a null never equals a present
     * value.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (scratch_view != other.scratch_view) return false
      if (subtitle != other.subtitle) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      return true
    }

    /**
     * Calling hashCode on a nullable field gives 0 for null, so an Item with every field null and
     * no unknown bytes hashes to 0 and is recomputed on each call.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + scratch_view.hashCode()
        result = result * 37 + subtitle.hashCode()
        result = result * 37 + identity.hashCode()
        result = result * 37 + snippet_common_data.hashCode()
        result = result * 37 + click_action.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so an all-null Item prints as Item{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (scratch_view != null) result += """scratch_view=$scratch_view"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ScratchViewSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing; a present
        // field adds its tag, its length prefix and its body.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += ScratchViewSnippetType1.ScratchView.ADAPTER.encodedSizeWithTag(1,
              value.scratch_view)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          return size
        }

        // Fields are written in ascending tag order, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Item): Unit {
          ScratchViewSnippetType1.ScratchView.ADAPTER.encodeWithTag(writer, 1, value.scratch_view)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // Same bytes as the forward encode, built back to front, so the tags run from 5 down to 1
        // after the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item): Unit {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          ScratchViewSnippetType1.ScratchView.ADAPTER.encodeWithTag(writer, 1, value.scratch_view)
        }

        // Each field starts as null and stays null if its tag never appears. If a tag appears
        // twice, the later value replaces the earlier one rather than being merged with it.
        public override fun decode(reader: ProtoReader): Item {
          var scratch_view: ScratchViewSnippetType1.ScratchView? = null
          var subtitle: Text? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scratch_view = ScratchViewSnippetType1.ScratchView.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            scratch_view = scratch_view,
            subtitle = subtitle,
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its own adapter, null fields stay null, and
        // unknown bytes are cleared.
        public override fun redact(`value`: Item): Item = value.copy(
          scratch_view = value.scratch_view?.let(ScratchViewSnippetType1.ScratchView.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      @Suppress("DEPRECATION")
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Inner message for the scratch view itself. reveal_percentage is a plain Int defaulting to 0,
   * the proto3 identity value, so 0 is never written and an absent tag decodes back to 0.
   */
  public class ScratchView(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val reveal_img: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val reveal_title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val reveal_subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val reveal_percentage: Int = 0,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val border: Border? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ScratchView, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      image: Image? = this.image,
      reveal_img: Image? = this.reveal_img,
      reveal_title: Text? = this.reveal_title,
      reveal_subtitle: Text? = this.reveal_subtitle,
      reveal_percentage: Int = this.reveal_percentage,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      unknownFields: ByteString = this.unknownFields,
    ): ScratchView = ScratchView(image, reveal_img, reveal_title, reveal_subtitle,
        reveal_percentage, bg_color, border, unknownFields)

    // All seven fields and the unknown bytes must match; reveal_percentage is compared as a plain
    // Int.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScratchView) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (reveal_img != other.reveal_img) return false
      if (reveal_title != other.reveal_title) return false
      if (reveal_subtitle != other.reveal_subtitle) return false
      if (reveal_percentage != other.reveal_percentage) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      return true
    }

    // An Int's hashCode is the Int itself, so reveal_percentage = 50 adds 50 after multiplying the
    // running value by 37.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + reveal_img.hashCode()
        result = result * 37 + reveal_title.hashCode()
        result = result * 37 + reveal_subtitle.hashCode()
        result = result * 37 + reveal_percentage.hashCode()
        result = result * 37 + bg_color.hashCode()
        result = result * 37 + border.hashCode()
        super.hashCode = result
      }
      return result
    }

    // reveal_percentage is always printed, even when it is 0, so a default instance prints as
    // ScratchView{reveal_percentage=0}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (reveal_img != null) result += """reveal_img=$reveal_img"""
      if (reveal_title != null) result += """reveal_title=$reveal_title"""
      if (reveal_subtitle != null) result += """reveal_subtitle=$reveal_subtitle"""
      result += """reveal_percentage=$reveal_percentage"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (border != null) result += """border=$border"""
      return result.joinToString(prefix = "ScratchView{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ScratchView> = object : ProtoAdapter<ScratchView>(
        FieldEncoding.LENGTH_DELIMITED, 
        ScratchView::class, 
        "type.googleapis.com/zomato.ed_snippets.ScratchViewSnippetType1.ScratchView", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The 0 check matches the one in both encode methods. With reveal_percentage = 50 this
        // adds 2 bytes: one tag byte for field 5 as a varint and one varint byte for 50. A
        // negative value such as -1 is sign-extended to a 10-byte varint, so it adds 11 bytes.
        public override fun encodedSize(`value`: ScratchView): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.reveal_img)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.reveal_title)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.reveal_subtitle)
          if (value.reveal_percentage != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
              value.reveal_percentage)
          size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
          size += Border.ADAPTER.encodedSizeWithTag(7, value.border)
          return size
        }

        // The reveal_percentage check must stay identical to the one in encodedSize and in the
        // reverse encode; otherwise the computed size and the written bytes would differ.
        public override fun encode(writer: ProtoWriter, `value`: ScratchView): Unit {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Image.ADAPTER.encodeWithTag(writer, 2, value.reveal_img)
          Text.ADAPTER.encodeWithTag(writer, 3, value.reveal_title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.reveal_subtitle)
          if (value.reveal_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
              value.reveal_percentage)
          Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          Border.ADAPTER.encodeWithTag(writer, 7, value.border)
          writer.writeBytes(value.unknownFields)
        }

        // The order is reversed for the back-to-front writer: unknown bytes first, then tags 7
        // down to 1, with the same skip for a zero percentage.
        public override fun encode(writer: ReverseProtoWriter, `value`: ScratchView): Unit {
          writer.writeBytes(value.unknownFields)
          Border.ADAPTER.encodeWithTag(writer, 7, value.border)
          Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          if (value.reveal_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
              value.reveal_percentage)
          Text.ADAPTER.encodeWithTag(writer, 4, value.reveal_subtitle)
          Text.ADAPTER.encodeWithTag(writer, 3, value.reveal_title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.reveal_img)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // An explicit 0 on the wire and a missing tag 5 both give reveal_percentage = 0, so the
        // two cannot be told apart after decoding.
        public override fun decode(reader: ProtoReader): ScratchView {
          var image: Image? = null
          var reveal_img: Image? = null
          var reveal_title: Text? = null
          var reveal_subtitle: Text? = null
          var reveal_percentage: Int = 0
          var bg_color: Color? = null
          var border: Border? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> reveal_img = Image.ADAPTER.decode(reader)
              3 -> reveal_title = Text.ADAPTER.decode(reader)
              4 -> reveal_subtitle = Text.ADAPTER.decode(reader)
              // INT32 decodes the varint as a signed 32-bit value, so a negative number written by
              // another encoder comes back negative.
              5 -> reveal_percentage = ProtoAdapter.INT32.decode(reader)
              6 -> bg_color = Color.ADAPTER.decode(reader)
              7 -> border = Border.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ScratchView(
            image = image,
            reveal_img = reveal_img,
            reveal_title = reveal_title,
            reveal_subtitle = reveal_subtitle,
            reveal_percentage = reveal_percentage,
            bg_color = bg_color,
            border = border,
            unknownFields = unknownFields
          )
        }

        // reveal_percentage is not passed, so copy keeps it unchanged; only the nested messages
        // are redacted and the unknown bytes dropped.
        public override fun redact(`value`: ScratchView): ScratchView = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          reveal_img = value.reveal_img?.let(Image.ADAPTER::redact),
          reveal_title = value.reveal_title?.let(Text.ADAPTER::redact),
          reveal_subtitle = value.reveal_subtitle?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Parcelable creator decodes through ADAPTER, so any change to the decode rules also
       * changes how parceled values come back.
       */
      @JvmField
      @Suppress("DEPRECATION")
      public val CREATOR: Parcelable.Creator<ScratchView> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
