/*
 * Defines an immutable protocol-buffer message for an info snippet: a list of items, each with
 * optional top and bottom containers, border and background styling, common data and a click
 * action, plus an optional delimiter icon shared by the whole snippet. Each class carries a
 * companion ADAPTER that sizes, encodes, decodes and redacts it, and the outer adapter hands each
 * nested value to that nested type's adapter. Bytes under tags a class does not know are kept in
 * unknownFields while decoding and written back on encode, so they survive a round trip. Every
 * class is also Parcelable through a CREATOR built from its ADAPTER, so parceling goes through the
 * same proto encoding.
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
 * Top-level message: tag 1 holds the repeated items and tag 2 the optional delimiter_data, where
 * null means absent. The items constructor parameter is not itself a property; the body stores a
 * copy of it, so the list passed in can change afterwards without changing the message.
 */
public class InfoSnippetType1(
  items: List<Item> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1${'$'}DelimiterData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val delimiter_data: DelimiterData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InfoSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation records tag 1, the element adapter and REPEATED for code that inspects fields
   * by reflection. The ADAPTER below writes the literal tag 1 and does not read this annotation,
   * so the two must be kept in step by hand.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, and the name "items" labels its error message.
   * This matters on the decode path, which passes a mutable list it built itself.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * One entry of the snippet, with seven optional fields under tags 1 to 7. bg_gradient (tag 4)
   * and border_gradient (tag 5) share the Gradient adapter, so only the tag numbers tell them
   * apart on the wire; swapping them in the adapter would silently swap the two values.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val top_container: TopContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bottom_container: BottomContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val border_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val border_gradient: Gradient? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // The HIDDEN level removes this from Kotlin callers at compile time; create changed values
    // with copy instead.
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // The return type Nothing is allowed because the body can only throw, so any call that still
    // gets through fails at once with an AssertionError.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, so copy(border_color = c) changes one field and
    // keeps the rest, unknownFields included. Passing ByteString.EMPTY for unknownFields drops the
    // preserved bytes, and redact relies on that.
    public fun copy(
      top_container: TopContainer? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      border_color: Color? = this.border_color,
      bg_gradient: Gradient? = this.bg_gradient,
      border_gradient: Gradient? = this.border_gradient,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, border_color, bg_gradient, border_gradient,
        snippet_common_data, click_action, unknownFields)

    // Compares by value: identity first, then type, then unknownFields, then each field in tag
    // order. Two Items with the same known fields but different unknown bytes are therefore not
    // equal. Nullable fields compare with !=, so two nulls count as equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (border_color != other.border_color) return false
      if (bg_gradient != other.bg_gradient) return false
      if (border_gradient != other.border_gradient) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      return true
    }

    // Reads the hash cached in the inherited hashCode field and computes it only while that field
    // is still 0. The fields are folded in tag order as result*37 + fieldHash, with 0 standing for
    // null, and Int overflow simply wraps. If the final result is itself 0, nothing is cached and
    // it is recomputed on every call.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (border_color?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (border_gradient?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Lists only non-null fields, so an Item with every field null prints as "Item{}". Nested
    // values print through their own toString, and nothing is redacted here; call ADAPTER.redact
    // first when the output must hide values.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (border_color != null) result += """border_color=$border_color"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (border_gradient != null) result += """border_gradient=$border_gradient"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * The type URL passed here names the message when it is packed into an Any. LENGTH_DELIMITED
       * means that when an Item is nested it goes out as wire type 2 with a length prefix, so tag
       * 1 gets the one-byte key (1 shl 3) or 2 = 10.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag adds 0 for a null field but counts key, length varint and body for a
        // non-null one. An empty but non-null TopContainer therefore costs 2 bytes: the key 10
        // plus a zero length. Retained unknown bytes are counted as they are, since they already
        // include their own keys.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.border_color)
          size += Gradient.ADAPTER.encodedSizeWithTag(4, value.bg_gradient)
          size += Gradient.ADAPTER.encodedSizeWithTag(5, value.border_gradient)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          return size
        }

        // Writes the known fields in ascending tag order and appends the unknown bytes last. On
        // re-encode, unknown fields that were interleaved with known ones in the input move to the
        // end. This must write exactly the bytes that encodedSize counted, because outer messages
        // use that size as this message's length prefix.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          Gradient.ADAPTER.encodeWithTag(writer, 5, value.border_gradient)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the calls run in the
        // opposite order to the forward encode: unknown bytes first, then tag 7 down to tag 1. The
        // resulting bytes match what the forward encoder produces.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          Gradient.ADAPTER.encodeWithTag(writer, 5, value.border_gradient)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        // Every field starts as null and is set only when its tag shows up, so a missing tag
        // leaves that field null.
        public override fun decode(reader: ProtoReader): Item {
          var top_container: TopContainer? = null
          var bottom_container: BottomContainer? = null
          var border_color: Color? = null
          var bg_gradient: Gradient? = null
          var border_gradient: Gradient? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          // forEachTag walks every key in this message's length-delimited span and returns
          // whatever readUnknownField captured, which becomes the new Item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If the same tag appears more than once, each decode replaces the earlier value, so
              // the last occurrence wins and the earlier ones are not merged into it.
              1 -> top_container = TopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              3 -> border_color = Color.ADAPTER.decode(reader)
              4 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              5 -> border_gradient = Gradient.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each decoded local to its constructor parameter, so reordering the
          // constructor cannot swap fields here.
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            border_color = border_color,
            bg_gradient = bg_gradient,
            border_gradient = border_gradient,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message through its own adapter and clears unknownFields, because
        // those bytes cannot be checked for sensitive values. No field of Item is itself marked
        // redacted, so only nested content can change.
        public override fun redact(`value`: Item): Item = value.copy(
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          border_color = value.border_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          border_gradient = value.border_gradient?.let(Gradient.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * The Parcel creator decodes through ADAPTER, so a parceled Item is rebuilt from its proto
       * bytes and keeps its unknown fields.
       */
      @JvmField
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Header area of an Item: title, image and background under tags 1 to 4. Its bg_color is tag 3
   * and bg_gradient is tag 4, which differ from the tags of the same-named fields in
   * BottomContainer, so the encoded bytes of the two containers cannot be swapped for each other.
   */
  public class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bg_gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * The hidden deprecation hides this from Kotlin callers; use copy to derive a changed
     * TopContainer.
     */
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Any call that still reaches this method throws an AssertionError.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unnamed arguments keep the current values, so copy(image = null) removes only the image and
     * keeps title, colors and unknown bytes.
     */
    public fun copy(
      title: Text? = this.title,
      image: Image? = this.image,
      bg_color: Color? = this.bg_color,
      bg_gradient: Gradient? = this.bg_gradient,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(title, image, bg_color, bg_gradient, unknownFields)

    /**
     * Value equality that checks unknownFields before title, image, bg_color and bg_gradient; any
     * single difference returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (bg_color != other.bg_color) return false
      if (bg_gradient != other.bg_gradient) return false
      return true
    }

    /**
     * With the unknown-field hash u and field hashes t, i, c, g (0 for null), the result is
     * (((u*37+t)*37+i)*37+c)*37+g. It is cached unless that value is 0, in which case it is
     * recomputed on each call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * A TopContainer holding only a title prints as "TopContainer{title=...}", and one with every
     * field null prints as "TopContainer{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (image != null) result += """image=$image"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for TopContainer, used directly and by Item for its tag 1.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.TopContainer", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size is the unknown byte count plus each present field's key, length and body. A
        // TopContainer holding only an empty Text comes to 2 bytes: key 10 plus a zero length.
        public override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          size += Gradient.ADAPTER.encodedSizeWithTag(4, value.bg_gradient)
          return size
        }

        // Tags go out in ascending order 1 to 4, with the retained unknown bytes last.
        public override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse (unknown bytes, then tags 4 down to 1), so a
        // back-to-front writer ends with the same byte order.
        public override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each field stays null unless its tag appears in the input.
        public override fun decode(reader: ProtoReader): TopContainer {
          var title: Text? = null
          var image: Image? = null
          var bg_color: Color? = null
          var bg_gradient: Gradient? = null
          // Any tag other than 1 to 4 is captured by readUnknownField and returned here as the
          // unknown-field bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              4 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result with named arguments so each decoded value reaches the matching
          // parameter.
          return TopContainer(
            title = title,
            image = image,
            bg_color = bg_color,
            bg_gradient = bg_gradient,
            unknownFields = unknownFields
          )
        }

        // Text, Image, Color and Gradient values are each passed to their own adapter's redact,
        // and the unknown bytes are dropped.
        public override fun redact(`value`: TopContainer): TopContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serial version used when a TopContainer goes through Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcel creator backed by ADAPTER, so parceling writes and reads the proto form.
       */
      @JvmField
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Footer area of an Item: title under tag 1, bg_color under tag 2 and bg_gradient under tag 3.
   * It has no image, so its tags sit one lower than the matching TopContainer fields.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val bg_gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers; copy is the way to derive a changed BottomContainer.
     */
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws an AssertionError for any caller that still reaches it.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments left out keep this container's current values, the unknown bytes included.
     */
    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      bg_gradient: Gradient? = this.bg_gradient,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, bg_color, bg_gradient, unknownFields)

    /**
     * Equal only when the unknown bytes and all three fields match; a null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      if (bg_gradient != other.bg_gradient) return false
      return true
    }

    /**
     * Cached as ((u*37+t)*37+c)*37+g over the unknown-field and field hashes, with 0 for null
     * fields. A final result of 0 is not cached and is recomputed on every call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are set, in tag order.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter used on its own and by Item for its tag 2.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.BottomContainer", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Present fields add key, length and body; absent ones add nothing. The unknown bytes
        // count at their raw size.
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bg_gradient)
          return size
        }

        // Ascending tags 1 to 3 first, then the unknown bytes, matching the size computed above.
        public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order (unknown bytes, then tags 3, 2 and 1) so a back-to-front writer yields the
        // forward byte layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Locals start null, so tags missing from the input leave those fields null in the result.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var bg_color: Color? = null
          var bg_gradient: Gradient? = null
          // Tags 1 to 3 decode into fields; everything else is kept as unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Uses named arguments so the decoded values cannot shift between parameters.
          return BottomContainer(
            title = title,
            bg_color = bg_color,
            bg_gradient = bg_gradient,
            unknownFields = unknownFields
          )
        }

        // Nested title, color and gradient go through their own redact, and the unknown bytes are
        // cleared.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serial version used for Java serialization of BottomContainer.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Creator for Android Parcels that decodes via ADAPTER.
       */
      @JvmField
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Holds the single icon shown as the delimiter for the whole snippet, under tag 1. A non-null
   * DelimiterData with a null icon still encodes as key 18 plus a zero length in the outer
   * message, which decodes back to a non-null DelimiterData with a null icon.
   */
  public class DelimiterData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DelimiterData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers; change values through copy.
     */
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Can only throw an AssertionError.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Keeps the current icon and unknown bytes unless they are given.
     */
    public fun copy(icon: Icon? = this.icon, unknownFields: ByteString = this.unknownFields):
        DelimiterData = DelimiterData(icon, unknownFields)

    /**
     * Equal when the unknown bytes and the icon both match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DelimiterData) return false
      if (unknownFields != other.unknownFields) return false
      if (icon != other.icon) return false
      return true
    }

    /**
     * The cached hash is u*37 + iconHash, with 0 for a null icon. If that sum is 0, it is
     * recomputed on every call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (icon?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * A DelimiterData with a null icon prints as "DelimiterData{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (icon != null) result += """icon=$icon"""
      return result.joinToString(prefix = "DelimiterData{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter used by the outer message for its tag 2.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DelimiterData> = object : ProtoAdapter<DelimiterData>(
        FieldEncoding.LENGTH_DELIMITED, 
        DelimiterData::class, 
        "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.DelimiterData", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The unknown bytes plus, when an icon is present, its key, length and body.
        public override fun encodedSize(`value`: DelimiterData): Int {
          var size = value.unknownFields.size
          size += Icon.ADAPTER.encodedSizeWithTag(1, value.icon)
          return size
        }

        // The icon first, then the unknown bytes, matching encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: DelimiterData) {
          Icon.ADAPTER.encodeWithTag(writer, 1, value.icon)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first because the reverse writer fills from the end; the final order is
        // icon, then unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: DelimiterData) {
          writer.writeBytes(value.unknownFields)
          Icon.ADAPTER.encodeWithTag(writer, 1, value.icon)
        }

        // icon stays null unless tag 1 appears; a repeated tag 1 keeps only the last icon.
        public override fun decode(reader: ProtoReader): DelimiterData {
          var icon: Icon? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DelimiterData(
            icon = icon,
            unknownFields = unknownFields
          )
        }

        // Redacts the icon through its own adapter and drops the unknown bytes.
        public override fun redact(`value`: DelimiterData): DelimiterData = value.copy(
          icon = value.icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serial version used when DelimiterData goes through Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcel creator that decodes through ADAPTER.
       */
      @JvmField
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      public val CREATOR: Parcelable.Creator<DelimiterData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Hidden from Kotlin callers, as in the nested classes; copy is the supported way to derive a
   * changed message.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws an AssertionError if it is ever reached.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Passing a new items list goes back through the constructor, which stores its own immutable
   * copy of that list.
   */
  public fun copy(
    items: List<Item> = this.items,
    delimiter_data: DelimiterData? = this.delimiter_data,
    unknownFields: ByteString = this.unknownFields,
  ): InfoSnippetType1 = InfoSnippetType1(items, delimiter_data, unknownFields)

  /**
   * items is compared with list equality, so the same Items in a different order make the messages
   * unequal. unknownFields is checked before the fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InfoSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (delimiter_data != other.delimiter_data) return false
    return true
  }

  /**
   * List hashing depends on element order, matching equals. The cache and the recompute-on-0 rule
   * are the same as in the nested classes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      result = result * 37 + (delimiter_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty items list is left out, like a null field, so a message with no items and no
   * delimiter prints as "InfoSnippetType1{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    if (delimiter_data != null) result += """delimiter_data=$delimiter_data"""
    return result.joinToString(prefix = "InfoSnippetType1{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Entry point for encoding and decoding a whole snippet; nested values go through the Item and
     * DelimiterData adapters.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<InfoSnippetType1> = object : ProtoAdapter<InfoSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      InfoSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each Item as its own tag-1 record with its own key and length, since
      // repeated messages are not packed. Two empty Items therefore add 4 bytes: 10, 0, 10, 0.
      public override fun encodedSize(`value`: InfoSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        size += DelimiterData.ADAPTER.encodedSizeWithTag(2, value.delimiter_data)
        return size
      }

      // Every Item is written under tag 1 in list order, then delimiter_data under tag 2, then the
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: InfoSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        DelimiterData.ADAPTER.encodeWithTag(writer, 2, value.delimiter_data)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order for the back-to-front writer: unknown bytes, then tag 2, then the items. The
      // final bytes match the forward encode, with the items still in list order.
      public override fun encode(writer: ReverseProtoWriter, `value`: InfoSnippetType1) {
        writer.writeBytes(value.unknownFields)
        DelimiterData.ADAPTER.encodeWithTag(writer, 2, value.delimiter_data)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // items collects decoded entries in a mutable list that the constructor then copies into an
      // immutable one.
      public override fun decode(reader: ProtoReader): InfoSnippetType1 {
        val items = mutableListOf<Item>()
        var delimiter_data: DelimiterData? = null
        // Tag-1 records may be interleaved with tag 2 or with unknown tags; each one is still
        // collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is decoded and appended, so the list keeps the order of arrival
            // and an input without tag 1 gives an empty list.
            1 -> items.add(Item.ADAPTER.decode(reader))
            // A repeated tag 2 replaces the earlier delimiter instead of merging with it.
            2 -> delimiter_data = DelimiterData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An empty items list here encodes to nothing, so it round-trips as empty rather than
        // null.
        return InfoSnippetType1(
          items = items,
          delimiter_data = delimiter_data,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, which strips each Item's unknown
      // bytes and redacts its nested messages. The outer unknown bytes are dropped as well.
      public override fun redact(`value`: InfoSnippetType1): InfoSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        delimiter_data = value.delimiter_data?.let(DelimiterData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serial version used for Java serialization of the top-level message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel creator for the whole snippet, decoding via ADAPTER.
     */
    @JvmField
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    public val CREATOR: Parcelable.Creator<InfoSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
