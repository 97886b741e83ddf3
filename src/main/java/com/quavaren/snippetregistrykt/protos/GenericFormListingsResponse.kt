/*
 * Holds a proto3 form-listing response: an optional status, header, form config and common data,
 * plus a list of snippet results. It also defines a nested Validation family and the Wire adapters
 * that size, write, read and redact each type. Validation carries an id, a ValidationType and up
 * to three rule messages for text, checkbox and radio inputs. RadioValidation in turn holds a list
 * of ItemValidation entries, each pairing a radio id with validation ids. Every message class has
 * read-only fields, copy for changes, equals and hashCode over all fields plus unknown fields, and
 * a companion ADAPTER that its Parcelable CREATOR reuses. A parent adapter sizes, writes, reads
 * and redacts each child through that child's own ADAPTER.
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
 * The nullable message fields stay null when their tag is absent on the wire, and results defaults
 * to empty. The constructor takes fields in tag order 1 to 5, which copy relies on when it passes
 * them by position.
 */
public class GenericFormListingsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 1,
  )
  public val header_data: HeaderData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.FormConfig#ADAPTER",
    schemaIndex = 3,
  )
  public val form_config: FormConfig? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 4,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormListingsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * This is the repeated tag 3 list of snippet results. It is declared in the body so the
   * constructor argument can go through immutableCopyOf first. Each element is written as its own
   * length-delimited tag-3 record.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError and is hidden from Kotlin callers. Change fields through
   * copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormListingsResponse) return false
    // Unknown fields are compared first. Responses with equal known fields but different retained
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (header_data != other.header_data) return false
    if (results != other.results) return false
    if (form_config != other.form_config) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning not computed. Each null field adds 0.
    // For example, with only results set the result is ((((u*37+0)*37+0)*37+r)*37+0)*37+0, where u
    // and r are the hashes of unknownFields and results.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (form_config?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (header_data != null) result += """header_data=$header_data"""
    // Null fields and an empty results list are skipped. A response with nothing set prints as
    // GenericFormListingsResponse{}.
    if (results.isNotEmpty()) result += """results=$results"""
    if (form_config != null) result += """form_config=$form_config"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "GenericFormListingsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(results = emptyList()) keeps the other
   * four fields and the unknown bytes.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    header_data: HeaderData? = this.header_data,
    results: List<SnippetResponse> = this.results,
    form_config: FormConfig? = this.form_config,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormListingsResponse = GenericFormListingsResponse(status, header_data, results, form_config, api_common_data, unknownFields)

  /**
   * Nothing here ties type to which of text_validation, checkbox_validation or radio_validation is
   * set. Any combination, including none, round-trips through the adapter unchanged.
   */
  public class Validation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation${'$'}ValidationType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val type: GenericFormListingsResponse.Validation.ValidationType = GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation${'$'}TextValidation#ADAPTER",
      schemaIndex = 2,
    )
    public val text_validation: GenericFormListingsResponse.Validation.TextValidation? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation${'$'}CheckboxValidation#ADAPTER",
      schemaIndex = 3,
    )
    public val checkbox_validation: GenericFormListingsResponse.Validation.CheckboxValidation? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation${'$'}RadioValidation#ADAPTER",
      schemaIndex = 4,
    )
    public val radio_validation: GenericFormListingsResponse.Validation.RadioValidation? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Validation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Validation) return false
      // Unknown fields take part in equality. A type number kept there by decode therefore makes
      // two otherwise equal Validations differ.
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (text_validation != other.text_validation) return false
      if (checkbox_validation != other.checkbox_validation) return false
      if (radio_validation != other.radio_validation) return false
      return true
    }

    public override fun hashCode(): Int {
      // This uses the same cached scheme as the outer message. id and type always add their own
      // hashes, while each null sub-validation adds 0.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + (text_validation?.hashCode() ?: 0)
        result = result * 37 + (checkbox_validation?.hashCode() ?: 0)
        result = result * 37 + (radio_validation?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // id and type are printed even at their defaults "" and VALIDATION_TYPE_UNSPECIFIED, because
      // they are not nullable. id goes through sanitize first.
      result += """id=${sanitize(id)}"""
      result += """type=$type"""
      if (text_validation != null) result += """text_validation=$text_validation"""
      if (checkbox_validation != null) result += """checkbox_validation=$checkbox_validation"""
      if (radio_validation != null) result += """radio_validation=$radio_validation"""
      return result.joinToString(prefix = "Validation{", separator = ", ", postfix = "}")
    }

    // Passing a sub-validation as null here drops it from the copy. Leaving the argument out keeps
    // the current one.
    public fun copy(
      id: String = this.id,
      type: GenericFormListingsResponse.Validation.ValidationType = this.type,
      text_validation: GenericFormListingsResponse.Validation.TextValidation? = this.text_validation,
      checkbox_validation: GenericFormListingsResponse.Validation.CheckboxValidation? = this.checkbox_validation,
      radio_validation: GenericFormListingsResponse.Validation.RadioValidation? = this.radio_validation,
      unknownFields: ByteString = this.unknownFields,
    ): Validation = Validation(id, type, text_validation, checkbox_validation, radio_validation, unknownFields)

    // value is the number written on the wire. 0 is the proto3 default, which the Validation
    // adapter leaves out when encoding.
    public enum class ValidationType(
      override val `value`: Int,
    ) : WireEnum {
      VALIDATION_TYPE_UNSPECIFIED(0),
      VALIDATION_TYPE_TEXT(1),
      VALIDATION_TYPE_REGEX(2),
      VALIDATION_TYPE_RADIO(3),
      VALIDATION_TYPE_CHECKBOX(4);

      public companion object {
        /**
         * This is an EnumAdapter whose identity value is VALIDATION_TYPE_UNSPECIFIED. Its
         * fromValue hands off to the companion's mapping below.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ValidationType> = object : EnumAdapter<ValidationType>(
          ValidationType::class, 
          PROTO_3, 
          ValidationType.VALIDATION_TYPE_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): ValidationType? = ValidationType.fromValue(`value`)
        }

        // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
        @JvmStatic
        public fun fromValue(`value`: Int): ValidationType? = when (`value`) {
          0 -> VALIDATION_TYPE_UNSPECIFIED
          1 -> VALIDATION_TYPE_TEXT
          2 -> VALIDATION_TYPE_REGEX
          3 -> VALIDATION_TYPE_RADIO
          4 -> VALIDATION_TYPE_CHECKBOX
          else -> null
        }
      }
    }

    // Holds a single flag for text inputs. When the field is absent on the wire it decodes as
    // false.
    public class TextValidation(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val can_be_empty: Boolean = false,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TextValidation, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextValidation) return false
        if (unknownFields != other.unknownFields) return false
        // can_be_empty is the only known field, so two TextValidations with the same flag differ
        // only through unknown fields.
        if (can_be_empty != other.can_be_empty) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + can_be_empty.hashCode()
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        // Always printed, so the default reads TextValidation{can_be_empty=false}.
        result += """can_be_empty=$can_be_empty"""
        return result.joinToString(prefix = "TextValidation{", separator = ", ", postfix = "}")
      }

      public fun copy(
        can_be_empty: Boolean = this.can_be_empty,
        unknownFields: ByteString = this.unknownFields,
      ): TextValidation = TextValidation(can_be_empty, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TextValidation> = object : ProtoAdapter<TextValidation>(
          FieldEncoding.LENGTH_DELIMITED, 
          TextValidation::class, 
          "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.Validation.TextValidation", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          public override fun encodedSize(`value`: TextValidation): Int {
            var size = value.unknownFields.size
            // false is the default and is skipped. can_be_empty=true costs 2 bytes: one key byte
            // for tag 1 as a varint and one value byte. false costs 0.
            if (value.can_be_empty) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_be_empty)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: TextValidation) {
            if (value.can_be_empty) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_be_empty)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: TextValidation) {
            writer.writeBytes(value.unknownFields)
            if (value.can_be_empty) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_be_empty)
          }

          public override fun decode(reader: ProtoReader): TextValidation {
            // The variable starts at false so a missing tag leaves the default. If tag 1 repeats,
            // the last value read wins.
            var can_be_empty: Boolean = false
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> can_be_empty = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TextValidation(
              can_be_empty = can_be_empty,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: TextValidation): TextValidation = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<TextValidation> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    // Holds the lower and upper selection counts for a checkbox group. The code does not check
    // that min_selection is at most max_selection or that either is non-negative.
    public class CheckboxValidation(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val min_selection: Int = 0,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val max_selection: Int = 0,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<CheckboxValidation, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckboxValidation) return false
        if (unknownFields != other.unknownFields) return false
        // Both counts must match. min and max are not interchangeable, so (1, 3) and (3, 1) are
        // unequal.
        if (min_selection != other.min_selection) return false
        if (max_selection != other.max_selection) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + min_selection.hashCode()
          result = result * 37 + max_selection.hashCode()
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        // Both counts are always printed, including zeros.
        result += """min_selection=$min_selection"""
        result += """max_selection=$max_selection"""
        return result.joinToString(prefix = "CheckboxValidation{", separator = ", ", postfix = "}")
      }

      public fun copy(
        min_selection: Int = this.min_selection,
        max_selection: Int = this.max_selection,
        unknownFields: ByteString = this.unknownFields,
      ): CheckboxValidation = CheckboxValidation(min_selection, max_selection, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CheckboxValidation> = object : ProtoAdapter<CheckboxValidation>(
          FieldEncoding.LENGTH_DELIMITED, 
          CheckboxValidation::class, 
          "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.Validation.CheckboxValidation", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          public override fun encodedSize(`value`: CheckboxValidation): Int {
            var size = value.unknownFields.size
            // Zero values are skipped. min_selection=0 and max_selection=3 give 0 + 2 = 2 bytes:
            // tag 1 is left out, and tag 2 takes one key byte and one varint byte. Under the
            // protobuf int32 rule, a negative count grows to a 10-byte varint plus its key byte.
            if (value.min_selection != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.min_selection)
            if (value.max_selection != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.max_selection)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: CheckboxValidation) {
            if (value.min_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.min_selection)
            if (value.max_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_selection)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: CheckboxValidation) {
            writer.writeBytes(value.unknownFields)
            // max_selection goes in before min_selection so that the finished buffer reads tag 1
            // then tag 2, as the forward encode writes it.
            if (value.max_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_selection)
            if (value.min_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.min_selection)
          }

          public override fun decode(reader: ProtoReader): CheckboxValidation {
            // Both counts start at 0, so an absent tag decodes as 0. A repeated tag keeps the last
            // value.
            var min_selection: Int = 0
            var max_selection: Int = 0
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> min_selection = ProtoAdapter.INT32.decode(reader)
                2 -> max_selection = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return CheckboxValidation(
              min_selection = min_selection,
              max_selection = max_selection,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: CheckboxValidation): CheckboxValidation = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<CheckboxValidation> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    // Groups per-radio validation entries. An empty list encodes to no bytes, leaving only the
    // unknown fields.
    public class RadioValidation(
      item_validations: List<GenericFormListingsResponse.Validation.RadioValidation.ItemValidation> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RadioValidation, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation${'$'}RadioValidation${'$'}ItemValidation#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
      )
      /**
       * This is the repeated tag 1 list, passed through immutableCopyOf under its field name.
       * Element order is kept on encode and decode.
       */
      public val item_validations: List<GenericFormListingsResponse.Validation.RadioValidation.ItemValidation> = immutableCopyOf("item_validations", item_validations)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RadioValidation) return false
        if (unknownFields != other.unknownFields) return false
        // Lists compare element by element in order, so the same items in another order are not
        // equal.
        if (item_validations != other.item_validations) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + item_validations.hashCode()
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, giving RadioValidation{}.
        if (item_validations.isNotEmpty()) result += """item_validations=$item_validations"""
        return result.joinToString(prefix = "RadioValidation{", separator = ", ", postfix = "}")
      }

      public fun copy(
        item_validations: List<GenericFormListingsResponse.Validation.RadioValidation.ItemValidation> = this.item_validations,
        unknownFields: ByteString = this.unknownFields,
      ): RadioValidation = RadioValidation(item_validations, unknownFields)

      /**
       * Pairs one radio id with the ids of the validations that apply to it. Nothing here checks
       * that those ids match any Validation.id.
       */
      public class ItemValidation(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        public val radio_id: String = "",
        validationIds: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<ItemValidation, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED,
          schemaIndex = 1,
        )
        // This is the repeated tag 2 list of string ids. Duplicates and empty strings are stored
        // as given.
        public val validationIds: List<String> = immutableCopyOf("validationIds", validationIds)

        @Deprecated(
          message = "Shouldn't be used in Kotlin",
          level = DeprecationLevel.HIDDEN,
        )
        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is ItemValidation) return false
          if (unknownFields != other.unknownFields) return false
          // Both the radio id and the full ordered id list must match for equality.
          if (radio_id != other.radio_id) return false
          if (validationIds != other.validationIds) return false
          return true
        }

        public override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + radio_id.hashCode()
            result = result * 37 + validationIds.hashCode()
            super.hashCode = result
          }
          return result
        }

        public override fun toString(): String {
          val result = mutableListOf<String>()
          // radio_id is always printed, through sanitize, while an empty id list is left out.
          result += """radio_id=${sanitize(radio_id)}"""
          if (validationIds.isNotEmpty()) result += """validationIds=$validationIds"""
          return result.joinToString(prefix = "ItemValidation{", separator = ", ", postfix = "}")
        }

        public fun copy(
          radio_id: String = this.radio_id,
          validationIds: List<String> = this.validationIds,
          unknownFields: ByteString = this.unknownFields,
        ): ItemValidation = ItemValidation(radio_id, validationIds, unknownFields)

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<ItemValidation> = object : ProtoAdapter<ItemValidation>(
            FieldEncoding.LENGTH_DELIMITED, 
            ItemValidation::class, 
            "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.Validation.RadioValidation.ItemValidation", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
          ) {
            public override fun encodedSize(`value`: ItemValidation): Int {
              var size = value.unknownFields.size
              // An empty radio_id is skipped. validationIds is not packed, so ["a","b"] becomes
              // two tag-2 records of 3 bytes each (key, length 1, one character), 6 bytes in all.
              if (value.radio_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.radio_id)
              size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.validationIds)
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ItemValidation) {
              if (value.radio_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.radio_id)
              ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.validationIds)
              writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go out last tag first.
            public override fun encode(writer: ReverseProtoWriter, `value`: ItemValidation) {
              writer.writeBytes(value.unknownFields)
              // The id list is written before radio_id so the buffer ends up with tag 1 first, as
              // the forward encode writes it.
              ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.validationIds)
              if (value.radio_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.radio_id)
            }

            public override fun decode(reader: ProtoReader): ItemValidation {
              var radio_id: String = ""
              val validationIds = mutableListOf<String>()
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> radio_id = ProtoAdapter.STRING.decode(reader)
                  // Each tag-2 record appends one id, keeping wire order and any duplicates.
                  2 -> validationIds.add(ProtoAdapter.STRING.decode(reader))
                  else -> reader.readUnknownField(tag)
                }
              }
              return ItemValidation(
                radio_id = radio_id,
                validationIds = validationIds,
                unknownFields = unknownFields
              )
            }

            // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
            public override fun redact(`value`: ItemValidation): ItemValidation = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          @JvmField
          public val CREATOR: Parcelable.Creator<ItemValidation> = AndroidMessage.newCreator(ADAPTER)
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RadioValidation> = object : ProtoAdapter<RadioValidation>(
          FieldEncoding.LENGTH_DELIMITED, 
          RadioValidation::class, 
          "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.Validation.RadioValidation", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          public override fun encodedSize(`value`: RadioValidation): Int {
            var size = value.unknownFields.size
            // Each ItemValidation is sized as its own length-delimited tag-1 record: a key byte, a
            // length varint, and the entry's own encodedSize.
            size += GenericFormListingsResponse.Validation.RadioValidation.ItemValidation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_validations)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: RadioValidation) {
            // Entries are written in list order, each through ItemValidation.ADAPTER.
            GenericFormListingsResponse.Validation.RadioValidation.ItemValidation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_validations)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: RadioValidation) {
            writer.writeBytes(value.unknownFields)
            GenericFormListingsResponse.Validation.RadioValidation.ItemValidation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_validations)
          }

          public override fun decode(reader: ProtoReader): RadioValidation {
            val item_validations = mutableListOf<GenericFormListingsResponse.Validation.RadioValidation.ItemValidation>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each tag-1 record decodes one full ItemValidation and appends it. Entries
                // therefore keep wire order, and repeats are kept as separate items.
                1 -> item_validations.add(GenericFormListingsResponse.Validation.RadioValidation.ItemValidation.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return RadioValidation(
              item_validations = item_validations,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: RadioValidation): RadioValidation = value.copy(
            item_validations = value.item_validations.redactElements(GenericFormListingsResponse.Validation.RadioValidation.ItemValidation.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<RadioValidation> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Validation> = object : ProtoAdapter<Validation>(
        FieldEncoding.LENGTH_DELIMITED, 
        Validation::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.Validation", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each condition here matches one in both encode methods. A parent writes this size as the
        // length prefix, so any mismatch would misframe every field that follows.
        public override fun encodedSize(`value`: Validation): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          // VALIDATION_TYPE_UNSPECIFIED is the default and is skipped. Any other type costs one
          // key byte plus its value as a varint, so VALIDATION_TYPE_RADIO adds 2 bytes.
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) size += GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodedSizeWithTag(2, value.type)
          if (value.text_validation != null) size += GenericFormListingsResponse.Validation.TextValidation.ADAPTER.encodedSizeWithTag(3, value.text_validation)
          if (value.checkbox_validation != null) size += GenericFormListingsResponse.Validation.CheckboxValidation.ADAPTER.encodedSizeWithTag(4, value.checkbox_validation)
          if (value.radio_validation != null) size += GenericFormListingsResponse.Validation.RadioValidation.ADAPTER.encodedSizeWithTag(5, value.radio_validation)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Validation) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          // Sub-validations are written only when present. A set but empty sub-message still
          // writes its tag and a zero length, so it decodes as non-null.
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodeWithTag(writer, 2, value.type)
          if (value.text_validation != null) GenericFormListingsResponse.Validation.TextValidation.ADAPTER.encodeWithTag(writer, 3, value.text_validation)
          if (value.checkbox_validation != null) GenericFormListingsResponse.Validation.CheckboxValidation.ADAPTER.encodeWithTag(writer, 4, value.checkbox_validation)
          if (value.radio_validation != null) GenericFormListingsResponse.Validation.RadioValidation.ADAPTER.encodeWithTag(writer, 5, value.radio_validation)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Validation) {
          writer.writeBytes(value.unknownFields)
          if (value.radio_validation != null) GenericFormListingsResponse.Validation.RadioValidation.ADAPTER.encodeWithTag(writer, 5, value.radio_validation)
          if (value.checkbox_validation != null) GenericFormListingsResponse.Validation.CheckboxValidation.ADAPTER.encodeWithTag(writer, 4, value.checkbox_validation)
          if (value.text_validation != null) GenericFormListingsResponse.Validation.TextValidation.ADAPTER.encodeWithTag(writer, 3, value.text_validation)
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodeWithTag(writer, 2, value.type)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Locals start at the proto3 defaults, so any missing tag leaves its default. A repeated
        // tag keeps the last value read, including for sub-messages.
        public override fun decode(reader: ProtoReader): Validation {
          var id: String = ""
          var type: GenericFormListingsResponse.Validation.ValidationType = GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED
          var text_validation: GenericFormListingsResponse.Validation.TextValidation? = null
          var checkbox_validation: GenericFormListingsResponse.Validation.CheckboxValidation? = null
          var radio_validation: GenericFormListingsResponse.Validation.RadioValidation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              // Say tag 2 carries 7. decode throws EnumConstantNotFoundException, and the catch
              // leaves type at VALIDATION_TYPE_UNSPECIFIED and stores 7 as a varint unknown field
              // under tag 2. encode later writes it back after the known fields.
              2 -> try {
                type = GenericFormListingsResponse.Validation.ValidationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> text_validation = GenericFormListingsResponse.Validation.TextValidation.ADAPTER.decode(reader)
              4 -> checkbox_validation = GenericFormListingsResponse.Validation.CheckboxValidation.ADAPTER.decode(reader)
              5 -> radio_validation = GenericFormListingsResponse.Validation.RadioValidation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields is the byte record that forEachTag gathered from each else branch and
          // from the enum catch above.
          return Validation(
            id = id,
            type = type,
            text_validation = text_validation,
            checkbox_validation = checkbox_validation,
            radio_validation = radio_validation,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Validation): Validation = value.copy(
          text_validation = value.text_validation?.let(GenericFormListingsResponse.Validation.TextValidation.ADAPTER::redact),
          checkbox_validation = value.checkbox_validation?.let(GenericFormListingsResponse.Validation.CheckboxValidation.ADAPTER::redact),
          radio_validation = value.radio_validation?.let(GenericFormListingsResponse.Validation.RadioValidation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<Validation> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Sizes, writes, reads and redacts the top-level response. Each child message is handled through
   * its own ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericFormListingsResponse> = object : ProtoAdapter<GenericFormListingsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericFormListingsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: GenericFormListingsResponse): Int {
        var size = value.unknownFields.size
        // A null field adds nothing. A present field adds its key, a length varint and the child
        // adapter's size.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
        // The results list is always passed in; an empty list adds 0 bytes. Each element is its
        // own tag-3 record.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
        if (value.form_config != null) size += FormConfig.ADAPTER.encodedSizeWithTag(4, value.form_config)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericFormListingsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        if (value.form_config != null) FormConfig.ADAPTER.encodeWithTag(writer, 4, value.form_config)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        // Unknown fields go after all known ones, matching the total that encodedSize counted.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericFormListingsResponse) {
        writer.writeBytes(value.unknownFields)
        // Fields go in from tag 5 down to tag 1 so the finished bytes match the forward encode's
        // order.
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        if (value.form_config != null) FormConfig.ADAPTER.encodeWithTag(writer, 4, value.form_config)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // The nullable locals start as null and results starts empty. A missing tag leaves its field
      // at that default.
      public override fun decode(reader: ProtoReader): GenericFormListingsResponse {
        var status: ApiStatus? = null
        var header_data: HeaderData? = null
        val results = mutableListOf<SnippetResponse>()
        var form_config: FormConfig? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1, 2, 4 or 5 replaces the earlier message rather than merging it. Tag
            // 3 instead appends one SnippetResponse per record.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> header_data = HeaderData.ADAPTER.decode(reader)
            3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> form_config = FormConfig.ADAPTER.decode(reader)
            5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded list goes through the constructor, which passes it to immutableCopyOf before
        // storing it.
        return GenericFormListingsResponse(
          status = status,
          header_data = header_data,
          results = results,
          form_config = form_config,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: GenericFormListingsResponse): GenericFormListingsResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        form_config = value.form_config?.let(FormConfig.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android unparceling reads a message back through ADAPTER, so what is parceled is the same
     * protobuf encoding produced above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericFormListingsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
