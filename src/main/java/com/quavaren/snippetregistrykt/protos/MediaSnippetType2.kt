/*
 * Defines an immutable protobuf message tree for a media snippet: a root holding a repeated list
 * of items, where each item may carry media, a click action, an identity, a bottom container of
 * text lines with a styled left container, and common snippet data. Every class here has a
 * companion ADAPTER that sizes, encodes (forward and reverse), decodes and redacts its own fields
 * and hands nested messages to their own ADAPTERs. Encoding walks down the tree and decoding
 * builds it back up from the innermost messages. Tags a class does not declare are kept as raw
 * bytes in unknownFields and written back on encode. Instances are changed only through copy, hash
 * codes are cached in the base class after first use, and each class gets a Parcelable CREATOR
 * built from its ADAPTER.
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
 * Root message whose only declared field is the repeated items list at tag 1. It passes its
 * companion ADAPTER to the AndroidMessage base, so base-class encoding and parceling go through
 * that adapter. The Nothing builder type means there is no builder.
 */
class MediaSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MediaSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter string names Item's ADAPTER by its JVM binary name, with $ between nested class
   * names. Renaming or moving Item means this string has to change with it.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores whatever immutableCopyOf returns for the list passed in, with "items" as the field
   * name. decode passes its own local mutable list here.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError, so no builder path exists; copy is the way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared as well. Two roots with equal items but different preserved unknown
   * bytes are therefore not equal. Item equality is deep, because Item.equals compares nested
   * messages with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * A value of 0 in the base-class hashCode slot means "not yet computed". The result is stored
   * there on first call, which relies on every field being a val. If the mixed value happens to be
   * 0, it is simply recomputed on each call. Int overflow from the multiply by 37 wraps silently,
   * which is harmless for a hash.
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
   * An empty list is left out, so a default root prints "MediaSnippetType2{}". unknownFields are
   * never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "MediaSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields defaults to the current bytes, so edits made through copy keep any unrecognised
   * fields. Pass ByteString.EMPTY to drop them.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      MediaSnippetType2 = MediaSnippetType2(items, unknownFields)

  /**
   * One entry in the root list. Its declared tags are 1, 2, 4, 5 and 6; nothing is declared at 3,
   * so a tag 3 field on the wire ends up in unknownFields and is re-emitted unchanged. Every field
   * is nullable with a null default, and with OMIT_IDENTITY a null field is simply not written.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val media: Media? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}Item${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val bottom_container: BottomContainer? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; use copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then each field in declaration order. The first difference
    // returns false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (bottom_container != other.bottom_container) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // A null field contributes 0 before the next multiply by 37. Example with only media set: u*37
    // + m, then four more multiplies by 37 with zero additions, giving u*37^5 + m*37^4, where u
    // and m are the hashes of unknownFields and media.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (media?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in tag order. An Item with nothing set prints "Item{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (media != null) result += """media=$media"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, including unknownFields. A call such as
    // copy(media = null) clears only media and keeps the rest.
    fun copy(
      media: Media? = this.media,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      bottom_container: BottomContainer? = this.bottom_container,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(media, click_action, identity, bottom_container, snippet_common_data,
        unknownFields)

    // Bottom part of an Item: a left container at tag 1 and up to four Text lines at tags 2 to 5.
    // All are nullable and are omitted when null.
    class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}Item${'$'}BottomContainer${'$'}LeftContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val left_container: LeftContainer? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val subtitle1: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val subtitle2: Text? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      val subtitle3: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      // Always throws AssertionError; derive changed instances with copy.
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (left_container != other.left_container) return false
        if (title != other.title) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (subtitle3 != other.subtitle3) return false
        return true
      }

      // Same lazy caching as the other classes. The left container's hash comes first, then the
      // four texts in tag order, so reordering these lines changes every cached hash.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (left_container?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle1?.hashCode() ?: 0)
          result = result * 37 + (subtitle2?.hashCode() ?: 0)
          result = result * 37 + (subtitle3?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Lists only the non-null fields, in tag order.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (left_container != null) result += """left_container=$left_container"""
        if (title != null) result += """title=$title"""
        if (subtitle1 != null) result += """subtitle1=$subtitle1"""
        if (subtitle2 != null) result += """subtitle2=$subtitle2"""
        if (subtitle3 != null) result += """subtitle3=$subtitle3"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      // Unspecified parameters keep the current values, unknownFields included.
      fun copy(
        left_container: LeftContainer? = this.left_container,
        title: Text? = this.title,
        subtitle1: Text? = this.subtitle1,
        subtitle2: Text? = this.subtitle2,
        subtitle3: Text? = this.subtitle3,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(left_container, title, subtitle1, subtitle2, subtitle3,
          unknownFields)

      // Styled box inside Item.BottomContainer. corner_radius is the only scalar field in the
      // file, so it defaults to 0.0 instead of null. Inside this class, an unqualified
      // BottomContainer resolves to the nested LeftContainer.BottomContainer, not the enclosing
      // Item.BottomContainer, as the tag 2 adapter string shows.
      class LeftContainer(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}Item${'$'}BottomContainer${'$'}LeftContainer${'$'}TopContainer#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        val top_container: TopContainer? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}Item${'$'}BottomContainer${'$'}LeftContainer${'$'}BottomContainer#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        val bottom_container: BottomContainer? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
        )
        val corner_radius: Double = 0.0,
        @field:WireField(
          tag = 4,
          adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 3,
        )
        val bg_color: Color? = null,
        @field:WireField(
          tag = 5,
          adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 4,
        )
        val border: Border? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is LeftContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (top_container != other.top_container) return false
          if (bottom_container != other.bottom_container) return false
          if (corner_radius != other.corner_radius) return false
          if (bg_color != other.bg_color) return false
          if (border != other.border) return false
          return true
        }

        // corner_radius always feeds the hash through Double.hashCode, even at its 0.0 default.
        // Only the nullable fields fall back to 0 when absent.
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (top_container?.hashCode() ?: 0)
            result = result * 37 + (bottom_container?.hashCode() ?: 0)
            result = result * 37 + corner_radius.hashCode()
            result = result * 37 + (bg_color?.hashCode() ?: 0)
            result = result * 37 + (border?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        // corner_radius is printed even when it is 0.0, unlike the nullable fields, so
        // LeftContainer() prints "LeftContainer{corner_radius=0.0}".
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (top_container != null) result += """top_container=$top_container"""
          if (bottom_container != null) result += """bottom_container=$bottom_container"""
          result += """corner_radius=$corner_radius"""
          if (bg_color != null) result += """bg_color=$bg_color"""
          if (border != null) result += """border=$border"""
          return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
        }

        // Keeps current values for unspecified parameters. Passing corner_radius = 0.0 makes the
        // field vanish from the encoding.
        fun copy(
          top_container: TopContainer? = this.top_container,
          bottom_container: BottomContainer? = this.bottom_container,
          corner_radius: Double = this.corner_radius,
          bg_color: Color? = this.bg_color,
          border: Border? = this.border,
          unknownFields: ByteString = this.unknownFields,
        ): LeftContainer = LeftContainer(top_container, bottom_container, corner_radius, bg_color,
            border, unknownFields)

        // Upper part of a LeftContainer: an optional Text title at tag 1 and an optional Color
        // background at tag 2.
        class TopContainer(
          @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
          )
          val title: Text? = null,
          @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
          )
          val bg_color: Color? = null,
          unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
          // Always throws AssertionError; use copy.
          override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

          override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (bg_color != other.bg_color) return false
            return true
          }

          // Starts from the unknownFields hash, then mixes in title and bg_color, with 0 standing
          // in for null.
          override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (title?.hashCode() ?: 0)
              result = result * 37 + (bg_color?.hashCode() ?: 0)
              super.hashCode = result
            }
            return result
          }

          // A TopContainer with only a title prints "TopContainer{title=...}"; with nothing set it
          // prints "TopContainer{}".
          override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
          }

          fun copy(
            title: Text? = this.title,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields,
          ): TopContainer = TopContainer(title, bg_color, unknownFields)

          companion object {
            // @JvmField exposes ADAPTER as a static field, which is how the "...#ADAPTER" strings
            // in the WireField annotations and Java callers reach it. LENGTH_DELIMITED means that
            // when a TopContainer is embedded as field 1 of a LeftContainer, the key byte is
            // (1<<3)|2 = 0x0A, followed by a length and then the body.
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
              FieldEncoding.LENGTH_DELIMITED, 
              TopContainer::class, 
              "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.Item.BottomContainer.LeftContainer.TopContainer", 
              Syntax.PROTO_3, 
              null, 
              "protos/combined.proto"
            ) {
              // Must add up exactly what encode writes, because a parent uses this number as the
              // length prefix. encodedSizeWithTag returns 0 for a null field, so an empty
              // TopContainer with no unknown bytes sizes to 0.
              override fun encodedSize(`value`: TopContainer): Int {
                var size = value.unknownFields.size
                size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                return size
              }

              // Writes fields in ascending tag order and appends the preserved unknown bytes last.
              // A null field writes nothing.
              override fun encode(writer: ProtoWriter, `value`: TopContainer) {
                Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                writer.writeBytes(value.unknownFields)
              }

              // A ReverseProtoWriter fills its output from the end, so the steps run backwards.
              // Unknown bytes go first, then the highest tag, so the final bytes match the forward
              // encode.
              override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
                writer.writeBytes(value.unknownFields)
                Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              }

              // Fields start as null and are filled as forEachTag reads each tag until the message
              // ends. If a tag occurs twice, the later value replaces the earlier one rather than
              // merging. Undeclared tags are read by readUnknownField, and forEachTag returns them
              // as the unknownFields ByteString.
              override fun decode(reader: ProtoReader): TopContainer {
                var title: Text? = null
                var bg_color: Color? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> title = Text.ADAPTER.decode(reader)
                    2 -> bg_color = Color.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return TopContainer(
                  title = title,
                  bg_color = bg_color,
                  unknownFields = unknownFields
                )
              }

              // Each nested message is redacted by its own adapter. The unknown bytes are dropped,
              // since their contents cannot be inspected field by field.
              override fun redact(`value`: TopContainer): TopContainer = value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
              )
            }

            // The Creator is built from ADAPTER, so an instance read back from a Parcel goes
            // through this same decode.
            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

            // Java serialization id, fixed at 0.
            private const val serialVersionUID: Long = 0L
          }
        }

        // Lower part of a LeftContainer: title at tag 1, subtitle1 at tag 2 and bg_color at tag 3.
        // It is a different class from Item.BottomContainer despite sharing the simple name.
        class BottomContainer(
          @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
          )
          val title: Text? = null,
          @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
          )
          val subtitle1: Text? = null,
          @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
          )
          val bg_color: Color? = null,
          unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
          /**
           * Always throws AssertionError; use copy.
           */
          override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

          override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (bg_color != other.bg_color) return false
            return true
          }

          /**
           * Mixes title, subtitle1 and bg_color in tag order on top of the unknownFields hash,
           * using 0 for null.
           */
          override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (title?.hashCode() ?: 0)
              result = result * 37 + (subtitle1?.hashCode() ?: 0)
              result = result * 37 + (bg_color?.hashCode() ?: 0)
              super.hashCode = result
            }
            return result
          }

          /**
           * Omits null fields. The prefix "BottomContainer{" is identical to the outer class's
           * prefix, so printed output alone does not show which of the two types it is.
           */
          override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
          }

          /**
           * Defaults keep current values, including the unknown bytes.
           */
          fun copy(
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields,
          ): BottomContainer = BottomContainer(title, subtitle1, bg_color, unknownFields)

          companion object {
            // The type URL nests this name under LeftContainer, so it differs from the URL of
            // Item.BottomContainer even though the Kotlin simple names match.
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
              FieldEncoding.LENGTH_DELIMITED, 
              BottomContainer::class, 
              "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.Item.BottomContainer.LeftContainer.BottomContainer", 
              Syntax.PROTO_3, 
              null, 
              "protos/combined.proto"
            ) {
              // Sum of the three optional fields plus the unknown bytes. It must agree with both
              // encode methods, or the parent's length prefix will be wrong.
              override fun encodedSize(`value`: BottomContainer): Int {
                var size = value.unknownFields.size
                size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
                size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
                return size
              }

              // Tags 1, 2 and 3 in order, then the unknown bytes.
              override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
                Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                writer.writeBytes(value.unknownFields)
              }

              // Exact mirror of the forward encode for the back-to-front writer. Tag 3 is written
              // first so it ends up after tags 1 and 2.
              override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
                writer.writeBytes(value.unknownFields)
                Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              }

              // Tags 1 to 3 fill the locals and anything else is kept as unknown bytes. For a
              // repeated tag, the last occurrence wins.
              override fun decode(reader: ProtoReader): BottomContainer {
                var title: Text? = null
                var subtitle1: Text? = null
                var bg_color: Color? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> title = Text.ADAPTER.decode(reader)
                    2 -> subtitle1 = Text.ADAPTER.decode(reader)
                    3 -> bg_color = Color.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return BottomContainer(
                  title = title,
                  subtitle1 = subtitle1,
                  bg_color = bg_color,
                  unknownFields = unknownFields
                )
              }

              // Redacts the two texts and the colour through their own adapters and clears
              // unknownFields.
              override fun redact(`value`: BottomContainer): BottomContainer =
                value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
              )
            }

            // Parcel round-trips use this class's ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
          }
        }

        companion object {
          /**
           * Adapter for LeftContainer. Here the unqualified TopContainer and BottomContainer are
           * the nested classes of LeftContainer.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
            FieldEncoding.LENGTH_DELIMITED, 
            LeftContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.Item.BottomContainer.LeftContainer", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // The 0.0 check must match the one in encode. Example: corner_radius 8.0 adds a key
            // byte of (3<<3)|1 = 0x19 plus 8 fixed bytes, 9 bytes in all, while 0.0 adds nothing.
            override fun encodedSize(`value`: LeftContainer): Int {
              var size = value.unknownFields.size
              size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
              size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
              // Double.equals tells -0.0 apart from 0.0, so -0.0 is sized and written, while +0.0
              // is left out.
              if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3,
                  value.corner_radius)
              size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
              size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
              return size
            }

            // Forward order is tag 1, 2, the optional 3, 4, 5, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
              TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
              BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
              // Leaving out the default follows proto3 implicit presence. A reader that does not
              // see tag 3 uses 0.0.
              if (!value.corner_radius.equals(0.0))
                  ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
              Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
              Border.ADAPTER.encodeWithTag(writer, 5, value.border)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse mirror of the forward encode. corner_radius sits between bg_color and
            // bottom_container here so it comes out between them in the final bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
              writer.writeBytes(value.unknownFields)
              Border.ADAPTER.encodeWithTag(writer, 5, value.border)
              Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
              if (!value.corner_radius.equals(0.0))
                  ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
              BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
              TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
            }

            // corner_radius starts at 0.0, so a missing tag 3 and an explicit 0.0 decode to the
            // same value. Nested messages start null and are set only when their tag appears, and
            // a repeated tag keeps its last value.
            override fun decode(reader: ProtoReader): LeftContainer {
              var top_container: TopContainer? = null
              var bottom_container: BottomContainer? = null
              var corner_radius: Double = 0.0
              var bg_color: Color? = null
              var border: Border? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> top_container = TopContainer.ADAPTER.decode(reader)
                  2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                  3 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                  4 -> bg_color = Color.ADAPTER.decode(reader)
                  5 -> border = Border.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return LeftContainer(
                top_container = top_container,
                bottom_container = bottom_container,
                corner_radius = corner_radius,
                bg_color = bg_color,
                border = border,
                unknownFields = unknownFields
              )
            }

            // corner_radius is not listed, so copy keeps its value unchanged. Only the four nested
            // messages are redacted, and the unknown bytes are cleared.
            override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
              top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
              bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
              bg_color = value.bg_color?.let(Color.ADAPTER::redact),
              border = value.border?.let(Border.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Creator built from this adapter.
           */
          @JvmField
          val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L
        }
      }

      companion object {
        /**
         * Adapter for Item.BottomContainer. Here LeftContainer is the sibling nested class, and
         * BottomContainer means this outer class.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.Item.BottomContainer", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // The left container contributes its key, length and body. Each Text adds the same only
          // when non-null.
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            size += LeftContainer.ADAPTER.encodedSizeWithTag(1, value.left_container)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
            size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
            size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle3)
            return size
          }

          // left_container goes first at tag 1, then the four texts by tag, and unknown bytes
          // last.
          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            LeftContainer.ADAPTER.encodeWithTag(writer, 1, value.left_container)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
            Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
            Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
            writer.writeBytes(value.unknownFields)
          }

          // Back-to-front mirror of the forward encode. subtitle3 is written first so it lands
          // just before the unknown bytes.
          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
            Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            LeftContainer.ADAPTER.encodeWithTag(writer, 1, value.left_container)
          }

          // Each of the five declared tags fills its local, and any other tag is kept as unknown
          // bytes. A LeftContainer is decoded recursively by its own adapter.
          override fun decode(reader: ProtoReader): BottomContainer {
            var left_container: LeftContainer? = null
            var title: Text? = null
            var subtitle1: Text? = null
            var subtitle2: Text? = null
            var subtitle3: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_container = LeftContainer.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle1 = Text.ADAPTER.decode(reader)
                4 -> subtitle2 = Text.ADAPTER.decode(reader)
                5 -> subtitle3 = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              left_container = left_container,
              title = title,
              subtitle1 = subtitle1,
              subtitle2 = subtitle2,
              subtitle3 = subtitle3,
              unknownFields = unknownFields
            )
          }

          // Redacts the left container, which in turn redacts its own children, and the four
          // texts. Unknown bytes are cleared.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
            subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
            subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Creator built from this adapter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Adapter for Item. Here BottomContainer refers to Item.BottomContainer.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Only declared fields count. Example: an Item with only bottom_container, whose body is
        // 10 bytes, sizes to key 0x2A ((5<<3)|2), 1 length byte and 10, making 12.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(5, value.bottom_container)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Tag 3 is skipped because Item declares no field there. Any tag 3 bytes kept from
        // decoding are re-emitted inside unknownFields instead.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Exact reverse of the forward order, with unknown bytes first. It must be kept in step
        // with the forward encode when fields are added.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // A tag 3 record, or any tag not listed, falls to readUnknownField and survives in
        // unknownFields. A declared tag seen twice keeps the later value.
        override fun decode(reader: ProtoReader): Item {
          var media: Media? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var bottom_container: BottomContainer? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media = Media.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            media = media,
            click_action = click_action,
            identity = identity,
            bottom_container = bottom_container,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Every nested message goes through its own adapter's redact, and the unknown bytes are
        // dropped.
        override fun redact(`value`: Item): Item = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator built from this adapter.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the root message, used by AndroidMessage for encoding and by CREATOR.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MediaSnippetType2> = object : ProtoAdapter<MediaSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each element as its own tag 1 record, and an empty list adds 0. Example:
      // two items with bodies of 12 and 5 bytes give (1+1+12) + (1+1+5) = 21.
      override fun encodedSize(`value`: MediaSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each item is written as a separate tag 1 record, in list order, followed by the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: MediaSnippetType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first on the back-to-front writer so they end up after the
      // items.
      override fun encode(writer: ReverseProtoWriter, `value`: MediaSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 record appends one Item, so list order follows wire order even when unknown
      // tags are interleaved. Input with no tag 1 yields an empty list.
      override fun decode(reader: ProtoReader): MediaSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The local mutable list is passed on, and the constructor stores it through
        // immutableCopyOf.
        return MediaSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element. The list length is unchanged
      // and the root's unknown bytes are cleared.
      override fun redact(`value`: MediaSnippetType2): MediaSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creator built from the root adapter, so parceling a root carries the whole item tree.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MediaSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
