/*
 * Describes a tap action as an immutable protobuf message that can also travel through Android
 * Parcels. An enum field names the kind of action, and optional payload messages under tags 2 to
 * 56 carry the data for it. Three fields hold further ClickAction values (action_on_dismiss,
 * success_action_list and auth), so sizing, encoding, decoding and redaction recurse through
 * ClickAction.ADAPTER down to the deepest nested action. Four small payload classes are nested
 * here with their own adapters, and the main adapter calls them the same way it calls the adapters
 * of the outside payload types. Enum numbers this code does not know are kept as unknown field
 * bytes rather than lost.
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
 * Every payload parameter defaults to null and the enum defaults to CLICK_ACTION_TYPE_UNSPECIFIED,
 * so ClickAction() is a valid empty action that encodes to no bytes when it has no unknown fields.
 * success_action_list sits sixth, matching tag 6, but its property is declared in the body so the
 * list can pass through immutableCopyOf. Parameters are in tag order and copy passes them by
 * position, so a new field must go at the same place in both. apply_promo_data, promo_data and
 * remove_promo_data share the PromoData type and differ only by tag: 20, 21 and 22.
 */
public class ClickAction(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction${'$'}ClickActionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: ClickAction.ClickActionType = ClickAction.ClickActionType.CLICK_ACTION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.DeeplinkActionData#ADAPTER",
    schemaIndex = 1,
  )
  public val deeplink: DeeplinkActionData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  public val action_on_dismiss: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    schemaIndex = 3,
  )
  public val api_call_on_tap: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.RefreshPagesData#ADAPTER",
    schemaIndex = 4,
  )
  public val refresh_page_data: RefreshPagesData? = null,
  success_action_list: List<ClickAction> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData#ADAPTER",
    schemaIndex = 6,
  )
  public val update_toggle_state: UpdateToggleStateActionData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.EnablePushNotification#ADAPTER",
    schemaIndex = 7,
  )
  public val enable_push_notification: EnablePushNotification? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.ShowSnackBarType1#ADAPTER",
    schemaIndex = 8,
  )
  public val show_snack_bar_type_1: ShowSnackBarType1? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData#ADAPTER",
    schemaIndex = 9,
  )
  public val open_remind_me_bottom_sheet_data: OpenRemindMeBottomSheetActionData? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData#ADAPTER",
    schemaIndex = 10,
  )
  public val generic_bottom_sheet_data: GenericBottomSheetData? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData#ADAPTER",
    schemaIndex = 11,
  )
  public val generic_form_bottom_sheet_data: GenericFormBottomSheetData? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.AddSnippetsActionData#ADAPTER",
    schemaIndex = 12,
  )
  public val add_snippets_data: AddSnippetsActionData? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData#ADAPTER",
    schemaIndex = 13,
  )
  public val remove_snippets_data: RemoveSnippetActionData? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.RemoveSearchSnippetActionData#ADAPTER",
    schemaIndex = 14,
  )
  public val remove_search_snippet: RemoveSearchSnippetActionData? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.ChangeSearchTabData#ADAPTER",
    schemaIndex = 15,
  )
  public val change_search_tab_data: ChangeSearchTabData? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenCrystalFromCartData#ADAPTER",
    schemaIndex = 16,
  )
  public val open_crystal_from_cart_data: OpenCrystalFromCartData? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction${'$'}OpenUrlInBrowserData#ADAPTER",
    schemaIndex = 17,
  )
  public val open_url_in_browser: ClickAction.OpenUrlInBrowserData? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction${'$'}UpdateCartItemsActionData#ADAPTER",
    schemaIndex = 18,
  )
  public val update_cart_items_action_data: ClickAction.UpdateCartItemsActionData? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 19,
  )
  public val apply_promo_data: PromoData? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 20,
  )
  public val promo_data: PromoData? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 21,
  )
  public val remove_promo_data: PromoData? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.quavaren.snippetregistrykt.protos.CopyToClipboardData#ADAPTER",
    schemaIndex = 22,
  )
  public val copy_to_clipboard_data: CopyToClipboardData? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenQRData#ADAPTER",
    schemaIndex = 23,
  )
  public val open_qr_data: OpenQRData? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenMapActionData#ADAPTER",
    schemaIndex = 24,
  )
  public val open_map_data: OpenMapActionData? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.quavaren.snippetregistrykt.protos.AddToCalendarActionData#ADAPTER",
    schemaIndex = 25,
  )
  public val add_to_calendar_data: AddToCalendarActionData? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.quavaren.snippetregistrykt.protos.DownloadFileAndShareActionData#ADAPTER",
    schemaIndex = 26,
  )
  public val download_file_and_share_data: DownloadFileAndShareActionData? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction${'$'}ShareData#ADAPTER",
    schemaIndex = 27,
  )
  public val share: ClickAction.ShareData? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData#ADAPTER",
    schemaIndex = 28,
  )
  public val fetch_payment_info_data: FetchPaymentInfoData? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenGenericListingsData#ADAPTER",
    schemaIndex = 29,
  )
  public val open_generic_listings_data: OpenGenericListingsData? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenGenericFormListingData#ADAPTER",
    schemaIndex = 30,
  )
  public val open_generic_form_listing_data: OpenGenericFormListingData? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.quavaren.snippetregistrykt.protos.CallActionData#ADAPTER",
    schemaIndex = 31,
  )
  public val call_data: CallActionData? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.quavaren.snippetregistrykt.protos.DrawAndShareActionData#ADAPTER",
    schemaIndex = 32,
  )
  public val draw_and_share_data: DrawAndShareActionData? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenSearchData#ADAPTER",
    schemaIndex = 33,
  )
  public val open_search_data: OpenSearchData? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.quavaren.snippetregistrykt.protos.SwitchTabActionData#ADAPTER",
    schemaIndex = 34,
  )
  public val switch_tab: SwitchTabActionData? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateSearchKeyword#ADAPTER",
    schemaIndex = 35,
  )
  public val update_search_keyword_data: UpdateSearchKeyword? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenImageGalleryData#ADAPTER",
    schemaIndex = 36,
  )
  public val open_image_gallery_data: OpenImageGalleryData? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData#ADAPTER",
    schemaIndex = 37,
  )
  public val open_tooltip_data: OpenTooltipData? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.quavaren.snippetregistrykt.protos.ShowToastActionData#ADAPTER",
    schemaIndex = 38,
  )
  public val show_toast_data: ShowToastActionData? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.quavaren.snippetregistrykt.protos.PopupType1ActionData#ADAPTER",
    schemaIndex = 39,
  )
  public val popup_type_1_data: PopupType1ActionData? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.quavaren.snippetregistrykt.protos.PopupType2ActionData#ADAPTER",
    schemaIndex = 40,
  )
  public val popup_type_2_data: PopupType2ActionData? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 41,
  )
  public val auth: ClickAction? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenPaymentSettings#ADAPTER",
    schemaIndex = 42,
  )
  public val open_payments_settings: OpenPaymentSettings? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.quavaren.snippetregistrykt.protos.SendCallbackWebview#ADAPTER",
    schemaIndex = 43,
  )
  public val send_callback_webview: SendCallbackWebview? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateAerobarData#ADAPTER",
    schemaIndex = 44,
  )
  public val update_aerobar_data: UpdateAerobarData? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData#ADAPTER",
    schemaIndex = 45,
  )
  public val scroll_to_snippet_data: ScrollToSnippetActionData? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.quavaren.snippetregistrykt.protos.FillInputData#ADAPTER",
    schemaIndex = 46,
  )
  public val fill_input_data: FillInputData? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 47,
  )
  public val update_action_button: Button? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenContactSelectorData#ADAPTER",
    schemaIndex = 48,
  )
  public val open_contact_selector_data: OpenContactSelectorData? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.quavaren.snippetregistrykt.protos.BackgroundMediaData#ADAPTER",
    schemaIndex = 49,
  )
  public val background_media_data: BackgroundMediaData? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker#ADAPTER",
    schemaIndex = 50,
  )
  public val show_notification_blocker: ShowNotificationBlocker? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyDataObject#ADAPTER",
    schemaIndex = 51,
  )
  public val z_money_details: ZMoneyDataObject? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction${'$'}OpenGenericPopUpData#ADAPTER",
    schemaIndex = 52,
  )
  public val open_generic_pop_up_data: ClickAction.OpenGenericPopUpData? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.quavaren.snippetregistrykt.protos.PushClevertapProfileData#ADAPTER",
    schemaIndex = 53,
  )
  public val push_clevertap_profile_data: PushClevertapProfileData? = null,
  @field:WireField(
    tag = 55,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenZFEGenericBottomSheetData#ADAPTER",
    schemaIndex = 54,
  )
  public val open_zfe_generic_bottom_sheet_data: OpenZFEGenericBottomSheetData? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenZFEBusinessDetailsBottomSheetData#ADAPTER",
    schemaIndex = 55,
  )
  public val open_zfe_business_details_bottom_sheet_data: OpenZFEBusinessDetailsBottomSheetData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClickAction, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // REPEATED under tag 6, with ClickAction as its own element type, so the list can hold whole
  // actions that have lists of their own. The default is empty, which is written as nothing.
  public val success_action_list: List<ClickAction> = immutableCopyOf("success_action_list", success_action_list)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws. The HIDDEN level keeps it out of Kotlin source, so every changed action must
  // come from copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks the unknown bytes and then each of the 56 tagged fields in tag order, returning false
  // at the first mismatch. The three ClickAction-valued fields recurse into this same method, so
  // equality covers the whole nested action tree.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClickAction) return false
    if (unknownFields != other.unknownFields) return false
    // Enum constants compare by identity, so two actions with the same type constant match here.
    if (type != other.type) return false
    if (deeplink != other.deeplink) return false
    if (action_on_dismiss != other.action_on_dismiss) return false
    if (api_call_on_tap != other.api_call_on_tap) return false
    if (refresh_page_data != other.refresh_page_data) return false
    // List equality checks the size and then the elements in order, each through
    // ClickAction.equals, so the same actions in a different order are not equal.
    if (success_action_list != other.success_action_list) return false
    if (update_toggle_state != other.update_toggle_state) return false
    if (enable_push_notification != other.enable_push_notification) return false
    if (show_snack_bar_type_1 != other.show_snack_bar_type_1) return false
    if (open_remind_me_bottom_sheet_data != other.open_remind_me_bottom_sheet_data) return false
    if (generic_bottom_sheet_data != other.generic_bottom_sheet_data) return false
    if (generic_form_bottom_sheet_data != other.generic_form_bottom_sheet_data) return false
    if (add_snippets_data != other.add_snippets_data) return false
    if (remove_snippets_data != other.remove_snippets_data) return false
    if (remove_search_snippet != other.remove_search_snippet) return false
    if (change_search_tab_data != other.change_search_tab_data) return false
    if (open_crystal_from_cart_data != other.open_crystal_from_cart_data) return false
    if (open_url_in_browser != other.open_url_in_browser) return false
    if (update_cart_items_action_data != other.update_cart_items_action_data) return false
    if (apply_promo_data != other.apply_promo_data) return false
    if (promo_data != other.promo_data) return false
    if (remove_promo_data != other.remove_promo_data) return false
    if (copy_to_clipboard_data != other.copy_to_clipboard_data) return false
    if (open_qr_data != other.open_qr_data) return false
    if (open_map_data != other.open_map_data) return false
    if (add_to_calendar_data != other.add_to_calendar_data) return false
    if (download_file_and_share_data != other.download_file_and_share_data) return false
    if (share != other.share) return false
    if (fetch_payment_info_data != other.fetch_payment_info_data) return false
    if (open_generic_listings_data != other.open_generic_listings_data) return false
    if (open_generic_form_listing_data != other.open_generic_form_listing_data) return false
    if (call_data != other.call_data) return false
    if (draw_and_share_data != other.draw_and_share_data) return false
    if (open_search_data != other.open_search_data) return false
    if (switch_tab != other.switch_tab) return false
    if (update_search_keyword_data != other.update_search_keyword_data) return false
    if (open_image_gallery_data != other.open_image_gallery_data) return false
    if (open_tooltip_data != other.open_tooltip_data) return false
    if (show_toast_data != other.show_toast_data) return false
    if (popup_type_1_data != other.popup_type_1_data) return false
    if (popup_type_2_data != other.popup_type_2_data) return false
    if (auth != other.auth) return false
    if (open_payments_settings != other.open_payments_settings) return false
    if (send_callback_webview != other.send_callback_webview) return false
    if (update_aerobar_data != other.update_aerobar_data) return false
    if (scroll_to_snippet_data != other.scroll_to_snippet_data) return false
    if (fill_input_data != other.fill_input_data) return false
    if (update_action_button != other.update_action_button) return false
    if (open_contact_selector_data != other.open_contact_selector_data) return false
    if (background_media_data != other.background_media_data) return false
    if (show_notification_blocker != other.show_notification_blocker) return false
    if (z_money_details != other.z_money_details) return false
    if (open_generic_pop_up_data != other.open_generic_pop_up_data) return false
    if (push_clevertap_profile_data != other.push_clevertap_profile_data) return false
    if (open_zfe_generic_bottom_sheet_data != other.open_zfe_generic_bottom_sheet_data) return false
    if (open_zfe_business_details_bottom_sheet_data != other.open_zfe_business_details_bottom_sheet_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and stored in the base message's hash slot, where 0 means not yet computed. An
    // action whose hash really is 0 therefore recomputes it on every call, walking the whole
    // nested tree each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The enum's hashCode is the identity hash the JVM assigns, so this term, and the whole
      // result, can differ between process runs even for equal actions.
      result = result * 37 + type.hashCode()
      result = result * 37 + (deeplink?.hashCode() ?: 0)
      result = result * 37 + (action_on_dismiss?.hashCode() ?: 0)
      result = result * 37 + (api_call_on_tap?.hashCode() ?: 0)
      result = result * 37 + (refresh_page_data?.hashCode() ?: 0)
      // Each nested action in the list contributes through its own cached hashCode, so once the
      // children have cached values, hashing the parent does not redo their work.
      result = result * 37 + success_action_list.hashCode()
      result = result * 37 + (update_toggle_state?.hashCode() ?: 0)
      result = result * 37 + (enable_push_notification?.hashCode() ?: 0)
      result = result * 37 + (show_snack_bar_type_1?.hashCode() ?: 0)
      result = result * 37 + (open_remind_me_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (generic_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (generic_form_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (add_snippets_data?.hashCode() ?: 0)
      result = result * 37 + (remove_snippets_data?.hashCode() ?: 0)
      result = result * 37 + (remove_search_snippet?.hashCode() ?: 0)
      result = result * 37 + (change_search_tab_data?.hashCode() ?: 0)
      result = result * 37 + (open_crystal_from_cart_data?.hashCode() ?: 0)
      result = result * 37 + (open_url_in_browser?.hashCode() ?: 0)
      result = result * 37 + (update_cart_items_action_data?.hashCode() ?: 0)
      result = result * 37 + (apply_promo_data?.hashCode() ?: 0)
      result = result * 37 + (promo_data?.hashCode() ?: 0)
      result = result * 37 + (remove_promo_data?.hashCode() ?: 0)
      result = result * 37 + (copy_to_clipboard_data?.hashCode() ?: 0)
      result = result * 37 + (open_qr_data?.hashCode() ?: 0)
      result = result * 37 + (open_map_data?.hashCode() ?: 0)
      result = result * 37 + (add_to_calendar_data?.hashCode() ?: 0)
      result = result * 37 + (download_file_and_share_data?.hashCode() ?: 0)
      result = result * 37 + (share?.hashCode() ?: 0)
      result = result * 37 + (fetch_payment_info_data?.hashCode() ?: 0)
      result = result * 37 + (open_generic_listings_data?.hashCode() ?: 0)
      result = result * 37 + (open_generic_form_listing_data?.hashCode() ?: 0)
      result = result * 37 + (call_data?.hashCode() ?: 0)
      result = result * 37 + (draw_and_share_data?.hashCode() ?: 0)
      result = result * 37 + (open_search_data?.hashCode() ?: 0)
      result = result * 37 + (switch_tab?.hashCode() ?: 0)
      result = result * 37 + (update_search_keyword_data?.hashCode() ?: 0)
      result = result * 37 + (open_image_gallery_data?.hashCode() ?: 0)
      result = result * 37 + (open_tooltip_data?.hashCode() ?: 0)
      result = result * 37 + (show_toast_data?.hashCode() ?: 0)
      result = result * 37 + (popup_type_1_data?.hashCode() ?: 0)
      result = result * 37 + (popup_type_2_data?.hashCode() ?: 0)
      // auth recurses the same way as action_on_dismiss. The first hash of a deep chain costs one
      // pass per level, and later calls read the cache at each level.
      result = result * 37 + (auth?.hashCode() ?: 0)
      result = result * 37 + (open_payments_settings?.hashCode() ?: 0)
      result = result * 37 + (send_callback_webview?.hashCode() ?: 0)
      result = result * 37 + (update_aerobar_data?.hashCode() ?: 0)
      result = result * 37 + (scroll_to_snippet_data?.hashCode() ?: 0)
      result = result * 37 + (fill_input_data?.hashCode() ?: 0)
      result = result * 37 + (update_action_button?.hashCode() ?: 0)
      result = result * 37 + (open_contact_selector_data?.hashCode() ?: 0)
      result = result * 37 + (background_media_data?.hashCode() ?: 0)
      result = result * 37 + (show_notification_blocker?.hashCode() ?: 0)
      result = result * 37 + (z_money_details?.hashCode() ?: 0)
      result = result * 37 + (open_generic_pop_up_data?.hashCode() ?: 0)
      result = result * 37 + (push_clevertap_profile_data?.hashCode() ?: 0)
      result = result * 37 + (open_zfe_generic_bottom_sheet_data?.hashCode() ?: 0)
      // With 57 terms (the unknown bytes plus 56 fields), the running value overflows Int many
      // times, and wraparound keeps it in range. After the unknownFields term u and the type hash
      // t the value is u * 37 + t, and each later null field then only multiplies it by 37.
      result = result * 37 + (open_zfe_business_details_bottom_sheet_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // type is printed even at CLICK_ACTION_TYPE_UNSPECIFIED, so every string starts with type=;
    // null payloads and an empty success_action_list are left out.
    result += """type=$type"""
    if (deeplink != null) result += """deeplink=$deeplink"""
    // Nested actions print through their own toString, so a deep tree shows ClickAction{...}
    // nested inside ClickAction{...}.
    if (action_on_dismiss != null) result += """action_on_dismiss=$action_on_dismiss"""
    if (api_call_on_tap != null) result += """api_call_on_tap=$api_call_on_tap"""
    if (refresh_page_data != null) result += """refresh_page_data=$refresh_page_data"""
    if (success_action_list.isNotEmpty()) result += """success_action_list=$success_action_list"""
    if (update_toggle_state != null) result += """update_toggle_state=$update_toggle_state"""
    if (enable_push_notification != null) result += """enable_push_notification=$enable_push_notification"""
    if (show_snack_bar_type_1 != null) result += """show_snack_bar_type_1=$show_snack_bar_type_1"""
    if (open_remind_me_bottom_sheet_data != null) result += """open_remind_me_bottom_sheet_data=$open_remind_me_bottom_sheet_data"""
    if (generic_bottom_sheet_data != null) result += """generic_bottom_sheet_data=$generic_bottom_sheet_data"""
    if (generic_form_bottom_sheet_data != null) result += """generic_form_bottom_sheet_data=$generic_form_bottom_sheet_data"""
    if (add_snippets_data != null) result += """add_snippets_data=$add_snippets_data"""
    if (remove_snippets_data != null) result += """remove_snippets_data=$remove_snippets_data"""
    if (remove_search_snippet != null) result += """remove_search_snippet=$remove_search_snippet"""
    if (change_search_tab_data != null) result += """change_search_tab_data=$change_search_tab_data"""
    if (open_crystal_from_cart_data != null) result += """open_crystal_from_cart_data=$open_crystal_from_cart_data"""
    if (open_url_in_browser != null) result += """open_url_in_browser=$open_url_in_browser"""
    if (update_cart_items_action_data != null) result += """update_cart_items_action_data=$update_cart_items_action_data"""
    if (apply_promo_data != null) result += """apply_promo_data=$apply_promo_data"""
    if (promo_data != null) result += """promo_data=$promo_data"""
    if (remove_promo_data != null) result += """remove_promo_data=$remove_promo_data"""
    if (copy_to_clipboard_data != null) result += """copy_to_clipboard_data=$copy_to_clipboard_data"""
    if (open_qr_data != null) result += """open_qr_data=$open_qr_data"""
    if (open_map_data != null) result += """open_map_data=$open_map_data"""
    if (add_to_calendar_data != null) result += """add_to_calendar_data=$add_to_calendar_data"""
    if (download_file_and_share_data != null) result += """download_file_and_share_data=$download_file_and_share_data"""
    if (share != null) result += """share=$share"""
    if (fetch_payment_info_data != null) result += """fetch_payment_info_data=$fetch_payment_info_data"""
    if (open_generic_listings_data != null) result += """open_generic_listings_data=$open_generic_listings_data"""
    if (open_generic_form_listing_data != null) result += """open_generic_form_listing_data=$open_generic_form_listing_data"""
    if (call_data != null) result += """call_data=$call_data"""
    if (draw_and_share_data != null) result += """draw_and_share_data=$draw_and_share_data"""
    if (open_search_data != null) result += """open_search_data=$open_search_data"""
    if (switch_tab != null) result += """switch_tab=$switch_tab"""
    if (update_search_keyword_data != null) result += """update_search_keyword_data=$update_search_keyword_data"""
    if (open_image_gallery_data != null) result += """open_image_gallery_data=$open_image_gallery_data"""
    if (open_tooltip_data != null) result += """open_tooltip_data=$open_tooltip_data"""
    if (show_toast_data != null) result += """show_toast_data=$show_toast_data"""
    if (popup_type_1_data != null) result += """popup_type_1_data=$popup_type_1_data"""
    if (popup_type_2_data != null) result += """popup_type_2_data=$popup_type_2_data"""
    if (auth != null) result += """auth=$auth"""
    if (open_payments_settings != null) result += """open_payments_settings=$open_payments_settings"""
    if (send_callback_webview != null) result += """send_callback_webview=$send_callback_webview"""
    if (update_aerobar_data != null) result += """update_aerobar_data=$update_aerobar_data"""
    if (scroll_to_snippet_data != null) result += """scroll_to_snippet_data=$scroll_to_snippet_data"""
    if (fill_input_data != null) result += """fill_input_data=$fill_input_data"""
    if (update_action_button != null) result += """update_action_button=$update_action_button"""
    if (open_contact_selector_data != null) result += """open_contact_selector_data=$open_contact_selector_data"""
    if (background_media_data != null) result += """background_media_data=$background_media_data"""
    if (show_notification_blocker != null) result += """show_notification_blocker=$show_notification_blocker"""
    if (z_money_details != null) result += """z_money_details=$z_money_details"""
    if (open_generic_pop_up_data != null) result += """open_generic_pop_up_data=$open_generic_pop_up_data"""
    if (push_clevertap_profile_data != null) result += """push_clevertap_profile_data=$push_clevertap_profile_data"""
    if (open_zfe_generic_bottom_sheet_data != null) result += """open_zfe_generic_bottom_sheet_data=$open_zfe_generic_bottom_sheet_data"""
    if (open_zfe_business_details_bottom_sheet_data != null) result += """open_zfe_business_details_bottom_sheet_data=$open_zfe_business_details_bottom_sheet_data"""
    // Example: an action of type CLICK_ACTION_DEEPLINK with no payloads prints as
    // ClickAction{type=CLICK_ACTION_DEEPLINK}.
    return result.joinToString(prefix = "ClickAction{", separator = ", ", postfix = "}")
  }

  // Builds a new action and keeps every field not named, so copy(type = X) equals this action
  // except for type. All 57 values go to the constructor by position, so this parameter list must
  // stay in the same order as the constructor's.
  public fun copy(
    type: ClickAction.ClickActionType = this.type,
    deeplink: DeeplinkActionData? = this.deeplink,
    action_on_dismiss: ClickAction? = this.action_on_dismiss,
    api_call_on_tap: ApiCallOnTapActionData? = this.api_call_on_tap,
    refresh_page_data: RefreshPagesData? = this.refresh_page_data,
    success_action_list: List<ClickAction> = this.success_action_list,
    update_toggle_state: UpdateToggleStateActionData? = this.update_toggle_state,
    enable_push_notification: EnablePushNotification? = this.enable_push_notification,
    show_snack_bar_type_1: ShowSnackBarType1? = this.show_snack_bar_type_1,
    open_remind_me_bottom_sheet_data: OpenRemindMeBottomSheetActionData? = this.open_remind_me_bottom_sheet_data,
    generic_bottom_sheet_data: GenericBottomSheetData? = this.generic_bottom_sheet_data,
    generic_form_bottom_sheet_data: GenericFormBottomSheetData? = this.generic_form_bottom_sheet_data,
    add_snippets_data: AddSnippetsActionData? = this.add_snippets_data,
    remove_snippets_data: RemoveSnippetActionData? = this.remove_snippets_data,
    remove_search_snippet: RemoveSearchSnippetActionData? = this.remove_search_snippet,
    change_search_tab_data: ChangeSearchTabData? = this.change_search_tab_data,
    open_crystal_from_cart_data: OpenCrystalFromCartData? = this.open_crystal_from_cart_data,
    open_url_in_browser: ClickAction.OpenUrlInBrowserData? = this.open_url_in_browser,
    update_cart_items_action_data: ClickAction.UpdateCartItemsActionData? = this.update_cart_items_action_data,
    apply_promo_data: PromoData? = this.apply_promo_data,
    promo_data: PromoData? = this.promo_data,
    remove_promo_data: PromoData? = this.remove_promo_data,
    copy_to_clipboard_data: CopyToClipboardData? = this.copy_to_clipboard_data,
    open_qr_data: OpenQRData? = this.open_qr_data,
    open_map_data: OpenMapActionData? = this.open_map_data,
    add_to_calendar_data: AddToCalendarActionData? = this.add_to_calendar_data,
    download_file_and_share_data: DownloadFileAndShareActionData? = this.download_file_and_share_data,
    share: ClickAction.ShareData? = this.share,
    fetch_payment_info_data: FetchPaymentInfoData? = this.fetch_payment_info_data,
    open_generic_listings_data: OpenGenericListingsData? = this.open_generic_listings_data,
    open_generic_form_listing_data: OpenGenericFormListingData? = this.open_generic_form_listing_data,
    call_data: CallActionData? = this.call_data,
    draw_and_share_data: DrawAndShareActionData? = this.draw_and_share_data,
    open_search_data: OpenSearchData? = this.open_search_data,
    switch_tab: SwitchTabActionData? = this.switch_tab,
    update_search_keyword_data: UpdateSearchKeyword? = this.update_search_keyword_data,
    open_image_gallery_data: OpenImageGalleryData? = this.open_image_gallery_data,
    open_tooltip_data: OpenTooltipData? = this.open_tooltip_data,
    show_toast_data: ShowToastActionData? = this.show_toast_data,
    popup_type_1_data: PopupType1ActionData? = this.popup_type_1_data,
    popup_type_2_data: PopupType2ActionData? = this.popup_type_2_data,
    auth: ClickAction? = this.auth,
    open_payments_settings: OpenPaymentSettings? = this.open_payments_settings,
    send_callback_webview: SendCallbackWebview? = this.send_callback_webview,
    update_aerobar_data: UpdateAerobarData? = this.update_aerobar_data,
    scroll_to_snippet_data: ScrollToSnippetActionData? = this.scroll_to_snippet_data,
    fill_input_data: FillInputData? = this.fill_input_data,
    update_action_button: Button? = this.update_action_button,
    open_contact_selector_data: OpenContactSelectorData? = this.open_contact_selector_data,
    background_media_data: BackgroundMediaData? = this.background_media_data,
    show_notification_blocker: ShowNotificationBlocker? = this.show_notification_blocker,
    z_money_details: ZMoneyDataObject? = this.z_money_details,
    open_generic_pop_up_data: ClickAction.OpenGenericPopUpData? = this.open_generic_pop_up_data,
    push_clevertap_profile_data: PushClevertapProfileData? = this.push_clevertap_profile_data,
    open_zfe_generic_bottom_sheet_data: OpenZFEGenericBottomSheetData? = this.open_zfe_generic_bottom_sheet_data,
    open_zfe_business_details_bottom_sheet_data: OpenZFEBusinessDetailsBottomSheetData? = this.open_zfe_business_details_bottom_sheet_data,
    unknownFields: ByteString = this.unknownFields,
  ): ClickAction = ClickAction(type, deeplink, action_on_dismiss, api_call_on_tap, refresh_page_data, success_action_list, update_toggle_state, enable_push_notification, show_snack_bar_type_1, open_remind_me_bottom_sheet_data, generic_bottom_sheet_data, generic_form_bottom_sheet_data, add_snippets_data, remove_snippets_data, remove_search_snippet, change_search_tab_data, open_crystal_from_cart_data, open_url_in_browser, update_cart_items_action_data, apply_promo_data, promo_data, remove_promo_data, copy_to_clipboard_data, open_qr_data, open_map_data, add_to_calendar_data, download_file_and_share_data, share, fetch_payment_info_data, open_generic_listings_data, open_generic_form_listing_data, call_data, draw_and_share_data, open_search_data, switch_tab, update_search_keyword_data, open_image_gallery_data, open_tooltip_data, show_toast_data, popup_type_1_data, popup_type_2_data, auth, open_payments_settings, send_callback_webview, update_aerobar_data, scroll_to_snippet_data, fill_input_data, update_action_button, open_contact_selector_data, background_media_data, show_notification_blocker, z_money_details, open_generic_pop_up_data, push_clevertap_profile_data, open_zfe_generic_bottom_sheet_data, open_zfe_business_details_bottom_sheet_data, unknownFields)

  // Closed set of action kinds, each bound to the integer written on the wire, which WireEnum
  // exposes through value. The numbers run without gaps from 0 to 73. Changing an existing number
  // would change how previously encoded actions decode.
  public enum class ClickActionType(
    override val `value`: Int,
  ) : WireEnum {
    // 0 is the proto3 default. The adapter treats it as the identity value, so an action of this
    // kind leaves tag 1 out entirely, and a missing tag 1 decodes back to this constant.
    CLICK_ACTION_TYPE_UNSPECIFIED(0),
    CLICK_ACTION_DEEPLINK(1),
    CLICK_ACTION_DISMISS(2),
    CLICK_ACTION_API_CALL_ON_TAP(3),
    CLICK_ACTION_REFRESH_PAGES(4),
    CLICK_ACTION_SUCCESS_ACTION_LIST(5),
    CLICK_ACTION_UPDATE_TOGGLE_STATE(6),
    CLICK_ACTION_TYPE_ENABLE_PUSH_NOTIFICATION(7),
    CLICK_ACTION_TYPE_SHOW_SNACK_BAR_TYPE_1(8),
    CLICK_ACTION_TYPE_OPEN_REMIND_ME_BOTTOM_SHEET(9),
    CLICK_ACTION_OPEN_GENERIC_BOTTOM_SHEET(10),
    CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_BOTTOM_SHEET(11),
    CLICK_ACTION_TYPE_ADD_SNIPPETS(12),
    CLICK_ACTION_TYPE_GPS_LOCATION_AND_REFRESH(13),
    CLICK_ACTION_OPEN_APP_LOCATION_SETTINGS(14),
    CLICK_ACTION_TYPE_REMOVE_SNIPPETS(15),
    CLICK_ACTION_REMOVE_SEARCH_SNIPPET(16),
    CLICK_ACTION_CHANGE_SEARCH_TAB(17),
    CLICK_ACTION_TYPE_OPEN_CRYSTAL_FROM_CART(18),
    CLICK_ACTION_TYPE_OPEN_URL_IN_BROWSER(19),
    CLICK_ACTION_TYPE_UPDATE_CART_ITEMS(20),
    CLICK_ACTION_TYPE_APPLY_PROMO(21),
    CLICK_ACTION_TYPE_REMOVE_PROMO(22),
    CLICK_ACTION_TYPE_LOGOUT(23),
    CLICK_ACTION_TYPE_COPY_TO_CLIPBOARD(24),
    CLICK_ACTION_TYPE_OPEN_QR(25),
    CLICK_ACTION_TYPE_OPEN_MAP(26),
    CLICK_ACTION_TYPE_ADD_TO_CALENDAR(27),
    CLICK_ACTION_TYPE_DOWNLOAD_AND_SHARE(28),
    CLICK_ACTION_TYPE_SHARE(29),
    CLICK_ACTION_OPEN_OFFER_WALL(30),
    CLICK_ACTION_TYPE_FETCH_PAYMENT_INFO(31),
    CLICK_ACTION_TYPE_REFRESH_CART(32),
    CLICK_ACTION_TYPE_OPEN_GENERIC_LISTINGS(33),
    CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_LISTING(34),
    CLICK_ACTION_TYPE_CALL(35),
    CLICK_ACTION_TYPE_DRAW_AND_SHARE(36),
    CLICK_ACTION_TYPE_OPEN_SEARCH(37),
    CLICK_ACTION_TYPE_SWITCH_TAB(38),
    CLICK_ACTION_TYPE_OPEN_LOCATION_SEARCH(39),
    CLICK_ACTION_TYPE_UPDATE_SEARCHED_KEYWORD(40),
    CLICK_ACTION_TYPE_CLEAR_ALL_FILTERS(41),
    CLICK_ACTION_TYPE_OPEN_LOGIN(42),
    CLICK_ACTION_TYPE_OPEN_IMAGE_GALLERY(43),
    CLICK_ACTION_TYPE_OPEN_TOOLTIP(44),
    CLICK_ACTION_TYPE_SHOW_TOAST(45),
    CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_1(46),
    CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_2(47),
    CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_1(48),
    CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_2(49),
    CLICK_ACTION_TYPE_OPEN_NATIVE_STORE_RATING(50),
    CLICK_ACTION_TYPE_AUTH(51),
    CLICK_ACTION_TYPE_UPDATE_USER_DETAILS(52),
    CLICK_ACTION_TYPE_OPEN_PAYMENT_SETTINGS(53),
    CLICK_ACTION_TYPE_OPEN_STORE(54),
    CLICK_ACTION_TYPE_SEND_CALLBACK_WEBVIEW(55),
    CLICK_ACTION_TYPE_UPDATE_AEROBAR(56),
    CLICK_ACTION_TYPE_SCROLL_TO_SNIPPET(57),
    CLICK_ACTION_TYPE_FILL_INPUT_DATA(58),
    CLICK_ACTION_TYPE_UPDATE_ACTION_BUTTON(59),
    CLICK_ACTION_TYPE_OPEN_CONTACT_SELECTOR(60),
    CLICK_ACTION_TYPE_SHOW_FULL_PAGE_LOTTIE(61),
    CLICK_ACTION_TYPE_SHOW_NOTIFICATION_BLOCKER(62),
    CLICK_ACTION_TYPE_Z_MONEY_OPEN_ONBOARDING(63),
    CLICK_ACTION_TYPE_Z_MONEY_ONBOARDING_SUCCESS(64),
    CLICK_ACTION_TYPE_OPEN_Z_MONEY_CLAIM_GIFT_CARD(65),
    CLICK_ACTION_TYPE_OPEN_Z_ADD_MONEY(66),
    CLICK_ACTION_TYPE_OPEN_Z_MONEY_BOTTOMSHEET(67),
    CLICK_ACTION_TYPE_OPEN_Z_MONEY_SETTINGS(68),
    CLICK_ACTION_TYPE_OPEN_GENERIC_POP_UP(69),
    CLICK_ACTION_TYPE_PUSH_CLEVERTAP_PROFILE(70),
    CLICK_ACTION_TYPE_OPEN_ZFE_GENERIC_BOTTOM_SHEET(71),
    CLICK_ACTION_TYPE_OPEN_ZFE_BUSINESS_DETAILS_BOTTOM_SHEET(72),
    CLICK_ACTION_START(73);

    public companion object {
      /**
       * EnumAdapter writes value as a varint and calls fromValue when reading. A null result makes
       * it throw EnumConstantNotFoundException, which ClickAction's decode catches. The third
       * argument is the identity value that encoders leave out.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ClickActionType> = object : EnumAdapter<ClickActionType>(
        ClickActionType::class, 
        PROTO_3, 
        ClickActionType.CLICK_ACTION_TYPE_UNSPECIFIED
      ) {
        // Delegates to the companion's fromValue so the adapter and Java callers share one
        // mapping.
        override fun fromValue(`value`: Int): ClickActionType? = ClickActionType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): ClickActionType? = when (`value`) {
        // Each case must match the constructor argument of its constant. The two are written
        // separately, so a new constant needs both an entry in the list above and a case here.
        0 -> CLICK_ACTION_TYPE_UNSPECIFIED
        1 -> CLICK_ACTION_DEEPLINK
        2 -> CLICK_ACTION_DISMISS
        3 -> CLICK_ACTION_API_CALL_ON_TAP
        4 -> CLICK_ACTION_REFRESH_PAGES
        5 -> CLICK_ACTION_SUCCESS_ACTION_LIST
        6 -> CLICK_ACTION_UPDATE_TOGGLE_STATE
        7 -> CLICK_ACTION_TYPE_ENABLE_PUSH_NOTIFICATION
        8 -> CLICK_ACTION_TYPE_SHOW_SNACK_BAR_TYPE_1
        9 -> CLICK_ACTION_TYPE_OPEN_REMIND_ME_BOTTOM_SHEET
        10 -> CLICK_ACTION_OPEN_GENERIC_BOTTOM_SHEET
        11 -> CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_BOTTOM_SHEET
        12 -> CLICK_ACTION_TYPE_ADD_SNIPPETS
        13 -> CLICK_ACTION_TYPE_GPS_LOCATION_AND_REFRESH
        14 -> CLICK_ACTION_OPEN_APP_LOCATION_SETTINGS
        15 -> CLICK_ACTION_TYPE_REMOVE_SNIPPETS
        16 -> CLICK_ACTION_REMOVE_SEARCH_SNIPPET
        17 -> CLICK_ACTION_CHANGE_SEARCH_TAB
        18 -> CLICK_ACTION_TYPE_OPEN_CRYSTAL_FROM_CART
        19 -> CLICK_ACTION_TYPE_OPEN_URL_IN_BROWSER
        20 -> CLICK_ACTION_TYPE_UPDATE_CART_ITEMS
        21 -> CLICK_ACTION_TYPE_APPLY_PROMO
        22 -> CLICK_ACTION_TYPE_REMOVE_PROMO
        23 -> CLICK_ACTION_TYPE_LOGOUT
        24 -> CLICK_ACTION_TYPE_COPY_TO_CLIPBOARD
        25 -> CLICK_ACTION_TYPE_OPEN_QR
        26 -> CLICK_ACTION_TYPE_OPEN_MAP
        27 -> CLICK_ACTION_TYPE_ADD_TO_CALENDAR
        28 -> CLICK_ACTION_TYPE_DOWNLOAD_AND_SHARE
        29 -> CLICK_ACTION_TYPE_SHARE
        30 -> CLICK_ACTION_OPEN_OFFER_WALL
        31 -> CLICK_ACTION_TYPE_FETCH_PAYMENT_INFO
        32 -> CLICK_ACTION_TYPE_REFRESH_CART
        33 -> CLICK_ACTION_TYPE_OPEN_GENERIC_LISTINGS
        34 -> CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_LISTING
        35 -> CLICK_ACTION_TYPE_CALL
        36 -> CLICK_ACTION_TYPE_DRAW_AND_SHARE
        37 -> CLICK_ACTION_TYPE_OPEN_SEARCH
        38 -> CLICK_ACTION_TYPE_SWITCH_TAB
        39 -> CLICK_ACTION_TYPE_OPEN_LOCATION_SEARCH
        40 -> CLICK_ACTION_TYPE_UPDATE_SEARCHED_KEYWORD
        41 -> CLICK_ACTION_TYPE_CLEAR_ALL_FILTERS
        42 -> CLICK_ACTION_TYPE_OPEN_LOGIN
        43 -> CLICK_ACTION_TYPE_OPEN_IMAGE_GALLERY
        44 -> CLICK_ACTION_TYPE_OPEN_TOOLTIP
        45 -> CLICK_ACTION_TYPE_SHOW_TOAST
        46 -> CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_1
        47 -> CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_2
        48 -> CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_1
        49 -> CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_2
        50 -> CLICK_ACTION_TYPE_OPEN_NATIVE_STORE_RATING
        51 -> CLICK_ACTION_TYPE_AUTH
        52 -> CLICK_ACTION_TYPE_UPDATE_USER_DETAILS
        53 -> CLICK_ACTION_TYPE_OPEN_PAYMENT_SETTINGS
        54 -> CLICK_ACTION_TYPE_OPEN_STORE
        55 -> CLICK_ACTION_TYPE_SEND_CALLBACK_WEBVIEW
        56 -> CLICK_ACTION_TYPE_UPDATE_AEROBAR
        57 -> CLICK_ACTION_TYPE_SCROLL_TO_SNIPPET
        58 -> CLICK_ACTION_TYPE_FILL_INPUT_DATA
        59 -> CLICK_ACTION_TYPE_UPDATE_ACTION_BUTTON
        60 -> CLICK_ACTION_TYPE_OPEN_CONTACT_SELECTOR
        61 -> CLICK_ACTION_TYPE_SHOW_FULL_PAGE_LOTTIE
        62 -> CLICK_ACTION_TYPE_SHOW_NOTIFICATION_BLOCKER
        63 -> CLICK_ACTION_TYPE_Z_MONEY_OPEN_ONBOARDING
        64 -> CLICK_ACTION_TYPE_Z_MONEY_ONBOARDING_SUCCESS
        65 -> CLICK_ACTION_TYPE_OPEN_Z_MONEY_CLAIM_GIFT_CARD
        66 -> CLICK_ACTION_TYPE_OPEN_Z_ADD_MONEY
        67 -> CLICK_ACTION_TYPE_OPEN_Z_MONEY_BOTTOMSHEET
        68 -> CLICK_ACTION_TYPE_OPEN_Z_MONEY_SETTINGS
        69 -> CLICK_ACTION_TYPE_OPEN_GENERIC_POP_UP
        70 -> CLICK_ACTION_TYPE_PUSH_CLEVERTAP_PROFILE
        71 -> CLICK_ACTION_TYPE_OPEN_ZFE_GENERIC_BOTTOM_SHEET
        72 -> CLICK_ACTION_TYPE_OPEN_ZFE_BUSINESS_DETAILS_BOTTOM_SHEET
        // 73 is the highest mapped number; 74, or any negative number, falls through to else.
        73 -> CLICK_ACTION_START
        else -> null
      }
    }
  }

  // Payload for opening a link in a browser. It holds a single proto3 string with no presence
  // tracking, so an empty url and a missing url are the same value.
  public class OpenUrlInBrowserData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OpenUrlInBrowserData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OpenUrlInBrowserData) return false
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      return true
    }

    /**
     * Cached like the other messages here. A string hash depends only on its characters, so equal
     * payloads hash alike across runs.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + url.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The url is always printed, even when empty, after Wire's sanitize, so its characters
      // cannot be confused with the braces and commas around it.
      result += """url=${sanitize(url)}"""
      return result.joinToString(prefix = "OpenUrlInBrowserData{", separator = ", ", postfix = "}")
    }

    /**
     * With only two values, copy(url = "x") is the usual way to get a changed payload.
     */
    public fun copy(
      url: String = this.url,
      unknownFields: ByteString = this.unknownFields,
    ): OpenUrlInBrowserData = OpenUrlInBrowserData(url, unknownFields)

    public companion object {
      // Adapter referenced by ClickAction's tag 18. Its only field is a string, so sizing and
      // encoding both skip an empty url.
      @JvmField
      public val ADAPTER: ProtoAdapter<OpenUrlInBrowserData> = object : ProtoAdapter<OpenUrlInBrowserData>(
        FieldEncoding.LENGTH_DELIMITED, 
        OpenUrlInBrowserData::class, 
        "type.googleapis.com/zomato.ed_snippets.ClickAction.OpenUrlInBrowserData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: OpenUrlInBrowserData): Int {
          var size = value.unknownFields.size
          // Example: url "abc" costs 5 bytes: one for the tag-1 key, one for the length 3 and
          // three for the UTF-8 bytes. Characters that need several UTF-8 bytes push the count
          // above the character count.
          if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OpenUrlInBrowserData) {
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          // Unknown bytes follow the url, so a decode-then-encode pass puts them back after the
          // known field.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: OpenUrlInBrowserData) {
          writer.writeBytes(value.unknownFields)
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        }

        // Reads the single string field. Any other tag inside this payload is kept as unknown
        // bytes, and decoding does not fail.
        public override fun decode(reader: ProtoReader): OpenUrlInBrowserData {
          var url: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If the input repeats tag 1, only the last string is kept.
              1 -> url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Tags other than 1 were gathered by forEachTag and travel on in unknownFields.
          return OpenUrlInBrowserData(
            url = url,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: OpenUrlInBrowserData): OpenUrlInBrowserData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Parcel creator for this payload, using the same byte format as ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<OpenUrlInBrowserData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // Payload carrying a list of cart items. Like success_action_list in ClickAction, the property
  // is declared in the body so the constructor argument can pass through immutableCopyOf.
  public class UpdateCartItemsActionData(
    cart_items: List<GenericCartItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<UpdateCartItemsActionData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    public val cart_items: List<GenericCartItem> = immutableCopyOf("cart_items", cart_items)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UpdateCartItemsActionData) return false
      if (unknownFields != other.unknownFields) return false
      if (cart_items != other.cart_items) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + cart_items.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list is left out of the string entirely, which gives UpdateCartItemsActionData{}.
      if (cart_items.isNotEmpty()) result += """cart_items=$cart_items"""
      return result.joinToString(prefix = "UpdateCartItemsActionData{", separator = ", ", postfix = "}")
    }

    /**
     * A list passed here goes through immutableCopyOf again in the new instance.
     */
    public fun copy(
      cart_items: List<GenericCartItem> = this.cart_items,
      unknownFields: ByteString = this.unknownFields,
    ): UpdateCartItemsActionData = UpdateCartItemsActionData(cart_items, unknownFields)

    public companion object {
      // Adapter for the cart payload, referenced by ClickAction's tag 19. Every cart item is
      // sized, written, read and redacted through GenericCartItem.ADAPTER.
      @JvmField
      public val ADAPTER: ProtoAdapter<UpdateCartItemsActionData> = object : ProtoAdapter<UpdateCartItemsActionData>(
        FieldEncoding.LENGTH_DELIMITED, 
        UpdateCartItemsActionData::class, 
        "type.googleapis.com/zomato.ed_snippets.ClickAction.UpdateCartItemsActionData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: UpdateCartItemsActionData): Int {
          var size = value.unknownFields.size
          // Each cart item adds a key, a length prefix and its body size, so 3 items of 20 bytes
          // add 3 * (1 + 1 + 20) = 66. An empty list adds nothing.
          size += GenericCartItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cart_items)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: UpdateCartItemsActionData) {
          // The items go out in list order, each as its own tag-1 record.
          GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cart_items)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: UpdateCartItemsActionData) {
          writer.writeBytes(value.unknownFields)
          GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cart_items)
        }

        // Starts from an empty list, so a payload without tag 1 decodes with no cart items.
        public override fun decode(reader: ProtoReader): UpdateCartItemsActionData {
          val cart_items = mutableListOf<GenericCartItem>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Records are appended in the order they arrive, so the decoded list keeps the
              // encoded order.
              1 -> cart_items.add(GenericCartItem.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return UpdateCartItemsActionData(
            cart_items = cart_items,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: UpdateCartItemsActionData): UpdateCartItemsActionData = value.copy(
          cart_items = value.cart_items.redactElements(GenericCartItem.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<UpdateCartItemsActionData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // Share payload with three proto3 strings under tags 1 to 3; each one is left out of the
  // encoding when empty.
  public class ShareData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val text: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val url: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val image_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ShareData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares field by field in tag order after the unknown bytes, using plain String equality,
     * so case matters.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ShareData) return false
      if (unknownFields != other.unknownFields) return false
      if (text != other.text) return false
      if (url != other.url) return false
      if (image_url != other.image_url) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + text.hashCode()
        result = result * 37 + url.hashCode()
        result = result * 37 + image_url.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // All three strings are printed, empty or not, each after Wire's sanitize.
      result += """text=${sanitize(text)}"""
      result += """url=${sanitize(url)}"""
      result += """image_url=${sanitize(image_url)}"""
      return result.joinToString(prefix = "ShareData{", separator = ", ", postfix = "}")
    }

    /**
     * Example: copy(url = "u") keeps text, image_url and the unknown bytes of this instance.
     */
    public fun copy(
      text: String = this.text,
      url: String = this.url,
      image_url: String = this.image_url,
      unknownFields: ByteString = this.unknownFields,
    ): ShareData = ShareData(text, url, image_url, unknownFields)

    public companion object {
      // Adapter referenced by ClickAction's tag 28. All three fields are strings, so it calls no
      // nested message adapters.
      @JvmField
      public val ADAPTER: ProtoAdapter<ShareData> = object : ProtoAdapter<ShareData>(
        FieldEncoding.LENGTH_DELIMITED, 
        ShareData::class, 
        "type.googleapis.com/zomato.ed_snippets.ClickAction.ShareData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds only the non-empty strings to the size of the preserved unknown bytes.
        public override fun encodedSize(`value`: ShareData): Int {
          var size = value.unknownFields.size
          if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          // Example: text "hi" with empty url and image_url sizes to 4 bytes, since only tag 1 is
          // written: a 1-byte key, a 1-byte length and two bytes of text.
          if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ShareData) {
          // Each string is written only when it is not empty, matching the checks in encodedSize
          // line for line, which the length prefix depends on.
          if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
          if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: ShareData) {
          writer.writeBytes(value.unknownFields)
          if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url)
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
          if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }

        public override fun decode(reader: ProtoReader): ShareData {
          var text: String = ""
          var url: String = ""
          var image_url: String = ""
          // Fields may arrive in any order because each is assigned by its tag, so a message with
          // url before text decodes the same way.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              2 -> url = ProtoAdapter.STRING.decode(reader)
              3 -> image_url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ShareData(
            text = text,
            url = url,
            image_url = image_url,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: ShareData): ShareData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<ShareData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // Payload for a pop-up: an optional title and background colour around a repeated list of
  // SnippetResponse under tag 2. As with success_action_list, that list is declared in the body so
  // it can pass through immutableCopyOf. The constructor order title, results, bg_color follows
  // tags 1, 2, 3, and copy relies on it.
  public class OpenGenericPopUpData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OpenGenericPopUpData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    public val results: List<SnippetResponse> = immutableCopyOf("results", results)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The results list is compared element by element, in order, through SnippetResponse.equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OpenGenericPopUpData) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (results != other.results) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null title or colour counts as 0, while the list always adds its hashCode; under the
        // usual List contract an empty list hashes to 1.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + results.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      // An empty results list is left out, as are null title and colour, so a payload with only a
      // title prints just that one entry.
      if (results.isNotEmpty()) result += """results=$results"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "OpenGenericPopUpData{", separator = ", ", postfix = "}")
    }

    /**
     * The parameters keep the constructor's order because the call below passes them by position.
     */
    public fun copy(
      title: Text? = this.title,
      results: List<SnippetResponse> = this.results,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): OpenGenericPopUpData = OpenGenericPopUpData(title, results, bg_color, unknownFields)

    public companion object {
      // Adapter referenced by ClickAction's tag 53. It uses the Text, SnippetResponse and Color
      // adapters for its three fields.
      @JvmField
      public val ADAPTER: ProtoAdapter<OpenGenericPopUpData> = object : ProtoAdapter<OpenGenericPopUpData>(
        FieldEncoding.LENGTH_DELIMITED, 
        OpenGenericPopUpData::class, 
        "type.googleapis.com/zomato.ed_snippets.ClickAction.OpenGenericPopUpData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: OpenGenericPopUpData): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          // The repeated field is sized with no check because an empty list adds 0; the optional
          // fields on either side need explicit null checks.
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OpenGenericPopUpData) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: OpenGenericPopUpData) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // title and bg_color start as null and results as empty, the proto3 defaults for tags that
        // are absent.
        public override fun decode(reader: ProtoReader): OpenGenericPopUpData {
          var title: Text? = null
          val results = mutableListOf<SnippetResponse>()
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              // Each tag-2 record adds one SnippetResponse; tags 1 and 3 may appear before,
              // between or after those records.
              2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
              3 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OpenGenericPopUpData(
            title = title,
            results = results,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: OpenGenericPopUpData): OpenGenericPopUpData = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          results = value.results.redactElements(SnippetResponse.ADAPTER),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<OpenGenericPopUpData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Main adapter for ClickAction, named in the annotations of action_on_dismiss,
     * success_action_list and auth, so the recursive fields call back into this same object.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ClickAction> = object : ProtoAdapter<ClickAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClickAction::class, 
      "type.googleapis.com/zomato.ed_snippets.ClickAction", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Returns the length of the body only, without this action's own tag and length. It starts
      // from the raw size of the preserved unknown bytes and adds the key, length and body of each
      // field that is present.
      public override fun encodedSize(`value`: ClickAction): Int {
        var size = value.unknownFields.size
        // type is skipped at UNSPECIFIED, in line with OMIT_IDENTITY. Otherwise it costs a
        // one-byte key plus the varint of its number: CLICK_ACTION_TYPE_SHARE (29) and
        // CLICK_ACTION_START (73) each take 2 bytes, since both numbers fit in 7 bits.
        if (value.type != ClickAction.ClickActionType.CLICK_ACTION_TYPE_UNSPECIFIED) size += ClickAction.ClickActionType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.deeplink != null) size += DeeplinkActionData.ADAPTER.encodedSizeWithTag(2, value.deeplink)
        // Sizing a nested action calls this same method on it, so the cost grows with the depth of
        // the action tree. A forward encode asks for the size again at every level when it writes
        // length prefixes.
        if (value.action_on_dismiss != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.action_on_dismiss)
        if (value.api_call_on_tap != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(4, value.api_call_on_tap)
        if (value.refresh_page_data != null) size += RefreshPagesData.ADAPTER.encodedSizeWithTag(5, value.refresh_page_data)
        // No null check is needed here, since an empty list contributes 0 bytes.
        size += ClickAction.ADAPTER.asRepeated().encodedSizeWithTag(6, value.success_action_list)
        if (value.update_toggle_state != null) size += UpdateToggleStateActionData.ADAPTER.encodedSizeWithTag(7, value.update_toggle_state)
        if (value.enable_push_notification != null) size += EnablePushNotification.ADAPTER.encodedSizeWithTag(8, value.enable_push_notification)
        if (value.show_snack_bar_type_1 != null) size += ShowSnackBarType1.ADAPTER.encodedSizeWithTag(9, value.show_snack_bar_type_1)
        if (value.open_remind_me_bottom_sheet_data != null) size += OpenRemindMeBottomSheetActionData.ADAPTER.encodedSizeWithTag(10, value.open_remind_me_bottom_sheet_data)
        if (value.generic_bottom_sheet_data != null) size += GenericBottomSheetData.ADAPTER.encodedSizeWithTag(11, value.generic_bottom_sheet_data)
        if (value.generic_form_bottom_sheet_data != null) size += GenericFormBottomSheetData.ADAPTER.encodedSizeWithTag(12, value.generic_form_bottom_sheet_data)
        if (value.add_snippets_data != null) size += AddSnippetsActionData.ADAPTER.encodedSizeWithTag(13, value.add_snippets_data)
        if (value.remove_snippets_data != null) size += RemoveSnippetActionData.ADAPTER.encodedSizeWithTag(14, value.remove_snippets_data)
        if (value.remove_search_snippet != null) size += RemoveSearchSnippetActionData.ADAPTER.encodedSizeWithTag(15, value.remove_search_snippet)
        // From tag 16 upward the key, tag * 8 + 2, is at least 130 and needs two varint bytes.
        // Each field from here on therefore costs one byte more in overhead than tags 1 to 15.
        if (value.change_search_tab_data != null) size += ChangeSearchTabData.ADAPTER.encodedSizeWithTag(16, value.change_search_tab_data)
        if (value.open_crystal_from_cart_data != null) size += OpenCrystalFromCartData.ADAPTER.encodedSizeWithTag(17, value.open_crystal_from_cart_data)
        if (value.open_url_in_browser != null) size += ClickAction.OpenUrlInBrowserData.ADAPTER.encodedSizeWithTag(18, value.open_url_in_browser)
        if (value.update_cart_items_action_data != null) size += ClickAction.UpdateCartItemsActionData.ADAPTER.encodedSizeWithTag(19, value.update_cart_items_action_data)
        // Three fields share PromoData.ADAPTER, and only the tag number, 20, 21 or 22, tells them
        // apart on the wire.
        if (value.apply_promo_data != null) size += PromoData.ADAPTER.encodedSizeWithTag(20, value.apply_promo_data)
        if (value.promo_data != null) size += PromoData.ADAPTER.encodedSizeWithTag(21, value.promo_data)
        if (value.remove_promo_data != null) size += PromoData.ADAPTER.encodedSizeWithTag(22, value.remove_promo_data)
        if (value.copy_to_clipboard_data != null) size += CopyToClipboardData.ADAPTER.encodedSizeWithTag(23, value.copy_to_clipboard_data)
        if (value.open_qr_data != null) size += OpenQRData.ADAPTER.encodedSizeWithTag(24, value.open_qr_data)
        if (value.open_map_data != null) size += OpenMapActionData.ADAPTER.encodedSizeWithTag(25, value.open_map_data)
        if (value.add_to_calendar_data != null) size += AddToCalendarActionData.ADAPTER.encodedSizeWithTag(26, value.add_to_calendar_data)
        if (value.download_file_and_share_data != null) size += DownloadFileAndShareActionData.ADAPTER.encodedSizeWithTag(27, value.download_file_and_share_data)
        if (value.share != null) size += ClickAction.ShareData.ADAPTER.encodedSizeWithTag(28, value.share)
        if (value.fetch_payment_info_data != null) size += FetchPaymentInfoData.ADAPTER.encodedSizeWithTag(29, value.fetch_payment_info_data)
        if (value.open_generic_listings_data != null) size += OpenGenericListingsData.ADAPTER.encodedSizeWithTag(30, value.open_generic_listings_data)
        if (value.open_generic_form_listing_data != null) size += OpenGenericFormListingData.ADAPTER.encodedSizeWithTag(31, value.open_generic_form_listing_data)
        if (value.call_data != null) size += CallActionData.ADAPTER.encodedSizeWithTag(32, value.call_data)
        if (value.draw_and_share_data != null) size += DrawAndShareActionData.ADAPTER.encodedSizeWithTag(33, value.draw_and_share_data)
        if (value.open_search_data != null) size += OpenSearchData.ADAPTER.encodedSizeWithTag(34, value.open_search_data)
        if (value.switch_tab != null) size += SwitchTabActionData.ADAPTER.encodedSizeWithTag(35, value.switch_tab)
        if (value.update_search_keyword_data != null) size += UpdateSearchKeyword.ADAPTER.encodedSizeWithTag(36, value.update_search_keyword_data)
        if (value.open_image_gallery_data != null) size += OpenImageGalleryData.ADAPTER.encodedSizeWithTag(37, value.open_image_gallery_data)
        if (value.open_tooltip_data != null) size += OpenTooltipData.ADAPTER.encodedSizeWithTag(38, value.open_tooltip_data)
        if (value.show_toast_data != null) size += ShowToastActionData.ADAPTER.encodedSizeWithTag(39, value.show_toast_data)
        if (value.popup_type_1_data != null) size += PopupType1ActionData.ADAPTER.encodedSizeWithTag(40, value.popup_type_1_data)
        if (value.popup_type_2_data != null) size += PopupType2ActionData.ADAPTER.encodedSizeWithTag(41, value.popup_type_2_data)
        // auth is sized recursively, the same way as action_on_dismiss.
        if (value.auth != null) size += ClickAction.ADAPTER.encodedSizeWithTag(42, value.auth)
        if (value.open_payments_settings != null) size += OpenPaymentSettings.ADAPTER.encodedSizeWithTag(43, value.open_payments_settings)
        if (value.send_callback_webview != null) size += SendCallbackWebview.ADAPTER.encodedSizeWithTag(44, value.send_callback_webview)
        if (value.update_aerobar_data != null) size += UpdateAerobarData.ADAPTER.encodedSizeWithTag(45, value.update_aerobar_data)
        if (value.scroll_to_snippet_data != null) size += ScrollToSnippetActionData.ADAPTER.encodedSizeWithTag(46, value.scroll_to_snippet_data)
        if (value.fill_input_data != null) size += FillInputData.ADAPTER.encodedSizeWithTag(47, value.fill_input_data)
        if (value.update_action_button != null) size += Button.ADAPTER.encodedSizeWithTag(48, value.update_action_button)
        if (value.open_contact_selector_data != null) size += OpenContactSelectorData.ADAPTER.encodedSizeWithTag(49, value.open_contact_selector_data)
        if (value.background_media_data != null) size += BackgroundMediaData.ADAPTER.encodedSizeWithTag(50, value.background_media_data)
        if (value.show_notification_blocker != null) size += ShowNotificationBlocker.ADAPTER.encodedSizeWithTag(51, value.show_notification_blocker)
        if (value.z_money_details != null) size += ZMoneyDataObject.ADAPTER.encodedSizeWithTag(52, value.z_money_details)
        if (value.open_generic_pop_up_data != null) size += ClickAction.OpenGenericPopUpData.ADAPTER.encodedSizeWithTag(53, value.open_generic_pop_up_data)
        if (value.push_clevertap_profile_data != null) size += PushClevertapProfileData.ADAPTER.encodedSizeWithTag(54, value.push_clevertap_profile_data)
        if (value.open_zfe_generic_bottom_sheet_data != null) size += OpenZFEGenericBottomSheetData.ADAPTER.encodedSizeWithTag(55, value.open_zfe_generic_bottom_sheet_data)
        // Tag 56 gives the key 56 * 8 + 2 = 450, still a two-byte varint; keys stay at two bytes
        // up to tag 2047.
        if (value.open_zfe_business_details_bottom_sheet_data != null) size += OpenZFEBusinessDetailsBottomSheetData.ADAPTER.encodedSizeWithTag(56, value.open_zfe_business_details_bottom_sheet_data)
        // Must equal the bytes that encode(ProtoWriter) produces, because the caller writes this
        // number as the length prefix before it calls encode.
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ClickAction) {
        // Fields are written in ascending tag order under the same skip rules as encodedSize.
        // Readers accept any order, but this order makes the output byte-identical to the reverse
        // writer's.
        if (value.type != ClickAction.ClickActionType.CLICK_ACTION_TYPE_UNSPECIFIED) ClickAction.ClickActionType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.deeplink != null) DeeplinkActionData.ADAPTER.encodeWithTag(writer, 2, value.deeplink)
        // Writing a nested action writes its key, then its encodedSize as a length, then recurses
        // into this method for the body.
        if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.action_on_dismiss)
        if (value.api_call_on_tap != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 4, value.api_call_on_tap)
        if (value.refresh_page_data != null) RefreshPagesData.ADAPTER.encodeWithTag(writer, 5, value.refresh_page_data)
        // Each list element becomes its own tag-6 record, in list order.
        ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.success_action_list)
        if (value.update_toggle_state != null) UpdateToggleStateActionData.ADAPTER.encodeWithTag(writer, 7, value.update_toggle_state)
        if (value.enable_push_notification != null) EnablePushNotification.ADAPTER.encodeWithTag(writer, 8, value.enable_push_notification)
        if (value.show_snack_bar_type_1 != null) ShowSnackBarType1.ADAPTER.encodeWithTag(writer, 9, value.show_snack_bar_type_1)
        if (value.open_remind_me_bottom_sheet_data != null) OpenRemindMeBottomSheetActionData.ADAPTER.encodeWithTag(writer, 10, value.open_remind_me_bottom_sheet_data)
        if (value.generic_bottom_sheet_data != null) GenericBottomSheetData.ADAPTER.encodeWithTag(writer, 11, value.generic_bottom_sheet_data)
        if (value.generic_form_bottom_sheet_data != null) GenericFormBottomSheetData.ADAPTER.encodeWithTag(writer, 12, value.generic_form_bottom_sheet_data)
        if (value.add_snippets_data != null) AddSnippetsActionData.ADAPTER.encodeWithTag(writer, 13, value.add_snippets_data)
        if (value.remove_snippets_data != null) RemoveSnippetActionData.ADAPTER.encodeWithTag(writer, 14, value.remove_snippets_data)
        if (value.remove_search_snippet != null) RemoveSearchSnippetActionData.ADAPTER.encodeWithTag(writer, 15, value.remove_search_snippet)
        if (value.change_search_tab_data != null) ChangeSearchTabData.ADAPTER.encodeWithTag(writer, 16, value.change_search_tab_data)
        if (value.open_crystal_from_cart_data != null) OpenCrystalFromCartData.ADAPTER.encodeWithTag(writer, 17, value.open_crystal_from_cart_data)
        if (value.open_url_in_browser != null) ClickAction.OpenUrlInBrowserData.ADAPTER.encodeWithTag(writer, 18, value.open_url_in_browser)
        if (value.update_cart_items_action_data != null) ClickAction.UpdateCartItemsActionData.ADAPTER.encodeWithTag(writer, 19, value.update_cart_items_action_data)
        if (value.apply_promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 20, value.apply_promo_data)
        if (value.promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 21, value.promo_data)
        if (value.remove_promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 22, value.remove_promo_data)
        if (value.copy_to_clipboard_data != null) CopyToClipboardData.ADAPTER.encodeWithTag(writer, 23, value.copy_to_clipboard_data)
        if (value.open_qr_data != null) OpenQRData.ADAPTER.encodeWithTag(writer, 24, value.open_qr_data)
        if (value.open_map_data != null) OpenMapActionData.ADAPTER.encodeWithTag(writer, 25, value.open_map_data)
        if (value.add_to_calendar_data != null) AddToCalendarActionData.ADAPTER.encodeWithTag(writer, 26, value.add_to_calendar_data)
        if (value.download_file_and_share_data != null) DownloadFileAndShareActionData.ADAPTER.encodeWithTag(writer, 27, value.download_file_and_share_data)
        if (value.share != null) ClickAction.ShareData.ADAPTER.encodeWithTag(writer, 28, value.share)
        if (value.fetch_payment_info_data != null) FetchPaymentInfoData.ADAPTER.encodeWithTag(writer, 29, value.fetch_payment_info_data)
        if (value.open_generic_listings_data != null) OpenGenericListingsData.ADAPTER.encodeWithTag(writer, 30, value.open_generic_listings_data)
        if (value.open_generic_form_listing_data != null) OpenGenericFormListingData.ADAPTER.encodeWithTag(writer, 31, value.open_generic_form_listing_data)
        if (value.call_data != null) CallActionData.ADAPTER.encodeWithTag(writer, 32, value.call_data)
        if (value.draw_and_share_data != null) DrawAndShareActionData.ADAPTER.encodeWithTag(writer, 33, value.draw_and_share_data)
        if (value.open_search_data != null) OpenSearchData.ADAPTER.encodeWithTag(writer, 34, value.open_search_data)
        if (value.switch_tab != null) SwitchTabActionData.ADAPTER.encodeWithTag(writer, 35, value.switch_tab)
        if (value.update_search_keyword_data != null) UpdateSearchKeyword.ADAPTER.encodeWithTag(writer, 36, value.update_search_keyword_data)
        if (value.open_image_gallery_data != null) OpenImageGalleryData.ADAPTER.encodeWithTag(writer, 37, value.open_image_gallery_data)
        if (value.open_tooltip_data != null) OpenTooltipData.ADAPTER.encodeWithTag(writer, 38, value.open_tooltip_data)
        if (value.show_toast_data != null) ShowToastActionData.ADAPTER.encodeWithTag(writer, 39, value.show_toast_data)
        if (value.popup_type_1_data != null) PopupType1ActionData.ADAPTER.encodeWithTag(writer, 40, value.popup_type_1_data)
        if (value.popup_type_2_data != null) PopupType2ActionData.ADAPTER.encodeWithTag(writer, 41, value.popup_type_2_data)
        if (value.auth != null) ClickAction.ADAPTER.encodeWithTag(writer, 42, value.auth)
        if (value.open_payments_settings != null) OpenPaymentSettings.ADAPTER.encodeWithTag(writer, 43, value.open_payments_settings)
        if (value.send_callback_webview != null) SendCallbackWebview.ADAPTER.encodeWithTag(writer, 44, value.send_callback_webview)
        if (value.update_aerobar_data != null) UpdateAerobarData.ADAPTER.encodeWithTag(writer, 45, value.update_aerobar_data)
        if (value.scroll_to_snippet_data != null) ScrollToSnippetActionData.ADAPTER.encodeWithTag(writer, 46, value.scroll_to_snippet_data)
        if (value.fill_input_data != null) FillInputData.ADAPTER.encodeWithTag(writer, 47, value.fill_input_data)
        if (value.update_action_button != null) Button.ADAPTER.encodeWithTag(writer, 48, value.update_action_button)
        if (value.open_contact_selector_data != null) OpenContactSelectorData.ADAPTER.encodeWithTag(writer, 49, value.open_contact_selector_data)
        if (value.background_media_data != null) BackgroundMediaData.ADAPTER.encodeWithTag(writer, 50, value.background_media_data)
        if (value.show_notification_blocker != null) ShowNotificationBlocker.ADAPTER.encodeWithTag(writer, 51, value.show_notification_blocker)
        if (value.z_money_details != null) ZMoneyDataObject.ADAPTER.encodeWithTag(writer, 52, value.z_money_details)
        if (value.open_generic_pop_up_data != null) ClickAction.OpenGenericPopUpData.ADAPTER.encodeWithTag(writer, 53, value.open_generic_pop_up_data)
        if (value.push_clevertap_profile_data != null) PushClevertapProfileData.ADAPTER.encodeWithTag(writer, 54, value.push_clevertap_profile_data)
        if (value.open_zfe_generic_bottom_sheet_data != null) OpenZFEGenericBottomSheetData.ADAPTER.encodeWithTag(writer, 55, value.open_zfe_generic_bottom_sheet_data)
        if (value.open_zfe_business_details_bottom_sheet_data != null) OpenZFEBusinessDetailsBottomSheetData.ADAPTER.encodeWithTag(writer, 56, value.open_zfe_business_details_bottom_sheet_data)
        // Unknown bytes, including enum numbers that decode could not map, come after all the
        // known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ClickAction) {
        // Writing the unknown bytes first puts them at the end of the finished buffer, matching
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.open_zfe_business_details_bottom_sheet_data != null) OpenZFEBusinessDetailsBottomSheetData.ADAPTER.encodeWithTag(writer, 56, value.open_zfe_business_details_bottom_sheet_data)
        if (value.open_zfe_generic_bottom_sheet_data != null) OpenZFEGenericBottomSheetData.ADAPTER.encodeWithTag(writer, 55, value.open_zfe_generic_bottom_sheet_data)
        if (value.push_clevertap_profile_data != null) PushClevertapProfileData.ADAPTER.encodeWithTag(writer, 54, value.push_clevertap_profile_data)
        if (value.open_generic_pop_up_data != null) ClickAction.OpenGenericPopUpData.ADAPTER.encodeWithTag(writer, 53, value.open_generic_pop_up_data)
        if (value.z_money_details != null) ZMoneyDataObject.ADAPTER.encodeWithTag(writer, 52, value.z_money_details)
        if (value.show_notification_blocker != null) ShowNotificationBlocker.ADAPTER.encodeWithTag(writer, 51, value.show_notification_blocker)
        if (value.background_media_data != null) BackgroundMediaData.ADAPTER.encodeWithTag(writer, 50, value.background_media_data)
        if (value.open_contact_selector_data != null) OpenContactSelectorData.ADAPTER.encodeWithTag(writer, 49, value.open_contact_selector_data)
        if (value.update_action_button != null) Button.ADAPTER.encodeWithTag(writer, 48, value.update_action_button)
        if (value.fill_input_data != null) FillInputData.ADAPTER.encodeWithTag(writer, 47, value.fill_input_data)
        if (value.scroll_to_snippet_data != null) ScrollToSnippetActionData.ADAPTER.encodeWithTag(writer, 46, value.scroll_to_snippet_data)
        if (value.update_aerobar_data != null) UpdateAerobarData.ADAPTER.encodeWithTag(writer, 45, value.update_aerobar_data)
        if (value.send_callback_webview != null) SendCallbackWebview.ADAPTER.encodeWithTag(writer, 44, value.send_callback_webview)
        if (value.open_payments_settings != null) OpenPaymentSettings.ADAPTER.encodeWithTag(writer, 43, value.open_payments_settings)
        if (value.auth != null) ClickAction.ADAPTER.encodeWithTag(writer, 42, value.auth)
        if (value.popup_type_2_data != null) PopupType2ActionData.ADAPTER.encodeWithTag(writer, 41, value.popup_type_2_data)
        if (value.popup_type_1_data != null) PopupType1ActionData.ADAPTER.encodeWithTag(writer, 40, value.popup_type_1_data)
        if (value.show_toast_data != null) ShowToastActionData.ADAPTER.encodeWithTag(writer, 39, value.show_toast_data)
        if (value.open_tooltip_data != null) OpenTooltipData.ADAPTER.encodeWithTag(writer, 38, value.open_tooltip_data)
        if (value.open_image_gallery_data != null) OpenImageGalleryData.ADAPTER.encodeWithTag(writer, 37, value.open_image_gallery_data)
        if (value.update_search_keyword_data != null) UpdateSearchKeyword.ADAPTER.encodeWithTag(writer, 36, value.update_search_keyword_data)
        if (value.switch_tab != null) SwitchTabActionData.ADAPTER.encodeWithTag(writer, 35, value.switch_tab)
        if (value.open_search_data != null) OpenSearchData.ADAPTER.encodeWithTag(writer, 34, value.open_search_data)
        if (value.draw_and_share_data != null) DrawAndShareActionData.ADAPTER.encodeWithTag(writer, 33, value.draw_and_share_data)
        if (value.call_data != null) CallActionData.ADAPTER.encodeWithTag(writer, 32, value.call_data)
        if (value.open_generic_form_listing_data != null) OpenGenericFormListingData.ADAPTER.encodeWithTag(writer, 31, value.open_generic_form_listing_data)
        if (value.open_generic_listings_data != null) OpenGenericListingsData.ADAPTER.encodeWithTag(writer, 30, value.open_generic_listings_data)
        if (value.fetch_payment_info_data != null) FetchPaymentInfoData.ADAPTER.encodeWithTag(writer, 29, value.fetch_payment_info_data)
        if (value.share != null) ClickAction.ShareData.ADAPTER.encodeWithTag(writer, 28, value.share)
        if (value.download_file_and_share_data != null) DownloadFileAndShareActionData.ADAPTER.encodeWithTag(writer, 27, value.download_file_and_share_data)
        if (value.add_to_calendar_data != null) AddToCalendarActionData.ADAPTER.encodeWithTag(writer, 26, value.add_to_calendar_data)
        if (value.open_map_data != null) OpenMapActionData.ADAPTER.encodeWithTag(writer, 25, value.open_map_data)
        if (value.open_qr_data != null) OpenQRData.ADAPTER.encodeWithTag(writer, 24, value.open_qr_data)
        if (value.copy_to_clipboard_data != null) CopyToClipboardData.ADAPTER.encodeWithTag(writer, 23, value.copy_to_clipboard_data)
        if (value.remove_promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 22, value.remove_promo_data)
        if (value.promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 21, value.promo_data)
        if (value.apply_promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 20, value.apply_promo_data)
        if (value.update_cart_items_action_data != null) ClickAction.UpdateCartItemsActionData.ADAPTER.encodeWithTag(writer, 19, value.update_cart_items_action_data)
        if (value.open_url_in_browser != null) ClickAction.OpenUrlInBrowserData.ADAPTER.encodeWithTag(writer, 18, value.open_url_in_browser)
        if (value.open_crystal_from_cart_data != null) OpenCrystalFromCartData.ADAPTER.encodeWithTag(writer, 17, value.open_crystal_from_cart_data)
        if (value.change_search_tab_data != null) ChangeSearchTabData.ADAPTER.encodeWithTag(writer, 16, value.change_search_tab_data)
        if (value.remove_search_snippet != null) RemoveSearchSnippetActionData.ADAPTER.encodeWithTag(writer, 15, value.remove_search_snippet)
        if (value.remove_snippets_data != null) RemoveSnippetActionData.ADAPTER.encodeWithTag(writer, 14, value.remove_snippets_data)
        if (value.add_snippets_data != null) AddSnippetsActionData.ADAPTER.encodeWithTag(writer, 13, value.add_snippets_data)
        if (value.generic_form_bottom_sheet_data != null) GenericFormBottomSheetData.ADAPTER.encodeWithTag(writer, 12, value.generic_form_bottom_sheet_data)
        if (value.generic_bottom_sheet_data != null) GenericBottomSheetData.ADAPTER.encodeWithTag(writer, 11, value.generic_bottom_sheet_data)
        if (value.open_remind_me_bottom_sheet_data != null) OpenRemindMeBottomSheetActionData.ADAPTER.encodeWithTag(writer, 10, value.open_remind_me_bottom_sheet_data)
        if (value.show_snack_bar_type_1 != null) ShowSnackBarType1.ADAPTER.encodeWithTag(writer, 9, value.show_snack_bar_type_1)
        if (value.enable_push_notification != null) EnablePushNotification.ADAPTER.encodeWithTag(writer, 8, value.enable_push_notification)
        if (value.update_toggle_state != null) UpdateToggleStateActionData.ADAPTER.encodeWithTag(writer, 7, value.update_toggle_state)
        // Needs no null check, for the same reason as in the forward encode: an empty list writes
        // nothing.
        ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.success_action_list)
        if (value.refresh_page_data != null) RefreshPagesData.ADAPTER.encodeWithTag(writer, 5, value.refresh_page_data)
        if (value.api_call_on_tap != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 4, value.api_call_on_tap)
        if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.action_on_dismiss)
        if (value.deeplink != null) DeeplinkActionData.ADAPTER.encodeWithTag(writer, 2, value.deeplink)
        // type is written last here, so it ends up first in the output, as tag 1 does in the
        // forward encode.
        if (value.type != ClickAction.ClickActionType.CLICK_ACTION_TYPE_UNSPECIFIED) ClickAction.ClickActionType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): ClickAction {
        // Starting values are the proto3 defaults, so any tag absent from the input leaves
        // UNSPECIFIED, null or an empty list.
        var type: ClickAction.ClickActionType = ClickAction.ClickActionType.CLICK_ACTION_TYPE_UNSPECIFIED
        var deeplink: DeeplinkActionData? = null
        var action_on_dismiss: ClickAction? = null
        var api_call_on_tap: ApiCallOnTapActionData? = null
        var refresh_page_data: RefreshPagesData? = null
        // Mutable while reading; the constructor wraps it with immutableCopyOf before storing it.
        val success_action_list = mutableListOf<ClickAction>()
        var update_toggle_state: UpdateToggleStateActionData? = null
        var enable_push_notification: EnablePushNotification? = null
        var show_snack_bar_type_1: ShowSnackBarType1? = null
        var open_remind_me_bottom_sheet_data: OpenRemindMeBottomSheetActionData? = null
        var generic_bottom_sheet_data: GenericBottomSheetData? = null
        var generic_form_bottom_sheet_data: GenericFormBottomSheetData? = null
        var add_snippets_data: AddSnippetsActionData? = null
        var remove_snippets_data: RemoveSnippetActionData? = null
        var remove_search_snippet: RemoveSearchSnippetActionData? = null
        var change_search_tab_data: ChangeSearchTabData? = null
        var open_crystal_from_cart_data: OpenCrystalFromCartData? = null
        var open_url_in_browser: ClickAction.OpenUrlInBrowserData? = null
        var update_cart_items_action_data: ClickAction.UpdateCartItemsActionData? = null
        var apply_promo_data: PromoData? = null
        var promo_data: PromoData? = null
        var remove_promo_data: PromoData? = null
        var copy_to_clipboard_data: CopyToClipboardData? = null
        var open_qr_data: OpenQRData? = null
        var open_map_data: OpenMapActionData? = null
        var add_to_calendar_data: AddToCalendarActionData? = null
        var download_file_and_share_data: DownloadFileAndShareActionData? = null
        var share: ClickAction.ShareData? = null
        var fetch_payment_info_data: FetchPaymentInfoData? = null
        var open_generic_listings_data: OpenGenericListingsData? = null
        var open_generic_form_listing_data: OpenGenericFormListingData? = null
        var call_data: CallActionData? = null
        var draw_and_share_data: DrawAndShareActionData? = null
        var open_search_data: OpenSearchData? = null
        var switch_tab: SwitchTabActionData? = null
        var update_search_keyword_data: UpdateSearchKeyword? = null
        var open_image_gallery_data: OpenImageGalleryData? = null
        var open_tooltip_data: OpenTooltipData? = null
        var show_toast_data: ShowToastActionData? = null
        var popup_type_1_data: PopupType1ActionData? = null
        var popup_type_2_data: PopupType2ActionData? = null
        var auth: ClickAction? = null
        var open_payments_settings: OpenPaymentSettings? = null
        var send_callback_webview: SendCallbackWebview? = null
        var update_aerobar_data: UpdateAerobarData? = null
        var scroll_to_snippet_data: ScrollToSnippetActionData? = null
        var fill_input_data: FillInputData? = null
        var update_action_button: Button? = null
        var open_contact_selector_data: OpenContactSelectorData? = null
        var background_media_data: BackgroundMediaData? = null
        var show_notification_blocker: ShowNotificationBlocker? = null
        var z_money_details: ZMoneyDataObject? = null
        var open_generic_pop_up_data: ClickAction.OpenGenericPopUpData? = null
        var push_clevertap_profile_data: PushClevertapProfileData? = null
        var open_zfe_generic_bottom_sheet_data: OpenZFEGenericBottomSheetData? = null
        var open_zfe_business_details_bottom_sheet_data: OpenZFEBusinessDetailsBottomSheetData? = null
        // forEachTag runs the loop until this message's bytes are used up. It returns the
        // collected unknown fields, which include everything passed to readUnknownField or
        // addUnknownField in the branches below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Example: a tag-1 varint of 99 has no constant, so decode throws
            // EnumConstantNotFoundException. The catch stores 99 as an unknown varint under tag 1,
            // and type keeps its previous value, which is UNSPECIFIED if no earlier tag 1 came.
            // Re-encoding then writes tag 1 with 99 from unknownFields, so the number survives a
            // round trip.
            1 -> try {
              type = ClickAction.ClickActionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> deeplink = DeeplinkActionData.ADAPTER.decode(reader)
            // Decoding a nested action recurses into this method on the nested bytes, so the call
            // depth follows the nesting depth of the input.
            3 -> action_on_dismiss = ClickAction.ADAPTER.decode(reader)
            4 -> api_call_on_tap = ApiCallOnTapActionData.ADAPTER.decode(reader)
            5 -> refresh_page_data = RefreshPagesData.ADAPTER.decode(reader)
            // Each tag-6 record is appended in the order it arrives, and these records may be
            // mixed with other tags.
            6 -> success_action_list.add(ClickAction.ADAPTER.decode(reader))
            7 -> update_toggle_state = UpdateToggleStateActionData.ADAPTER.decode(reader)
            8 -> enable_push_notification = EnablePushNotification.ADAPTER.decode(reader)
            9 -> show_snack_bar_type_1 = ShowSnackBarType1.ADAPTER.decode(reader)
            10 -> open_remind_me_bottom_sheet_data = OpenRemindMeBottomSheetActionData.ADAPTER.decode(reader)
            11 -> generic_bottom_sheet_data = GenericBottomSheetData.ADAPTER.decode(reader)
            12 -> generic_form_bottom_sheet_data = GenericFormBottomSheetData.ADAPTER.decode(reader)
            13 -> add_snippets_data = AddSnippetsActionData.ADAPTER.decode(reader)
            14 -> remove_snippets_data = RemoveSnippetActionData.ADAPTER.decode(reader)
            15 -> remove_search_snippet = RemoveSearchSnippetActionData.ADAPTER.decode(reader)
            16 -> change_search_tab_data = ChangeSearchTabData.ADAPTER.decode(reader)
            17 -> open_crystal_from_cart_data = OpenCrystalFromCartData.ADAPTER.decode(reader)
            18 -> open_url_in_browser = ClickAction.OpenUrlInBrowserData.ADAPTER.decode(reader)
            19 -> update_cart_items_action_data = ClickAction.UpdateCartItemsActionData.ADAPTER.decode(reader)
            20 -> apply_promo_data = PromoData.ADAPTER.decode(reader)
            // A repeated tag 21 replaces the earlier PromoData instead of merging with it; the
            // same holds for every singular field in this loop.
            21 -> promo_data = PromoData.ADAPTER.decode(reader)
            22 -> remove_promo_data = PromoData.ADAPTER.decode(reader)
            23 -> copy_to_clipboard_data = CopyToClipboardData.ADAPTER.decode(reader)
            24 -> open_qr_data = OpenQRData.ADAPTER.decode(reader)
            25 -> open_map_data = OpenMapActionData.ADAPTER.decode(reader)
            26 -> add_to_calendar_data = AddToCalendarActionData.ADAPTER.decode(reader)
            27 -> download_file_and_share_data = DownloadFileAndShareActionData.ADAPTER.decode(reader)
            28 -> share = ClickAction.ShareData.ADAPTER.decode(reader)
            29 -> fetch_payment_info_data = FetchPaymentInfoData.ADAPTER.decode(reader)
            30 -> open_generic_listings_data = OpenGenericListingsData.ADAPTER.decode(reader)
            31 -> open_generic_form_listing_data = OpenGenericFormListingData.ADAPTER.decode(reader)
            32 -> call_data = CallActionData.ADAPTER.decode(reader)
            33 -> draw_and_share_data = DrawAndShareActionData.ADAPTER.decode(reader)
            34 -> open_search_data = OpenSearchData.ADAPTER.decode(reader)
            35 -> switch_tab = SwitchTabActionData.ADAPTER.decode(reader)
            36 -> update_search_keyword_data = UpdateSearchKeyword.ADAPTER.decode(reader)
            37 -> open_image_gallery_data = OpenImageGalleryData.ADAPTER.decode(reader)
            38 -> open_tooltip_data = OpenTooltipData.ADAPTER.decode(reader)
            39 -> show_toast_data = ShowToastActionData.ADAPTER.decode(reader)
            40 -> popup_type_1_data = PopupType1ActionData.ADAPTER.decode(reader)
            41 -> popup_type_2_data = PopupType2ActionData.ADAPTER.decode(reader)
            // auth decodes recursively, the same way as action_on_dismiss.
            42 -> auth = ClickAction.ADAPTER.decode(reader)
            43 -> open_payments_settings = OpenPaymentSettings.ADAPTER.decode(reader)
            44 -> send_callback_webview = SendCallbackWebview.ADAPTER.decode(reader)
            45 -> update_aerobar_data = UpdateAerobarData.ADAPTER.decode(reader)
            46 -> scroll_to_snippet_data = ScrollToSnippetActionData.ADAPTER.decode(reader)
            47 -> fill_input_data = FillInputData.ADAPTER.decode(reader)
            48 -> update_action_button = Button.ADAPTER.decode(reader)
            49 -> open_contact_selector_data = OpenContactSelectorData.ADAPTER.decode(reader)
            50 -> background_media_data = BackgroundMediaData.ADAPTER.decode(reader)
            51 -> show_notification_blocker = ShowNotificationBlocker.ADAPTER.decode(reader)
            52 -> z_money_details = ZMoneyDataObject.ADAPTER.decode(reader)
            53 -> open_generic_pop_up_data = ClickAction.OpenGenericPopUpData.ADAPTER.decode(reader)
            54 -> push_clevertap_profile_data = PushClevertapProfileData.ADAPTER.decode(reader)
            55 -> open_zfe_generic_bottom_sheet_data = OpenZFEGenericBottomSheetData.ADAPTER.decode(reader)
            56 -> open_zfe_business_details_bottom_sheet_data = OpenZFEBusinessDetailsBottomSheetData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call independent of constructor order. unknownFields carries
        // every tag outside 1 to 56, plus any tag-1 number the enum could not map.
        return ClickAction(
          type = type,
          deeplink = deeplink,
          action_on_dismiss = action_on_dismiss,
          api_call_on_tap = api_call_on_tap,
          refresh_page_data = refresh_page_data,
          success_action_list = success_action_list,
          update_toggle_state = update_toggle_state,
          enable_push_notification = enable_push_notification,
          show_snack_bar_type_1 = show_snack_bar_type_1,
          open_remind_me_bottom_sheet_data = open_remind_me_bottom_sheet_data,
          generic_bottom_sheet_data = generic_bottom_sheet_data,
          generic_form_bottom_sheet_data = generic_form_bottom_sheet_data,
          add_snippets_data = add_snippets_data,
          remove_snippets_data = remove_snippets_data,
          remove_search_snippet = remove_search_snippet,
          change_search_tab_data = change_search_tab_data,
          open_crystal_from_cart_data = open_crystal_from_cart_data,
          open_url_in_browser = open_url_in_browser,
          update_cart_items_action_data = update_cart_items_action_data,
          apply_promo_data = apply_promo_data,
          promo_data = promo_data,
          remove_promo_data = remove_promo_data,
          copy_to_clipboard_data = copy_to_clipboard_data,
          open_qr_data = open_qr_data,
          open_map_data = open_map_data,
          add_to_calendar_data = add_to_calendar_data,
          download_file_and_share_data = download_file_and_share_data,
          share = share,
          fetch_payment_info_data = fetch_payment_info_data,
          open_generic_listings_data = open_generic_listings_data,
          open_generic_form_listing_data = open_generic_form_listing_data,
          call_data = call_data,
          draw_and_share_data = draw_and_share_data,
          open_search_data = open_search_data,
          switch_tab = switch_tab,
          update_search_keyword_data = update_search_keyword_data,
          open_image_gallery_data = open_image_gallery_data,
          open_tooltip_data = open_tooltip_data,
          show_toast_data = show_toast_data,
          popup_type_1_data = popup_type_1_data,
          popup_type_2_data = popup_type_2_data,
          auth = auth,
          open_payments_settings = open_payments_settings,
          send_callback_webview = send_callback_webview,
          update_aerobar_data = update_aerobar_data,
          scroll_to_snippet_data = scroll_to_snippet_data,
          fill_input_data = fill_input_data,
          update_action_button = update_action_button,
          open_contact_selector_data = open_contact_selector_data,
          background_media_data = background_media_data,
          show_notification_blocker = show_notification_blocker,
          z_money_details = z_money_details,
          open_generic_pop_up_data = open_generic_pop_up_data,
          push_clevertap_profile_data = push_clevertap_profile_data,
          open_zfe_generic_bottom_sheet_data = open_zfe_generic_bottom_sheet_data,
          open_zfe_business_details_bottom_sheet_data = open_zfe_business_details_bottom_sheet_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ClickAction): ClickAction = value.copy(
        deeplink = value.deeplink?.let(DeeplinkActionData.ADAPTER::redact),
        action_on_dismiss = value.action_on_dismiss?.let(ClickAction.ADAPTER::redact),
        api_call_on_tap = value.api_call_on_tap?.let(ApiCallOnTapActionData.ADAPTER::redact),
        refresh_page_data = value.refresh_page_data?.let(RefreshPagesData.ADAPTER::redact),
        success_action_list = value.success_action_list.redactElements(ClickAction.ADAPTER),
        update_toggle_state = value.update_toggle_state?.let(UpdateToggleStateActionData.ADAPTER::redact),
        enable_push_notification = value.enable_push_notification?.let(EnablePushNotification.ADAPTER::redact),
        show_snack_bar_type_1 = value.show_snack_bar_type_1?.let(ShowSnackBarType1.ADAPTER::redact),
        open_remind_me_bottom_sheet_data = value.open_remind_me_bottom_sheet_data?.let(OpenRemindMeBottomSheetActionData.ADAPTER::redact),
        generic_bottom_sheet_data = value.generic_bottom_sheet_data?.let(GenericBottomSheetData.ADAPTER::redact),
        generic_form_bottom_sheet_data = value.generic_form_bottom_sheet_data?.let(GenericFormBottomSheetData.ADAPTER::redact),
        add_snippets_data = value.add_snippets_data?.let(AddSnippetsActionData.ADAPTER::redact),
        remove_snippets_data = value.remove_snippets_data?.let(RemoveSnippetActionData.ADAPTER::redact),
        remove_search_snippet = value.remove_search_snippet?.let(RemoveSearchSnippetActionData.ADAPTER::redact),
        change_search_tab_data = value.change_search_tab_data?.let(ChangeSearchTabData.ADAPTER::redact),
        open_crystal_from_cart_data = value.open_crystal_from_cart_data?.let(OpenCrystalFromCartData.ADAPTER::redact),
        open_url_in_browser = value.open_url_in_browser?.let(ClickAction.OpenUrlInBrowserData.ADAPTER::redact),
        update_cart_items_action_data = value.update_cart_items_action_data?.let(ClickAction.UpdateCartItemsActionData.ADAPTER::redact),
        apply_promo_data = value.apply_promo_data?.let(PromoData.ADAPTER::redact),
        promo_data = value.promo_data?.let(PromoData.ADAPTER::redact),
        remove_promo_data = value.remove_promo_data?.let(PromoData.ADAPTER::redact),
        copy_to_clipboard_data = value.copy_to_clipboard_data?.let(CopyToClipboardData.ADAPTER::redact),
        open_qr_data = value.open_qr_data?.let(OpenQRData.ADAPTER::redact),
        open_map_data = value.open_map_data?.let(OpenMapActionData.ADAPTER::redact),
        add_to_calendar_data = value.add_to_calendar_data?.let(AddToCalendarActionData.ADAPTER::redact),
        download_file_and_share_data = value.download_file_and_share_data?.let(DownloadFileAndShareActionData.ADAPTER::redact),
        share = value.share?.let(ClickAction.ShareData.ADAPTER::redact),
        fetch_payment_info_data = value.fetch_payment_info_data?.let(FetchPaymentInfoData.ADAPTER::redact),
        open_generic_listings_data = value.open_generic_listings_data?.let(OpenGenericListingsData.ADAPTER::redact),
        open_generic_form_listing_data = value.open_generic_form_listing_data?.let(OpenGenericFormListingData.ADAPTER::redact),
        call_data = value.call_data?.let(CallActionData.ADAPTER::redact),
        draw_and_share_data = value.draw_and_share_data?.let(DrawAndShareActionData.ADAPTER::redact),
        open_search_data = value.open_search_data?.let(OpenSearchData.ADAPTER::redact),
        switch_tab = value.switch_tab?.let(SwitchTabActionData.ADAPTER::redact),
        update_search_keyword_data = value.update_search_keyword_data?.let(UpdateSearchKeyword.ADAPTER::redact),
        open_image_gallery_data = value.open_image_gallery_data?.let(OpenImageGalleryData.ADAPTER::redact),
        open_tooltip_data = value.open_tooltip_data?.let(OpenTooltipData.ADAPTER::redact),
        show_toast_data = value.show_toast_data?.let(ShowToastActionData.ADAPTER::redact),
        popup_type_1_data = value.popup_type_1_data?.let(PopupType1ActionData.ADAPTER::redact),
        popup_type_2_data = value.popup_type_2_data?.let(PopupType2ActionData.ADAPTER::redact),
        auth = value.auth?.let(ClickAction.ADAPTER::redact),
        open_payments_settings = value.open_payments_settings?.let(OpenPaymentSettings.ADAPTER::redact),
        send_callback_webview = value.send_callback_webview?.let(SendCallbackWebview.ADAPTER::redact),
        update_aerobar_data = value.update_aerobar_data?.let(UpdateAerobarData.ADAPTER::redact),
        scroll_to_snippet_data = value.scroll_to_snippet_data?.let(ScrollToSnippetActionData.ADAPTER::redact),
        fill_input_data = value.fill_input_data?.let(FillInputData.ADAPTER::redact),
        update_action_button = value.update_action_button?.let(Button.ADAPTER::redact),
        open_contact_selector_data = value.open_contact_selector_data?.let(OpenContactSelectorData.ADAPTER::redact),
        background_media_data = value.background_media_data?.let(BackgroundMediaData.ADAPTER::redact),
        show_notification_blocker = value.show_notification_blocker?.let(ShowNotificationBlocker.ADAPTER::redact),
        z_money_details = value.z_money_details?.let(ZMoneyDataObject.ADAPTER::redact),
        open_generic_pop_up_data = value.open_generic_pop_up_data?.let(ClickAction.OpenGenericPopUpData.ADAPTER::redact),
        push_clevertap_profile_data = value.push_clevertap_profile_data?.let(PushClevertapProfileData.ADAPTER::redact),
        open_zfe_generic_bottom_sheet_data = value.open_zfe_generic_bottom_sheet_data?.let(OpenZFEGenericBottomSheetData.ADAPTER::redact),
        open_zfe_business_details_bottom_sheet_data = value.open_zfe_business_details_bottom_sheet_data?.let(OpenZFEBusinessDetailsBottomSheetData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version constant for Java serialization of ClickAction.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel creator for the whole action tree; nested actions and payloads travel inside the
     * encoded bytes rather than being parceled one by one.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ClickAction> = AndroidMessage.newCreator(ADAPTER)
  }
}
