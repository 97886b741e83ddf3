/*
 * Models a nested protobuf 3 message as immutable Kotlin classes: a top-level list of items, where
 * each item holds a left VerticalTextContainer, a right container with optional top and bottom
 * sections, and identity, common-data and click fields. Each class is paired with a companion
 * ADAPTER that measures, writes (forwards or in reverse), reads and redacts it. The adapters call
 * one another down the nesting, from the top-level list to Item, RightContainer, TopContainer,
 * BottomContainer and BottomContainerData. Fields with tags a reader does not recognise are kept
 * as raw bytes in unknownFields and written back after the known fields, so a decode-then-encode
 * round trip keeps them. Every message caches its hash code in the base class's hashCode field.
 * Every companion must create ADAPTER before CREATOR, because the Parcelable creator is built from
 * it.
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
 * Snippet type 24
 */
public class ImageTextSnippetType24(
  items: List<ImageTextSnippetType24.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType24, Nothing>(ADAPTER, unknownFields) {
  /**
   * The field: target puts the annotation on the backing field, where Wire's reflection reads tag
   * 1, the REPEATED label and the element adapter. Each ${'$'} escape puts a literal dollar sign
   * into the adapter string, because that is the binary-name separator for nested classes such as
   * ImageTextSnippetType24$Item.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument passes through Wire's immutableCopyOf, labelled "items", before it is
   * stored, so this property is read-only even though decode hands the constructor a mutable list.
   * An empty list is the proto3 default and adds no bytes when encoded.
   */
  public val items: List<ImageTextSnippetType24.Item> = immutableCopyOf("items", items)

  /**
   * Builds a new message, with each argument defaulting to the current value. unknownFields is
   * carried over unless it is replaced, and redact relies on this by passing ByteString.EMPTY to
   * drop them.
   */
  public fun copy(items: List<ImageTextSnippetType24.Item> = this.items, unknownFields: ByteString
      = this.unknownFields): ImageTextSnippetType24 = ImageTextSnippetType24(items, unknownFields)

  /**
   * Two messages are equal only if their unknown bytes match as well as their items, so the same
   * known content decoded from inputs with different extra fields compares unequal. The identity
   * check at the start skips all field comparisons when both sides are the same instance.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType24) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class's hashCode field, with 0 meaning "not
   * yet computed". For example, an unknown-bytes hash of 1 and a list hash of 2 give 1 * 37 + 2 =
   * 39, which is stored and returned on later calls. If the sum happens to be 0, it is recomputed
   * on every call and gives the same answer. Int overflow in the multiplication wraps silently,
   * which does no harm to a hash.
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
   * Only a non-empty list is printed, and unknown fields never appear. An empty message prints as
   * ImageTextSnippetType24{}, and one with two items prints as
   * ImageTextSnippetType24{items=[Item{...}, Item{...}]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType24{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws AssertionError, and the return type Nothing tells callers it never returns
   * normally. Create instances with the constructor or with copy instead.
   */
  @Deprecated(message = "Builders are not supported")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * One entry of the list. All five fields are optional sub-messages that default to null, and
   * under OMIT_IDENTITY a null field is left out of the encoded bytes entirely.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.VerticalTextContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_container: VerticalTextContainer? = null,
    @field:WireField(
      tag = 2,
      adapter =
          "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24${'$'}Item${'$'}RightContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val right_container: ImageTextSnippetType24.Item.RightContainer? = null,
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
    // Follows the same copy pattern as the outer class, where named arguments change single
    // fields. For example, item.copy(click_action = null) keeps the containers, identity, common
    // data and unknown bytes, and drops only the click action.
    public fun copy(
      left_container: VerticalTextContainer? = this.left_container,
      right_container: ImageTextSnippetType24.Item.RightContainer? = this.right_container,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_container, right_container, identity, snippet_common_data, click_action,
        unknownFields)

    // Compares field by field in declaration order, starting with the raw unknown bytes. Nested
    // messages compare through their own equals, so equality is deep across the whole Item
    // subtree.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_container != other.left_container) return false
      if (right_container != other.right_container) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      return true
    }

    // Cached like the outer hash, with each null field contributing 0 before the next multiply.
    // For example, an Item with only identity set, with unknown-bytes hash u and identity hash h,
    // hashes as ((((u*37+0)*37+0)*37+h)*37+0)*37+0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped, so Item() prints Item{} and an Item with only identity prints
    // Item{identity=...}. Each nested value is rendered by its own toString.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_container != null) result += """left_container=$left_container"""
      if (right_container != null) result += """right_container=$right_container"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Always throws AssertionError, like the outer newBuilder. There is no builder for Item.
    @Deprecated(message = "Builders are not supported")
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The right-hand part of an item, with thirteen optional fields: a top section, a title, three
    // subtitles, two buttons, a colour, a border, common data, a click action, a bottom section
    // and a tag. Tags 1 to 13 follow the declaration order.
    public class RightContainer(
      @field:WireField(
        tag = 1,
        adapter =
            "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24${'$'}Item${'$'}RightContainer${'$'}TopContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val top_container: ImageTextSnippetType24.Item.RightContainer.TopContainer? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val subtitle1: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      public val subtitle2: Text? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      public val subtitle3: Text? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
      )
      public val right_button: Button? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
      )
      public val bg_color: Color? = null,
      @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
      )
      public val border: Border? = null,
      @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
      )
      public val snippet_common_data: SnippetCommonData? = null,
      @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
      )
      public val click_action: ClickAction? = null,
      @field:WireField(
        tag = 11,
        adapter =
            "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24${'$'}Item${'$'}RightContainer${'$'}BottomContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
      )
      public val bottom_container: ImageTextSnippetType24.Item.RightContainer.BottomContainer? =
          null,
      @field:WireField(
        tag = 12,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
      )
      public val tag: Tag? = null,
      @field:WireField(
        tag = 13,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
      )
      public val bottom_button: Button? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      // Each parameter defaults to the current value, so only the named fields change. The
      // arguments are passed to the constructor by position, so a new field must be added at the
      // same position in both the parameter list and this call.
      public fun copy(
        top_container: ImageTextSnippetType24.Item.RightContainer.TopContainer? =
            this.top_container,
        title: Text? = this.title,
        subtitle1: Text? = this.subtitle1,
        subtitle2: Text? = this.subtitle2,
        subtitle3: Text? = this.subtitle3,
        right_button: Button? = this.right_button,
        bg_color: Color? = this.bg_color,
        border: Border? = this.border,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        click_action: ClickAction? = this.click_action,
        bottom_container: ImageTextSnippetType24.Item.RightContainer.BottomContainer? =
            this.bottom_container,
        tag: Tag? = this.tag,
        bottom_button: Button? = this.bottom_button,
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(top_container, title, subtitle1, subtitle2, subtitle3,
          right_button, bg_color, border, snippet_common_data, click_action, bottom_container, tag,
          bottom_button, unknownFields)

      // Compares the unknown bytes and then all thirteen fields in tag order, returning false at
      // the first mismatch.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (top_container != other.top_container) return false
        if (title != other.title) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (subtitle3 != other.subtitle3) return false
        if (right_button != other.right_button) return false
        if (bg_color != other.bg_color) return false
        if (border != other.border) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (click_action != other.click_action) return false
        if (bottom_container != other.bottom_container) return false
        if (tag != other.tag) return false
        if (bottom_button != other.bottom_button) return false
        return true
      }

      // Uses the same cached 37-multiplier fold over the unknown bytes and the thirteen fields in
      // tag order, with 0 for each null field. Reordering these lines would change the hash values
      // but not equality.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (top_container?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle1?.hashCode() ?: 0)
          result = result * 37 + (subtitle2?.hashCode() ?: 0)
          result = result * 37 + (subtitle3?.hashCode() ?: 0)
          result = result * 37 + (right_button?.hashCode() ?: 0)
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          result = result * 37 + (border?.hashCode() ?: 0)
          result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
          result = result * 37 + (click_action?.hashCode() ?: 0)
          result = result * 37 + (bottom_container?.hashCode() ?: 0)
          result = result * 37 + (tag?.hashCode() ?: 0)
          result = result * 37 + (bottom_button?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Lists only non-null fields, in tag order, so a RightContainer with just a title prints
      // RightContainer{title=...}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (top_container != null) result += """top_container=$top_container"""
        if (title != null) result += """title=$title"""
        if (subtitle1 != null) result += """subtitle1=$subtitle1"""
        if (subtitle2 != null) result += """subtitle2=$subtitle2"""
        if (subtitle3 != null) result += """subtitle3=$subtitle3"""
        if (right_button != null) result += """right_button=$right_button"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        if (border != null) result += """border=$border"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (click_action != null) result += """click_action=$click_action"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        if (tag != null) result += """tag=$tag"""
        if (bottom_button != null) result += """bottom_button=$bottom_button"""
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      // Always throws AssertionError, because this type has no builder.
      @Deprecated(message = "Builders are not supported")
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // The top section of the right container: left and right images, a title, a background
      // colour and a subtitle. All five are optional and null by default.
      public class TopContainer(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        public val left_image: Image? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        public val title: Text? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
        )
        public val right_image: Image? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 3,
        )
        public val bg_color: Color? = null,
        @field:WireField(
          tag = 5,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 4,
        )
        public val subtitle1: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        // Copies with per-field defaults. The unknown bytes carry over unless a new value is
        // passed in.
        public fun copy(
          left_image: Image? = this.left_image,
          title: Text? = this.title,
          right_image: Image? = this.right_image,
          bg_color: Color? = this.bg_color,
          subtitle1: Text? = this.subtitle1,
          unknownFields: ByteString = this.unknownFields,
        ): TopContainer = TopContainer(left_image, title, right_image, bg_color, subtitle1,
            unknownFields)

        // Deep equality over the unknown bytes and the five fields.
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TopContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (left_image != other.left_image) return false
          if (title != other.title) return false
          if (right_image != other.right_image) return false
          if (bg_color != other.bg_color) return false
          if (subtitle1 != other.subtitle1) return false
          return true
        }

        // Cached hash over the unknown bytes and the five fields, with 0 for each null field.
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (left_image?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (right_image?.hashCode() ?: 0)
            result = result * 37 + (bg_color?.hashCode() ?: 0)
            result = result * 37 + (subtitle1?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        // Prints non-null fields only, so TopContainer() prints TopContainer{}.
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (left_image != null) result += """left_image=$left_image"""
          if (title != null) result += """title=$title"""
          if (right_image != null) result += """right_image=$right_image"""
          if (bg_color != null) result += """bg_color=$bg_color"""
          if (subtitle1 != null) result += """subtitle1=$subtitle1"""
          return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        // Always throws AssertionError.
        @Deprecated(message = "Builders are not supported")
        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Holds the adapter, the Parcelable creator and the serialization id. ADAPTER is declared
        // first because CREATOR is built from it during the same initialisation.
        public companion object {
          // @JvmField makes ADAPTER a plain static field, which is what the "#ADAPTER" references
          // in the @WireField annotations name. It is set up as length-delimited with this type's
          // URL, proto3 syntax, a null identity value and the schema path protos/combined.proto.
          @JvmField
          public val ADAPTER: ProtoAdapter<TopContainer> = object :
              ProtoAdapter<TopContainer>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType24.Item.RightContainer.TopContainer",
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // The size is the raw unknown bytes plus each field's tagged size, and a null field
            // counts 0. A TopContainer with no fields and no unknown bytes therefore measures 0.
            // This method must list the same fields and tags as both encode methods, because an
            // enclosing message uses the result as the length prefix it writes.
            override fun encodedSize(value: TopContainer): Int {
              var size = value.unknownFields.size
              size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
              size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
              size += Image.ADAPTER.encodedSizeWithTag(3, value.right_image)
              size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
              size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle1)
              return size
            }

            // Writes the fields in ascending tag order and then the preserved unknown bytes, which
            // is the order a forward writer produces on the wire. Null fields write nothing.
            override fun encode(writer: ProtoWriter, value: TopContainer) {
              Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
              Text.ADAPTER.encodeWithTag(writer, 2, value.title)
              Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
              Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
              Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle1)
              writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
            // unknown bytes first, then tags 5 down to 1. The finished bytes come out in the same
            // order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
              writer.writeBytes(value.unknownFields)
              Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle1)
              Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
              Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
              Text.ADAPTER.encodeWithTag(writer, 2, value.title)
              Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            }

            // The locals start at null, the proto3 default, and stay null for any tag that is
            // absent from the input.
            override fun decode(reader: ProtoReader): TopContainer {
              var left_image: Image? = null
              var title: Text? = null
              var right_image: Image? = null
              var bg_color: Color? = null
              var subtitle1: Text? = null
              // forEachTag calls the block once per field read and returns, as unknownFields,
              // whatever readUnknownField collected. A tag seen twice overwrites the earlier
              // value, so the last occurrence wins. Tag numbers here must match the @WireField
              // tags and the encode calls, or those fields would land in unknownFields instead.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> left_image = Image.ADAPTER.decode(reader)
                  2 -> title = Text.ADAPTER.decode(reader)
                  3 -> right_image = Image.ADAPTER.decode(reader)
                  4 -> bg_color = Color.ADAPTER.decode(reader)
                  5 -> subtitle1 = Text.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Named arguments bind each decoded local to its own field, whatever the order of
              // the constructor parameters.
              return TopContainer(
                left_image = left_image,
                title = title,
                right_image = right_image,
                bg_color = bg_color,
                subtitle1 = subtitle1,
                unknownFields = unknownFields
              )
            }

            // Returns a copy in which every non-null nested message has passed through its own
            // adapter's redact, while null fields stay null through the ?.let. The unknown bytes
            // are cleared, so no raw bytes survive redaction.
            override fun redact(value: TopContainer): TopContainer = value.copy(
              left_image = value.left_image?.let(Image.ADAPTER::redact),
              title = value.title?.let(Text.ADAPTER::redact),
              right_image = value.right_image?.let(Image.ADAPTER::redact),
              bg_color = value.bg_color?.let(Color.ADAPTER::redact),
              subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Builds the Parcelable creator from ADAPTER, so parcelling goes through the same
          // protobuf encoding as encode and decode. Android finds the creator through the static
          // CREATOR field that @JvmField produces.
          @JvmField
          public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

          // Fixed id for Java serialization of this message class. Changing it would make earlier
          // serialized instances fail to deserialize.
          private const val serialVersionUID: Long = 0L
        }
      }

      // The bottom section of the right container: an end_time number plus optional active and
      // completed states, both of type BottomContainerData. Unlike the nullable message fields,
      // end_time is a non-null Long that defaults to 0.
      public class BottomContainer(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        public val end_time: Long = 0L,
        @field:WireField(
          tag = 2,
          adapter =
              "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24${'$'}Item${'$'}RightContainer${'$'}BottomContainer${'$'}BottomContainerData#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        public val active_state: ImageTextSnippetType24.Item.RightContainer.BottomContainer.BottomContainerData? = null,
        @field:WireField(
          tag = 3,
          adapter =
              "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24${'$'}Item${'$'}RightContainer${'$'}BottomContainer${'$'}BottomContainerData#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
        )
        public val completed_state: ImageTextSnippetType24.Item.RightContainer.BottomContainer.BottomContainerData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Copies with per-field defaults. Because end_time is not nullable, passing 0L is how a
         * caller clears it, and that also removes it from the encoded bytes.
         */
        public fun copy(
          end_time: Long = this.end_time,
          active_state: ImageTextSnippetType24.Item.RightContainer.BottomContainer.BottomContainerData? = this.active_state,
          completed_state: ImageTextSnippetType24.Item.RightContainer.BottomContainer.BottomContainerData? = this.completed_state,
          unknownFields: ByteString = this.unknownFields,
        ): BottomContainer = BottomContainer(end_time, active_state, completed_state, unknownFields)

        /**
         * Compares the unknown bytes, the end_time value and both states. An explicit 0L and an
         * absent end_time compare alike, since both decode to 0.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is BottomContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (end_time != other.end_time) return false
          if (active_state != other.active_state) return false
          if (completed_state != other.completed_state) return false
          return true
        }

        /**
         * Uses the same cached fold as the other classes. end_time contributes Long.hashCode,
         * which mixes its high and low 32 bits, so end_time = 5 contributes 5. Each null state
         * contributes 0.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + end_time.hashCode()
            result = result * 37 + (active_state?.hashCode() ?: 0)
            result = result * 37 + (completed_state?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * end_time is always printed, even when 0, because it is a scalar rather than a nullable
         * field. BottomContainer() therefore prints BottomContainer{end_time=0}.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """end_time=$end_time"""
          if (active_state != null) result += """active_state=$active_state"""
          if (completed_state != null) result += """completed_state=$completed_state"""
          return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Always throws AssertionError.
         */
        @Deprecated(message = "Builders are not supported")
        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * One state of the bottom section: an optional toggle button, button, title and subtitle,
         * each null by default. The same type serves both active_state and completed_state.
         */
        public class BottomContainerData(
          @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
          )
          public val toggle_button: ToggleButton? = null,
          @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
          )
          public val button: Button? = null,
          @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
          )
          public val title: Text? = null,
          @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
          )
          public val subtitle: Text? = null,
          unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<BottomContainerData, Nothing>(ADAPTER, unknownFields) {
          // Copies with per-field defaults, carrying over the unknown bytes.
          public fun copy(
            toggle_button: ToggleButton? = this.toggle_button,
            button: Button? = this.button,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            unknownFields: ByteString = this.unknownFields,
          ): BottomContainerData = BottomContainerData(toggle_button, button, title, subtitle,
              unknownFields)

          // Deep equality over the unknown bytes and the four fields, in tag order.
          override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainerData) return false
            if (unknownFields != other.unknownFields) return false
            if (toggle_button != other.toggle_button) return false
            if (button != other.button) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            return true
          }

          // Cached fold over the unknown bytes and the four fields, with 0 for each null field.
          override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (toggle_button?.hashCode() ?: 0)
              result = result * 37 + (button?.hashCode() ?: 0)
              result = result * 37 + (title?.hashCode() ?: 0)
              result = result * 37 + (subtitle?.hashCode() ?: 0)
              super.hashCode = result
            }
            return result
          }

          // Prints non-null fields only, for example BottomContainerData{title=...} when only the
          // title is set.
          override fun toString(): String {
            val result = mutableListOf<String>()
            if (toggle_button != null) result += """toggle_button=$toggle_button"""
            if (button != null) result += """button=$button"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            return result.joinToString(prefix = "BottomContainerData{", separator = ", ",
                postfix = "}")
          }

          // Always throws AssertionError.
          @Deprecated(message = "Builders are not supported")
          public override fun newBuilder(): Nothing = throw
              AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

          // ADAPTER is declared before CREATOR, which is built from it.
          public companion object {
            // Length-delimited adapter with this type's URL, proto3 syntax, a null identity value
            // and the schema path protos/combined.proto. @JvmField exposes it as a static field.
            @JvmField
            public val ADAPTER: ProtoAdapter<BottomContainerData> = object :
                ProtoAdapter<BottomContainerData>(
              FieldEncoding.LENGTH_DELIMITED, 
              BottomContainerData::class, 
              "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType24.Item.RightContainer.BottomContainer.BottomContainerData",
              PROTO_3, 
              null, 
              "protos/combined.proto"
            ) {
              // The unknown bytes plus each field's tagged size, with a null field adding 0. The
              // tags here must match both encode methods.
              override fun encodedSize(value: BottomContainerData): Int {
                var size = value.unknownFields.size
                size += ToggleButton.ADAPTER.encodedSizeWithTag(1, value.toggle_button)
                size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
                size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
                return size
              }

              // Writes tags 1 to 4 in ascending order, then the unknown bytes.
              override fun encode(writer: ProtoWriter, value: BottomContainerData) {
                ToggleButton.ADAPTER.encodeWithTag(writer, 1, value.toggle_button)
                Button.ADAPTER.encodeWithTag(writer, 2, value.button)
                Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                writer.writeBytes(value.unknownFields)
              }

              // Mirrors the forward encode for a back-to-front writer: unknown bytes first, then
              // tags 4 down to 1.
              override fun encode(writer: ReverseProtoWriter, value: BottomContainerData) {
                writer.writeBytes(value.unknownFields)
                Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                Button.ADAPTER.encodeWithTag(writer, 2, value.button)
                ToggleButton.ADAPTER.encodeWithTag(writer, 1, value.toggle_button)
              }

              // An absent tag leaves its local null. A repeated tag overwrites the earlier value,
              // so the last occurrence wins.
              override fun decode(reader: ProtoReader): BottomContainerData {
                var toggle_button: ToggleButton? = null
                var button: Button? = null
                var title: Text? = null
                var subtitle: Text? = null
                // Unrecognised tags go through readUnknownField, and forEachTag returns those
                // bytes so they survive a later re-encode.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                    2 -> button = Button.ADAPTER.decode(reader)
                    3 -> title = Text.ADAPTER.decode(reader)
                    4 -> subtitle = Text.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Named arguments bind each local to its field.
                return BottomContainerData(
                  toggle_button = toggle_button,
                  button = button,
                  title = title,
                  subtitle = subtitle,
                  unknownFields = unknownFields
                )
              }

              // Redacts each non-null nested message through its adapter and clears the unknown
              // bytes.
              override fun redact(value: BottomContainerData): BottomContainerData = value.copy(
                toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                button = value.button?.let(Button.ADAPTER::redact),
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
              )
            }

            // Parcelable creator built from ADAPTER, which relies on ADAPTER being initialised
            // first.
            @JvmField
            public val CREATOR: Parcelable.Creator<BottomContainerData> =
                AndroidMessage.newCreator(ADAPTER)

            // Java serialization id, which must stay stable for stored instances to load.
            private const val serialVersionUID: Long = 0L
          }
        }

        /**
         * BottomContainer's companion. ADAPTER comes before CREATOR for the same initialisation
         * reason.
         */
        public companion object {
          /**
           * Length-delimited adapter for BottomContainer with proto3 syntax and a null identity
           * value. It delegates both states to the BottomContainerData adapter.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
            FieldEncoding.LENGTH_DELIMITED, 
            BottomContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType24.Item.RightContainer.BottomContainer",
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // The explicit != 0L test applies proto3's implicit presence, so INT64 is measured
            // only when the value is non-zero. Tag 1 as a varint takes one key byte, so end_time =
            // 5 adds 1 + 1 = 2 bytes and end_time = 300 adds 1 + 2 = 3. Any negative value is a
            // ten-byte varint and adds 11. end_time = 0 adds nothing.
            override fun encodedSize(value: BottomContainer): Int {
              var size = value.unknownFields.size
              if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                  value.end_time)
              size += BottomContainer.BottomContainerData.ADAPTER.encodedSizeWithTag(2,
                  value.active_state)
              size += BottomContainer.BottomContainerData.ADAPTER.encodedSizeWithTag(3,
                  value.completed_state)
              return size
            }

            // Uses the same != 0L guard as encodedSize and the reverse encode. If the three
            // disagreed, the length written for an enclosing message would not match the bytes
            // produced.
            override fun encode(writer: ProtoWriter, value: BottomContainer) {
              if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
              BottomContainer.BottomContainerData.ADAPTER.encodeWithTag(writer, 2,
                  value.active_state)
              BottomContainer.BottomContainerData.ADAPTER.encodeWithTag(writer, 3,
                  value.completed_state)
              writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse order for the back-to-front writer: unknown bytes, tag 3, tag 2, and
            // finally the guarded end_time, so tag 1 ends up first in the output.
            override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
              writer.writeBytes(value.unknownFields)
              BottomContainer.BottomContainerData.ADAPTER.encodeWithTag(writer, 3,
                  value.completed_state)
              BottomContainer.BottomContainerData.ADAPTER.encodeWithTag(writer, 2,
                  value.active_state)
              if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
            }

            // end_time starts at 0L, so a missing tag 1 yields 0, matching what encode skips. A
            // nested state that is absent stays null.
            override fun decode(reader: ProtoReader): BottomContainer {
              var end_time: Long = 0L
              var active_state: BottomContainerData? = null
              var completed_state: BottomContainerData? = null
              // readUnknownField collects unknown tags, and forEachTag returns them as
              // unknownFields. A repeated tag keeps the last value read.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> end_time = ProtoAdapter.INT64.decode(reader)
                  2 -> active_state = BottomContainer.BottomContainerData.ADAPTER.decode(reader)
                  3 -> completed_state = BottomContainer.BottomContainerData.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Named arguments bind each local to its field.
              return BottomContainer(
                end_time = end_time,
                active_state = active_state,
                completed_state = completed_state,
                unknownFields = unknownFields
              )
            }

            // Redacts both states through the BottomContainerData adapter and clears the unknown
            // bytes. end_time is not named here, so copy keeps its value unchanged.
            override fun redact(value: BottomContainer): BottomContainer = value.copy(
              active_state = value.active_state?.let(BottomContainer.BottomContainerData.ADAPTER::redact),
              completed_state = value.completed_state?.let(BottomContainer.BottomContainerData.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Parcelable creator built from ADAPTER.
           */
          @JvmField
          public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

          /**
           * Java serialization id, which must stay stable.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      // RightContainer's companion, with ADAPTER before CREATOR.
      public companion object {
        /**
         * Length-delimited adapter for RightContainer. It delegates tags 1 and 11 to the
         * TopContainer and BottomContainer adapters declared above.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RightContainer> = object :
            ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          RightContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType24.Item.RightContainer",
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Sums the unknown bytes and all thirteen tagged sizes. Tags 1 and 11 recurse into the
          // nested adapters, and encodedSizeWithTag adds their length prefixes. Any new field must
          // appear here and in both encode methods with the same tag.
          override fun encodedSize(value: RightContainer): Int {
            var size = value.unknownFields.size
            size += RightContainer.TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
            size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
            size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle3)
            size += Button.ADAPTER.encodedSizeWithTag(6, value.right_button)
            size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
            size += Border.ADAPTER.encodedSizeWithTag(8, value.border)
            size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
            size += ClickAction.ADAPTER.encodedSizeWithTag(10, value.click_action)
            size += RightContainer.BottomContainer.ADAPTER.encodedSizeWithTag(11, value.bottom_container)
            size += Tag.ADAPTER.encodedSizeWithTag(12, value.tag)
            size += Button.ADAPTER.encodedSizeWithTag(13, value.bottom_button)
            return size
          }

          // Writes tags 1 to 13 in ascending order, then the unknown bytes. The nested
          // TopContainer and BottomContainer go out as length-delimited sub-messages.
          override fun encode(writer: ProtoWriter, value: RightContainer) {
            RightContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
            Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
            Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
            Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
            Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
            Border.ADAPTER.encodeWithTag(writer, 8, value.border)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
            ClickAction.ADAPTER.encodeWithTag(writer, 10, value.click_action)
            RightContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 11, value.bottom_container)
            Tag.ADAPTER.encodeWithTag(writer, 12, value.tag)
            Button.ADAPTER.encodeWithTag(writer, 13, value.bottom_button)
            writer.writeBytes(value.unknownFields)
          }

          // Exact mirror of the forward encode for the back-to-front writer: unknown bytes first,
          // then tags 13 down to 1.
          override fun encode(writer: ReverseProtoWriter, value: RightContainer) {
            writer.writeBytes(value.unknownFields)
            Button.ADAPTER.encodeWithTag(writer, 13, value.bottom_button)
            Tag.ADAPTER.encodeWithTag(writer, 12, value.tag)
            RightContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 11, value.bottom_container)
            ClickAction.ADAPTER.encodeWithTag(writer, 10, value.click_action)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
            Border.ADAPTER.encodeWithTag(writer, 8, value.border)
            Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
            Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
            Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
            Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            RightContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          }

          // All thirteen locals start null and stay null for absent tags. The local named tag
          // holds the Tag field, which is why the lambda parameter below is named tag_.
          override fun decode(reader: ProtoReader): RightContainer {
            var top_container: TopContainer? = null
            var title: Text? = null
            var subtitle1: Text? = null
            var subtitle2: Text? = null
            var subtitle3: Text? = null
            var right_button: Button? = null
            var bg_color: Color? = null
            var border: Border? = null
            var snippet_common_data: SnippetCommonData? = null
            var click_action: ClickAction? = null
            var bottom_container: BottomContainer? = null
            var tag: Tag? = null
            var bottom_button: Button? = null
            // Naming the parameter tag_ keeps it from shadowing the tag local, so the when
            // switches on the field number while the tag 12 branch assigns the Tag value. Each
            // field number maps to one assignment, and a repeated tag keeps the last value. Any
            // unmatched number is kept as raw bytes.
            val unknownFields = reader.forEachTag { tag_ ->
              when (tag_) {
                1 -> top_container = RightContainer.TopContainer.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle1 = Text.ADAPTER.decode(reader)
                4 -> subtitle2 = Text.ADAPTER.decode(reader)
                5 -> subtitle3 = Text.ADAPTER.decode(reader)
                6 -> right_button = Button.ADAPTER.decode(reader)
                7 -> bg_color = Color.ADAPTER.decode(reader)
                8 -> border = Border.ADAPTER.decode(reader)
                9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                10 -> click_action = ClickAction.ADAPTER.decode(reader)
                11 -> bottom_container = RightContainer.BottomContainer.ADAPTER.decode(reader)
                12 -> tag = Tag.ADAPTER.decode(reader)
                13 -> bottom_button = Button.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag_)
              }
            }
            // Named arguments bind each local to its field, including the tag local to the Tag
            // field.
            return RightContainer(
              top_container = top_container,
              title = title,
              subtitle1 = subtitle1,
              subtitle2 = subtitle2,
              subtitle3 = subtitle3,
              right_button = right_button,
              bg_color = bg_color,
              border = border,
              snippet_common_data = snippet_common_data,
              click_action = click_action,
              bottom_container = bottom_container,
              tag = tag,
              bottom_button = bottom_button,
              unknownFields = unknownFields
            )
          }

          // Redacts each of the thirteen non-null nested messages through its own adapter,
          // recursing into the top and bottom sections, and clears the unknown bytes.
          override fun redact(value: RightContainer): RightContainer = value.copy(
            top_container = value.top_container?.let(RightContainer.TopContainer.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
            subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
            subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
            right_button = value.right_button?.let(Button.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            border = value.border?.let(Border.ADAPTER::redact),
            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            bottom_container = value.bottom_container?.let(RightContainer.BottomContainer.ADAPTER::redact),
            tag = value.tag?.let(Tag.ADAPTER::redact),
            bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable creator built from ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Java serialization id, which must stay stable.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Item's companion, with ADAPTER before CREATOR.
    public companion object {
      /**
       * Length-delimited adapter for Item, with the same syntax and schema path as the other
       * adapters.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
          FieldEncoding.LENGTH_DELIMITED,
          Item::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType24.Item", PROTO_3, null,
          "protos/combined.proto"
      ) {
        // The unknown bytes plus five tagged sizes, with tag 2 recursing into the RightContainer
        // adapter. Null fields add 0.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += VerticalTextContainer.ADAPTER.encodedSizeWithTag(1, value.left_container)
          size +=
              ImageTextSnippetType24.Item.RightContainer.ADAPTER.encodedSizeWithTag(2,
              value.right_container)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          return size
        }

        // Writes tags 1 to 5 in ascending order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: Item) {
          VerticalTextContainer.ADAPTER.encodeWithTag(writer, 1, value.left_container)
          ImageTextSnippetType24.Item.RightContainer.ADAPTER.encodeWithTag(writer, 2,
              value.right_container)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode for the back-to-front writer: unknown bytes first, then tags
        // 5 down to 1.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          ImageTextSnippetType24.Item.RightContainer.ADAPTER.encodeWithTag(writer, 2,
              value.right_container)
          VerticalTextContainer.ADAPTER.encodeWithTag(writer, 1, value.left_container)
        }

        // The locals default to null. A repeated tag keeps the last value, and readUnknownField
        // keeps unrecognised tags as raw bytes.
        override fun decode(reader: ProtoReader): Item {
          var left_container: VerticalTextContainer? = null
          var right_container: ImageTextSnippetType24.Item.RightContainer? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_container = VerticalTextContainer.ADAPTER.decode(reader)
              2 -> right_container =
                  ImageTextSnippetType24.Item.RightContainer.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments bind each local to its field.
          return Item(
            left_container = left_container,
            right_container = right_container,
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Redacts the five nested messages through their adapters and clears the unknown bytes.
        // Redacting right_container recurses through every level below it.
        override fun redact(value: Item): Item = value.copy(
          left_container = value.left_container?.let(VerticalTextContainer.ADAPTER::redact),
          right_container =
              value.right_container?.let(ImageTextSnippetType24.Item.RightContainer.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator built from ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Java serialization id, which must stay stable.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top-level companion. ADAPTER is created first because CREATOR is built from it.
   */
  public companion object {
    /**
     * Length-delimited adapter for the whole list message. It is the entry point from which every
     * nested adapter is reached.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType24> = object :
        ProtoAdapter<ImageTextSnippetType24>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType24::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType24", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated turns the Item adapter into a list adapter, and each item adds its own tag 1
      // key and length prefix. An empty list adds nothing, leaving the size as just the unknown
      // bytes.
      override fun encodedSize(value: ImageTextSnippetType24): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType24.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each item as a separate tag 1 field in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType24) {
        ImageTextSnippetType24.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes first, then the list, mirroring the forward encode for a writer
      // that fills from the end.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType24) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType24.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 occurrence decodes one Item and appends it, so items keep wire order and
      // duplicates are all kept, unlike the single-valued fields of the nested types. Unrecognised
      // tags become unknownFields. The mutable list is handed to the constructor, which stores it
      // through immutableCopyOf.
      override fun decode(reader: ProtoReader): ImageTextSnippetType24 {
        val items = mutableListOf<ImageTextSnippetType24.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType24.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments bind items and unknownFields.
        return ImageTextSnippetType24(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, keeping the list's length and
      // order, and the unknown bytes are cleared.
      override fun redact(value: ImageTextSnippetType24): ImageTextSnippetType24 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType24.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built from ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType24> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Java serialization id, which must stay stable for stored instances to load.
     */
    private const val serialVersionUID: Long = 0L
  }
}
