/*
 * Defines the immutable filter message tree and its binary protobuf codecs, for use on Android.
 * FilterData holds two lists: rail FilterItem entries and ModalFilterItem entries; each modal
 * holds FilterSectionItem entries, which in turn hold more FilterItem entries. Each class's
 * companion ADAPTER sizes, writes, reads and redacts instances by delegating nested fields to
 * their own ADAPTER, so one call on the root walks the whole tree. Every class also keeps bytes
 * for field numbers it does not recognise and writes them back out, so data passes through
 * unchanged. Its CREATOR exposes the same ADAPTER as an Android Parcelable creator.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Root message. The constructor takes plain lists, but the public properties are the values
 * produced by immutableCopyOf in the class body, not the constructor arguments themselves.
 * unknownFields holds the raw bytes of any tags that decode did not match.
 */
public class FilterData(
  rail_filters: List<FilterData.FilterItem> = emptyList(),
  modal_filters: List<FilterData.ModalFilterItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FilterData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated. Each element is written as its own length-delimited record with tag 1, so two
   * rail filters produce two tag-1 records in list order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}FilterItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val rail_filters: List<FilterData.FilterItem> = immutableCopyOf("rail_filters", rail_filters)

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}ModalFilterItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Tag 2, repeated. Same per-element encoding as rail_filters; decode appends elements in the
   * order they appear on the wire.
   */
  public val modal_filters: List<FilterData.ModalFilterItem> = immutableCopyOf("modal_filters", modal_filters)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * HIDDEN deprecation keeps Kotlin callers from seeing this method; any call that still reaches
   * it throws. Build new values with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Value equality over every field, checked in declaration order. Nested lists compare element by
   * element, so the same items in a different order are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilterData) return false
    // Retained unknown bytes count toward equality: two decodes with identical known fields but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rail_filters != other.rail_filters) return false
    if (modal_filters != other.modal_filters) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot. That is only safe because every property
   * is a read-only val, so the value cannot change after the first computation.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed". A result that happens to be exactly 0 is simply recomputed on
    // the next call, with the same answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, so field
      // order matters. With u, r and m as the three hashes, the result is (u*37 + r)*37 + m.
      result = result * 37 + rail_filters.hashCode()
      result = result * 37 + modal_filters.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only non-empty lists. An empty FilterData prints as FilterData{}, and unknownFields
   * never appear in the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (rail_filters.isNotEmpty()) result += """rail_filters=$rail_filters"""
    if (modal_filters.isNotEmpty()) result += """modal_filters=$modal_filters"""
    return result.joinToString(prefix = "FilterData{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance and leaves this one untouched. Arguments that are left out default to
   * the current values, for example copy(modal_filters = emptyList()) keeps rail_filters and the
   * unknown bytes. The new object starts with no cached hash.
   */
  public fun copy(
    rail_filters: List<FilterData.FilterItem> = this.rail_filters,
    modal_filters: List<FilterData.ModalFilterItem> = this.modal_filters,
    unknownFields: ByteString = this.unknownFields,
  ): FilterData = FilterData(rail_filters, modal_filters, unknownFields)

  /**
   * One selectable filter, used in FilterData.rail_filters and in FilterSectionItem.filters.
   * Fields marked OMIT_IDENTITY are skipped on the wire when they hold "" or false. After decode,
   * an absent field and one explicitly set to its default therefore look the same.
   */
  public class FilterItem(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val parent_id: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}FilterTypeData#ADAPTER",
      schemaIndex = 4,
    )
    public val filter_type: FilterData.FilterTypeData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val modal_key: String = "",
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val post_key: String = "",
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val is_single_select: Boolean = false,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val modal_filter_section_selection_id: String = "",
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      schemaIndex = 9,
    )
    public val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FilterItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Nullable message fields compare with ==, so null equals null and a null never equals a
    // present message. Any difference in the unknown bytes already returns false before the known
    // fields are checked.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FilterItem) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (parent_id != other.parent_id) return false
      if (is_selected != other.is_selected) return false
      if (filter_type != other.filter_type) return false
      if (modal_key != other.modal_key) return false
      if (post_key != other.post_key) return false
      if (is_single_select != other.is_single_select) return false
      if (modal_filter_section_selection_id != other.modal_filter_section_selection_id) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    // Same cached 37-multiplier scheme as the root message, over ten fields plus unknownFields.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        // An absent nested message adds 0, so a null title and a title whose own hash is 0 add the
        // same amount at this step.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + parent_id.hashCode()
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (filter_type?.hashCode() ?: 0)
        result = result * 37 + modal_key.hashCode()
        result = result * 37 + post_key.hashCode()
        result = result * 37 + is_single_select.hashCode()
        result = result * 37 + modal_filter_section_selection_id.hashCode()
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Scalar fields are always printed, even at their defaults, for example is_selected=false.
    // Nested messages appear only when non-null, and string values pass through sanitize before
    // being joined.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      if (title != null) result += """title=$title"""
      result += """parent_id=${sanitize(parent_id)}"""
      result += """is_selected=$is_selected"""
      if (filter_type != null) result += """filter_type=$filter_type"""
      result += """modal_key=${sanitize(modal_key)}"""
      result += """post_key=${sanitize(post_key)}"""
      result += """is_single_select=$is_single_select"""
      result += """modal_filter_section_selection_id=${sanitize(modal_filter_section_selection_id)}"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "FilterItem{", separator = ", ", postfix = "}")
    }

    // Use this to change a field, for example item.copy(is_selected = true). Every other field,
    // including unknownFields, carries over from the current instance.
    public fun copy(
      id: String = this.id,
      title: Text? = this.title,
      parent_id: String = this.parent_id,
      is_selected: Boolean = this.is_selected,
      filter_type: FilterData.FilterTypeData? = this.filter_type,
      modal_key: String = this.modal_key,
      post_key: String = this.post_key,
      is_single_select: Boolean = this.is_single_select,
      modal_filter_section_selection_id: String = this.modal_filter_section_selection_id,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): FilterItem = FilterItem(id, title, parent_id, is_selected, filter_type, modal_key, post_key, is_single_select, modal_filter_section_selection_id, tracking_data, unknownFields)

    public companion object {
      // Codec for FilterItem. LENGTH_DELIMITED is the wire type used when this message is embedded
      // in a parent. The null identity means a message has no default value to leave out. The type
      // URL and the proto file path name this message's schema.
      @JvmField
      public val ADAPTER: ProtoAdapter<FilterItem> = object : ProtoAdapter<FilterItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        FilterItem::class, 
        "type.googleapis.com/zomato.ed_snippets.FilterData.FilterItem", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must add up exactly what encode(ProtoWriter) writes. A parent uses this number as the
        // length prefix of the embedded message, so any mismatch corrupts the bytes that follow.
        public override fun encodedSize(`value`: FilterItem): Int {
          // The retained unknown bytes are written as they are, so their raw length is added
          // first.
          var size = value.unknownFields.size
          // Tags 1 to 15 need a single key byte. For id = "ab" this adds 1 key byte, 1 length byte
          // and 2 data bytes, so 4 in total.
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.parent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.parent_id)
          // A true boolean costs 1 key byte plus 1 value byte. false costs nothing, because the
          // field is skipped.
          if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_selected)
          if (value.filter_type != null) size += FilterData.FilterTypeData.ADAPTER.encodedSizeWithTag(5, value.filter_type)
          if (value.modal_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.modal_key)
          if (value.post_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.post_key)
          if (value.is_single_select) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_single_select)
          if (value.modal_filter_section_selection_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.modal_filter_section_selection_id)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(10, value.tracking_data)
          return size
        }

        // Writes fields in ascending tag order, and every condition mirrors the one in
        // encodedSize. An item with every field at its default writes no known field; only its
        // unknown bytes, if any, go out.
        public override fun encode(writer: ProtoWriter, `value`: FilterItem) {
          // "" is the proto3 default for strings, so an empty id writes nothing. Decode restores
          // "" when tag 1 is missing.
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_id)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.filter_type != null) FilterData.FilterTypeData.ADAPTER.encodeWithTag(writer, 5, value.filter_type)
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.modal_key)
          if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.post_key)
          if (value.is_single_select) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_single_select)
          if (value.modal_filter_section_selection_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.modal_filter_section_selection_id)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.tracking_data)
          // Unknown bytes go after all known fields. Any unrecognised tags read in therefore come
          // back out, but placed at the end.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: FilterItem) {
          // Writing the unknown bytes first puts them after every known field in the finished
          // buffer, so both encode overloads produce the same byte order.
          writer.writeBytes(value.unknownFields)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.tracking_data)
          if (value.modal_filter_section_selection_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.modal_filter_section_selection_id)
          if (value.is_single_select) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_single_select)
          if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.post_key)
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.modal_key)
          if (value.filter_type != null) FilterData.FilterTypeData.ADAPTER.encodeWithTag(writer, 5, value.filter_type)
          if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_id)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Starts every field at its proto3 default, then overwrites fields as their tags arrive. A
        // message containing no tags yields a FilterItem equal to FilterItem().
        public override fun decode(reader: ProtoReader): FilterItem {
          var id: String = ""
          var title: Text? = null
          var parent_id: String = ""
          var is_selected: Boolean = false
          var filter_type: FilterData.FilterTypeData? = null
          var modal_key: String = ""
          var post_key: String = ""
          var is_single_select: Boolean = false
          var modal_filter_section_selection_id: String = ""
          var tracking_data: TrackingData? = null
          // forEachTag reads tags until the end of this message and returns the bytes saved by
          // readUnknownField as one ByteString.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              // If a tag repeats, each occurrence replaces the earlier value, so the last title or
              // last string read for a tag is the one kept.
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> parent_id = ProtoAdapter.STRING.decode(reader)
              4 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              5 -> filter_type = FilterData.FilterTypeData.ADAPTER.decode(reader)
              6 -> modal_key = ProtoAdapter.STRING.decode(reader)
              7 -> post_key = ProtoAdapter.STRING.decode(reader)
              8 -> is_single_select = ProtoAdapter.BOOL.decode(reader)
              9 -> modal_filter_section_selection_id = ProtoAdapter.STRING.decode(reader)
              // Nested messages are decoded by their own ADAPTER from the reader's current
              // position, which is inside this message's length-delimited region.
              10 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The collected unknown bytes are stored on the new instance, so encode can write them
          // back.
          return FilterItem(
            id = id,
            title = title,
            parent_id = parent_id,
            is_selected = is_selected,
            filter_type = filter_type,
            modal_key = modal_key,
            post_key = post_key,
            is_single_select = is_single_select,
            modal_filter_section_selection_id = modal_filter_section_selection_id,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: FilterItem): FilterItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          filter_type = value.filter_type?.let(FilterData.FilterTypeData.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serial version for Java serialization of this message class.
      private const val serialVersionUID: Long = 0L

      // Parcelable hook for Android. The creator is built from ADAPTER, so instances passed
      // through a Parcel are rebuilt by the same decode logic.
      @JvmField
      public val CREATOR: Parcelable.Creator<FilterItem> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Wrapper holding one string, used as FilterItem.filter_type. An empty type is never written,
   * and decode maps a missing tag back to "".
   */
  public class FilterTypeData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FilterTypeData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when type and the unknown bytes both match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FilterTypeData) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      return true
    }

    /**
     * The cached hash here is just 37*h plus the hash of type, where h is the unknownFields hash.
     * For type = "a" that gives 37*h + 97.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints the type, even when it is empty, as type= after sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """type=${sanitize(type)}"""
      return result.joinToString(prefix = "FilterTypeData{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the given type. The unknown bytes are kept unless replaced.
     */
    public fun copy(
      type: String = this.type,
      unknownFields: ByteString = this.unknownFields,
    ): FilterTypeData = FilterTypeData(type, unknownFields)

    public companion object {
      // Codec for FilterTypeData. Its size, encode and decode steps follow the same tag-1 string
      // rules as FilterItem.id.
      @JvmField
      public val ADAPTER: ProtoAdapter<FilterTypeData> = object : ProtoAdapter<FilterTypeData>(
        FieldEncoding.LENGTH_DELIMITED, 
        FilterTypeData::class, 
        "type.googleapis.com/zomato.ed_snippets.FilterData.FilterTypeData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // For type = "ab" the size is 4 bytes (1 key, 1 length, 2 data) plus any unknown bytes. An
        // empty type adds 0.
        public override fun encodedSize(`value`: FilterTypeData): Int {
          var size = value.unknownFields.size
          if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          return size
        }

        // Tag 1 goes first, then the unknown bytes, which matches the order encodedSize counts.
        public override fun encode(writer: ProtoWriter, `value`: FilterTypeData) {
          if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: FilterTypeData) {
          // With a single known field, the only ordering rule is that the unknown bytes are
          // written before tag 1 here.
          writer.writeBytes(value.unknownFields)
          if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        }

        // Any tag other than 1 is kept as unknown bytes. If tag 1 repeats, the last string read
        // wins.
        public override fun decode(reader: ProtoReader): FilterTypeData {
          var type: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An empty input gives type = "" and empty unknown bytes.
          return FilterTypeData(
            type = type,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: FilterTypeData): FilterTypeData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<FilterTypeData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * A modal filter screen: a key, an optional title, ordered sections and two optional buttons.
   * filter_sections is a plain constructor parameter, and the stored property is declared in the
   * class body under tag 3.
   */
  public class ModalFilterItem(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val modal_key: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    filter_sections: List<FilterData.ModalFilterItem.FilterSectionItem> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 3,
    )
    public val apply_button: Button? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 4,
    )
    public val clear_button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ModalFilterItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 3, repeated. Each section is encoded as its own record, and decode appends them in wire
     * order.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}ModalFilterItem${'$'}FilterSectionItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    public val filter_sections: List<FilterData.ModalFilterItem.FilterSectionItem> = immutableCopyOf("filter_sections", filter_sections)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Sections compare element by element in order, and buttons compare through their own equals,
     * with null matching only null.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ModalFilterItem) return false
      if (unknownFields != other.unknownFields) return false
      if (modal_key != other.modal_key) return false
      if (title != other.title) return false
      if (filter_sections != other.filter_sections) return false
      if (apply_button != other.apply_button) return false
      if (clear_button != other.clear_button) return false
      return true
    }

    /**
     * The cached hash mixes the fields in declaration order. A null title or button adds 0 at its
     * step.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + modal_key.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + filter_sections.hashCode()
        result = result * 37 + (apply_button?.hashCode() ?: 0)
        result = result * 37 + (clear_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * modal_key is always printed, even when empty. The title, buttons and a non-empty section
     * list appear only when present.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """modal_key=${sanitize(modal_key)}"""
      if (title != null) result += """title=$title"""
      if (filter_sections.isNotEmpty()) result += """filter_sections=$filter_sections"""
      if (apply_button != null) result += """apply_button=$apply_button"""
      if (clear_button != null) result += """clear_button=$clear_button"""
      return result.joinToString(prefix = "ModalFilterItem{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance. Any argument left out keeps the current value, including the unknown
     * bytes.
     */
    public fun copy(
      modal_key: String = this.modal_key,
      title: Text? = this.title,
      filter_sections: List<FilterData.ModalFilterItem.FilterSectionItem> = this.filter_sections,
      apply_button: Button? = this.apply_button,
      clear_button: Button? = this.clear_button,
      unknownFields: ByteString = this.unknownFields,
    ): ModalFilterItem = ModalFilterItem(modal_key, title, filter_sections, apply_button, clear_button, unknownFields)

    /**
     * One section inside a modal. Its selection_type enum defaults to
     * FILTER_SELECTION_TYPE_UNSPECIFIED, and its filters list reuses the FilterItem message also
     * used by the root's rail_filters.
     */
    public class FilterSectionItem(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val id: String = "",
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}ModalFilterItem${'$'}FilterSectionItem${'$'}FilterSelectionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val selection_type: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType = FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_UNSPECIFIED,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      public val should_show_search_bar: Boolean = false,
      filters: List<FilterData.FilterItem> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<FilterSectionItem, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}FilterItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
      )
      // Tag 5, repeated FilterItem, stored as produced by immutableCopyOf. Each element is written
      // as a separate tag-5 record.
      public val filters: List<FilterData.FilterItem> = immutableCopyOf("filters", filters)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // The enum compares by identity. Because a number it does not recognise decodes to
      // UNSPECIFIED, such a section can differ from a true UNSPECIFIED one only through its
      // unknown bytes.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilterSectionItem) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (selection_type != other.selection_type) return false
        if (should_show_search_bar != other.should_show_search_bar) return false
        if (filters != other.filters) return false
        return true
      }

      // selection_type.hashCode() is the enum's identity hash, which can differ between processes.
      // These hashes should not be stored or compared across runs.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + id.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + selection_type.hashCode()
          result = result * 37 + should_show_search_bar.hashCode()
          result = result * 37 + filters.hashCode()
          super.hashCode = result
        }
        return result
      }

      // The enum prints by constant name, for example
      // selection_type=FILTER_SELECTION_TYPE_MULTI_SELECT, not by its wire number.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        if (title != null) result += """title=$title"""
        result += """selection_type=$selection_type"""
        result += """should_show_search_bar=$should_show_search_bar"""
        if (filters.isNotEmpty()) result += """filters=$filters"""
        return result.joinToString(prefix = "FilterSectionItem{", separator = ", ", postfix = "}")
      }

      // Returns a new section. Any argument left out keeps the current value, so copy(filters =
      // emptyList()) drops only the filters.
      public fun copy(
        id: String = this.id,
        title: Text? = this.title,
        selection_type: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType = this.selection_type,
        should_show_search_bar: Boolean = this.should_show_search_bar,
        filters: List<FilterData.FilterItem> = this.filters,
        unknownFields: ByteString = this.unknownFields,
      ): FilterSectionItem = FilterSectionItem(id, title, selection_type, should_show_search_bar, filters, unknownFields)

      // value is the number written on the wire. fromValue maps numbers back to constants, so the
      // numbers and that mapping must be kept in sync.
      public enum class FilterSelectionType(
        override val `value`: Int,
      ) : WireEnum {
        // Number 0 is the proto3 default. The adapters skip writing it, and a section with no tag
        // 3 decodes to this constant.
        FILTER_SELECTION_TYPE_UNSPECIFIED(0),
        FILTER_SELECTION_TYPE_SINGLE_SELECT(1),
        FILTER_SELECTION_TYPE_MULTI_SELECT(2);

        public companion object {
          /**
           * EnumAdapter is given UNSPECIFIED as the identity value, which is the value treated as
           * the default for this field.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<FilterSelectionType> = object : EnumAdapter<FilterSelectionType>(
            FilterSelectionType::class, 
            PROTO_3, 
            FilterSelectionType.FILTER_SELECTION_TYPE_UNSPECIFIED
          ) {
            // Delegates to the companion's fromValue, so the adapter and callers share one
            // number-to-constant table.
            override fun fromValue(`value`: Int): FilterSelectionType? = FilterSelectionType.fromValue(`value`)
          }

          // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
          @JvmStatic
          public fun fromValue(`value`: Int): FilterSelectionType? = when (`value`) {
            // Lookup by wire number. For example, 2 returns FILTER_SELECTION_TYPE_MULTI_SELECT.
            0 -> FILTER_SELECTION_TYPE_UNSPECIFIED
            1 -> FILTER_SELECTION_TYPE_SINGLE_SELECT
            2 -> FILTER_SELECTION_TYPE_MULTI_SELECT
            else -> null
          }
        }
      }

      public companion object {
        /**
         * Codec for FilterSectionItem. It pairs the enum handling in decode with the UNSPECIFIED
         * check in encode, so that numbers outside the table survive a round trip.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<FilterSectionItem> = object : ProtoAdapter<FilterSectionItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          FilterSectionItem::class, 
          "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterItem.FilterSectionItem", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Must match encode(ProtoWriter) byte for byte, because ModalFilterItem uses this size
          // as the section's length prefix.
          public override fun encodedSize(`value`: FilterSectionItem): Int {
            var size = value.unknownFields.size
            if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            // A non-default selection type adds 1 key byte plus the varint of its number.
            // SINGLE_SELECT (1) costs 2 bytes; UNSPECIFIED costs none.
            if (value.selection_type != FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_UNSPECIFIED) size += FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.encodedSizeWithTag(3, value.selection_type)
            if (value.should_show_search_bar) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show_search_bar)
            // No emptiness check is needed: the repeated adapter adds 0 for an empty list and one
            // tagged record per element otherwise.
            size += FilterData.FilterItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.filters)
            return size
          }

          // Writes tags 1 to 5 in order and then the unknown bytes, using the same conditions as
          // encodedSize.
          public override fun encode(writer: ProtoWriter, `value`: FilterSectionItem) {
            if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.selection_type != FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_UNSPECIFIED) FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.encodeWithTag(writer, 3, value.selection_type)
            if (value.should_show_search_bar) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_search_bar)
            // Each FilterItem is written as its own tag-5 record, in list order.
            FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.filters)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: FilterSectionItem) {
            // Unknown bytes first, then tags 5 down to 1, so the finished buffer matches the
            // forward encoder's order.
            writer.writeBytes(value.unknownFields)
            FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.filters)
            if (value.should_show_search_bar) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_search_bar)
            if (value.selection_type != FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_UNSPECIFIED) FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.encodeWithTag(writer, 3, value.selection_type)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          }

          // Fills local defaults, then builds one immutable section after every tag in this
          // message has been read.
          public override fun decode(reader: ProtoReader): FilterSectionItem {
            var id: String = ""
            var title: Text? = null
            var selection_type: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType = FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_UNSPECIFIED
            var should_show_search_bar: Boolean = false
            // A mutable list collects the tag-5 records as they arrive, and the constructor then
            // stores its immutableCopyOf result.
            val filters = mutableListOf<FilterData.FilterItem>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> id = ProtoAdapter.STRING.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                // If the number is not in the enum table, the field keeps its UNSPECIFIED default
                // and the raw number is saved as an unknown varint. For example, 7 leaves
                // selection_type at UNSPECIFIED, and re-encoding writes 7 back from the unknown
                // bytes rather than from the field.
                3 -> try {
                  selection_type = FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                4 -> should_show_search_bar = ProtoAdapter.BOOL.decode(reader)
                // Each tag-5 record adds one FilterItem, even if other tags appear between them.
                5 -> filters.add(FilterData.FilterItem.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // selection_type is either a constant from the table or UNSPECIFIED, never null.
            return FilterSectionItem(
              id = id,
              title = title,
              selection_type = selection_type,
              should_show_search_bar = should_show_search_bar,
              filters = filters,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: FilterSectionItem): FilterSectionItem = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            filters = value.filters.redactElements(FilterData.FilterItem.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serial version for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Parcelable creator driven by ADAPTER, so sections sent through a Parcel decode with the
         * same enum handling.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<FilterSectionItem> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    public companion object {
      /**
       * Codec for ModalFilterItem. It hands each section to FilterSectionItem's adapter and each
       * button to Button's adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ModalFilterItem> = object : ProtoAdapter<ModalFilterItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        ModalFilterItem::class, 
        "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterItem", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The sum of the conditional singular fields, every section record and the unknown bytes.
        // It has to match encode(ProtoWriter).
        public override fun encodedSize(`value`: ModalFilterItem): Int {
          var size = value.unknownFields.size
          if (value.modal_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.modal_key)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          // An empty sections list adds 0. Otherwise each section adds a key byte, its length
          // prefix and its own encodedSize.
          size += FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.filter_sections)
          if (value.apply_button != null) size += Button.ADAPTER.encodedSizeWithTag(4, value.apply_button)
          if (value.clear_button != null) size += Button.ADAPTER.encodedSizeWithTag(5, value.clear_button)
          return size
        }

        // Writes fields in ascending tag order with the unknown bytes last, skipping an empty
        // modal_key and null title or buttons.
        public override fun encode(writer: ProtoWriter, `value`: ModalFilterItem) {
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modal_key)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.filter_sections)
          if (value.apply_button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.apply_button)
          if (value.clear_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.clear_button)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: ModalFilterItem) {
          // Unknown bytes first, then tags 5 down to 1. This mirrors the forward encode line for
          // line in reverse.
          writer.writeBytes(value.unknownFields)
          if (value.clear_button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.clear_button)
          if (value.apply_button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.apply_button)
          FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.filter_sections)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modal_key)
        }

        // Starts from the defaults and collects sections into a mutable list. If a button tag
        // appears twice, the last one read is kept.
        public override fun decode(reader: ProtoReader): ModalFilterItem {
          var modal_key: String = ""
          var title: Text? = null
          val filter_sections = mutableListOf<FilterData.ModalFilterItem.FilterSectionItem>()
          var apply_button: Button? = null
          var clear_button: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> modal_key = ProtoAdapter.STRING.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              // Sections keep their wire order, even when other tags are interleaved between them.
              3 -> filter_sections.add(FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.decode(reader))
              4 -> apply_button = Button.ADAPTER.decode(reader)
              5 -> clear_button = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The collected unknown bytes go to the new instance so that encoding writes them back.
          return ModalFilterItem(
            modal_key = modal_key,
            title = title,
            filter_sections = filter_sections,
            apply_button = apply_button,
            clear_button = clear_button,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: ModalFilterItem): ModalFilterItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          filter_sections = value.filter_sections.redactElements(FilterData.ModalFilterItem.FilterSectionItem.ADAPTER),
          apply_button = value.apply_button?.let(Button.ADAPTER::redact),
          clear_button = value.clear_button?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcelable creator that rebuilds ModalFilterItem through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<ModalFilterItem> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Codec for the root FilterData. Each list element is handed to the adapter of its own element
     * type.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FilterData> = object : ProtoAdapter<FilterData>(
      FieldEncoding.LENGTH_DELIMITED, 
      FilterData::class, 
      "type.googleapis.com/zomato.ed_snippets.FilterData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Example: one rail filter whose only field is id = "ab" has an inner size of 4, so tag 1
      // adds 1 key byte, 1 length byte and 4 bytes, 6 in total.
      public override fun encodedSize(`value`: FilterData): Int {
        var size = value.unknownFields.size
        size += FilterData.FilterItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rail_filters)
        size += FilterData.ModalFilterItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modal_filters)
        return size
      }

      // Writes every rail filter as a tag-1 record, then every modal filter as a tag-2 record,
      // then the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: FilterData) {
        // An empty list writes nothing, so FilterData() encodes to zero bytes when it has no
        // unknown bytes.
        FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rail_filters)
        FilterData.ModalFilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modal_filters)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: FilterData) {
        // Unknown bytes first, then tag 2 and then tag 1, so the result matches the forward
        // encoder's byte order.
        writer.writeBytes(value.unknownFields)
        FilterData.ModalFilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modal_filters)
        FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rail_filters)
      }

      // Decodes records of tags 1 and 2 in whatever order they arrive and sorts them into two
      // lists. Zero bytes of input yields an empty FilterData.
      public override fun decode(reader: ProtoReader): FilterData {
        val rail_filters = mutableListOf<FilterData.FilterItem>()
        val modal_filters = mutableListOf<FilterData.ModalFilterItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one FilterItem, and each tag-2 record appends one
            // ModalFilterItem. Relative order is kept within each list.
            1 -> rail_filters.add(FilterData.FilterItem.ADAPTER.decode(reader))
            2 -> modal_filters.add(FilterData.ModalFilterItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which stores the results of
        // immutableCopyOf as the public properties.
        return FilterData(
          rail_filters = rail_filters,
          modal_filters = modal_filters,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: FilterData): FilterData = value.copy(
        rail_filters = value.rail_filters.redactElements(FilterData.FilterItem.ADAPTER),
        modal_filters = value.modal_filters.redactElements(FilterData.ModalFilterItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the root message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator for the root. Passing a FilterData through a Parcel decodes the whole
     * tree again through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FilterData> = AndroidMessage.newCreator(ADAPTER)
  }
}
