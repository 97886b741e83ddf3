/*
 * Models an immutable proto3 histogram snippet for Android: a top message with six optional
 * sub-messages and a repeated list of Item, where each Item holds a title, a right tag and a
 * ProgressBar made of a float, a background color and repeated colors. Every level owns a
 * companion ADAPTER that sizes, encodes forward or in reverse, decodes and redacts, and a parent's
 * adapter calls its children's adapters, so encoding runs top-down and decoding rebuilds
 * bottom-up. Values are fixed at construction and change only through copy. Bytes under unhandled
 * tags are kept in unknownFields and written back out.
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
 * Every parameter defaults to null, an empty list or ByteString.EMPTY, so HistogramSnippetType1()
 * has an encoded size of zero and prints as HistogramSnippetType1{}.
 */
public class HistogramSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 1,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 3,
  )
  public val button: Button? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
    schemaIndex = 4,
  )
  public val rating_tag: RatingData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
    schemaIndex = 5,
  )
  public val separator: SeparatorData? = null,
  items: List<HistogramSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HistogramSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 7 is marked REPEATED, so each element goes on the wire as its own tag-7 entry, and decode
   * appends the entries in the order they are read.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  /**
   * Keeps an unmodifiable copy of the argument, so neither the mutable list that decode fills nor
   * a list a caller keeps changing can alter the message later. The name labels the field in any
   * error the library reports.
   */
  public val items: List<HistogramSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; build changed messages with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields before the declared fields, so two messages with identical known fields
   * but different unrecognized bytes are unequal. Nested messages and the items list compare
   * through their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HistogramSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (title != other.title) return false
    if (button != other.button) return false
    if (rating_tag != other.rating_tag) return false
    if (separator != other.separator) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the hash in the base class field, treating 0 as not yet computed. A message whose hash
   * really works out to 0 recomputes it on every call, but the answer stays the same.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null contributing 0, so
      // the same value placed in a different field yields a different hash; Int overflow simply
      // wraps.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (button?.hashCode() ?: 0)
      result = result * 37 + (rating_tag?.hashCode() ?: 0)
      result = result * 37 + (separator?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and a non-empty items list and never prints unknownFields, so two
   * unequal messages can print the same text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (title != null) result += """title=$title"""
    if (button != null) result += """button=$button"""
    if (rating_tag != null) result += """rating_tag=$rating_tag"""
    if (separator != null) result += """separator=$separator"""
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "HistogramSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(title = t) changes one field and keeps
   * the rest, including unknownFields. The items list goes back through the constructor's
   * immutable copy.
   */
  public fun copy(
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    title: Text? = this.title,
    button: Button? = this.button,
    rating_tag: RatingData? = this.rating_tag,
    separator: SeparatorData? = this.separator,
    items: List<HistogramSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): HistogramSnippetType1 = HistogramSnippetType1(identity, snippet_common_data, title, button, rating_tag, separator, items, unknownFields)

  /**
   * One histogram row. An Item with nothing set encodes to zero bytes by itself, yet as an element
   * of items it still costs two bytes: one key byte for tag 7 and one byte for a zero length.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 1,
    )
    public val right_tag: Tag? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType1${'$'}Item${'$'}ProgressBar#ADAPTER",
      schemaIndex = 2,
    )
    public val progress_bar: HistogramSnippetType1.Item.ProgressBar? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws, as on the outer message; use copy.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Same order as the outer equals: unknownFields first, then each field by value.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_tag != other.right_tag) return false
      if (progress_bar != other.progress_bar) return false
      return true
    }

    // Cached the same way as the outer hashCode, with 0 meaning not yet computed.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_tag?.hashCode() ?: 0)
        result = result * 37 + (progress_bar?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Prints only the fields that are set, so an empty Item prints as Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (right_tag != null) result += """right_tag=$right_tag"""
      if (progress_bar != null) result += """progress_bar=$progress_bar"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      right_tag: Tag? = this.right_tag,
      progress_bar: HistogramSnippetType1.Item.ProgressBar? = this.progress_bar,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, right_tag, progress_bar, unknownFields)

    // progress is OMIT_IDENTITY, which makes 0f its implicit value: it is never written, and a
    // missing tag 1 decodes back to 0f.
    public class ProgressBar(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val progress: Float = 0f,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 1,
      )
      public val bg_color: Color? = null,
      progress_colors: List<Color> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ProgressBar, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
      )
      // Same unmodifiable copy as items on the outer message.
      public val progress_colors: List<Color> = immutableCopyOf("progress_colors", progress_colors)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // unknownFields first, then progress, bg_color and the color list, each by value.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProgressBar) return false
        if (unknownFields != other.unknownFields) return false
        if (progress != other.progress) return false
        if (bg_color != other.bg_color) return false
        if (progress_colors != other.progress_colors) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + progress.hashCode()
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          result = result * 37 + progress_colors.hashCode()
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        // progress is always listed because it is a non-null Float, so a default ProgressBar
        // prints as ProgressBar{progress=0.0}.
        result += """progress=$progress"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        if (progress_colors.isNotEmpty()) result += """progress_colors=$progress_colors"""
        return result.joinToString(prefix = "ProgressBar{", separator = ", ", postfix = "}")
      }

      // Passing progress = 0f here drops tag 1 from the next encoding, since zero is never
      // written.
      public fun copy(
        progress: Float = this.progress,
        bg_color: Color? = this.bg_color,
        progress_colors: List<Color> = this.progress_colors,
        unknownFields: ByteString = this.unknownFields,
      ): ProgressBar = ProgressBar(progress, bg_color, progress_colors, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProgressBar> = object : ProtoAdapter<ProgressBar>(
          FieldEncoding.LENGTH_DELIMITED, 
          ProgressBar::class, 
          "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1.Item.ProgressBar", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds the raw size of unknownFields to each present field's tagged size. This must
          // match encode byte for byte, because the parent writer uses it as this message's length
          // prefix.
          public override fun encodedSize(`value`: ProgressBar): Int {
            var size = value.unknownFields.size
            // Skipped only when progress equals 0f. For progress 0.5f the field adds 5 bytes: one
            // key byte for tag 1 with the fixed 32-bit wire type, plus four value bytes.
            if (!value.progress.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.progress)
            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
            // An empty progress_colors adds nothing; otherwise each color adds its own tagged
            // encoding.
            size += Color.ADAPTER.asRepeated().encodedSizeWithTag(3, value.progress_colors)
            return size
          }

          // Writes fields in ascending tag order and skips the same cases encodedSize skips. It
          // then appends unknownFields unchanged, so unrecognized data ends up after the known
          // fields.
          public override fun encode(writer: ProtoWriter, `value`: ProgressBar) {
            if (!value.progress.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.progress)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
            Color.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.progress_colors)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: ProgressBar) {
            // Written first so that, once reversed, unknownFields sit after the known fields, as
            // in the forward encode.
            writer.writeBytes(value.unknownFields)
            Color.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.progress_colors)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
            if (!value.progress.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.progress)
          }

          // Starts from the proto3 defaults and overwrites them as tags arrive. A singular tag
          // seen twice keeps the later value, while each tag 3 appends another color in arrival
          // order.
          public override fun decode(reader: ProtoReader): ProgressBar {
            var progress: Float = 0f
            var bg_color: Color? = null
            val progress_colors = mutableListOf<Color>()
            // forEachTag returns the bytes that readUnknownField recorded for the tags handled
            // nowhere above, so those tags survive into the rebuilt message.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> progress = ProtoAdapter.FLOAT.decode(reader)
                2 -> bg_color = Color.ADAPTER.decode(reader)
                3 -> progress_colors.add(Color.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // progress_colors is the mutable list built above; the constructor stores its own
            // copy.
            return ProgressBar(
              progress = progress,
              bg_color = bg_color,
              progress_colors = progress_colors,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: ProgressBar): ProgressBar = value.copy(
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            progress_colors = value.progress_colors.redactElements(Color.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        // Builds the Parcelable.Creator from ADAPTER, so a parceled ProgressBar is restored
        // through the same decode shown above.
        @JvmField
        public val CREATOR: Parcelable.Creator<ProgressBar> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    // Adapter for Item. Its type URL and proto path identify the message to the library, for
    // example when it is packed into Any.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Every Item field is a message, so presence alone decides whether it counts; there is no
        // default-value check like the one for ProgressBar's float.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(2, value.right_tag)
          if (value.progress_bar != null) size += HistogramSnippetType1.Item.ProgressBar.ADAPTER.encodedSizeWithTag(3, value.progress_bar)
          return size
        }

        // Ascending tag order, then unknownFields, mirroring encodedSize so that the parent's
        // length prefix matches.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
          if (value.progress_bar != null) HistogramSnippetType1.Item.ProgressBar.ADAPTER.encodeWithTag(writer, 3, value.progress_bar)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // unknownFields go first here so that they come out last, then tags 3 down to 1.
          writer.writeBytes(value.unknownFields)
          if (value.progress_bar != null) HistogramSnippetType1.Item.ProgressBar.ADAPTER.encodeWithTag(writer, 3, value.progress_bar)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each tag assigns a fresh decode, so if a tag appears twice the later value replaces the
        // earlier. Any other tag goes to readUnknownField.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_tag: Tag? = null
          var progress_bar: HistogramSnippetType1.Item.ProgressBar? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_tag = Tag.ADAPTER.decode(reader)
              3 -> progress_bar = HistogramSnippetType1.Item.ProgressBar.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The result carries whatever unknown bytes were gathered, so re-encoding writes them
          // back after tags 1 to 3.
          return Item(
            title = title,
            right_tag = right_tag,
            progress_bar = progress_bar,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          progress_bar = value.progress_bar?.let(HistogramSnippetType1.Item.ProgressBar.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support for Item, built from its adapter like the ProgressBar creator.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Adapter for the outer message. It drives the whole tree by calling a child adapter for each
   * present field and for every element of items.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HistogramSnippetType1> = object : ProtoAdapter<HistogramSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      HistogramSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Sums unknownFields and each present field's tagged size. With only one empty Item in items
      // and nothing else set, the total is 2 bytes: a tag-7 key byte and a zero length byte.
      public override fun encodedSize(`value`: HistogramSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
        if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(4, value.button)
        if (value.rating_tag != null) size += RatingData.ADAPTER.encodedSizeWithTag(5, value.rating_tag)
        if (value.separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.separator)
        // Each element is sized with its own tag, so an empty items list adds nothing.
        size += HistogramSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(7, value.items)
        return size
      }

      // Ascending tag order, with items after the six singular fields and unknownFields last.
      public override fun encode(writer: ProtoWriter, `value`: HistogramSnippetType1) {
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
        if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_tag)
        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
        HistogramSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: HistogramSnippetType1) {
        // unknownFields and then items are written before tags 6 down to 1, so after the reversal
        // the bytes read in the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        HistogramSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.items)
        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
        if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_tag)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      // Collects items from every tag-7 entry, even with other tags interleaved between them, so
      // the list order follows the wire order.
      public override fun decode(reader: ProtoReader): HistogramSnippetType1 {
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        var title: Text? = null
        var button: Button? = null
        var rating_tag: RatingData? = null
        var separator: SeparatorData? = null
        val items = mutableListOf<HistogramSnippetType1.Item>()
        // unknownFields gathers the tags outside 1 to 7, in the order they arrive.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            3 -> title = Text.ADAPTER.decode(reader)
            4 -> button = Button.ADAPTER.decode(reader)
            5 -> rating_tag = RatingData.ADAPTER.decode(reader)
            6 -> separator = SeparatorData.ADAPTER.decode(reader)
            7 -> items.add(HistogramSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // items is the mutable list filled above; the constructor stores the copy the message
        // keeps.
        return HistogramSnippetType1(
          identity = identity,
          snippet_common_data = snippet_common_data,
          title = title,
          button = button,
          rating_tag = rating_tag,
          separator = separator,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: HistogramSnippetType1): HistogramSnippetType1 = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        button = value.button?.let(Button.ADAPTER::redact),
        rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
        separator = value.separator?.let(SeparatorData.ADAPTER::redact),
        items = value.items.redactElements(HistogramSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Restores HistogramSnippetType1 from a Parcel through ADAPTER, which in turn calls the Item
     * and ProgressBar adapters.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<HistogramSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
