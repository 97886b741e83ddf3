/*
 * An immutable proto3 message in three levels: a response carries a status, a text message, a list
 * of PageData and common data; each PageData carries a title, subtitle, tooltip and a list of
 * PillSection; each PillSection carries header text and a list of section data. Each level's
 * companion ADAPTER sizes, encodes, decodes and redacts its own fields and hands each nested field
 * to that child type's adapter, so encoding walks down the tree and decoding builds it from the
 * leaves up. Tags a level does not know are kept as raw bytes in unknownFields and written out
 * again, so a decode then encode round trip keeps them. Each CREATOR passes a level through an
 * Android Parcel by way of the same adapter.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable.Creator
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * page_data is a plain constructor parameter rather than a property, so that the body can store an
 * immutable copy of it. OMIT_IDENTITY fields are left off the wire when they hold the proto3
 * default, and a null status or api_common_data means the field is absent.
 */
class GetOnboardingDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val message: String = "",
  page_data: List<PageData> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetOnboardingDetailsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation sits on the body property because the field is set here rather than in the
   * constructor; REPEATED means each element is written as its own tag 3 record.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GetOnboardingDetailsResponse${'$'}PageData#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Copying here stops the mutable list built in decode, or any list a caller keeps, from changing
   * this message later.
   */
  val page_data: List<PageData> = immutableCopyOf("page_data", page_data)

  /**
   * Always throws, so a changed message has to be built with copy() instead.
   */
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two messages with the same known fields but different
   * kept unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOnboardingDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (message != other.message) return false
    if (page_data != other.page_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means "not yet computed". Each field is
   * folded in as result * 37 + hash, with 0 used for a null field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      result = result * 37 + page_data.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * message is always printed, passed through sanitize. The other fields appear only when they are
   * non-null or non-empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    result += """message=${sanitize(message)}"""
    if (page_data.isNotEmpty()) result += """page_data=$page_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "GetOnboardingDetailsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every value, including a reused page_data, goes back through the constructor, so the list is
   * copied again into an immutable one. unknownFields is carried over unless it is replaced.
   */
  fun copy(
    status: ApiStatus? = this.status,
    message: String = this.message,
    page_data: List<PageData> = this.page_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GetOnboardingDetailsResponse = GetOnboardingDetailsResponse(status, message, page_data,
      api_common_data, unknownFields)

  /**
   * Known tags start at 2 and go up to 5. A tag 1 record read by decode lands in unknownFields.
   */
  class PageData(
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    pill_sections: List<PillSection> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData#ADAPTER",
      label = Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val tooltip: OpenTooltipData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.GetOnboardingDetailsResponse${'$'}PageData${'$'}PillSection#ADAPTER",
      label = Label.REPEATED,
      schemaIndex = 2,
    )
    // Same immutable copy as page_data above. It guards the list that decode builds up.
    val pill_sections: List<PillSection> = immutableCopyOf("pill_sections", pill_sections)

    @Deprecated(message = "Builders are not available")
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Includes unknownFields, just as the outer equals does.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageData) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (pill_sections != other.pill_sections) return false
      if (tooltip != other.tooltip) return false
      return true
    }

    // Cached in the same way as the outer hashCode; every field here may be null or empty, and
    // each such field adds 0 or its empty-list hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + pill_sections.hashCode()
        result = result * 37 + (tooltip?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Every field is left out when it is absent, so a PageData with nothing set prints as
    // PageData{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (pill_sections.isNotEmpty()) result += """pill_sections=$pill_sections"""
      if (tooltip != null) result += """tooltip=$tooltip"""
      return result.joinToString(prefix = "PageData{", separator = ", ", postfix = "}")
    }

    fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      pill_sections: List<PillSection> = this.pill_sections,
      tooltip: OpenTooltipData? = this.tooltip,
      unknownFields: ByteString = this.unknownFields,
    ): PageData = PageData(title, subtitle, pill_sections, tooltip, unknownFields)

    // Innermost level. header_text is optional, and section_data keeps its elements in wire order.
    class PillSection(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val header_text: Text? = null,
      section_data: List<OnboardingSectionData> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<PillSection, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.OnboardingSectionData#ADAPTER",
        label = Label.REPEATED,
        schemaIndex = 1,
      )
      // Immutable copy of the list that decode builds.
      val section_data: List<OnboardingSectionData> = immutableCopyOf("section_data", section_data)

      @Deprecated(message = "Builders are not available")
      override fun newBuilder(): Nothing =
          throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PillSection) return false
        if (unknownFields != other.unknownFields) return false
        if (header_text != other.header_text) return false
        if (section_data != other.section_data) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (header_text?.hashCode() ?: 0)
          result = result * 37 + section_data.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (header_text != null) result += """header_text=$header_text"""
        if (section_data.isNotEmpty()) result += """section_data=$section_data"""
        return result.joinToString(prefix = "PillSection{", separator = ", ", postfix = "}")
      }

      // Goes through the constructor, so section_data is copied again.
      fun copy(header_text: Text? = this.header_text, section_data: List<OnboardingSectionData> = this.section_data,
          unknownFields: ByteString = this.unknownFields): PillSection = PillSection(header_text,
          section_data, unknownFields)

      // The adapter uses the type URL and proto3 syntax for this nested type and names the source
      // .proto file.
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PillSection> = object : ProtoAdapter<PillSection>(
          FieldEncoding.LENGTH_DELIMITED, 
          PillSection::class, 
          "type.googleapis.com/zomato.ed_snippets.GetOnboardingDetailsResponse.PageData.PillSection", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // The size is the kept unknown bytes plus each field with its tag. A null header_text
          // adds nothing, and the repeated adapter sizes every element with its own tag and length
          // prefix.
          override fun encodedSize(`value`: PillSection): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.header_text)
            size += OnboardingSectionData.ADAPTER.asRepeated().encodedSizeWithTag(2,
                value.section_data)
            return size
          }

          // Fields are written in ascending tag order, and the unknown bytes come last.
          override fun encode(writer: ProtoWriter, `value`: PillSection) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.header_text)
            OnboardingSectionData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.section_data)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the back, so these calls are the exact mirror
          // of the forward encode and give the same byte layout. Reordering them would move fields
          // on the wire.
          override fun encode(writer: ReverseProtoWriter, `value`: PillSection) {
            writer.writeBytes(value.unknownFields)
            OnboardingSectionData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.section_data)
            Text.ADAPTER.encodeWithTag(writer, 1, value.header_text)
          }

          // forEachTag reads each tag until the message ends and returns whatever readUnknownField
          // stored. If tag 1 repeats, the later value replaces the earlier one, while each tag 2
          // is appended.
          override fun decode(reader: ProtoReader): PillSection {
            var header_text: Text? = null
            val section_data = mutableListOf<OnboardingSectionData>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> header_text = Text.ADAPTER.decode(reader)
                2 -> section_data.add(OnboardingSectionData.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return PillSection(
              header_text = header_text,
              section_data = section_data,
              unknownFields = unknownFields
            )
          }

          // Nested values are redacted by their own adapters, a null header_text stays null, and
          // the kept unknown bytes are dropped.
          override fun redact(`value`: PillSection): PillSection = value.copy(
            header_text = value.header_text?.let(Text.ADAPTER::redact),
            section_data = value.section_data.redactElements(OnboardingSectionData.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        // A Parcel round trip encodes and decodes through ADAPTER, so it keeps unknownFields as
        // well.
        @JvmField
        val CREATOR: Creator<PillSection> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // Adapter for the middle level, with the same type URL pattern, syntax and source file as
    // PillSection.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PageData> = object : ProtoAdapter<PageData>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageData::class, 
        "type.googleapis.com/zomato.ed_snippets.GetOnboardingDetailsResponse.PageData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // There is no identity check here, because every field is a message or a list: a null or
        // empty field adds 0 bytes.
        override fun encodedSize(`value`: PageData): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += PillSection.ADAPTER.asRepeated().encodedSizeWithTag(4, value.pill_sections)
          size += OpenTooltipData.ADAPTER.encodedSizeWithTag(5, value.tooltip)
          return size
        }

        // Fields go out as tags 2, 3, 4, 5 and then the unknown bytes, and this order matches
        // encodedSize.
        override fun encode(writer: ProtoWriter, `value`: PageData) {
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          PillSection.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.pill_sections)
          OpenTooltipData.ADAPTER.encodeWithTag(writer, 5, value.tooltip)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror image of the forward encode; the unknown bytes go into the buffer first so that
        // they end up last.
        override fun encode(writer: ReverseProtoWriter, `value`: PageData) {
          writer.writeBytes(value.unknownFields)
          OpenTooltipData.ADAPTER.encodeWithTag(writer, 5, value.tooltip)
          PillSection.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.pill_sections)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        }

        // Each pill section is decoded in full by PillSection.ADAPTER before the next tag is read.
        // A repeated title, subtitle or tooltip keeps only its last value.
        override fun decode(reader: ProtoReader): PageData {
          var title: Text? = null
          var subtitle: Text? = null
          val pill_sections = mutableListOf<PillSection>()
          var tooltip: OpenTooltipData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> pill_sections.add(PillSection.ADAPTER.decode(reader))
              5 -> tooltip = OpenTooltipData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageData(
            title = title,
            subtitle = subtitle,
            pill_sections = pill_sections,
            tooltip = tooltip,
            unknownFields = unknownFields
          )
        }

        // All four nested values are redacted, and unknownFields is cleared.
        override fun redact(`value`: PageData): PageData = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          pill_sections = value.pill_sections.redactElements(PillSection.ADAPTER),
          tooltip = value.tooltip?.let(OpenTooltipData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Creator<PageData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top-level adapter, the entry point when a whole response is read from or written to bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetOnboardingDetailsResponse> = object :
        ProtoAdapter<GetOnboardingDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOnboardingDetailsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetOnboardingDetailsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // message is sized only when it is non-empty, matching the proto3 rule that a default scalar
      // is not written. For example, "ok" costs 1 key byte, 1 length byte and 2 data bytes, or 4
      // in all.
      override fun encodedSize(`value`: GetOnboardingDetailsResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += PageData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.page_data)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      // The empty-message check must match encodedSize exactly. Otherwise the length prefix
      // written for this message by a parent would not fit the bytes.
      override fun encode(writer: ProtoWriter, `value`: GetOnboardingDetailsResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        PageData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.page_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, with the same empty-message check.
      override fun encode(writer: ReverseProtoWriter, `value`: GetOnboardingDetailsResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        PageData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.page_data)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // message stays empty when tag 2 is missing, and page_data keeps pages in the order they
      // arrive.
      override fun decode(reader: ProtoReader): GetOnboardingDetailsResponse {
        var status: ApiStatus? = null
        var message: String = ""
        val page_data = mutableListOf<PageData>()
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> page_data.add(PageData.ADAPTER.decode(reader))
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOnboardingDetailsResponse(
          status = status,
          message = message,
          page_data = page_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // message is passed through as it is, while status, page_data and api_common_data are
      // redacted by their own adapters and the unknown bytes are removed.
      override fun redact(`value`: GetOnboardingDetailsResponse): GetOnboardingDetailsResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        page_data = value.page_data.redactElements(PageData.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets a whole response be put into a Parcel as its encoded bytes.
     */
    @JvmField
    val CREATOR: Creator<GetOnboardingDetailsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
