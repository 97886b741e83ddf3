/*
 * Models a proto3 message as nested immutable classes. A TextSnippetType7 holds repeated Item
 * entries. Each Item holds optional messages and an optional RightContainer, which holds optional
 * TopContainer and BottomContainer parts, a corner radius and a border. Each class pairs its
 * fields with a companion ProtoAdapter that sizes, writes, reads and redacts it, and outer
 * adapters call the inner adapters for nested fields, so bytes pass from TextSnippetType7.ADAPTER
 * down to each leaf and back. Unrecognised fields are kept as raw unknownFields and written after
 * the known ones, and each CREATOR carries instances through a Parcel using the same ADAPTER.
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
 * The root message, and the only one with a repeated field. Kotlin callers build it through the
 * constructor or copy, because newBuilder always throws.
 */
class TextSnippetType7(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType7, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 holds a repeated field, so each element goes on the wire as its own tag-1 record, and
   * decode appends one Item per record it sees.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType7${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf rather than as passed in, so treat items as read-only. The
   * decode method hands its freshly built mutable list to this constructor.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * One entry of the root list. All eight fields are nullable with OMIT_IDENTITY, so a null field
   * takes no bytes and reads back as null. Tags 4, 5 and 6 share Text.ADAPTER and differ only by
   * tag number, so renumbering one would silently move data between title, subtitle1 and
   * subtitle2.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val subtitle1: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val button: Button? = null,
    @field:WireField(
      tag = 8,
      adapter =
          "com.quavaren.snippetregistrykt.protos.TextSnippetType7${'$'}Item${'$'}RightContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val right_container: RightContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Groups two optional sub-containers with a corner radius and a border. corner_radius is the
    // only scalar field in this document, and its identity value 0.0 is what keeps it off the
    // wire.
    class RightContainer(
      @field:WireField(
        tag = 1,
        adapter =
            "com.quavaren.snippetregistrykt.protos.TextSnippetType7${'$'}Item${'$'}RightContainer${'$'}TopContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val top_container: TopContainer? = null,
      @field:WireField(
        tag = 2,
        adapter =
            "com.quavaren.snippetregistrykt.protos.TextSnippetType7${'$'}Item${'$'}RightContainer${'$'}BottomContainer#ADAPTER",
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
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val border: Border? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      /**
       * One of the two sub-containers under RightContainer. It has the same shape as
       * BottomContainer but is a separate type with its own type URL and its own tag (1) in
       * RightContainer, so instances of the two never compare equal.
       */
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
        @Deprecated(
          message =
              "Shouldn't be used in Kotlin",
          level = DeprecationLevel.HIDDEN,
        )
        /**
         * Hidden from Kotlin and always throws AssertionError. Use copy to derive a changed
         * instance instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Two instances are equal only if their unknownFields bytes match as well as their known
         * fields. So two messages with the same title and colour, decoded from inputs that differ
         * only in unrecognised fields, are not equal.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TopContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (bg_color != other.bg_color) return false
          return true
        }

        /**
         * The hash is computed once and cached in the base class field super.hashCode, where 0
         * means not yet computed. Fields are folded in the same order that equals compares them,
         * with a null field adding 0.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          // If the combined hash happens to be 0, the cache never sticks and the value is
          // recomputed on every call. The result is still correct, just not cached.
          if (result == 0) {
            result = unknownFields.hashCode()
            // Folding example: with unknown-field hash u, title hash t and colour hash c, the
            // result is (u*37 + t)*37 + c.
            result = result * 37 + title.hashCode()
            result = result * 37 + bg_color.hashCode()
            super.hashCode = result
          }
          return result
        }

        /**
         * Only non-null fields are listed, so an empty instance prints as TopContainer{} and one
         * with only a colour prints as TopContainer{bg_color=...}.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (title != null) result += """title=$title"""
          if (bg_color != null) result += """bg_color=$bg_color"""
          return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        /**
         * The main way to change a value in Kotlin. Any argument left out keeps the current value,
         * and that includes unknownFields, so a copy still carries the bytes this instance was
         * decoded with.
         */
        fun copy(
          title: Text? = this.title,
          bg_color: Color? = this.bg_color,
          unknownFields: ByteString = this.unknownFields,
        ): TopContainer = TopContainer(title, bg_color, unknownFields)

        companion object {
          // Length-delimited encoding means that, inside a parent message, this whole message is
          // written as one length-prefixed field. The null argument means there is no identity
          // value, so the parent writes it only when it is non-null.
          @JvmField
          val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item.RightContainer.TopContainer", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // Must count exactly the bytes that encode writes, because the parent uses this number
            // for the length prefix. It starts from the raw unknown-field bytes, which are written
            // without any extra framing.
            override fun encodedSize(`value`: TopContainer): Int {
              var size = value.unknownFields.size
              if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
              if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2,
                  value.bg_color)
              return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes last,
            // so a re-encoded message keeps data this code does not model.
            override fun encode(writer: ProtoWriter, `value`: TopContainer) {
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards. That is why unknown fields
            // come first here and tags run from high to low: the final bytes match the forward
            // encode exactly.
            override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
              writer.writeBytes(value.unknownFields)
              if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Fields start at null and are set only when their tag appears. If a tag occurs twice,
            // the later value replaces the earlier one rather than being merged into it.
            override fun decode(reader: ProtoReader): TopContainer {
              var title: Text? = null
              var bg_color: Color? = null
              // forEachTag loops over the fields of this message only and returns the bytes
              // gathered by readUnknownField. So a field with tag 3 is skipped here but still
              // comes back in unknownFields.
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

            // Redaction recurses into each nested message through its own adapter and drops every
            // unknown byte, since those cannot be checked for sensitive content.
            override fun redact(`value`: TopContainer): TopContainer = value.copy(
              title = value.title?.let(Text.ADAPTER::redact),
              bg_color = value.bg_color?.let(Color.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Lets this message cross a Parcel. It rebuilds instances by decoding with ADAPTER, so
          // any change to the wire format also changes the parcel format.
          @JvmField
          val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

          // Fixed version number for Java serialization of this message type.
          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Mirrors TopContainer field for field, but RightContainer holds it under tag 2. A change to
       * one of the two types does not carry over to the other.
       */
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
          adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
          message =
              "Shouldn't be used in Kotlin",
          level = DeprecationLevel.HIDDEN,
        )
        /**
         * Hidden from Kotlin and always throws AssertionError. Use copy to derive a changed
         * instance instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Equality includes unknownFields, exactly as in TopContainer.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is BottomContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (bg_color != other.bg_color) return false
          return true
        }

        /**
         * Cached in super.hashCode, with 0 meaning not yet computed. A null title or bg_color adds
         * 0 to the running value.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + bg_color.hashCode()
            super.hashCode = result
          }
          return result
        }

        /**
         * Fields that are null are left out of the printed form.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (title != null) result += """title=$title"""
          if (bg_color != null) result += """bg_color=$bg_color"""
          return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep current values, unknownFields included.
         */
        fun copy(
          title: Text? = this.title,
          bg_color: Color? = this.bg_color,
          unknownFields: ByteString = this.unknownFields,
        ): BottomContainer = BottomContainer(title, bg_color, unknownFields)

        companion object {
          // The same wire settings as TopContainer.ADAPTER. Only the class and the type URL
          // differ.
          @JvmField
          val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
            FieldEncoding.LENGTH_DELIMITED, 
            BottomContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item.RightContainer.BottomContainer", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // Has to agree byte for byte with encode below, because the parent's length prefix
            // depends on it.
            override fun encodedSize(`value`: BottomContainer): Int {
              var size = value.unknownFields.size
              if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
              if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2,
                  value.bg_color)
              return size
            }

            // Writes tag 1, then tag 2, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              writer.writeBytes(value.unknownFields)
            }

            // Writes in reverse order so the finished bytes match the forward encode above.
            override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
              writer.writeBytes(value.unknownFields)
              if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // The last occurrence of a repeated tag wins. Unknown tags are kept in the returned
            // unknownFields.
            override fun decode(reader: ProtoReader): BottomContainer {
              var title: Text? = null
              var bg_color: Color? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = Text.ADAPTER.decode(reader)
                  2 -> bg_color = Color.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return BottomContainer(
                title = title,
                bg_color = bg_color,
                unknownFields = unknownFields
              )
            }

            // Redacts title and bg_color through their own adapters and discards the unknown
            // bytes.
            override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
              title = value.title?.let(Text.ADAPTER::redact),
              bg_color = value.bg_color?.let(Color.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcel support backed by ADAPTER.
          @JvmField
          val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L
        }
      }

      @Deprecated(
        message =
            "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      /**
       * Hidden from Kotlin and always throws AssertionError. Use copy to derive a changed instance
       * instead.
       */
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Compares unknownFields first, then each field in tag order. corner_radius is compared by
       * value, so 2.0 and 2.00 count as the same.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (top_container != other.top_container) return false
        if (bottom_container != other.bottom_container) return false
        if (corner_radius != other.corner_radius) return false
        if (border != other.border) return false
        return true
      }

      /**
       * Cached in super.hashCode, with 0 meaning not yet computed. corner_radius contributes
       * Double.hashCode, so a radius of 0.0 still adds its own hash, unlike a null message field,
       * which adds 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + top_container.hashCode()
          result = result * 37 + bottom_container.hashCode()
          result = result * 37 + corner_radius.hashCode()
          result = result * 37 + border.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Null message fields are left out, but corner_radius is always printed. A container with
       * only a radius of 4.0 prints as RightContainer{corner_radius=4.0}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (top_container != null) result += """top_container=$top_container"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        result += """corner_radius=$corner_radius"""
        if (border != null) result += """border=$border"""
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      /**
       * corner_radius is a plain Double, so passing 0.0 here means the radius is never written on
       * encode and reads back as 0.0.
       */
      fun copy(
        top_container: TopContainer? = this.top_container,
        bottom_container: BottomContainer? = this.bottom_container,
        corner_radius: Double = this.corner_radius,
        border: Border? = this.border,
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(top_container, bottom_container, corner_radius, border,
          unknownFields)

      companion object {
        // Each nested field is delegated to its own adapter: TopContainer, BottomContainer, Border
        // and the shared DOUBLE adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          RightContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item.RightContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // The radius counts only when it is not 0.0, matching both encoders. A radius of 8.0
          // adds one tag byte plus 8 fixed bytes, while 0.0 adds nothing.
          override fun encodedSize(`value`: RightContainer): Int {
            var size = value.unknownFields.size
            if (value.top_container != null) size +=
                TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
            if (value.bottom_container != null) size +=
                BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
            // This zero check must stay identical in encodedSize and both encode methods, or the
            // length prefixes would disagree with the bytes actually written.
            if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3,
                value.corner_radius)
            if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
            return size
          }

          // Writes the fields in ascending tag order 1 to 4, then appends the preserved unknown
          // bytes.
          override fun encode(writer: ProtoWriter, `value`: RightContainer) {
            if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
                value.top_container)
            if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                value.bottom_container)
            if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
                value.corner_radius)
            if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
            writer.writeBytes(value.unknownFields)
          }

          // The tag order is reversed, and unknown fields are written first, so that the
          // back-to-front writer produces the same bytes as the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
            if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
                value.corner_radius)
            if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                value.bottom_container)
            if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
                value.top_container)
          }

          // Each local starts at its identity value, so a missing tag 3 gives a radius of 0.0 and
          // missing message tags give null.
          override fun decode(reader: ProtoReader): RightContainer {
            var top_container: TopContainer? = null
            var bottom_container: BottomContainer? = null
            var corner_radius: Double = 0.0
            var border: Border? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> top_container = TopContainer.ADAPTER.decode(reader)
                2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                // A repeated tag 3 keeps the last value read.
                3 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                4 -> border = Border.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              top_container = top_container,
              bottom_container = bottom_container,
              corner_radius = corner_radius,
              border = border,
              unknownFields = unknownFields
            )
          }

          // corner_radius is not passed here, so copy keeps it unchanged. Only the nested messages
          // are redacted, and the unknown bytes are dropped.
          override fun redact(`value`: RightContainer): RightContainer = value.copy(
            top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
            bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
            border = value.border?.let(Border.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel support backed by ADAPTER, so the parcel carries the same bytes as encode.
        @JvmField
        val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        // Fixed version number for Java serialization.
        private const val serialVersionUID: Long = 0L
      }
    }

    @Deprecated(
      message =
          "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin and always throws AssertionError. Item instances are changed through copy
    // instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // All eight fields and unknownFields must match. The nested messages are compared with their
    // own equals, which in turn includes their own unknown fields.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (button != other.button) return false
      if (right_container != other.right_container) return false
      return true
    }

    // Folds unknownFields and then the eight fields, in tag order, into the value cached in
    // super.hashCode. A nested message's hash is its own cached value.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + identity.hashCode()
        result = result * 37 + click_action.hashCode()
        result = result * 37 + snippet_common_data.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + subtitle1.hashCode()
        result = result * 37 + subtitle2.hashCode()
        result = result * 37 + button.hashCode()
        result = result * 37 + right_container.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are printed. Nested messages print through their own toString, so a
    // right_container shows up as RightContainer{...} inside Item{...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (button != null) result += """button=$button"""
      if (right_container != null) result += """right_container=$right_container"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Argument order matches the constructor. Callers that pass values by position depend on this
    // tag order.
    fun copy(
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      button: Button? = this.button,
      right_container: RightContainer? = this.right_container,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, click_action, snippet_common_data, title, subtitle1, subtitle2, button,
        right_container, unknownFields)

    companion object {
      // Every field of Item is an optional message, so each one in this adapter is guarded by a
      // null check rather than a value comparison.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds each present field's size, tag and length prefix included, on top of the raw
        // unknown-field bytes. This total becomes Item's length prefix inside the root's tag-1
        // records.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
              value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle1)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle2)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(7, value.button)
          if (value.right_container != null) size +=
              RightContainer.ADAPTER.encodedSizeWithTag(8, value.right_container)
          return size
        }

        // Writes tags 1 through 8 in ascending order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle1)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle2)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 7, value.button)
          if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 8,
              value.right_container)
          writer.writeBytes(value.unknownFields)
        }

        // Walks tags 8 down to 1 after the unknown bytes, because the reverse writer places the
        // last thing written at the front of the output.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 8,
              value.right_container)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 7, value.button)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle2)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle1)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // All eight locals start as null. A tag absent from the input leaves its field null in the
        // result.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var button: Button? = null
          var right_container: RightContainer? = null
          // Tags 4, 5 and 6 all decode with Text.ADAPTER. Only the tag number decides which field
          // a Text value lands in.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> subtitle1 = Text.ADAPTER.decode(reader)
              6 -> subtitle2 = Text.ADAPTER.decode(reader)
              7 -> button = Button.ADAPTER.decode(reader)
              8 -> right_container = RightContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            button = button,
            right_container = right_container,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is replaced by its adapter's redacted form, and all unknown
        // bytes are discarded.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support backed by ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed version number for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message =
        "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError. Use copy to change items.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The lists are compared element by element in order, so the same items in a different order
   * make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType7) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Combines the unknown-field hash with the list's hash, which depends on element order, and
   * caches the result in super.hashCode.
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
   * An empty list is left out entirely, so a message with no items prints as TextSnippetType7{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType7{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new list here sends it through the constructor's immutableCopyOf again.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSnippetType7 = TextSnippetType7(items, unknownFields)

  companion object {
    // The root adapter, and the entry point for turning this whole message tree into bytes and
    // back. It wraps Item.ADAPTER with asRepeated for the list.
    @JvmField
    val ADAPTER: ProtoAdapter<TextSnippetType7> = object : ProtoAdapter<TextSnippetType7>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType7::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType7", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // An empty list adds 0 bytes, so an instance with no items and no unknown fields encodes to
      // zero bytes.
      override fun encodedSize(`value`: TextSnippetType7): Int {
        var size = value.unknownFields.size
        // asRepeated sums one tagged, length-prefixed record per Item. For example, two items
        // whose bodies take 10 and 20 bytes cost 1+1+10 plus 1+1+20, or 34 bytes.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each item is written as its own tag-1 record, in list order, before the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TextSnippetType7) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because the reverse writer places them at the end of
      // the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType7) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Builds the list as records arrive, so item order in the result matches the order in the
      // input bytes.
      override fun decode(reader: ProtoReader): TextSnippetType7 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds exactly one Item. Records with that tag need not be
            // contiguous in the input.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType7(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element in turn, and the root's own
      // unknown bytes are dropped.
      override fun redact(`value`: TextSnippetType7): TextSnippetType7 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support backed by ADAPTER, which carries the whole tree of nested messages.
    @JvmField
    val CREATOR: Parcelable.Creator<TextSnippetType7> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
