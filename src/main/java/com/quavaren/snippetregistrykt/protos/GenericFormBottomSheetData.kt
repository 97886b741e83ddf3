/*
 * Defines an immutable protobuf message for a form-style bottom sheet, with an optional nested
 * BottomContainer message, and keeps the bytes of any fields it does not recognise. Each companion
 * ADAPTER turns a message into bytes and back. encodedSize, the forward encode and the reverse
 * encode must skip exactly the same default-valued fields, and decode rebuilds a message tag by
 * tag. Instances never change after construction: copy builds altered versions, and redact returns
 * a copy whose nested messages are redacted and whose unknown bytes are dropped. CREATOR lets each
 * message type travel through an Android Parcel by way of its adapter.
 */
package com.quavaren.snippetregistrykt.protos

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
 * Each annotated property maps to one proto tag. OMIT_IDENTITY means a null message or an
 * UNSPECIFIED enum is not written at all. bottom_button and bottom_button_2 share Button's adapter
 * but use tags 3 and 5. In the adapter strings, ${'$'} and ${"$"} produce a literal dollar sign
 * for nested class names, since a bare "$" would start a string template.
 */
class GenericFormBottomSheetData(
  /**
   * Optional header; null shows no header.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "header",
    schemaIndex = 0,
  )
  val header_: GenericBottomSheetHeaderData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val bottom_button: Button? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.FormConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val form_config: FormConfig? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val bottom_button_2: Button? = null,
  @field:WireField(
    tag = 6,
    adapter =
    "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData${'$'}ButtonAxis#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val button_axis: GenericBottomSheetData.ButtonAxis =
    GenericBottomSheetData.ButtonAxis.UNSPECIFIED,
  @field:WireField(
    tag = 7,
    adapter =
    "com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData${"$"}" +
        "BottomContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val bottom_container: GenericFormBottomSheetData.BottomContainer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  // The results parameter is only a constructor argument, so its REPEATED annotation sits on this
  // body property instead of on the parameter.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // The stored list comes from immutableCopyOf, labelled with the field name "results", rather
  // than being the caller's list object directly.
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = kotlin.DeprecationLevel.ERROR,
  )
  // Always throws. The ERROR deprecation level also stops Kotlin code from compiling a call to it,
  // so copy is the way to derive a changed message.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every argument defaults to the current value, so copy(bottom_button = b) changes one field and
  // carries the rest over, including the unknown bytes.
  fun copy(
    header_: GenericBottomSheetHeaderData? = this.header_,
    results: List<SnippetResponse> = this.results,
    bottom_button: Button? = this.bottom_button,
    form_config: FormConfig? = this.form_config,
    bottom_button_2: Button? = this.bottom_button_2,
    button_axis: GenericBottomSheetData.ButtonAxis = this.button_axis,
    bottom_container: GenericFormBottomSheetData.BottomContainer? = this.bottom_container,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormBottomSheetData = GenericFormBottomSheetData(header_, results, bottom_button,
      form_config, bottom_button_2, button_axis, bottom_container, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormBottomSheetData) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (header_ != other.header_) return false
    if (results != other.results) return false
    if (bottom_button != other.bottom_button) return false
    if (form_config != other.form_config) return false
    if (bottom_button_2 != other.bottom_button_2) return false
    if (button_axis != other.button_axis) return false
    if (bottom_container != other.bottom_container) return false
    return true
  }

  // Caches the result in the inherited hashCode field, using 0 to mean "not yet computed". A
  // message whose real hash is 0 is therefore recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from the unknown bytes and folds in each field as result * 37 + fieldHash, with
      // null fields counting as 0. For example, a running value of 2 and a field hash of 5 give
      // 79, and Int overflow simply wraps.
      result = unknownFields.hashCode()
      result = result * 37 + (header_?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (bottom_button?.hashCode() ?: 0)
      result = result * 37 + (form_config?.hashCode() ?: 0)
      result = result * 37 + (bottom_button_2?.hashCode() ?: 0)
      result = result * 37 + button_axis.hashCode()
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only fields that hold something, so null messages and an empty results list are left out
  // of the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (header_ != null) result += """header_=$header_"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (bottom_button != null) result += """bottom_button=$bottom_button"""
    if (form_config != null) result += """form_config=$form_config"""
    if (bottom_button_2 != null) result += """bottom_button_2=$bottom_button_2"""
    // button_axis has no null state, so it is printed even when it is UNSPECIFIED.
    result += """button_axis=$button_axis"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    return result.joinToString(prefix = "GenericFormBottomSheetData{", separator = ", ",
        postfix = "}")
  }

  // A nested message with a single optional title field at tag 1. Its adapter, equality, hashing
  // and redaction follow the same rules as the outer message.
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(BottomContainer.Companion.ADAPTER, unknownFields) {

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = kotlin.DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(title: Text? = this.title, unknownFields: ByteString =
        this.unknownFields): GenericFormBottomSheetData.BottomContainer =
        GenericFormBottomSheetData.BottomContainer(title, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GenericFormBottomSheetData.BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Uses the same lazy caching as the outer hashCode, seeded with the unknown bytes and then
     * folding in title.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object :
          ProtoAdapter<GenericFormBottomSheetData.BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        GenericFormBottomSheetData.BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.GenericFormBottomSheetData.BottomContainer",
        Syntax.PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A null title adds nothing, so an empty container's size is just the length of its
        // unknown bytes.
        override fun encodedSize(value: GenericFormBottomSheetData.BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GenericFormBottomSheetData.BottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          // Unknown bytes go after the known field, so a decode-then-encode round trip keeps
          // fields this type does not recognise.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so the steps run in reverse
        // order to give the same final bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter,
            value: GenericFormBottomSheetData.BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): GenericFormBottomSheetData.BottomContainer {
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the later title replaces the earlier one.
              1 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GenericFormBottomSheetData.BottomContainer(
            title = title,
            unknownFields = unknownFields
          )
        }

        // Redacts the title through Text's adapter and discards the unknown bytes.
        override fun redact(value: GenericFormBottomSheetData.BottomContainer):
            GenericFormBottomSheetData.BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builds and reads Parcels through ADAPTER, so parcelling carries the same encoded form as
       * the protobuf bytes.
       */
      @JvmField
      val CREATOR: android.os.Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Messages are LENGTH_DELIMITED when nested. The null argument means the message type has no
     * identity value of its own, unlike ButtonAxis.UNSPECIFIED.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GenericFormBottomSheetData> = object :
        ProtoAdapter<GenericFormBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericFormBottomSheetData::class,
      "type.googleapis.com/zomato.ed_snippets.GenericFormBottomSheetData",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match encode byte for byte, because a parent message writes this size as the length
      // prefix before the fields.
      override fun encodedSize(value: GenericFormBottomSheetData): Int {
        var size = value.unknownFields.size
        if (value.header_ != null) size +=
            GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(1, value.header_)
        // An empty results list adds 0 bytes. Otherwise each element is counted with its own tag 2
        // header.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(3,
            value.bottom_button)
        if (value.form_config != null) size += FormConfig.ADAPTER.encodedSizeWithTag(4,
            value.form_config)
        if (value.bottom_button_2 != null) size += Button.ADAPTER.encodedSizeWithTag(5,
            value.bottom_button_2)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) size +=
            GenericBottomSheetData.ButtonAxis.ADAPTER.encodedSizeWithTag(6, value.button_axis)
        if (value.bottom_container != null) size +=
            GenericFormBottomSheetData.BottomContainer.ADAPTER.encodedSizeWithTag(7,
            value.bottom_container)
        return size
      }

      // Writes fields in ascending tag order, from 1 to 7, and then appends the retained unknown
      // bytes.
      override fun encode(writer: ProtoWriter, value: GenericFormBottomSheetData) {
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1,
            value.header_)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 3,
            value.bottom_button)
        if (value.form_config != null) FormConfig.ADAPTER.encodeWithTag(writer, 4,
            value.form_config)
        if (value.bottom_button_2 != null) Button.ADAPTER.encodeWithTag(writer, 5,
            value.bottom_button_2)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED)
            GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 6, value.button_axis)
        if (value.bottom_container != null)
            GenericFormBottomSheetData.BottomContainer.ADAPTER.encodeWithTag(writer, 7,
                value.bottom_container)
        // Appending the unknown bytes last keeps fields that this decoder skipped, so they survive
        // a round trip.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown bytes are written first and tags go from 7 down to
      // 1. The result matches the forward encode's final layout.
      override fun encode(writer: ReverseProtoWriter, value: GenericFormBottomSheetData) {
        writer.writeBytes(value.unknownFields)
        if (value.bottom_container != null)
            GenericFormBottomSheetData.BottomContainer.ADAPTER.encodeWithTag(writer, 7,
                value.bottom_container)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED)
            GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 6, value.button_axis)
        if (value.bottom_button_2 != null) Button.ADAPTER.encodeWithTag(writer, 5,
            value.bottom_button_2)
        if (value.form_config != null) FormConfig.ADAPTER.encodeWithTag(writer, 4,
            value.form_config)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 3,
            value.bottom_button)
        // Each result is written separately under tag 2, so the list order is preserved and can be
        // read back element by element.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1,
            value.header_)
      }

      // Fields start at their defaults and are filled as tags arrive. forEachTag returns the bytes
      // of every tag sent to readUnknownField or addUnknownField.
      override fun decode(reader: ProtoReader): GenericFormBottomSheetData {
        var header_: GenericBottomSheetHeaderData? = null
        val results = mutableListOf<SnippetResponse>()
        var bottom_button: Button? = null
        var form_config: FormConfig? = null
        var bottom_button_2: Button? = null
        // If tag 6 never appears or cannot be mapped, button_axis stays UNSPECIFIED, the same
        // value encode treats as absent.
        var button_axis: GenericBottomSheetData.ButtonAxis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED
        var bottom_container: GenericFormBottomSheetData.BottomContainer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
            // Repeated entries are appended in the order read, even when other tags fall between
            // them.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            // A later occurrence of a singular message tag replaces the earlier value rather than
            // combining with it.
            3 -> bottom_button = Button.ADAPTER.decode(reader)
            4 -> form_config = FormConfig.ADAPTER.decode(reader)
            5 -> bottom_button_2 = Button.ADAPTER.decode(reader)
            // A number with no matching ButtonAxis constant throws EnumConstantNotFoundException.
            // The catch keeps decoding going instead of failing the whole message.
            6 -> try {
              button_axis = GenericBottomSheetData.ButtonAxis.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is stored as an unknown VARINT field under tag 6, so encoding the
              // message again writes it back unchanged. Meanwhile button_axis keeps its earlier
              // value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> bottom_container = GenericFormBottomSheetData.BottomContainer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericFormBottomSheetData(
          header_ = header_,
          results = results,
          bottom_button = bottom_button,
          form_config = form_config,
          bottom_button_2 = bottom_button_2,
          button_axis = button_axis,
          bottom_container = bottom_container,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message, including each element of results, and drops the unknown
      // bytes. button_axis is carried over unchanged by copy's default.
      override fun redact(value: GenericFormBottomSheetData): GenericFormBottomSheetData =
          value.copy(
        header_ = value.header_?.let(GenericBottomSheetHeaderData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
        form_config = value.form_config?.let(FormConfig.ADAPTER::redact),
        bottom_button_2 = value.bottom_button_2?.let(Button.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(GenericFormBottomSheetData.BottomContainer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the encoded bytes produced by ADAPTER, so whatever that adapter writes or
     * skips also applies when a message is parcelled.
     */
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<GenericFormBottomSheetData> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serialVersionUID of 0L gives this serialized form a constant version for Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
