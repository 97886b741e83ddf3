/*
 * Models a response message with four nested message types and one enum, and converts each of them
 * to and from the protobuf wire format through its own ADAPTER. The top-level message holds
 * optional status, header, payment, page-load and common-data messages, four repeated lists, a
 * postback string, and the nested bottom-container and cart-button messages. Those in turn hold a
 * right-button message, an enum discriminator and a typed payload. Each adapter sizes, writes,
 * reads and redacts only its own fields and hands nested values to the nested type's adapter, so
 * decoding one response recurses down this tree. Unrecognised tags are kept as raw bytes at every
 * level, and an unknown enum number in the bottom container is kept the same way.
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
 * Every singular message field is nullable and defaults to null. postback_params is the only
 * scalar and defaults to the empty string. The four list parameters are stored in the class body
 * through immutableCopyOf.
 */
public class GenericCartResponse(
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
  items: List<GenericCartItem> = emptyList(),
  results: List<SnippetResponse> = emptyList(),
  previous_results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainer#ADAPTER",
    schemaIndex = 5,
  )
  public val bottom_container_data: GenericCartResponse.BottomContainer? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}CartButtonData#ADAPTER",
    schemaIndex = 6,
  )
  public val cart_button_data: GenericCartResponse.CartButtonData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentSdkData#ADAPTER",
    schemaIndex = 7,
  )
  public val payment_sdk_data: PaymentSdkData? = null,
  applied_promos: List<PromoData> = emptyList(),
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.PageLoadAction#ADAPTER",
    schemaIndex = 9,
  )
  public val page_load_action: PageLoadAction? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 11,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartResponse, Nothing>(ADAPTER, unknownFields) {
  // Tag 3 holds cart items, each written as its own tagged block, so list order is wire order.
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val items: List<GenericCartItem> = immutableCopyOf("items", items)

  // results and previous_results share the same element adapter, so only their tag numbers, 4 and
  // 5, keep them apart on the wire.
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  public val previous_results: List<SnippetResponse> = immutableCopyOf("previous_results", previous_results)

  // Applied promos use tag 9. An empty list writes nothing and decodes back as an empty list.
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  public val applied_promos: List<PromoData> = immutableCopyOf("applied_promos", applied_promos)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This is hidden from Kotlin and throws an AssertionError for Java callers. Build instances with
  // the constructor or copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields are compared first, then all twelve fields. List equality is element by element
  // and in order, so the same results in another order do not compare equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (header_data != other.header_data) return false
    if (items != other.items) return false
    if (results != other.results) return false
    if (previous_results != other.previous_results) return false
    if (bottom_container_data != other.bottom_container_data) return false
    if (cart_button_data != other.cart_button_data) return false
    if (payment_sdk_data != other.payment_sdk_data) return false
    if (applied_promos != other.applied_promos) return false
    if (page_load_action != other.page_load_action) return false
    if (postback_params != other.postback_params) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  // This uses the same cached scheme as the other messages: 0 in the base slot means not computed,
  // each null message adds 0, and each step is result * 37 plus the next hash. Equal responses
  // give equal hashes only if equals and this method read the same fields.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      result = result * 37 + results.hashCode()
      result = result * 37 + previous_results.hashCode()
      result = result * 37 + (bottom_container_data?.hashCode() ?: 0)
      result = result * 37 + (cart_button_data?.hashCode() ?: 0)
      result = result * 37 + (payment_sdk_data?.hashCode() ?: 0)
      result = result * 37 + applied_promos.hashCode()
      result = result * 37 + (page_load_action?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only postback_params is printed without a condition, through sanitize. Messages appear only
  // when non-null and lists only when non-empty, so an all-default response lists just the
  // postback entry.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (header_data != null) result += """header_data=$header_data"""
    if (items.isNotEmpty()) result += """items=$items"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (previous_results.isNotEmpty()) result += """previous_results=$previous_results"""
    if (bottom_container_data != null) result += """bottom_container_data=$bottom_container_data"""
    if (cart_button_data != null) result += """cart_button_data=$cart_button_data"""
    if (payment_sdk_data != null) result += """payment_sdk_data=$payment_sdk_data"""
    if (applied_promos.isNotEmpty()) result += """applied_promos=$applied_promos"""
    if (page_load_action != null) result += """page_load_action=$page_load_action"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "GenericCartResponse{", separator = ", ", postfix = "}")
  }

  // Defaults come from the current instance, so copy(status = null) changes only status. The lists
  // pass through immutableCopyOf again in the constructor.
  public fun copy(
    status: ApiStatus? = this.status,
    header_data: HeaderData? = this.header_data,
    items: List<GenericCartItem> = this.items,
    results: List<SnippetResponse> = this.results,
    previous_results: List<SnippetResponse> = this.previous_results,
    bottom_container_data: GenericCartResponse.BottomContainer? = this.bottom_container_data,
    cart_button_data: GenericCartResponse.CartButtonData? = this.cart_button_data,
    payment_sdk_data: PaymentSdkData? = this.payment_sdk_data,
    applied_promos: List<PromoData> = this.applied_promos,
    page_load_action: PageLoadAction? = this.page_load_action,
    postback_params: String = this.postback_params,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GenericCartResponse = GenericCartResponse(status, header_data, items, results, previous_results, bottom_container_data, cart_button_data, payment_sdk_data, applied_promos, page_load_action, postback_params, api_common_data, unknownFields)

  // Pairs an optional right-button message with a proto3 bool. The bool carries OMIT_IDENTITY, so
  // false is never written, and a decoded message without tag 2 reads as false.
  public class CartButtonData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}CartButtonData${'$'}RightButton#ADAPTER",
      schemaIndex = 0,
    )
    public val rightButton: GenericCartResponse.CartButtonData.RightButton? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val should_show_left_view: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CartButtonData, Nothing>(ADAPTER, unknownFields) {
    // This is hidden from Kotlin and throws an AssertionError for any Java caller.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only when their unknown bytes, their right buttons and their flags
    // all match.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CartButtonData) return false
      if (unknownFields != other.unknownFields) return false
      if (rightButton != other.rightButton) return false
      if (should_show_left_view != other.should_show_left_view) return false
      return true
    }

    // With rightButton null and the flag false, the fold is (U * 37 + 0) * 37 + 1237, where U is
    // the hash of the unknown bytes and 1237 is the JVM hash of false. A true flag adds 1231
    // instead.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (rightButton?.hashCode() ?: 0)
        result = result * 37 + should_show_left_view.hashCode()
        super.hashCode = result
      }
      return result
    }

    // The flag is printed even when false. rightButton is printed only when set.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (rightButton != null) result += """rightButton=$rightButton"""
      result += """should_show_left_view=$should_show_left_view"""
      return result.joinToString(prefix = "CartButtonData{", separator = ", ", postfix = "}")
    }

    // Changing only the flag keeps the same rightButton instance and the same unknown bytes.
    public fun copy(
      rightButton: GenericCartResponse.CartButtonData.RightButton? = this.rightButton,
      should_show_left_view: Boolean = this.should_show_left_view,
      unknownFields: ByteString = this.unknownFields,
    ): CartButtonData = CartButtonData(rightButton, should_show_left_view, unknownFields)

    // Holds five optional nested messages: three text messages, a click action and tracking data.
    // Each defaults to null and is written only when set.
    public class RightButton(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 2,
      )
      public val right_title: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 3,
      )
      public val click_action: ClickAction? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        schemaIndex = 4,
      )
      public val tracking_data: TrackingData? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightButton, Nothing>(ADAPTER, unknownFields) {
      // This is hidden from Kotlin and throws an AssertionError for Java callers.
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Nested messages are compared with their own equals, so equality here goes down through
      // every level.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightButton) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_title != other.right_title) return false
        if (click_action != other.click_action) return false
        if (tracking_data != other.tracking_data) return false
        return true
      }

      // Each null field adds 0 at its step, so two buttons that differ only in which single field
      // is null can still hash apart, because the 37 multiplier weights each position differently.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (right_title?.hashCode() ?: 0)
          result = result * 37 + (click_action?.hashCode() ?: 0)
          result = result * 37 + (tracking_data?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Only non-null fields are listed. An empty button prints just its prefix and closing brace.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (right_title != null) result += """right_title=$right_title"""
        if (click_action != null) result += """click_action=$click_action"""
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        return result.joinToString(prefix = "RightButton{", separator = ", ", postfix = "}")
      }

      // Any argument left out keeps the current nested message as it is.
      public fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_title: Text? = this.right_title,
        click_action: ClickAction? = this.click_action,
        tracking_data: TrackingData? = this.tracking_data,
        unknownFields: ByteString = this.unknownFields,
      ): RightButton = RightButton(title, subtitle, right_title, click_action, tracking_data, unknownFields)

      // The adapter for the right button. Its type URL and schema path match the outer adapters
      // except for the nested type name.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RightButton> = object : ProtoAdapter<RightButton>(
          FieldEncoding.LENGTH_DELIMITED, 
          RightButton::class, 
          "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.CartButtonData.RightButton", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // This adds one keyed length-delimited block per non-null field. Tags 1 to 5 each need a
          // single key byte, so a title whose own encoded size is 10 adds 1 + 1 + 10 = 12 bytes.
          public override fun encodedSize(`value`: RightButton): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.right_title)
            if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
            if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(5, value.tracking_data)
            return size
          }

          // The same null checks as encodedSize decide which fields are written. The unknown bytes
          // follow the known fields.
          public override fun encode(writer: ProtoWriter, `value`: RightButton) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.right_title)
            if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
            if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: RightButton) {
            // Writing the unknown bytes first puts them last in the finished output, matching the
            // forward layout.
            writer.writeBytes(value.unknownFields)
            if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
            if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
            if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.right_title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A tag that repeats replaces the earlier nested message rather than merging the two.
          public override fun decode(reader: ProtoReader): RightButton {
            var title: Text? = null
            var subtitle: Text? = null
            var right_title: Text? = null
            var click_action: ClickAction? = null
            var tracking_data: TrackingData? = null
            // The bytes collected by readUnknownField become the unknownFields of the new button.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> right_title = Text.ADAPTER.decode(reader)
                4 -> click_action = ClickAction.ADAPTER.decode(reader)
                5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // This builds through the constructor with named arguments, so reordering the
            // constructor's parameters does not break this call.
            return RightButton(
              title = title,
              subtitle = subtitle,
              right_title = right_title,
              click_action = click_action,
              tracking_data = tracking_data,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: RightButton): RightButton = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            right_title = value.right_title?.let(Text.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // This is the Java serialization version of the button. Altering it breaks previously
        // serialized copies.
        private const val serialVersionUID: Long = 0L

        // Android uses this to rebuild the button from a Parcel through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<RightButton> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    // The adapter for the cart button data. It sizes, writes, reads and redacts the right button
    // through RightButton.ADAPTER.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CartButtonData> = object : ProtoAdapter<CartButtonData>(
        FieldEncoding.LENGTH_DELIMITED, 
        CartButtonData::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.CartButtonData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A true flag adds 2 bytes, one key byte and one varint byte, and false adds none. A set
        // rightButton adds its key, its length prefix and its own encoded size.
        public override fun encodedSize(`value`: CartButtonData): Int {
          var size = value.unknownFields.size
          if (value.rightButton != null) size += GenericCartResponse.CartButtonData.RightButton.ADAPTER.encodedSizeWithTag(1, value.rightButton)
          if (value.should_show_left_view) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_show_left_view)
          return size
        }

        // The flag is written only when true, mirroring encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: CartButtonData) {
          if (value.rightButton != null) GenericCartResponse.CartButtonData.RightButton.ADAPTER.encodeWithTag(writer, 1, value.rightButton)
          if (value.should_show_left_view) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_show_left_view)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: CartButtonData) {
          // Unknown bytes go in first, so they come out after tags 1 and 2.
          writer.writeBytes(value.unknownFields)
          if (value.should_show_left_view) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_show_left_view)
          if (value.rightButton != null) GenericCartResponse.CartButtonData.RightButton.ADAPTER.encodeWithTag(writer, 1, value.rightButton)
        }

        // The flag starts as false, which is also what a message without tag 2 decodes to.
        public override fun decode(reader: ProtoReader): CartButtonData {
          var rightButton: GenericCartResponse.CartButtonData.RightButton? = null
          var should_show_left_view: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag-1 block replaces the first button.
              1 -> rightButton = GenericCartResponse.CartButtonData.RightButton.ADAPTER.decode(reader)
              2 -> should_show_left_view = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields holds whatever forEachTag gathered from tags other than 1 and 2.
          return CartButtonData(
            rightButton = rightButton,
            should_show_left_view = should_show_left_view,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: CartButtonData): CartButtonData = value.copy(
          rightButton = value.rightButton?.let(GenericCartResponse.CartButtonData.RightButton.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * This is the Java serialization version of the cart button data.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * This restores the cart button data from a Parcel by way of ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<CartButtonData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // Carries an enum discriminator and an optional payload message. Nothing in this class links the
  // two, so a payload can be set while the type is unspecified, and both are encoded as given.
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainer${'$'}BottomContainerType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val bottom_container_type: GenericCartResponse.BottomContainer.BottomContainerType = GenericCartResponse.BottomContainer.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartResponse${'$'}BottomContainer${'$'}BottomContainerType1#ADAPTER",
      schemaIndex = 1,
    )
    public val bottom_container_type_1: GenericCartResponse.BottomContainer.BottomContainerType1? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * This is hidden from Kotlin and throws an AssertionError for Java callers.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Enum constants are compared as single instances, and the payload with its own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (bottom_container_type != other.bottom_container_type) return false
      if (bottom_container_type_1 != other.bottom_container_type_1) return false
      return true
    }

    /**
     * An enum's hashCode is its identity hash, which can differ between JVM runs, so this cached
     * value is not stable across processes.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + bottom_container_type.hashCode()
        result = result * 37 + (bottom_container_type_1?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The type is printed even when it is BOTTOM_CONTAINER_TYPE_UNSPECIFIED. The payload is
     * printed only when set.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """bottom_container_type=$bottom_container_type"""
      if (bottom_container_type_1 != null) result += """bottom_container_type_1=$bottom_container_type_1"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current type and payload.
     */
    public fun copy(
      bottom_container_type: GenericCartResponse.BottomContainer.BottomContainerType = this.bottom_container_type,
      bottom_container_type_1: GenericCartResponse.BottomContainer.BottomContainerType1? = this.bottom_container_type_1,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(bottom_container_type, bottom_container_type_1, unknownFields)

    /**
     * Each constant carries its wire number in value.
     */
    public enum class BottomContainerType(
      override val `value`: Int,
    ) : WireEnum {
      // 0 is the proto3 default. encode skips it, and decode assumes it when tag 1 is missing.
      BOTTOM_CONTAINER_TYPE_UNSPECIFIED(0),
      BOTTOM_CONTAINER_TYPE_1(1);

      // EnumAdapter uses BOTTOM_CONTAINER_TYPE_UNSPECIFIED as its identity and hands number lookup
      // to the fromValue below.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerType> = object : EnumAdapter<BottomContainerType>(
          BottomContainerType::class, 
          PROTO_3, 
          BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED
        ) {
          // This delegates to the companion function so the adapter and direct callers share one
          // mapping.
          override fun fromValue(`value`: Int): BottomContainerType? = BottomContainerType.fromValue(`value`)
        }

        // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
        @JvmStatic
        public fun fromValue(`value`: Int): BottomContainerType? = when (`value`) {
          // A new constant needs its own branch here as well, or its number decodes as unknown.
          0 -> BOTTOM_CONTAINER_TYPE_UNSPECIFIED
          1 -> BOTTOM_CONTAINER_TYPE_1
          else -> null
        }
      }
    }

    /**
     * Holds nine optional nested messages, from common snippet data to a click action. Each
     * defaults to null and is written only when set.
     */
    public class BottomContainerType1(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        schemaIndex = 0,
      )
      public val snippet_common_data: SnippetCommonData? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 1,
      )
      public val left_image: Image? = null,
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
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 4,
      )
      public val right_icon: Icon? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 5,
      )
      public val right_button: Button? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.CheckBox#ADAPTER",
        schemaIndex = 6,
      )
      public val checkbox: CheckBox? = null,
      @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        schemaIndex = 7,
      )
      public val separator: SeparatorData? = null,
      @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 8,
      )
      public val click_action: ClickAction? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainerType1, Nothing>(ADAPTER, unknownFields) {
      // This is hidden from Kotlin and throws an AssertionError for Java callers.
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // All nine nested messages and the unknown bytes must match for two payloads to be equal.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainerType1) return false
        if (unknownFields != other.unknownFields) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_icon != other.right_icon) return false
        if (right_button != other.right_button) return false
        if (checkbox != other.checkbox) return false
        if (separator != other.separator) return false
        if (click_action != other.click_action) return false
        return true
      }

      // Nine null fields plus the unknown-byte hash U fold to U * 37^9 with Int wrapping, since
      // every step adds 0.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
          result = result * 37 + (left_image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (right_icon?.hashCode() ?: 0)
          result = result * 37 + (right_button?.hashCode() ?: 0)
          result = result * 37 + (checkbox?.hashCode() ?: 0)
          result = result * 37 + (separator?.hashCode() ?: 0)
          result = result * 37 + (click_action?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // The output lists only the non-null fields, in tag order, inside the BottomContainerType1
      // braces.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (left_image != null) result += """left_image=$left_image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (right_icon != null) result += """right_icon=$right_icon"""
        if (right_button != null) result += """right_button=$right_button"""
        if (checkbox != null) result += """checkbox=$checkbox"""
        if (separator != null) result += """separator=$separator"""
        if (click_action != null) result += """click_action=$click_action"""
        return result.joinToString(prefix = "BottomContainerType1{", separator = ", ", postfix = "}")
      }

      // Each argument defaults to the current field, so changing one nested message leaves the
      // other eight shared with the original.
      public fun copy(
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_icon: Icon? = this.right_icon,
        right_button: Button? = this.right_button,
        checkbox: CheckBox? = this.checkbox,
        separator: SeparatorData? = this.separator,
        click_action: ClickAction? = this.click_action,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainerType1 = BottomContainerType1(snippet_common_data, left_image, title, subtitle, right_icon, right_button, checkbox, separator, click_action, unknownFields)

      // The adapter for the bottom-container payload. It delegates each of the nine fields to that
      // field's own adapter.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerType1> = object : ProtoAdapter<BottomContainerType1>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainerType1::class, 
          "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.BottomContainer.BottomContainerType1", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // This sums the keyed blocks of the non-null fields. Tags 1 to 9 all fit in one key
          // byte, so an empty payload's size is just the length of its unknown bytes.
          public override fun encodedSize(`value`: BottomContainerType1): Int {
            var size = value.unknownFields.size
            if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(1, value.snippet_common_data)
            if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
            if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.right_icon)
            if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.right_button)
            if (value.checkbox != null) size += CheckBox.ADAPTER.encodedSizeWithTag(7, value.checkbox)
            if (value.separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(8, value.separator)
            if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
            return size
          }

          // This writes the nine fields in ascending tag order, then appends the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: BottomContainerType1) {
            if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
            if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
            if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
            if (value.checkbox != null) CheckBox.ADAPTER.encodeWithTag(writer, 7, value.checkbox)
            if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 8, value.separator)
            if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainerType1) {
            // Unknown bytes first, then tags 9 down to 1, so the finished buffer reads 1 to 9
            // followed by the unknown bytes.
            writer.writeBytes(value.unknownFields)
            if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
            if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 8, value.separator)
            if (value.checkbox != null) CheckBox.ADAPTER.encodeWithTag(writer, 7, value.checkbox)
            if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
            if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
            if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
          }

          // Each of the nine locals starts at null, the value a missing tag leaves behind.
          public override fun decode(reader: ProtoReader): BottomContainerType1 {
            var snippet_common_data: SnippetCommonData? = null
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var right_icon: Icon? = null
            var right_button: Button? = null
            var checkbox: CheckBox? = null
            var separator: SeparatorData? = null
            var click_action: ClickAction? = null
            // When a tag appears twice, the second nested message replaces the first.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                2 -> left_image = Image.ADAPTER.decode(reader)
                3 -> title = Text.ADAPTER.decode(reader)
                4 -> subtitle = Text.ADAPTER.decode(reader)
                5 -> right_icon = Icon.ADAPTER.decode(reader)
                6 -> right_button = Button.ADAPTER.decode(reader)
                7 -> checkbox = CheckBox.ADAPTER.decode(reader)
                8 -> separator = SeparatorData.ADAPTER.decode(reader)
                9 -> click_action = ClickAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The named arguments keep this call correct if the constructor's parameter order
            // changes.
            return BottomContainerType1(
              snippet_common_data = snippet_common_data,
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              right_icon = right_icon,
              right_button = right_button,
              checkbox = checkbox,
              separator = separator,
              click_action = click_action,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: BottomContainerType1): BottomContainerType1 = value.copy(
            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
            right_button = value.right_button?.let(Button.ADAPTER::redact),
            checkbox = value.checkbox?.let(CheckBox.ADAPTER::redact),
            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // This is the Java serialization version of the payload.
        private const val serialVersionUID: Long = 0L

        // This rebuilds the payload from a Parcel by way of ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainerType1> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    /**
     * The adapter for the bottom container. It is the only adapter in this tree that decodes an
     * enum.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericCartResponse.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The type is skipped when it is BOTTOM_CONTAINER_TYPE_UNSPECIFIED.
        // BOTTOM_CONTAINER_TYPE_1 adds 2 bytes, one key byte and the varint 1.
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.bottom_container_type != GenericCartResponse.BottomContainer.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED) size += GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.encodedSizeWithTag(1, value.bottom_container_type)
          if (value.bottom_container_type_1 != null) size += GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.encodedSizeWithTag(2, value.bottom_container_type_1)
          return size
        }

        // The checks match encodedSize, so the unspecified type is left off the wire.
        public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.bottom_container_type != GenericCartResponse.BottomContainer.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED) GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.encodeWithTag(writer, 1, value.bottom_container_type)
          if (value.bottom_container_type_1 != null) GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.encodeWithTag(writer, 2, value.bottom_container_type_1)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          // Unknown bytes first, then tag 2, then tag 1, giving the forward order once the buffer
          // is complete.
          writer.writeBytes(value.unknownFields)
          if (value.bottom_container_type_1 != null) GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.encodeWithTag(writer, 2, value.bottom_container_type_1)
          if (value.bottom_container_type != GenericCartResponse.BottomContainer.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED) GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.encodeWithTag(writer, 1, value.bottom_container_type)
        }

        // The type starts as BOTTOM_CONTAINER_TYPE_UNSPECIFIED, the value a missing tag 1 leaves.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var bottom_container_type: GenericCartResponse.BottomContainer.BottomContainerType = GenericCartResponse.BottomContainer.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED
          var bottom_container_type_1: GenericCartResponse.BottomContainer.BottomContainerType1? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Suppose the number on the wire is 7. fromValue gives null and the adapter throws,
              // and the catch stores 7 as an unknown varint under tag 1, so it is written out
              // again on re-encode. bottom_container_type keeps whatever value it held before this
              // tag.
              1 -> try {
                bottom_container_type = GenericCartResponse.BottomContainer.BottomContainerType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag 2 replaces the earlier payload.
              2 -> bottom_container_type_1 = GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields includes any enum numbers recorded by the catch above.
          return BottomContainer(
            bottom_container_type = bottom_container_type,
            bottom_container_type_1 = bottom_container_type_1,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          bottom_container_type_1 = value.bottom_container_type_1?.let(GenericCartResponse.BottomContainer.BottomContainerType1.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * This is the Java serialization version of the bottom container.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * This rebuilds the bottom container from a Parcel by way of ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // The top-level adapter. CREATOR and every encode, decode or redact of a response go through it.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartResponse> = object : ProtoAdapter<GenericCartResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericCartResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericCartResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Singular messages add a block only when non-null, lists add one block per element, and
      // postback_params adds a block only when non-empty. For example, one item whose own size is
      // 20 adds 1 key byte, 1 length byte and 20 bytes, for 22, while empty lists add 0.
      public override fun encodedSize(`value`: GenericCartResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
        size += GenericCartItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(4, value.results)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(5, value.previous_results)
        if (value.bottom_container_data != null) size += GenericCartResponse.BottomContainer.ADAPTER.encodedSizeWithTag(6, value.bottom_container_data)
        if (value.cart_button_data != null) size += GenericCartResponse.CartButtonData.ADAPTER.encodedSizeWithTag(7, value.cart_button_data)
        if (value.payment_sdk_data != null) size += PaymentSdkData.ADAPTER.encodedSizeWithTag(8, value.payment_sdk_data)
        size += PromoData.ADAPTER.asRepeated().encodedSizeWithTag(9, value.applied_promos)
        if (value.page_load_action != null) size += PageLoadAction.ADAPTER.encodedSizeWithTag(10, value.page_load_action)
        // These skip rules must stay the same as in both encode methods, or the length written
        // before a nested response will not match its bytes.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.postback_params)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(12, value.api_common_data)
        return size
      }

      // This writes tags 1 to 12 in order, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: GenericCartResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.previous_results)
        if (value.bottom_container_data != null) GenericCartResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container_data)
        if (value.cart_button_data != null) GenericCartResponse.CartButtonData.ADAPTER.encodeWithTag(writer, 7, value.cart_button_data)
        if (value.payment_sdk_data != null) PaymentSdkData.ADAPTER.encodeWithTag(writer, 8, value.payment_sdk_data)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.applied_promos)
        if (value.page_load_action != null) PageLoadAction.ADAPTER.encodeWithTag(writer, 10, value.page_load_action)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postback_params)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 12, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericCartResponse) {
        // Unknown bytes first, then tags 12 down to 1, so the finished bytes equal the forward
        // encoding.
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 12, value.api_common_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postback_params)
        if (value.page_load_action != null) PageLoadAction.ADAPTER.encodeWithTag(writer, 10, value.page_load_action)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.applied_promos)
        if (value.payment_sdk_data != null) PaymentSdkData.ADAPTER.encodeWithTag(writer, 8, value.payment_sdk_data)
        if (value.cart_button_data != null) GenericCartResponse.CartButtonData.ADAPTER.encodeWithTag(writer, 7, value.cart_button_data)
        if (value.bottom_container_data != null) GenericCartResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.previous_results)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // The four lists start empty and grow one element per matching tag. Every singular field
      // starts at its default.
      public override fun decode(reader: ProtoReader): GenericCartResponse {
        var status: ApiStatus? = null
        var header_data: HeaderData? = null
        val items = mutableListOf<GenericCartItem>()
        val results = mutableListOf<SnippetResponse>()
        val previous_results = mutableListOf<SnippetResponse>()
        var bottom_container_data: GenericCartResponse.BottomContainer? = null
        var cart_button_data: GenericCartResponse.CartButtonData? = null
        var payment_sdk_data: PaymentSdkData? = null
        val applied_promos = mutableListOf<PromoData>()
        var page_load_action: PageLoadAction? = null
        var postback_params: String = ""
        var api_common_data: ApiCommonData? = null
        // Each tag number maps to one field here. A tag missing from this when is kept as unknown
        // bytes instead of being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> header_data = HeaderData.ADAPTER.decode(reader)
            3 -> items.add(GenericCartItem.ADAPTER.decode(reader))
            // Tags 4 and 5 use the same element adapter, so swapping these two tag numbers would
            // silently move results between the two lists.
            4 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            5 -> previous_results.add(SnippetResponse.ADAPTER.decode(reader))
            6 -> bottom_container_data = GenericCartResponse.BottomContainer.ADAPTER.decode(reader)
            7 -> cart_button_data = GenericCartResponse.CartButtonData.ADAPTER.decode(reader)
            8 -> payment_sdk_data = PaymentSdkData.ADAPTER.decode(reader)
            9 -> applied_promos.add(PromoData.ADAPTER.decode(reader))
            10 -> page_load_action = PageLoadAction.ADAPTER.decode(reader)
            11 -> postback_params = ProtoAdapter.STRING.decode(reader)
            12 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go through immutableCopyOf in the constructor before they
        // are stored.
        return GenericCartResponse(
          status = status,
          header_data = header_data,
          items = items,
          results = results,
          previous_results = previous_results,
          bottom_container_data = bottom_container_data,
          cart_button_data = cart_button_data,
          payment_sdk_data = payment_sdk_data,
          applied_promos = applied_promos,
          page_load_action = page_load_action,
          postback_params = postback_params,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: GenericCartResponse): GenericCartResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        items = value.items.redactElements(GenericCartItem.ADAPTER),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        previous_results = value.previous_results.redactElements(SnippetResponse.ADAPTER),
        bottom_container_data = value.bottom_container_data?.let(GenericCartResponse.BottomContainer.ADAPTER::redact),
        cart_button_data = value.cart_button_data?.let(GenericCartResponse.CartButtonData.ADAPTER::redact),
        payment_sdk_data = value.payment_sdk_data?.let(PaymentSdkData.ADAPTER::redact),
        applied_promos = value.applied_promos.redactElements(PromoData.ADAPTER),
        page_load_action = value.page_load_action?.let(PageLoadAction.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is the Java serialization version of the response.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * This lets Android rebuild a response from a Parcel through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
