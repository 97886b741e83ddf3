/*
 * Models a protobuf response with a status, a list of snippet results, header data, a list of
 * profile items, a nested profile header, a bottom button and common API data, and converts it to
 * and from protobuf bytes. Each companion ADAPTER computes sizes, encodes, decodes and redacts by
 * passing each field to that field type's own adapter. The nested ProfileHeaderData follows the
 * same pattern with three fields. Instances are immutable: both list fields are copied at
 * construction, and copy builds a new instance. Tags the decoder does not recognise are kept as
 * raw bytes and written back on encode, and CREATOR lets both messages be parcelled through their
 * adapters.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * results and items are plain constructor parameters, not properties; the properties with those
 * names are declared in the body so each list can be wrapped in an immutable copy. The other
 * fields are nullable, and null means absent, so on encode such a field writes no bytes.
 */
class EditProfileResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val header_data: HeaderData? = null,
  items: List<ProfileItem> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.EditProfileResponse${'$'}ProfileHeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val profile_header_data: EditProfileResponse.ProfileHeaderData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val bottom_button: Button? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EditProfileResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Copying means later changes to the caller's list, such as the mutable list built in decode,
   * cannot change this message. The string names the field for the helper.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ProfileItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Same copying rule as results, for tag 4.
   */
  public val items: List<ProfileItem> = immutableCopyOf("items", items)

  /**
   * Any argument left out keeps the current value. Passed lists go through the constructor and are
   * copied again, so the new message never shares a mutable list with the caller.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    items: List<ProfileItem> = this.items,
    profile_header_data: EditProfileResponse.ProfileHeaderData? = this.profile_header_data,
    bottom_button: Button? = this.bottom_button,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): EditProfileResponse = EditProfileResponse(status, results, header_data, items,
      profile_header_data, bottom_button, api_common_data, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with identical known fields but
   * different preserved unknown bytes are unequal. Lists compare element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditProfileResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (items != other.items) return false
    if (profile_header_data != other.profile_header_data) return false
    if (bottom_button != other.bottom_button) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not computed yet", so a
   * message whose hash really comes out as 0 is recomputed on every call. Each step multiplies by
   * 37 before adding the next field, so field order matters: a running value of 5 and a status
   * hash of 2 give 5 * 37 + 2 = 187.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      result = result * 37 + (profile_header_data?.hashCode() ?: 0)
      result = result * 37 + (bottom_button?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set are listed; null fields and empty lists are skipped, so a default
   * instance prints as "EditProfileResponse{}". unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    if (items.isNotEmpty()) result += """items=$items"""
    if (profile_header_data != null) result += """profile_header_data=$profile_header_data"""
    if (bottom_button != null) result += """bottom_button=$bottom_button"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "EditProfileResponse{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; the HIDDEN level keeps Kotlin callers from seeing it, so copy is the way to
   * derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested message holding an image, an icon and an identity. Like the outer class, it keeps
   * unknown bytes and has its own adapter and CREATOR.
   */
  public class ProfileHeaderData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EditProfileResponse.ProfileHeaderData, Nothing>(ADAPTER, unknownFields) {
    public fun copy(
      image: Image? = this.image,
      icon: Icon? = this.icon,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields
    ): ProfileHeaderData = ProfileHeaderData(image, icon, identity, unknownFields)

    // unknownFields is compared first, then the three fields in tag order.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProfileHeaderData) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (icon != other.icon) return false
      if (identity != other.identity) return false
      return true
    }

    // Uses the same cached, multiply-by-37 scheme as the outer hashCode, where 0 again means "not
    // yet computed".
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (icon?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Null fields are left out, so an empty header prints as "ProfileHeaderData{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (icon != null) result += """icon=$icon"""
      if (identity != null) result += """identity=$identity"""
      return result.joinToString(prefix = "ProfileHeaderData{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      // Encodes as length-delimited proto3. Its type URL and source file path are passed to the
      // base adapter unchanged.
      @JvmField
      public val ADAPTER: ProtoAdapter<ProfileHeaderData> = object :
          ProtoAdapter<ProfileHeaderData>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProfileHeaderData::class, 
        "type.googleapis.com/zomato.ed_snippets.EditProfileResponse.ProfileHeaderData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the preserved unknown bytes and adds each field's tagged size; a null field
        // adds nothing. This total must match what encode writes.
        override fun encodedSize(`value`: ProfileHeaderData): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Icon.ADAPTER.encodedSizeWithTag(2, value.icon)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          return size
        }

        // Writes fields in tag order 1 to 3, then appends the preserved unknown bytes at the end.
        override fun encode(writer: ProtoWriter, `value`: ProfileHeaderData) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.icon)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from back to front, so the calls run in the opposite
        // order to the forward encode. Writing unknownFields first places those bytes last, and
        // both encoders produce the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: ProfileHeaderData) {
          writer.writeBytes(value.unknownFields)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.icon)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        override fun decode(reader: ProtoReader): ProfileHeaderData {
          var image: Image? = null
          var icon: Icon? = null
          var identity: Identity? = null
          // forEachTag reads tags until the end of this message and returns the bytes of any
          // fields passed to readUnknownField. If a known tag appears twice, the later value
          // replaces the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> icon = Icon.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProfileHeaderData(
            image = image,
            icon = icon,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted by its own adapter. Unknown bytes are dropped,
        // because their contents cannot be inspected.
        override fun redact(`value`: ProfileHeaderData): ProfileHeaderData = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          icon = value.icon?.let(Icon.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels the message by encoding it with ADAPTER and rebuilds it by decoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<ProfileHeaderData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EditProfileResponse> = object :
        ProtoAdapter<EditProfileResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditProfileResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.EditProfileResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated adds a tagged entry for each list element, so an empty list adds 0. For
      // example, two results add the tag-and-length overhead twice, plus both encoded bodies.
      override fun encodedSize(`value`: EditProfileResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        size += ProfileItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.items)
        size += ProfileHeaderData.ADAPTER.encodedSizeWithTag(5, value.profile_header_data)
        size += Button.ADAPTER.encodedSizeWithTag(6, value.bottom_button)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(7, value.api_common_data)
        return size
      }

      // Each element of the results and items lists is written as its own tag 2 or tag 4 entry, in
      // list order.
      override fun encode(writer: ProtoWriter, `value`: EditProfileResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        ProfileItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.items)
        ProfileHeaderData.ADAPTER.encodeWithTag(writer, 5, value.profile_header_data)
        Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The calls run in reverse of the forward encode, including the repeated fields, so the
      // finished bytes match ProtoWriter's order: tags 1 to 7, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: EditProfileResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
        Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
        ProfileHeaderData.ADAPTER.encodeWithTag(writer, 5, value.profile_header_data)
        ProfileItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.items)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Both lists start empty and grow by one element for each tag 2 or tag 4 entry, in wire
      // order. For example, entries tagged 2, 4, 2 give two results and one item. The constructor
      // then copies both lists into immutable ones.
      override fun decode(reader: ProtoReader): EditProfileResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        val items = mutableListOf<ProfileItem>()
        var profile_header_data: EditProfileResponse.ProfileHeaderData? = null
        var bottom_button: Button? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Repeated fields accumulate rather than replace, unlike the singular fields around
            // them.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> items.add(ProfileItem.ADAPTER.decode(reader))
            5 -> profile_header_data = EditProfileResponse.ProfileHeaderData.ADAPTER.decode(reader)
            6 -> bottom_button = Button.ADAPTER.decode(reader)
            7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditProfileResponse(
          status = status,
          results = results,
          header_data = header_data,
          items = items,
          profile_header_data = profile_header_data,
          bottom_button = bottom_button,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // redactElements applies the element adapter to every list entry. Singular sub-messages are
      // redacted only when present, and unknown bytes are cleared.
      override fun redact(`value`: EditProfileResponse): EditProfileResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        items = value.items.redactElements(ProfileItem.ADAPTER),
        profile_header_data = value.profile_header_data?.let(EditProfileResponse.ProfileHeaderData.ADAPTER::redact),
        bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support for the outer message, built on ADAPTER like the nested one.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<EditProfileResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
