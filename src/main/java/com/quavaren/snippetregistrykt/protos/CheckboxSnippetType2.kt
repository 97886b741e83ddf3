/*
 * Models a checkbox list as immutable protobuf messages that can also travel through Android
 * Parcels. The outer message holds a repeated list of Item entries under tag 1, and each Item
 * carries optional nested messages plus one float under tags 1 to 10. Each class owns a companion
 * ProtoAdapter that sizes, writes, reads and redacts it, and its CREATOR and the AndroidMessage
 * base route parceling through that same adapter. Writing the outer list calls the Item adapter
 * once per element, and that adapter calls the adapters of the nested types, so data flows
 * top-down on write and bottom-up on decode. Field values never change after construction, so
 * every change goes through copy.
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
 * Holds an immutable list of Item. The constructor parameter is not itself a property, so the
 * stored list is whatever immutableCopyOf returns in the class body. unknownFields keeps the bytes
 * of tags this code does not recognize, so they survive a decode-then-encode round trip.
 */
public class CheckboxSnippetType2(
  items: List<CheckboxSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckboxSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wrapped with Wire's immutableCopyOf, whose string names the field in any error it reports. An
   * empty list is the proto3 default and encodes to nothing. Because the field is REPEATED, decode
   * appends every tag-1 record instead of keeping only the last one.
   */
  public val items: List<CheckboxSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws AssertionError. The HIDDEN deprecation keeps it out of Kotlin
   * source entirely, so changed values must be built with copy or the constructor.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal when their unknown bytes and their item lists match; list equality
   * calls Item.equals element by element in order. The identity check first is only a shortcut.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckboxSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode is a cache on the base message that starts at 0, so the hash is computed once
    // and then reused; a hash that happens to come out as 0 is simply recomputed on each call.
    // Example: if unknownFields hashed to 2 and items to 5, the result would be 2 * 37 + 5 = 79.
    // Storing the value is sound only because no field can change after construction.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as CheckboxSnippetType2{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "CheckboxSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance instead of changing this one, and every argument not named keeps its
   * current value. The list passes through immutableCopyOf again in the new instance, and the new
   * instance starts with an empty hash cache.
   */
  public fun copy(
    items: List<CheckboxSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): CheckboxSnippetType2 = CheckboxSnippetType2(items, unknownFields)

  /**
   * One entry of the list: nine optional nested messages plus corner_radius, each stored directly
   * as a constructor property because none needs copying. Absent messages are null and are skipped
   * on write. corner_radius uses OMIT_IDENTITY, so a positive 0f means both unset and zero and is
   * not written. The tag numbers in the annotations are the wire contract and must match the
   * numbers hard-coded in the adapter below.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 5,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 6,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val corner_radius: Float = 0f,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 8,
    )
    public val border_config: Border? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.CheckBox#ADAPTER",
      schemaIndex = 9,
    )
    public val check_box: CheckBox? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes first and then each field in tag order, stopping at the first
    // difference; nested messages compare through their own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_title != other.right_title) return false
      if (left_image != other.left_image) return false
      if (bg_color != other.bg_color) return false
      // corner_radius is a non-null Float, so != here uses numeric comparison: 0f and -0f count as
      // equal, and a NaN never equals another NaN.
      if (corner_radius != other.corner_radius) return false
      if (border_config != other.border_config) return false
      if (check_box != other.check_box) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds one field, with null counting as
        // 0, so the position of a field changes its weight. Example: if unknownFields hashed to 1
        // and identity to 4, the value after this line is 1 * 37 + 4 = 41.
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        // Float.hashCode works from the float's bit pattern, so this term is added even when the
        // value is 0f.
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (border_config?.hashCode() ?: 0)
        result = result * 37 + (check_box?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_title != null) result += """right_title=$right_title"""
      if (left_image != null) result += """left_image=$left_image"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      // corner_radius is printed even at its 0f default, unlike the nullable fields around it,
      // which are left out when null.
      result += """corner_radius=$corner_radius"""
      if (border_config != null) result += """border_config=$border_config"""
      if (check_box != null) result += """check_box=$check_box"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Passes all eleven values to the constructor by position, so this parameter order must keep
    // matching the constructor's.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_title: Text? = this.right_title,
      left_image: Image? = this.left_image,
      bg_color: Color? = this.bg_color,
      corner_radius: Float = this.corner_radius,
      border_config: Border? = this.border_config,
      check_box: CheckBox? = this.check_box,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, subtitle, right_title, left_image, bg_color, corner_radius, border_config, check_box, unknownFields)

    public companion object {
      // Single shared adapter for Item. The WireField annotation on the outer items field names
      // it, and the outer adapter calls it directly. LENGTH_DELIMITED means each Item is written
      // as a tag, a byte length and then the body, and PROTO_3 gives fields their implicit
      // defaults.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must add up exactly the bytes that encode(ProtoWriter) writes, under the same skip
        // conditions. A forward writer puts this number in the length prefix before the body, so
        // any mismatch would misalign everything read after this Item.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.right_title)
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(6, value.left_image)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
          // Float.equals compares bit patterns, so only positive 0f is skipped. -0f and NaN count
          // as set, and each costs 5 bytes: a one-byte key for tag 8 plus four fixed bytes.
          if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.corner_radius)
          if (value.border_config != null) size += Border.ADAPTER.encodedSizeWithTag(9, value.border_config)
          if (value.check_box != null) size += CheckBox.ADAPTER.encodedSizeWithTag(10, value.check_box)
          return size
        }

        // Writes the known fields in ascending tag order and appends the preserved unknown bytes
        // last. Each nested adapter writes its own tag, its length and then its body.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.left_image)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.corner_radius)
          if (value.border_config != null) Border.ADAPTER.encodeWithTag(writer, 9, value.border_config)
          if (value.check_box != null) CheckBox.ADAPTER.encodeWithTag(writer, 10, value.check_box)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // The unknown bytes are written first so that, once the buffer is complete, they sit
          // after tags 1 to 10. This gives the same layout as the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.check_box != null) CheckBox.ADAPTER.encodeWithTag(writer, 10, value.check_box)
          if (value.border_config != null) Border.ADAPTER.encodeWithTag(writer, 9, value.border_config)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.corner_radius)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.left_image)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var subtitle: Text? = null
          var right_title: Text? = null
          var left_image: Image? = null
          var bg_color: Color? = null
          var corner_radius: Float = 0f
          var border_config: Border? = null
          var check_box: CheckBox? = null
          // forEachTag reads tag after tag until this Item's bytes run out, and it returns the
          // bytes of every field handed to readUnknownField. The starting values are the proto3
          // defaults, so tags missing from the input leave null or 0f.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // When a singular field appears twice, only the later value is kept, because each
              // occurrence replaces the variable.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> right_title = Text.ADAPTER.decode(reader)
              6 -> left_image = Image.ADAPTER.decode(reader)
              7 -> bg_color = Color.ADAPTER.decode(reader)
              // FLOAT reads four fixed bytes. A value of exactly 0f on the wire lands as 0f and
              // cannot be told apart from an absent tag 8.
              8 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              9 -> border_config = Border.ADAPTER.decode(reader)
              10 -> check_box = CheckBox.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments make this call independent of constructor parameter order, unlike
          // copy.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle = subtitle,
            right_title = right_title,
            left_image = left_image,
            bg_color = bg_color,
            corner_radius = corner_radius,
            border_config = border_config,
            check_box = check_box,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border_config = value.border_config?.let(Border.ADAPTER::redact),
          check_box = value.check_box?.let(CheckBox.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Version constant for Java serialization of the message class.
      private const val serialVersionUID: Long = 0L

      // Lets Android recreate an Item from a Parcel. Reading goes through ADAPTER, so parceled
      // data uses the same byte format as encoded messages.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Adapter for the outer message. It has a single repeated field and hands each element to
     * Item.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckboxSnippetType2> = object : ProtoAdapter<CheckboxSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckboxSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: CheckboxSnippetType2): Int {
        var size = value.unknownFields.size
        // asRepeated adds, for each element, a key, a length prefix and the Item's encodedSize. An
        // empty list adds 0, and two Items of 10 bytes each add 2 * (1 + 1 + 10) = 24.
        size += CheckboxSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CheckboxSnippetType2) {
        // Each element goes out as its own tag-1 record in list order, so decode rebuilds the same
        // order.
        CheckboxSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: CheckboxSnippetType2) {
        // Unknown bytes are written first so that, in the finished buffer, they come after the
        // list.
        writer.writeBytes(value.unknownFields)
        CheckboxSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): CheckboxSnippetType2 {
        // Mutable accumulator that each tag-1 record is appended to; the constructor then wraps it
        // with immutableCopyOf.
        val items = mutableListOf<CheckboxSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Items may arrive mixed with unknown tags. Each Item is decoded fully, consuming its
            // length-delimited body, before the next tag is read.
            1 -> items.add(CheckboxSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckboxSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: CheckboxSnippetType2): CheckboxSnippetType2 = value.copy(
        items = value.items.redactElements(CheckboxSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel counterpart for the outer message; nested Items travel inside the encoded bytes
     * rather than being parceled one by one.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CheckboxSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
