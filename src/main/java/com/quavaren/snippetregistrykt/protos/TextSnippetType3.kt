/*
 * Models a protobuf message that holds a repeated list of Item records, where each Item carries
 * optional Identity, title and subtitle messages plus an optional BottomContainer that wraps a
 * single Text title. The classes nest three levels deep and each has its own companion ADAPTER.
 * The outer adapter hands every list element to Item.ADAPTER through asRepeated, Item.ADAPTER
 * hands field 4 to BottomContainer.ADAPTER, and the other fields go to their own types' adapters.
 * Sizing, forward and reverse encoding, decoding and redaction all recurse down this chain the
 * same way, and each level keeps unknown tags as raw bytes that are written back after its known
 * fields.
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
 * unknownFields holds bytes of tags this schema does not define, so they survive a decode and
 * re-encode round trip; new messages normally pass ByteString.EMPTY.
 */
public class TextSnippetType3(
  items: List<TextSnippetType3.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType3${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Order matches the order of tag-1 records on the wire. An empty list encodes to no bytes for
   * this field.
   */
  public val items: List<TextSnippetType3.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; HIDDEN deprecation keeps Kotlin code from calling it, and copy
   * fills the builder's role.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes are compared as well as items, so equal item lists alone do not make two
   * messages equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so it is built once per
   * instance; a true hash of 0 is simply recomputed on each call. The result is h*37 + i for
   * unknownFields hash h and list hash i.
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
   * Only a non-empty list is printed, so an empty message shows as TextSnippetType3{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType3{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<TextSnippetType3.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType3 = TextSnippetType3(items, unknownFields)

  /**
   * All four fields are optional and null means absent on the wire. bottom_container is a nested
   * type declared inside this class and has its own adapter.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType3${'$'}Item${'$'}BottomContainer#ADAPTER",
      schemaIndex = 3,
    )
    public val bottom_container: TextSnippetType3.Item.BottomContainer? = null,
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
      if (subtitle != other.subtitle) return false
      if (bottom_container != other.bottom_container) return false
      return true
    }

    // Null fields contribute 0 but still multiply the running value by 37. An Item with only
    // subtitle set (hash s) gives 1874161*h + 37*s, where 1874161 is 37 to the 4th power and h is
    // the unknownFields hash, wrapping on Int overflow.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Builds a new Item and never changes this one; omitted arguments keep the current values,
    // unknown bytes included.
    public fun copy(
      identity: Identity? = this.identity,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      bottom_container: TextSnippetType3.Item.BottomContainer? = this.bottom_container,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, title, subtitle, bottom_container, unknownFields)

    // A one-field message nested inside Item; a present BottomContainer with a null title is still
    // distinct from a null bottom_container, because it is written as an empty field 4.
    public class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        return true
      }

      // Uses the same once-only caching as the outer classes, giving h*37 + t with title hash t,
      // or h*37 when title is null.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // A BottomContainer without a title prints as BottomContainer{}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(title, unknownFields)

      public companion object {
        // Declares the LENGTH_DELIMITED wire type that Item uses when writing this message as its
        // field 4, under proto3 syntax, with the last argument naming the source .proto file.
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.TextSnippetType3.Item.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // With no title and no unknown bytes the size is 0, so a present but empty
          // BottomContainer costs its parent only 2 bytes in field 4: the key byte (4 shl 3) or 2
          // = 34, and a zero length.
          public override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            return size
          }

          // Writes the title as tag 1 when present, then the unknown bytes; the result has exactly
          // the length encodedSize reports.
          public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Any tag other than 1 is kept as an unknown field. A second tag-1 occurrence replaces
          // the first title.
          public override fun decode(reader: ProtoReader): BottomContainer {
            var title: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              title = title,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Fixed Java serialization version; changing it breaks reading data serialized with the
        // old value.
        private const val serialVersionUID: Long = 0L

        // Static Parcelable creator for Android, built from ADAPTER so parcelled data uses the
        // protobuf bytes.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    public companion object {
      /**
       * Proto3, length-delimited adapter for Item; the parent list and any code holding an Item
       * use this single shared instance.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType3.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Field 4 is sized through BottomContainer.ADAPTER, which recurses into its title. For
        // example, a BottomContainer whose title body is 3 bytes is 5 bytes itself (key 10,
        // length, 3 bytes), and it adds 7 to this Item (key 34, length 5, then those 5 bytes).
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.bottom_container != null) size += TextSnippetType3.Item.BottomContainer.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
          return size
        }

        // Present fields go out in tag order 1 to 4 and the unknown bytes last; an Item with every
        // field null and no unknown bytes produces no bytes.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.bottom_container != null) TextSnippetType3.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.bottom_container != null) TextSnippetType3.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each nested decode reads exactly that field's body before the loop moves to the next
        // key. Fields never seen stay null, and a repeated tag overwrites the earlier value.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var title: Text? = null
          var subtitle: Text? = null
          var bottom_container: TextSnippetType3.Item.BottomContainer? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              // Decoding recurses into BottomContainer.ADAPTER, which collects its own unknown
              // fields separately from this Item's.
              4 -> bottom_container = TextSnippetType3.Item.BottomContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            title = title,
            subtitle = subtitle,
            bottom_container = bottom_container,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(TextSnippetType3.Item.BottomContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType3> = object : ProtoAdapter<TextSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType3::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType3", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: TextSnippetType3): Int {
        var size = value.unknownFields.size
        // Each Item is sized as its own tag-1 record with a key byte and a length varint, so two
        // Items with 4-byte bodies add 6 + 6 = 12; an empty list adds 0.
        size += TextSnippetType3.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TextSnippetType3) {
        TextSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType3) {
        writer.writeBytes(value.unknownFields)
        TextSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item in arrival order, and records with other tags
      // go to unknownFields without breaking up the list.
      public override fun decode(reader: ProtoReader): TextSnippetType3 {
        val items = mutableListOf<TextSnippetType3.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(TextSnippetType3.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: TextSnippetType3): TextSnippetType3 = value.copy(
        items = value.items.redactElements(TextSnippetType3.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType3> = AndroidMessage.newCreator(ADAPTER)
  }
}
