/*
 * Models a spotlight snippet as a tree of immutable protobuf (proto3) messages, with each class
 * paired with a companion adapter that converts it to and from wire bytes. The root holds a
 * repeated list of Item. Each Item holds a background image, common snippet data and a
 * ContainerData. ContainerData in turn holds a TopContainer, a SnippetContainerHeader, a snippet
 * response, a button, a BottomContainer, an image and a gradient. Each adapter computes encoded
 * sizes, encodes with a forward or a reverse writer, decodes tag by tag and redacts, delegating
 * child fields to the child type's own ADAPTER. Bytes for tags a decoder does not recognise are
 * kept in unknownFields and written back on encode, so a decode followed by an encode does not
 * drop them.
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
 * Root message. Its only declared field is the item list; anything else read from the wire ends up
 * in unknownFields and is re-emitted by every encode path below.
 */
class SpotlightSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpotlightSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field number 1, labelled REPEATED: on the wire the list appears as one length-delimited record
   * per element, each carrying tag 1, and decode appends every such record in the order it
   * arrives.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The stored list is the constructor argument passed through immutableCopyOf, with "items" as
   * the field name it reports. decode hands its own mutable list in here, so code that reads a
   * message should use this property rather than any list it supplied.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Builders are unavailable in this form: calling this always throws AssertionError, and the
   * Nothing return type tells the compiler it never returns. Use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality is structural. Identity short-circuits, then the type is checked, then the unknown
   * bytes and the item list are compared. Two messages with the same items but different
   * unrecognised bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means "not yet computed". It mixes
   * the unknown bytes with the list hash by multiplying by 37, so hashes of 5 and 1 give 5*37+1 =
   * 186. A hash that really is 0 is recomputed on every call, which is harmless because the inputs
   * never change.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-empty fields are printed, so a message with no items prints as
   * SpotlightSnippetType1{} and one with items prints items=[Item{...}, ...].
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += "items=$items"
    return result.joinToString(prefix = "SpotlightSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message. Any argument left out keeps this instance's value, and the new list
   * goes through the constructor's immutableCopyOf again.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      SpotlightSnippetType1 = SpotlightSnippetType1(items, unknownFields)

  /**
   * One spotlight entry with three optional child messages, where null means the field is absent.
   * Tag numbers are 1, 3 and 4: no field uses tag 2, so a tag-2 record on the wire is kept in
   * unknownFields. OMIT_IDENTITY means a null field is simply not written.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val bg_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}Item${'$'}ContainerData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val container_data: ContainerData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, as on the root. Derive modified Items with copy.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknown bytes first, then each child, using the children's own equals. Null equals
    // null, so two empty Items with no unknown bytes are equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_image != other.bg_image) return false
      if (container_data != other.container_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Same cached scheme as the root, with an absent child contributing 0. The fold order is
    // unknownFields, bg_image, container_data, snippet_common_data. Reordering it would change
    // hash values but not equality.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + (container_data?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Null children are skipped, so an Item with only container_data set prints as
    // Item{container_data=ContainerData{...}}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_image != null) result += "bg_image=$bg_image"
      if (container_data != null) result += "container_data=$container_data"
      if (snippet_common_data != null) result += "snippet_common_data=$snippet_common_data"
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Any omitted argument keeps the current value. Passing null explicitly clears that child,
    // which then disappears from the encoded output.
    fun copy(
      bg_image: Image? = this.bg_image,
      container_data: ContainerData? = this.container_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(bg_image, container_data, snippet_common_data, unknownFields)

    // Holds the adapter and the parcel creator shared by every Item; both are static on the JVM
    // through @JvmField.
    companion object {
      // Adapter for Item: LENGTH_DELIMITED because an embedded message is written as a length
      // followed by its bytes, proto3 syntax, no identity value, and a type URL and source path
      // for schema lookups.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must predict exactly the byte count that encode will produce, because a parent uses it
        // as this message's length prefix. For example, a bg_image whose own body is 10 bytes adds
        // 1 key byte ((1<<3)|2 = 10), 1 length byte and 10 body bytes, for 12 in total. Absent
        // children add nothing.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.bg_image)
          if (value.container_data != null) size += ContainerData.ADAPTER.encodedSizeWithTag(3, value.container_data)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Writes the present children in ascending tag order, 1, 3 then 4, and appends the
        // unrecognised bytes last.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
          if (value.container_data != null) ContainerData.ADAPTER.encodeWithTag(writer, 3, value.container_data)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          // Unknown bytes are written out raw; they already include their own tags and lengths
          // from when they were read.
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its output from the end toward the front, so these steps run in
        // the opposite order to the forward encode. The result is the same byte layout: tag 1
        // first and the unknown bytes last.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          if (value.container_data != null) ContainerData.ADAPTER.encodeWithTag(writer, 3, value.container_data)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
        }

        // Starts every child as null and fills slots while forEachTag walks the message's records.
        // If a tag appears twice, the later record replaces the earlier one because each case is a
        // plain assignment.
        override fun decode(reader: ProtoReader): Item {
          var bg_image: Image? = null
          var container_data: ContainerData? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag returns the bytes of every record that was passed to readUnknownField, and
          // these become the new message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each known tag hands the reader to the child adapter, which consumes exactly that
              // child's length-delimited body.
              1 -> bg_image = Image.ADAPTER.decode(reader)
              3 -> container_data = ContainerData.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Children that never appeared stay null, so an empty input yields an Item with no
          // fields set.
          return Item(
            bg_image = bg_image,
            container_data = container_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Produces a copy in which each present child is replaced by its adapter's redacted form
        // and the unrecognised bytes are dropped. Null children stay null.
        override fun redact(value: Item): Item = value.copy(
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          container_data = value.container_data?.let(ContainerData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable support is built from ADAPTER, so parcelling goes through the same protobuf
      // encoding and decoding as above.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0 for Java serialization of this type.
      private const val serialVersionUID: Long = 0L
    }

    // Layout of an item's container. It has seven optional children on tags 1 through 7 with no
    // gaps, so any other tag number read from the wire ends up in unknownFields.
    class ContainerData(
      @field:WireField(
        tag = 1,
        adapter =
            "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}Item${'$'}ContainerData${'$'}TopContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val top_container: TopContainer? = null,
      @field:WireField(
        tag = 2,
        adapter =
            "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}Item${'$'}ContainerData${'$'}SnippetContainerHeader#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val snippet_container_header: SnippetContainerHeader? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val snippet_container: SnippetResponse? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val button: Button? = null,
      @field:WireField(
        tag = 5,
        adapter =
            "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}Item${'$'}ContainerData${'$'}BottomContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      val bottom_container: BottomContainer? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
      )
      val container_bg_image: Image? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
      )
      val container_gradient: Gradient? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<ContainerData, Nothing>(ADAPTER, unknownFields) {
      // Always throws; copy is the way to get a modified ContainerData.
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Field-by-field comparison after the unknown bytes. The first mismatch returns false
      // without looking at the remaining fields.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainerData) return false
        if (unknownFields != other.unknownFields) return false
        if (top_container != other.top_container) return false
        if (snippet_container_header != other.snippet_container_header) return false
        if (snippet_container != other.snippet_container) return false
        if (button != other.button) return false
        if (bottom_container != other.bottom_container) return false
        if (container_bg_image != other.container_bg_image) return false
        if (container_gradient != other.container_gradient) return false
        return true
      }

      // Folds seven child hashes in tag order, multiplying by 37 before each one, and an absent
      // child counts as 0. Starting from 0 with only button set to hash 2 gives 0, 0, 0, then 2,
      // 74, 2738 and 101306 after the last three multiplications.
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (top_container?.hashCode() ?: 0)
          result = result * 37 + (snippet_container_header?.hashCode() ?: 0)
          result = result * 37 + (snippet_container?.hashCode() ?: 0)
          result = result * 37 + (button?.hashCode() ?: 0)
          result = result * 37 + (bottom_container?.hashCode() ?: 0)
          result = result * 37 + (container_bg_image?.hashCode() ?: 0)
          result = result * 37 + (container_gradient?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      // Prints only the non-null children, in tag order, joined by ", ".
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (top_container != null) result += "top_container=$top_container"
        if (snippet_container_header != null) result += "snippet_container_header=$snippet_container_header"
        if (snippet_container != null) result += "snippet_container=$snippet_container"
        if (button != null) result += "button=$button"
        if (bottom_container != null) result += "bottom_container=$bottom_container"
        if (container_bg_image != null) result += "container_bg_image=$container_bg_image"
        if (container_gradient != null) result += "container_gradient=$container_gradient"
        return result.joinToString(prefix = "ContainerData{", separator = ", ", postfix = "}")
      }

      // Arguments are passed to the constructor by position, so their order here must match the
      // constructor's parameter order. Swapping two parameters of the same type, such as two
      // nullable messages, would not be caught unless their types differ.
      fun copy(
        top_container: TopContainer? = this.top_container,
        snippet_container_header: SnippetContainerHeader? = this.snippet_container_header,
        snippet_container: SnippetResponse? = this.snippet_container,
        button: Button? = this.button,
        bottom_container: BottomContainer? = this.bottom_container,
        container_bg_image: Image? = this.container_bg_image,
        container_gradient: Gradient? = this.container_gradient,
        unknownFields: ByteString = this.unknownFields
      ): ContainerData = ContainerData(
          top_container,
          snippet_container_header,
          snippet_container,
          button,
          bottom_container,
          container_bg_image,
          container_gradient,
          unknownFields
      )

      // Shared adapter and parcel creator for ContainerData.
      companion object {
        // LENGTH_DELIMITED proto3 message adapter; its null argument means no identity value is
        // configured.
        @JvmField
        val ADAPTER: ProtoAdapter<ContainerData> = object : ProtoAdapter<ContainerData>(
          FieldEncoding.LENGTH_DELIMITED, 
          ContainerData::class, 
          "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item.ContainerData", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Sums the unknown bytes and each present child's tagged size. Every tag from 1 to 7
          // fits in one key byte, since for example tag 7 gives (7<<3)|2 = 58. Each child
          // therefore costs 1 key byte, plus its length varint, plus its body.
          override fun encodedSize(value: ContainerData): Int {
            var size = value.unknownFields.size
            if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
            if (value.snippet_container_header != null) size += SnippetContainerHeader.ADAPTER.encodedSizeWithTag(2, value.snippet_container_header)
            if (value.snippet_container != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(3, value.snippet_container)
            if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(4, value.button)
            if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(5, value.bottom_container)
            if (value.container_bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(6, value.container_bg_image)
            if (value.container_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(7, value.container_gradient)
            return size
          }

          // Emits children in ascending tag order 1 to 7, then the preserved unknown bytes.
          // encodedSize above must stay in step with this method whenever a field is added.
          override fun encode(writer: ProtoWriter, value: ContainerData) {
            if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
            if (value.snippet_container_header != null) SnippetContainerHeader.ADAPTER.encodeWithTag(writer, 2, value.snippet_container_header)
            if (value.snippet_container != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.snippet_container)
            if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
            if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
            if (value.container_bg_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.container_bg_image)
            if (value.container_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.container_gradient)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encode for a writer that prepends: unknown bytes first so they
          // land last, then tags 7 down to 1 so tag 1 ends up at the front.
          override fun encode(writer: ReverseProtoWriter, value: ContainerData) {
            writer.writeBytes(value.unknownFields)
            if (value.container_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.container_gradient)
            if (value.container_bg_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.container_bg_image)
            if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
            if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
            if (value.snippet_container != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.snippet_container)
            if (value.snippet_container_header != null) SnippetContainerHeader.ADAPTER.encodeWithTag(writer, 2, value.snippet_container_header)
            if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          }

          // One nullable local per field. Each record with tag 1 to 7 is decoded by the matching
          // child adapter, overwriting any earlier record with the same tag; every other tag is
          // collected as unknown bytes.
          override fun decode(reader: ProtoReader): ContainerData {
            var top_container: TopContainer? = null
            var snippet_container_header: SnippetContainerHeader? = null
            var snippet_container: SnippetResponse? = null
            var button: Button? = null
            var bottom_container: BottomContainer? = null
            var container_bg_image: Image? = null
            var container_gradient: Gradient? = null
            // The loop ends at the end of this message's body, and the returned ByteString holds
            // every skipped record.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> top_container = TopContainer.ADAPTER.decode(reader)
                2 -> snippet_container_header = SnippetContainerHeader.ADAPTER.decode(reader)
                3 -> snippet_container = SnippetResponse.ADAPTER.decode(reader)
                4 -> button = Button.ADAPTER.decode(reader)
                5 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                6 -> container_bg_image = Image.ADAPTER.decode(reader)
                7 -> container_gradient = Gradient.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Named arguments tie each local to its parameter, so the order of the decoded locals
            // does not matter here.
            return ContainerData(
              top_container = top_container,
              snippet_container_header = snippet_container_header,
              snippet_container = snippet_container,
              button = button,
              bottom_container = bottom_container,
              container_bg_image = container_bg_image,
              container_gradient = container_gradient,
              unknownFields = unknownFields
            )
          }

          // Redacts all seven children recursively through their own adapters and clears
          // unknownFields. Redacting an empty ContainerData returns an equal empty one.
          override fun redact(value: ContainerData): ContainerData = value.copy(
            top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
            snippet_container_header = value.snippet_container_header?.let(SnippetContainerHeader.ADAPTER::redact),
            snippet_container = value.snippet_container?.let(SnippetResponse.ADAPTER::redact),
            button = value.button?.let(Button.ADAPTER::redact),
            bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
            container_bg_image = value.container_bg_image?.let(Image.ADAPTER::redact),
            container_gradient = value.container_gradient?.let(Gradient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable creator backed by ContainerData.ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ContainerData> = AndroidMessage.newCreator(ADAPTER)

        // Java serialization version, fixed at 0.
        private const val serialVersionUID: Long = 0L
      }

      // Header block of a container with a tag and three Text fields. title, subtitle and
      // subtitle2 share one adapter and differ only by tags 2, 3 and 4, so the tag number alone
      // decides which slot a decoded Text fills.
      class TopContainer(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        val top_tag: Tag? = null,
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
        val subtitle: Text? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 3,
        )
        val subtitle2: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws AssertionError; copy is how a TopContainer is changed.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Unknown bytes, then top_tag, title, subtitle and subtitle2 are compared in order; all
         * must match.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TopContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (top_tag != other.top_tag) return false
          if (title != other.title) return false
          if (subtitle != other.subtitle) return false
          if (subtitle2 != other.subtitle2) return false
          return true
        }

        /**
         * Four child hashes folded with factor 37 after the unknown-bytes hash. A missing child
         * adds 0 but still shifts the running value by the multiplication.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (top_tag?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (subtitle2?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * Skips nulls, so a TopContainer holding only subtitle2 prints
         * TopContainer{subtitle2=...}.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (top_tag != null) result += "top_tag=$top_tag"
          if (title != null) result += "title=$title"
          if (subtitle != null) result += "subtitle=$subtitle"
          if (subtitle2 != null) result += "subtitle2=$subtitle2"
          return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Positional arguments must line up with the constructor's top_tag, title, subtitle,
         * subtitle2 order. The three Text parameters share a type, so a swap here would compile
         * without error.
         */
        fun copy(
          top_tag: Tag? = this.top_tag,
          title: Text? = this.title,
          subtitle: Text? = this.subtitle,
          subtitle2: Text? = this.subtitle2,
          unknownFields: ByteString = this.unknownFields
        ): TopContainer = TopContainer(top_tag, title, subtitle, subtitle2, unknownFields)

        /**
         * Shared adapter and parcel creator for TopContainer.
         */
        companion object {
          // Message adapter for TopContainer: length-delimited, proto3, with no identity value.
          @JvmField
          val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item.ContainerData.TopContainer", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // Unknown-byte count plus the tagged size of each present field. It must agree with
            // both encode methods byte for byte.
            override fun encodedSize(value: TopContainer): Int {
              var size = value.unknownFields.size
              if (value.top_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(1, value.top_tag)
              if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
              if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
              if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
              return size
            }

            // Writes top_tag, title, subtitle and subtitle2 under tags 1 to 4 in that order, then
            // appends the unknown bytes.
            override fun encode(writer: ProtoWriter, value: TopContainer) {
              if (value.top_tag != null) Tag.ADAPTER.encodeWithTag(writer, 1, value.top_tag)
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
              if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
              if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse-order counterpart of the forward encode: unknown bytes, then tags 4, 3, 2,
            // 1, giving the same final layout.
            override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
              writer.writeBytes(value.unknownFields)
              if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
              if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
              if (value.top_tag != null) Tag.ADAPTER.encodeWithTag(writer, 1, value.top_tag)
            }

            // The three Text slots start null and are filled by tag number. A record for tag 3
            // always lands in subtitle, even if it comes before tag 2.
            override fun decode(reader: ProtoReader): TopContainer {
              var top_tag: Tag? = null
              var title: Text? = null
              var subtitle: Text? = null
              var subtitle2: Text? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> top_tag = Tag.ADAPTER.decode(reader)
                  2 -> title = Text.ADAPTER.decode(reader)
                  3 -> subtitle = Text.ADAPTER.decode(reader)
                  4 -> subtitle2 = Text.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Named arguments keep each decoded Text in the slot its tag selected.
              return TopContainer(
                top_tag = top_tag,
                title = title,
                subtitle = subtitle,
                subtitle2 = subtitle2,
                unknownFields = unknownFields
              )
            }

            // Redacts each present child through Tag.ADAPTER or Text.ADAPTER and drops the unknown
            // bytes.
            override fun redact(value: TopContainer): TopContainer = value.copy(
              top_tag = value.top_tag?.let(Tag.ADAPTER::redact),
              title = value.title?.let(Text.ADAPTER::redact),
              subtitle = value.subtitle?.let(Text.ADAPTER::redact),
              subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcelable creator backed by TopContainer.ADAPTER.
          @JvmField
          val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

          // Serialization version, fixed at 0.
          private const val serialVersionUID: Long = 0L
        }
      }

      // Footer block of a container with a title, a background colour and a gradient on tags 1 to
      // 3. Both bg_color and gradient may be set at once; nothing here forces a choice between
      // them.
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
        @field:WireField(
          tag = 3,
          adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
        )
        val gradient: Gradient? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws AssertionError; use copy.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Compares unknown bytes, then title, bg_color and gradient. Null equals null.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is BottomContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (bg_color != other.bg_color) return false
          if (gradient != other.gradient) return false
          return true
        }

        /**
         * Unknown-bytes hash folded with the three child hashes by factor 37, with absent children
         * as 0, cached after the first call.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (bg_color?.hashCode() ?: 0)
            result = result * 37 + (gradient?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * Lists only the non-null fields, in tag order.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (title != null) result += "title=$title"
          if (bg_color != null) result += "bg_color=$bg_color"
          if (gradient != null) result += "gradient=$gradient"
          return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values; passing null clears a field so that it is no
         * longer encoded.
         */
        fun copy(
          title: Text? = this.title,
          bg_color: Color? = this.bg_color,
          gradient: Gradient? = this.gradient,
          unknownFields: ByteString = this.unknownFields
        ): BottomContainer = BottomContainer(title, bg_color, gradient, unknownFields)

        /**
         * Shared adapter and parcel creator for BottomContainer.
         */
        companion object {
          // Length-delimited proto3 adapter for BottomContainer with no identity value.
          @JvmField
          val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
            FieldEncoding.LENGTH_DELIMITED, 
            BottomContainer::class, 
            "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item.ContainerData.BottomContainer", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // Sum of the unknown bytes and the tagged size of title, bg_color and gradient when
            // they are present. An empty BottomContainer with no unknown bytes has size 0.
            override fun encodedSize(value: BottomContainer): Int {
              var size = value.unknownFields.size
              if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
              if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
              if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient)
              return size
            }

            // Writes tags 1, 2 and 3 in order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: BottomContainer) {
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse writer path: unknown bytes, then gradient, bg_color and title, so the output
            // matches the forward order.
            override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
              writer.writeBytes(value.unknownFields)
              if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
              if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Fills title, bg_color and gradient from tags 1 to 3, with later duplicates
            // overwriting earlier ones. Other tags are kept as unknown bytes.
            override fun decode(reader: ProtoReader): BottomContainer {
              var title: Text? = null
              var bg_color: Color? = null
              var gradient: Gradient? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = Text.ADAPTER.decode(reader)
                  2 -> bg_color = Color.ADAPTER.decode(reader)
                  3 -> gradient = Gradient.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Fields that were not seen remain null in the result.
              return BottomContainer(
                title = title,
                bg_color = bg_color,
                gradient = gradient,
                unknownFields = unknownFields
              )
            }

            // Redacts the three children with their own adapters and discards the unknown bytes.
            override fun redact(value: BottomContainer): BottomContainer = value.copy(
              title = value.title?.let(Text.ADAPTER::redact),
              bg_color = value.bg_color?.let(Color.ADAPTER::redact),
              gradient = value.gradient?.let(Gradient.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcelable creator backed by BottomContainer.ADAPTER.
          @JvmField
          val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

          // Serialization version, fixed at 0.
          private const val serialVersionUID: Long = 0L
        }
      }

      // Header shown above a container's snippet: a Text title on tag 1 and a Button on tag 2.
      class SnippetContainerHeader(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        val title: Text? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        val button: Button? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<SnippetContainerHeader, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws AssertionError; use copy.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Equal only when the unknown bytes, title and button all match.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is SnippetContainerHeader) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (button != other.button) return false
          return true
        }

        /**
         * Hash equals the unknown-bytes hash times 37 plus the title hash, all times 37 plus the
         * button hash, with absent fields as 0. Hashes of 1, 2 and 3 give (1*37+2)*37+3 = 1446.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (button?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * Prints title and button only when they are set.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (title != null) result += "title=$title"
          if (button != null) result += "button=$button"
          return result.joinToString(prefix = "SnippetContainerHeader{", separator = ", ", postfix = "}")
        }

        /**
         * New instance with the given title and button; omitted arguments keep the current values.
         */
        fun copy(
          title: Text? = this.title,
          button: Button? = this.button,
          unknownFields: ByteString = this.unknownFields
        ): SnippetContainerHeader = SnippetContainerHeader(title, button, unknownFields)

        /**
         * Shared adapter and parcel creator for SnippetContainerHeader.
         */
        companion object {
          // Length-delimited proto3 adapter with no identity value.
          @JvmField
          val ADAPTER: ProtoAdapter<SnippetContainerHeader> = object : ProtoAdapter<SnippetContainerHeader>(
            FieldEncoding.LENGTH_DELIMITED, 
            SnippetContainerHeader::class, 
            "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item.ContainerData.SnippetContainerHeader", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            // Unknown-byte count plus the tagged sizes of title and button.
            override fun encodedSize(value: SnippetContainerHeader): Int {
              var size = value.unknownFields.size
              if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
              if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
              return size
            }

            // title under tag 1, then button under tag 2, then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: SnippetContainerHeader) {
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
              writer.writeBytes(value.unknownFields)
            }

            // Prepending writer: unknown bytes first, then button, then title, yielding
            // title-first output.
            override fun encode(writer: ReverseProtoWriter, value: SnippetContainerHeader) {
              writer.writeBytes(value.unknownFields)
              if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
              if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Decodes title from tag 1 and button from tag 2; everything else is kept in
            // unknownFields.
            override fun decode(reader: ProtoReader): SnippetContainerHeader {
              var title: Text? = null
              var button: Button? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = Text.ADAPTER.decode(reader)
                  2 -> button = Button.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Builds the header from the decoded values; either may be null.
              return SnippetContainerHeader(
                title = title,
                button = button,
                unknownFields = unknownFields
              )
            }

            // Redacts title and button through their adapters and clears the unknown bytes.
            override fun redact(value: SnippetContainerHeader): SnippetContainerHeader = value.copy(
              title = value.title?.let(Text.ADAPTER::redact),
              button = value.button?.let(Button.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcelable creator backed by SnippetContainerHeader.ADAPTER.
          @JvmField
          val CREATOR: Parcelable.Creator<SnippetContainerHeader> = AndroidMessage.newCreator(ADAPTER)

          // Serialization version, fixed at 0.
          private const val serialVersionUID: Long = 0L
        }
      }
    }
  }

  /**
   * Entry point for encoding and decoding a whole spotlight snippet; every nested adapter is
   * reached from here.
   */
  companion object {
    /**
     * Adapter for the root message: length-delimited, proto3, with no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SpotlightSnippetType1> = object : ProtoAdapter<SpotlightSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpotlightSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter sizes each Item as its own tag-1 record. Two Items whose bodies are
      // 12 and 20 bytes give (1+1+12) + (1+1+20) = 36. An empty list adds 0, so an empty message
      // with no unknown bytes has size 0.
      override fun encodedSize(value: SpotlightSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated wraps Item.ADAPTER so that one call covers the whole list.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes one tag-1 record per Item in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: SpotlightSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first so that, written back to front, they end up after the items.
      override fun encode(writer: ReverseProtoWriter, value: SpotlightSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects every tag-1 record into a mutable list in the order read, so duplicates are kept
      // rather than overwritten. Any other tag becomes unknown bytes.
      override fun decode(reader: ProtoReader): SpotlightSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each call consumes exactly one Item body, so items split across the input are still
            // gathered into a single list.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list goes through the constructor and its immutableCopyOf step before being
        // stored.
        return SpotlightSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, keeping list length and
      // order, and the root's unknown bytes are dropped.
      override fun redact(value: SpotlightSnippetType1): SpotlightSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the root message, backed by ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SpotlightSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Serialization version, fixed at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
