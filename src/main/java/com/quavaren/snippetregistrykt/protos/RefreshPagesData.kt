/*
 * Defines a protobuf message that pairs a refresh page type with at most one payload out of ten
 * message types grouped as the "data" oneof. It also makes the message Parcelable. The
 * constructor's init block enforces the one-payload rule. copy, decode and redact all build
 * through that constructor, so none of them can produce an object that breaks it. The companion
 * ADAPTER handles sizing, encoding in forward and reverse order, decoding and redaction. Unknown
 * tags and unrecognised enum values are kept in unknownFields so they survive a round trip.
 * CREATOR wraps the same adapter for Android parcels.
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
import com.squareup.wire.internal.*
import okio.ByteString

/**
 * Immutable value whose first field is an enum that defaults to its UNSPECIFIED constant. That
 * default is the proto3 identity value (OMIT_IDENTITY), which the adapter skips when writing. The
 * ten nullable properties tagged 2 to 11 share oneofName "data", and unknownFields carries bytes
 * read from tags this class does not map.
 */
class RefreshPagesData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RefreshPageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: RefreshPageType = RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TabRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 1,
  )
  val tab_refresh_data: TabRefreshData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PageRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 2,
  )
  val page_refresh_data: PageRefreshData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericListingRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 3,
  )
  val generic_listing_refresh_data: GenericListingRefreshData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.DiscoveryRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 4,
  )
  val discovery_refresh_data: DiscoveryRefreshData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.CrystalRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 5,
  )
  val crystal_refresh_data: CrystalRefreshData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 6,
  )
  val remind_me_bottom_sheet: RemindMeBottomSheetRefreshData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 7,
  )
  val z_money_refresh_data: ZMoneyRefreshData? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 8,
  )
  val generic_form_listing_refresh_data: GenericFormListingRefreshData? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 9,
  )
  val reward_info_bottom_sheet: RewardInfoBottomSheetRefreshData? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 10,
  )
  val generic_cart_refresh_data: GenericCartRefreshData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefreshPagesData, Nothing>(ADAPTER, unknownFields) {
  // countNonNull counts how many payload arguments are non-null, and require throws
  // IllegalArgumentException with the message below when the count exceeds one. For example,
  // passing both tab_refresh_data and page_refresh_data gives a count of 2 and fails, while
  // passing none gives 0 and is accepted. The type field is not part of this check.
  init {
    require(countNonNull(tab_refresh_data, page_refresh_data, 
        generic_listing_refresh_data, discovery_refresh_data, crystal_refresh_data, 
        remind_me_bottom_sheet, z_money_refresh_data, 
        generic_form_listing_refresh_data, reward_info_bottom_sheet, 
        generic_cart_refresh_data) <= 1) {
      "At most one of tab_refresh_data, page_refresh_data, generic_listing_refresh_data, discovery_refresh_data, crystal_refresh_data, remind_me_bottom_sheet, z_money_refresh_data, generic_form_listing_refresh_data, reward_info_bottom_sheet, generic_cart_refresh_data may be non-null"
    }
  }

  // Each parameter defaults to the current value, and the result is built by the constructor, so
  // the oneof check runs again. To switch payload, clear the old one as well. For example,
  // copy(page_refresh_data = p) on an instance holding tab_refresh_data throws, but
  // copy(tab_refresh_data = null, page_refresh_data = p) succeeds.
  fun copy(
    type: RefreshPageType = this.type,
    tab_refresh_data: TabRefreshData? = this.tab_refresh_data,
    page_refresh_data: PageRefreshData? = this.page_refresh_data,
    generic_listing_refresh_data: GenericListingRefreshData? = this.generic_listing_refresh_data,
    discovery_refresh_data: DiscoveryRefreshData? = this.discovery_refresh_data,
    crystal_refresh_data: CrystalRefreshData? = this.crystal_refresh_data,
    remind_me_bottom_sheet: RemindMeBottomSheetRefreshData? = this.remind_me_bottom_sheet,
    z_money_refresh_data: ZMoneyRefreshData? = this.z_money_refresh_data,
    generic_form_listing_refresh_data: GenericFormListingRefreshData? = this.generic_form_listing_refresh_data,
    reward_info_bottom_sheet: RewardInfoBottomSheetRefreshData? = this.reward_info_bottom_sheet,
    generic_cart_refresh_data: GenericCartRefreshData? = this.generic_cart_refresh_data,
    unknownFields: ByteString = this.unknownFields,
  ): RefreshPagesData = RefreshPagesData(type, tab_refresh_data, page_refresh_data, generic_listing_refresh_data, discovery_refresh_data, crystal_refresh_data, remind_me_bottom_sheet, z_money_refresh_data, generic_form_listing_refresh_data, reward_info_bottom_sheet, generic_cart_refresh_data, unknownFields)

  // Two messages are equal only when their unknownFields bytes, their type and all ten payload
  // slots match. Nested payloads are compared with their own equals, and a null slot matches only
  // another null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshPagesData) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (tab_refresh_data != other.tab_refresh_data) return false
    if (page_refresh_data != other.page_refresh_data) return false
    if (generic_listing_refresh_data != other.generic_listing_refresh_data) return false
    if (discovery_refresh_data != other.discovery_refresh_data) return false
    if (crystal_refresh_data != other.crystal_refresh_data) return false
    if (remind_me_bottom_sheet != other.remind_me_bottom_sheet) return false
    if (z_money_refresh_data != other.z_money_refresh_data) return false
    if (generic_form_listing_refresh_data != other.generic_form_listing_refresh_data) return false
    if (reward_info_bottom_sheet != other.reward_info_bottom_sheet) return false
    if (generic_cart_refresh_data != other.generic_cart_refresh_data) return false
    return true
  }

  // The hash is cached in the hashCode property inherited from the Wire message base class, where
  // 0 means "not yet computed". If the combined value happens to be exactly 0, it is recomputed on
  // every call. The fields are folded with a multiplier of 37 in declaration order, and each null
  // payload contributes 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (tab_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (page_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (generic_listing_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (discovery_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (crystal_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (remind_me_bottom_sheet?.hashCode() ?: 0)
      result = result * 37 + (z_money_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (generic_form_listing_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (reward_info_bottom_sheet?.hashCode() ?: 0)
      result = result * 37 + (generic_cart_refresh_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Hidden from Kotlin callers; copy is the way to derive a modified instance.
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError instead of returning a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Always prints type, then only the payloads that are set. For example, an instance holding only
  // page_refresh_data prints as RefreshPagesData{type=..., page_refresh_data=...}, and
  // unknownFields are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    if (tab_refresh_data != null) result += """tab_refresh_data=$tab_refresh_data"""
    if (page_refresh_data != null) result += """page_refresh_data=$page_refresh_data"""
    if (generic_listing_refresh_data != null) result += """generic_listing_refresh_data=$generic_listing_refresh_data"""
    if (discovery_refresh_data != null) result += """discovery_refresh_data=$discovery_refresh_data"""
    if (crystal_refresh_data != null) result += """crystal_refresh_data=$crystal_refresh_data"""
    if (remind_me_bottom_sheet != null) result += """remind_me_bottom_sheet=$remind_me_bottom_sheet"""
    if (z_money_refresh_data != null) result += """z_money_refresh_data=$z_money_refresh_data"""
    if (generic_form_listing_refresh_data != null) result += """generic_form_listing_refresh_data=$generic_form_listing_refresh_data"""
    if (reward_info_bottom_sheet != null) result += """reward_info_bottom_sheet=$reward_info_bottom_sheet"""
    if (generic_cart_refresh_data != null) result += """generic_cart_refresh_data=$generic_cart_refresh_data"""
    return result.joinToString(prefix = "RefreshPagesData{", separator = ", ", postfix = "}")
  }

  // Shared adapter and Parcelable creator, reachable from Java as static fields because of
  // @JvmField.
  companion object {
    /**
     * Adapter for a length-delimited proto3 message whose schema source is recorded as
     * protos/combined.proto. The type URL string identifies the message when it is packed inside
     * an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RefreshPagesData> = object :
        ProtoAdapter<RefreshPagesData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefreshPagesData::class, 
      "type.googleapis.com/zomato.ed_snippets.RefreshPagesData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds up the byte size of the unknown fields and each field encoded with its tag. Null
      // payloads add nothing, so only the set oneof member adds to the total. This must skip
      // exactly the same fields that encode skips, or the size a writer reserves will not match
      // the bytes it writes.
      override fun encodedSize(value: RefreshPagesData): Int {
        var size = value.unknownFields.size
        // An UNSPECIFIED type is left off the wire as the proto3 default, so it adds no bytes
        // here.
        if (value.type != RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED) size +=
            RefreshPageType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += TabRefreshData.ADAPTER.encodedSizeWithTag(2, value.tab_refresh_data)
        size += PageRefreshData.ADAPTER.encodedSizeWithTag(3, value.page_refresh_data)
        size += GenericListingRefreshData.ADAPTER.encodedSizeWithTag(4, value.generic_listing_refresh_data)
        size += DiscoveryRefreshData.ADAPTER.encodedSizeWithTag(5, value.discovery_refresh_data)
        size += CrystalRefreshData.ADAPTER.encodedSizeWithTag(6, value.crystal_refresh_data)
        size += RemindMeBottomSheetRefreshData.ADAPTER.encodedSizeWithTag(7, value.remind_me_bottom_sheet)
        size += ZMoneyRefreshData.ADAPTER.encodedSizeWithTag(8, value.z_money_refresh_data)
        size += GenericFormListingRefreshData.ADAPTER.encodedSizeWithTag(9, value.generic_form_listing_refresh_data)
        size += RewardInfoBottomSheetRefreshData.ADAPTER.encodedSizeWithTag(10, value.reward_info_bottom_sheet)
        size += GenericCartRefreshData.ADAPTER.encodedSizeWithTag(11, value.generic_cart_refresh_data)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown fields last. Null
      // payloads write nothing, and an UNSPECIFIED type is skipped, matching encodedSize.
      override fun encode(writer: ProtoWriter, value: RefreshPagesData) {
        if (value.type != RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED)
            RefreshPageType.ADAPTER.encodeWithTag(writer, 1, value.type)
        TabRefreshData.ADAPTER.encodeWithTag(writer, 2, value.tab_refresh_data)
        PageRefreshData.ADAPTER.encodeWithTag(writer, 3, value.page_refresh_data)
        GenericListingRefreshData.ADAPTER.encodeWithTag(writer, 4,
            value.generic_listing_refresh_data)
        DiscoveryRefreshData.ADAPTER.encodeWithTag(writer, 5, value.discovery_refresh_data)
        CrystalRefreshData.ADAPTER.encodeWithTag(writer, 6, value.crystal_refresh_data)
        RemindMeBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 7,
            value.remind_me_bottom_sheet)
        ZMoneyRefreshData.ADAPTER.encodeWithTag(writer, 8, value.z_money_refresh_data)
        GenericFormListingRefreshData.ADAPTER.encodeWithTag(writer, 9,
            value.generic_form_listing_refresh_data)
        RewardInfoBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 10,
            value.reward_info_bottom_sheet)
        GenericCartRefreshData.ADAPTER.encodeWithTag(writer, 11, value.generic_cart_refresh_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in the
      // opposite order. This gives the same byte layout as the forward encode: type first,
      // payloads by tag, unknown fields at the end.
      override fun encode(writer: ReverseProtoWriter, value: RefreshPagesData) {
        writer.writeBytes(value.unknownFields)
        GenericCartRefreshData.ADAPTER.encodeWithTag(writer, 11, value.generic_cart_refresh_data)
        RewardInfoBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 10,
            value.reward_info_bottom_sheet)
        GenericFormListingRefreshData.ADAPTER.encodeWithTag(writer, 9,
            value.generic_form_listing_refresh_data)
        ZMoneyRefreshData.ADAPTER.encodeWithTag(writer, 8, value.z_money_refresh_data)
        RemindMeBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 7,
            value.remind_me_bottom_sheet)
        CrystalRefreshData.ADAPTER.encodeWithTag(writer, 6, value.crystal_refresh_data)
        DiscoveryRefreshData.ADAPTER.encodeWithTag(writer, 5, value.discovery_refresh_data)
        GenericListingRefreshData.ADAPTER.encodeWithTag(writer, 4,
            value.generic_listing_refresh_data)
        PageRefreshData.ADAPTER.encodeWithTag(writer, 3, value.page_refresh_data)
        TabRefreshData.ADAPTER.encodeWithTag(writer, 2, value.tab_refresh_data)
        if (value.type != RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED)
            RefreshPageType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Each local starts at the default the constructor would use. reader.forEachTag loops over
      // every tag in the message and returns the bytes of any tags passed to readUnknownField or
      // addUnknownField.
      override fun decode(reader: ProtoReader): RefreshPagesData {
        var type: RefreshPageType = RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED
        var tab_refresh_data: TabRefreshData? = null
        var page_refresh_data: PageRefreshData? = null
        var generic_listing_refresh_data: GenericListingRefreshData? = null
        var discovery_refresh_data: DiscoveryRefreshData? = null
        var crystal_refresh_data: CrystalRefreshData? = null
        var remind_me_bottom_sheet: RemindMeBottomSheetRefreshData? = null
        var z_money_refresh_data: ZMoneyRefreshData? = null
        var generic_form_listing_refresh_data: GenericFormListingRefreshData? = null
        var reward_info_bottom_sheet: RewardInfoBottomSheetRefreshData? = null
        var generic_cart_refresh_data: GenericCartRefreshData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching enum constant is not dropped. It is recorded as an unknown
            // varint under tag 1 and re-emitted on encode, while type keeps its earlier value
            // (UNSPECIFIED unless tag 1 appeared before).
            1 -> try {
              type = RefreshPageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a payload tag occurs more than once, the later decoded message replaces the
            // earlier one rather than being merged with it.
            2 -> tab_refresh_data = TabRefreshData.ADAPTER.decode(reader)
            3 -> page_refresh_data = PageRefreshData.ADAPTER.decode(reader)
            4 -> generic_listing_refresh_data = GenericListingRefreshData.ADAPTER.decode(reader)
            5 -> discovery_refresh_data = DiscoveryRefreshData.ADAPTER.decode(reader)
            6 -> crystal_refresh_data = CrystalRefreshData.ADAPTER.decode(reader)
            7 -> remind_me_bottom_sheet = RemindMeBottomSheetRefreshData.ADAPTER.decode(reader)
            8 -> z_money_refresh_data = ZMoneyRefreshData.ADAPTER.decode(reader)
            9 -> generic_form_listing_refresh_data = GenericFormListingRefreshData.ADAPTER.decode(reader)
            10 -> reward_info_bottom_sheet = RewardInfoBottomSheetRefreshData.ADAPTER.decode(reader)
            11 -> generic_cart_refresh_data = GenericCartRefreshData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor applies the oneof check to decoded input. Bytes that
        // carry two different payload tags, for example 2 and 3, leave two locals non-null, so
        // decode throws IllegalArgumentException instead of returning.
        return RefreshPagesData(
          type = type,
          tab_refresh_data = tab_refresh_data,
          page_refresh_data = page_refresh_data,
          generic_listing_refresh_data = generic_listing_refresh_data,
          discovery_refresh_data = discovery_refresh_data,
          crystal_refresh_data = crystal_refresh_data,
          remind_me_bottom_sheet = remind_me_bottom_sheet,
          z_money_refresh_data = z_money_refresh_data,
          generic_form_listing_refresh_data = generic_form_listing_refresh_data,
          reward_info_bottom_sheet = reward_info_bottom_sheet,
          generic_cart_refresh_data = generic_cart_refresh_data,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever payload is set by delegating to that type's adapter, leaves type
      // unchanged and drops all unknown fields. Because each slot keeps its null or non-null
      // state, the copy passes the same oneof check as the input.
      override fun redact(value: RefreshPagesData): RefreshPagesData = value.copy(
        tab_refresh_data = value.tab_refresh_data?.let(TabRefreshData.ADAPTER::redact),
        page_refresh_data = value.page_refresh_data?.let(PageRefreshData.ADAPTER::redact),
        generic_listing_refresh_data = value.generic_listing_refresh_data?.let(GenericListingRefreshData.ADAPTER::redact),
        discovery_refresh_data = value.discovery_refresh_data?.let(DiscoveryRefreshData.ADAPTER::redact),
        crystal_refresh_data = value.crystal_refresh_data?.let(CrystalRefreshData.ADAPTER::redact),
        remind_me_bottom_sheet = value.remind_me_bottom_sheet?.let(RemindMeBottomSheetRefreshData.ADAPTER::redact),
        z_money_refresh_data = value.z_money_refresh_data?.let(ZMoneyRefreshData.ADAPTER::redact),
        generic_form_listing_refresh_data = value.generic_form_listing_refresh_data?.let(GenericFormListingRefreshData.ADAPTER::redact),
        reward_info_bottom_sheet = value.reward_info_bottom_sheet?.let(RewardInfoBottomSheetRefreshData.ADAPTER::redact),
        generic_cart_refresh_data = value.generic_cart_refresh_data?.let(GenericCartRefreshData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels an instance by writing it with ADAPTER and rebuilds it by decoding those bytes, so
     * the unknown-field and oneof rules of decode apply on the way back.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RefreshPagesData> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version for the Java serialization support inherited from the message
     * base class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
